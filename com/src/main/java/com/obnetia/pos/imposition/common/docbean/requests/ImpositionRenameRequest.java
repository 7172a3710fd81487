package com.obnetia.pos.imposition.common.docbean.requests;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

/**
 *
 * This request is send in Rename Template.. contains the old template name and the new template name
 */
public class ImpositionRenameRequest extends ImpositionBuilderRequest {

    /**
     * constructor
     *
     * @param oldTemplate
     * @param newTemplate
     */
    public ImpositionRenameRequest(String oldTemplate, String newTemplate) {
        super(oldTemplate, newTemplate);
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
            groupRequest.addIDataParam("FUNCTION", "ImpositionTemplate.RenameTemplate");
            // TemplateName carries the old name and NewTemplateName the new one.
            groupRequest.addIDataParam("TemplateName", m_templateName);
            groupRequest.addIDataParam("NewTemplateName", m_NewTemplateName);
        }
        return request;
    }
}
