package com.obnetia.spire.javabase.resourcesparserutils.igen;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.AbstractMessageTranslationUtil;
import com.obnetia.spire.javabase.resourcesparserutils.InternalMessageType;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

/**
 * The MessageTranslationUtil translates <code>UPS</code> attribute values and
 * internal values into display messages.
 */
public class MessageTranslationUtil extends AbstractMessageTranslationUtil {

    /*
     * Coating is not translated here; always returns null.
     */
    @Override
    protected String getCoatingMessage(UPS aUps) {
        return null;
    }

    /*
     * Weight is not translated here; always returns null.
     */
    @Override
    protected String getWeightMessage(UPS aUps) {
        return null;
    }

    /*
     * Input tray is not translated here; always returns null.
     */
    @Override
    protected String getInputTrayMessage(UPS aUps) {
        return null;
    }

    /*
     * Media type is not translated here; always returns null.
     */
    @Override
    protected String getMediaTypeMessage(UPS aUps) {
        return null;
    }

    /*
     * Paper size is not translated here; always returns null.
     */
    @Override
    protected String getPaperSizeMessage(UPS aUps) {
        return null;
    }

    /**
     * This method gets a String representation of mediaName value from
     * <code>UPS</code> object.
     *
     * @param aUps
     *            UPS object
     * @return String the media name
     */
    protected String getMediaNameMessage(UPS aUps) {
        return aUps.getMediaName();
    }

    /**
     * This method gets a String representation of leadingEdge value from
     * <code>UPS</code> object.
     *
     * @param aUps
     *            <code>UPS</code> object
     * @return String the leading edge display value
     */
    protected String getLeadingEdgeMessage(UPS aUps) {
        return messageTranslation(InternalMessageType.LEADING_EDGE, aUps.getLeadingEdge());
    }

    /*
     * This method is a wrapper for the different message translation
     * capabilities.
     *
     * @param aUps <code>UPS</code> is the input object to extract a specific
     * attribute value from it @param anInternalMessageType The
     * <code>InternalMessageType</code> is the input type to translates the
     * value into the requested message type @return String The message in
     * string representation
     */
    @Override
    public String messageTranslation(UPS aUps, InternalMessageType anInternalMessageType) {
        // Starts as null, but every branch below assigns it, so the null is only a placeholder and
        // never reaches the return on its own.
        String message = null;

        // Reference comparison works because enum constants are singletons. A null type matches
        // neither branch and is passed on to the superclass unchanged.
        if (InternalMessageType.MEDIA_NAME == anInternalMessageType) {
            // The media name is returned as stored on the UPS and is not looked up in any resource
            // bundle.
            message = getMediaNameMessage(aUps);
        } else if (InternalMessageType.LEADING_EDGE == anInternalMessageType) {
            // Leading edge goes through the two-argument translation below, so the display text
            // comes from the "LeadingEdge" lookup.
            message = getLeadingEdgeMessage(aUps);
        } else {
            // Every other type, including the five overrides above that return null, is left to
            // the superclass dispatch.
            message = super.messageTranslation(aUps, anInternalMessageType);
        }
        return message;
    }

    /*
     * This method is a wrapper for the different message translation
     * capabilities.
     *
     * @param anInternalMessageType The <code>InternalMessageType</code> is the
     * input type to translates the value into the requested message type @param
     * anInternalValue Internal value @return String The message in string
     * representation, or an empty string for unsupported types
     */
    @Override
    public String messageTranslation(InternalMessageType anInternalMessageType,
                                     Object anInternalValue) {
        // Unsupported types return the empty string, not null. Callers of the two overloads
        // therefore see different results for "nothing to show".
        String displayValue = "";
        WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
        // Only FINISHER and LEADING_EDGE are handled here. Any other type, or a null type, falls
        // through and gives "".
        if (InternalMessageType.FINISHER == anInternalMessageType) {
            displayValue = getDisplayValue(anInternalValue, widgetsUtils, "FinisherTray");
        } else if (InternalMessageType.LEADING_EDGE == anInternalMessageType) {
            displayValue = getDisplayValue(anInternalValue, widgetsUtils, "LeadingEdge");
        }
        return displayValue;
    }
}
