package com.obnetia.pos.imposition.common.docbean.responses;

/**
 * The answer to a get template request: the template's name and its file as attachment.
 */
public class ImpositionResponseTemplateData extends ImpositionResponseData {

    private String templateName;
    private byte[] attachment;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public byte[] getAttachment() {
        return attachment;
    }

    /**
     * The array is kept as passed and returned as is, so later changes to it by a caller show here
     * too.
     */
    public void setAttachment(byte[] attachment) {
        this.attachment = attachment;
    }
}
