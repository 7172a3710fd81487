package com.obnetia.pos.imposition.common.docbean.responses;

import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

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
        return null;
    }
}
