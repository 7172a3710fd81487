package com.obnetia.pos.imposition.common.docbean.requests;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

/**
 * This request called in duplicate tempate... This request contains the
 * existing template name and New template name
 */
public class ImpositionDuplicateRequest extends ImpositionBuilderRequest {

    /**
     * construtor
     *
     * @param templateName
     * @param newTemplateName
     */
    public ImpositionDuplicateRequest(String templateName, String newTemplateName) {
        super(templateName, newTemplateName);
    }


    /**
     * This method will prepare the IData Doc for sending in request
     *
     * @return
     */
    public IDataDoc getDataDoc() {
        // Null from the factory is returned unchanged to the caller.
        IDataDoc request = createIdataDoc();

        if (request != null) {
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            // Both names are sent as flat params beside FUNCTION; NewTemplateName is the copy's
            // name.
            groupRequest.addIDataParam("FUNCTION", "ImpositionTemplate.DuplicateTemplate");
            groupRequest.addIDataParam("TemplateName", m_templateName);
            groupRequest.addIDataParam("NewTemplateName", m_NewTemplateName);
        }
        return request;
    }
}
