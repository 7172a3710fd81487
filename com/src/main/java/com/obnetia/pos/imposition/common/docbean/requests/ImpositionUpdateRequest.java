package com.obnetia.pos.imposition.common.docbean.requests;

import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

/**
 *
 * This request is send in Update Template.. contains the the template name and
 * the parameters, attachment
 */
public class ImpositionUpdateRequest extends ImpositionBuilderRequest {

    /**
     * Constructor
     *
     * @param template
     */
    public ImpositionUpdateRequest(Template template) {
        super(template);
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
            groupRequest.addIDataParam("FUNCTION", "ImpositionTemplate.UpdateTemplate");
            groupRequest.addIDataParam("TemplateName", m_templateName);
            // The full serialized template replaces the server copy, so it is sent under the same
            // key as create.
            addAttachment(request, "ATTACHMENTS", m_templateArray);
        }
        return request;
    }

}
