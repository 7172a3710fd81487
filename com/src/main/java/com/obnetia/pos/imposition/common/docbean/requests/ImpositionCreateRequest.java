/*
 * Builds the request that adds a new template: the template is serialized at construction and sent
 * as an attachment along with its name.
 */
package com.obnetia.pos.imposition.common.docbean.requests;

import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

/**
 *
 * This Class is an ImpositionCreate Request
 */
public class ImpositionCreateRequest extends ImpositionBuilderRequest {

    /**
     * constructor
     *
     * @param template
     */
    public ImpositionCreateRequest(Template template) {
        super(template);
    }

    /**
     * Mehtod will add all datat to IDataDoc doc Bean
     *
     * @return
     */
    public IDataDoc getDataDoc() {
        // Returns null if no document could be created. Otherwise the REQUEST group names the
        // AddTemplate function and the template, and the bytes are attached under ATTACHMENTS.
        IDataDoc request = createIdataDoc();

        if (request != null) {
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", "ImpositionTemplate.AddTemplate");
            groupRequest.addIDataParam("TemplateName", m_templateName);
            addAttachment(request, "ATTACHMENTS", m_templateArray);
        }
        return request;
    }

}
