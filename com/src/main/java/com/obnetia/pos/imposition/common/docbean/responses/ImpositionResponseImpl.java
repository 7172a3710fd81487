/*
 * Turns a server reply into an ImpositionResponseData holding the function name, the status code
 * and the status description. A null document raises ResponseException. A document without a
 * RESPONSE group still returns a result, with every field left unset, and each parameter is copied
 * only when it is present.
 */
package com.obnetia.pos.imposition.common.docbean.responses;

import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

/* This class creates the ImpositionResponseData from the server response..
 */
public class ImpositionResponseImpl {

    public ImpositionResponseImpl() {
    }

    /**
     * Method will create and fill the data to responseimpositioData
     *
     * @param data - this is the raw data
     * @return
     * @throws ResponseException
     */
    public static ImpositionResponseData createResponse(IDataDoc data)
            throws ResponseException {
        ImpositionResponseData ImpositionData = new ImpositionResponseData();
        if (data == null) {
            throw new ResponseException("No data returned from server");
        }
        IDataGroup responseGroup = data.getBody().getIDataGroupByName("RESPONSE");
        IDataParam param;
        if (responseGroup != null) {
            param = responseGroup.GetParamByRelPath("FUNCTION");
            if (param != null) {
                ImpositionData.setFunctionName(param.getStringValue());
            }
            // responseGroup is reused to point at STATUS, so the CODE and DESCRIPTION lookups
            // below are relative to that group. The reply is expected to contain it.
            responseGroup = responseGroup.getIDataGroupByName("STATUS");
            param = responseGroup.GetParamByRelPath("CODE");
            if (param != null) {
                ImpositionData.setCode(param.getIntValue());
            }

            param = responseGroup.GetParamByRelPath("DESCRIPTION");
            if (param != null) {
                ImpositionData.setDescription(param.getStringValue());
            }
        }
        // Returned even when RESPONSE was absent.
        return ImpositionData;
    }
}
