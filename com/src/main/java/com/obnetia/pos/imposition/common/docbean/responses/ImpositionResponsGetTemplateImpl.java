/*
 * Turns the server's reply to a get-template request into an ImpositionResponseTemplateData.
 * createResponse reads the function name from the RESPONSE group, the code and description from
 * its STATUS group, then the template name, and finally the attachment holding the template bytes.
 * A null document raises ResponseException, while a document without a RESPONSE group gives null.
 * A parameter that is absent leaves the matching field unset.
 */
package com.obnetia.pos.imposition.common.docbean.responses;

import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

/**
 *
 * This class implement the response of getTemplate(Specific)
 */
public class ImpositionResponsGetTemplateImpl {

    public ImpositionResponsGetTemplateImpl() {
    }

    /**
     * Mehthod will return the response of getTemplate data
     * @param data
     * @return impositionTemplateData
     * @throws ResponseException
     */
    public static ImpositionResponseTemplateData createResponse(IDataDoc data) throws ResponseException {

        ImpositionResponseTemplateData impositionTemplateData = new ImpositionResponseTemplateData();
        if (data == null) {
            throw new ResponseException("No data returned from server");
        }

        IDataGroup responseGroup = data.getBody().getIDataGroupByName("RESPONSE");
        IDataParam param;
        if (responseGroup != null) {
            param = responseGroup.GetParamByRelPath("FUNCTION");
            if (param != null) {
                impositionTemplateData.setFunctionName(param.getStringValue());
            }
            // The STATUS group is used without a null check, so the reply is expected to contain
            // it.
            IDataGroup statusGroup = responseGroup.getIDataGroupByName("STATUS");
            param = statusGroup.GetParamByRelPath("CODE");
            if (param != null) {
                impositionTemplateData.setCode(param.getIntValue());
            }

            param = statusGroup.GetParamByRelPath("DESCRIPTION");
            if (param != null) {
                impositionTemplateData.setDescription(param.getStringValue());
            }

            param = responseGroup.GetParamByRelPath("TemplateName");
            if (param != null) {
                impositionTemplateData.setTemplateName(param.getStringValue());
            }

            IAttachment attach = data.getAttachments();
            if (attach.IsEmpty()) {
            }
            // Fetches the attachment by the same ATTACHMENTS key that the create and update
            // requests use for the template bytes.
            byte[] attachement = attach.Next(new StringBuffer("ATTACHMENTS"));
            impositionTemplateData.setAttachment(attachement);
            return impositionTemplateData;
        } else {
            // A missing RESPONSE group yields null here, whereas ImpositionResponseImpl returns an
            // object with no fields set.
            return null;
        }
    }
}
