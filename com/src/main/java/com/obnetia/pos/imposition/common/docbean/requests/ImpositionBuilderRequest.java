/*
 * Holds the template data that the template request types share, and gives them one way to build a
 * request document. Each constructor fills only the fields its request needs: the Template
 * constructor serializes the template to bytes and keeps its name, and the others keep only names.
 * Subclasses override getDataDoc, call createIdataDoc for an empty document, add their parameters,
 * and use addAttachment for the serialized template. The base getDataDoc returns null.
 */
package com.obnetia.pos.imposition.common.docbean.requests;

import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.imposition.template.TemplateFormatter;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import javax.xml.parsers.ParserConfigurationException;

/**
 *
 * Base class for the imposition template requests
 */
public abstract class ImpositionBuilderRequest {

    /**
     * Serialized template bytes. Only the Template constructor sets them, so they stay null for
     * name-only requests.
     */
    protected byte[] m_templateArray;
    protected String m_templateName;
    /**
     * Target name, set only by the two-name constructor.
     */
    protected String m_NewTemplateName;
    private TemplateFormatter templateFormatter = new TemplateFormatter();
    /**
     * Constructor
     *
     * @param template
     */
    public ImpositionBuilderRequest(Template template) {
        // The templateFormatter field initializer has already run by this point, so the formatter
        // is ready to serialize the template.
        m_templateArray = templateFormatter.saveTemplate(template);
        m_templateName = template.getTemplateName();
    }
    
    /**
     * Constructor
     *
     * @param templateName
     * @param newTemplateName
     */
    public ImpositionBuilderRequest(String templateName, String newTemplateName) {
        m_templateName = templateName;
        m_NewTemplateName = newTemplateName;
    }
    
    public ImpositionBuilderRequest(String templateName) {
        m_templateName = templateName;
    }
    
    /**
     * Mehtod will create IDataDoc Bean
     *
     * @return request
     */
    protected IDataDoc createIdataDoc() {
        // Gives null when the factory cannot be obtained. The exception is only printed, so every
        // caller must check the result for null.
        IDataDocFactory m_IDataDocFactory = null;
        try {
            m_IDataDocFactory = DataDocFactory.getInstance();
        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
        }
        IDataDoc request = null;
        if (m_IDataDocFactory != null) {
            request = m_IDataDocFactory.createDataDoc();
        }
        return request;
    }
    
    /**
     * Method will create attachment and add it to IDataDoc
     *
     * @param request
     * @param attachStr
     * @param attachment
     */
    public void addAttachment(IDataDoc request, String attachStr, byte[] attachment) {
        // request must be non-null. The bytes go into its attachment set under the key attachStr.
        request.getAttachments().Add(attachStr, attachment);
    }
    
    public IDataDoc getDataDoc() {
        return null;
    }
    
    public String toString() {
        return super.toString();
    }
    
}
