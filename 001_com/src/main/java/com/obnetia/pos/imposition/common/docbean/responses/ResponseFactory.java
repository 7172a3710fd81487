package com.obnetia.pos.imposition.common.docbean.responses;

import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

/**
 * This is Response Factory Class
 */
public class ResponseFactory {

    public ResponseFactory(IDataGroup data) {
    }

    /**
     * This method will create the Response Object XML
     *
     * @param data
     * @return
     * @throws ResponseException
     */
    public static ImpositionBuilderResponse createResponse(IDataGroup data) throws ResponseException {
        if (data == null) {
            throw new ResponseException("No data returned from server");
        }
        IDataGroup responseGroup = data.getIDataGroupByName("RESPONSE");
        if (responseGroup == null) {
            responseGroup = data;
        }
        ImpositionBuilderResponse response = new ImpositionBuilderResponse();
        IDataParam param = responseGroup.GetParamByRelPath("FUNCTION");
        if (param != null) {
            response.setFunctionName(param.getStringValue());
        }
        IDataGroup statusGroup = responseGroup.getIDataGroupByName("STATUS");
        if (statusGroup != null) {
            param = statusGroup.GetParamByRelPath("CODE");
            if (param != null) {
                response.setCode(param.getIntValue());
            }
            param = statusGroup.GetParamByRelPath("DESCRIPTION");
            if (param != null) {
                response.setDescription(param.getStringValue());
            }
        }
        // A failed request is reported as an exception with the server's code and description.
        if (response.getCode() != 0) {
            throw new ResponseException(response.getFunctionName(), response.getCode(), response.getDescription());
        }
        return response;
    }
}
