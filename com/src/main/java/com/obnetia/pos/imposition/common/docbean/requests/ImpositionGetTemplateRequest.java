package com.obnetia.pos.imposition.common.docbean.requests;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

/**
 * This Request for GetTemplate call
 */
public class ImpositionGetTemplateRequest extends ImpositionBuilderRequest {
    
    /**
     * constructor
     *
     * @param templateName
     */
    public ImpositionGetTemplateRequest(String templateName) {
        super(templateName);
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
            // Only the name is sent; the template bytes come back as an attachment in the
            // response.
            groupRequest.addIDataParam("FUNCTION", "ImpositionTemplate.GetTemplate");
            groupRequest.addIDataParam("TemplateName", m_templateName);
        }
        return request;
    }
    
}
