package com.obnetia.pos.imposition.common.docbean.requests;

import com.obnetia.pos.imposition.common.docbean.DocBeanDefs;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

/**
 *
 * This request is send in removeTemplate(..) and contains the template name  and the parameters..
 */
public class ImpositionRemoveRequest extends ImpositionBuilderRequest implements DocBeanDefs {

    /**
     * constructor
     *
     * @param templateName
     */
    public ImpositionRemoveRequest(String templateName) {
        super(templateName);
    }

    /**
     * This method will return the IData doc with the template name and other
     * parameters.
     *
     * @return
     */
    public IDataDoc getDataDoc() {
        // Unlike the sibling requests this returns early, but the result on a null factory is the
        // same.
        IDataDoc request = createIdataDoc();
        if (request == null) {
            return null;
        }
        IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
        // The plural RemoveTemplates takes names nested in a Templates group rather than as a flat
        // param.
        groupRequest.addIDataParam("FUNCTION", "ImpositionTemplate.RemoveTemplates");

        // A single name is placed in the group here, though the nesting allows several.
        IDataGroup groupTemplatesRequest = groupRequest.addIDataGroup("Templates", "");
        groupTemplatesRequest.addIDataParam("TemplateName", m_templateName);

        return request;
    }
}
