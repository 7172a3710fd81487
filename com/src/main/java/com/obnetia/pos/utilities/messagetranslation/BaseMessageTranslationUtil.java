package com.obnetia.pos.utilities.messagetranslation;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.javabase.utils.Utils;

import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The Base Class Implementation of MessageTranslationUtil
 */
public class BaseMessageTranslationUtil implements IMessageTranslationUtil {

    /**
     * The server whose resources the translation reads; null for the default one.
     */
    protected String m_serverName = null;

    /**
     * Translates for the given server (see messageTranslation(UPS, BaseInternalMessageType)).
     */
    public String messageTranslation(String serverName, UPS ups, BaseInternalMessageType anInternalMessageType) {
        m_serverName = serverName;
        try {
            return messageTranslation(ups, anInternalMessageType);
        } finally {
            m_serverName = null;
        }
    }

    /**
     * Translate an Internal Representation of a message from an UPS to a
     * GUI-friendly human-readable message. By "internal representation" is
     * meant the (parameter name, parameter value) pairs, for all UPS-specific
     * parameters (sides, colorType, mediaType, ...).
     *
     * @param  ups the UPS whose properties (the (parameter name, parameter value)
     *         pairs) that the internal representation of messages relates to.
     *         Should be non-null.
     *
     * @param anInternalMessageType the internal representation type of the message.
     *         Should be non-null.
     *
     * @return a human-readable localized message that appropriately
     *         describes the given UPS and internal representation type.
     */
    public String messageTranslation(UPS ups, BaseInternalMessageType anInternalMessageType) {

        String message = null;

        // A type with no matching branch, such as FINISHER here, leaves the message null.
        if( BaseInternalMessageType.PAPER_SIZE ==  anInternalMessageType ){

            PaperSizeUtils paperSizeUtils = m_serverName == null ? PaperSizeUtils.getInstance() : PaperSizeUtils.getInstance(m_serverName);
            String size = ups.getPaperSize();
            Integer leading = ups.getLeadingEdge();
            Float sizeH = ups.getHeight();
            Float sizeW = ups.getWidth();
            message = paperSizeUtils.findSizeDispaly(size, leading);
            // For a custom size the named-size lookup is discarded and the display is built from
            // the UPS height and width instead.
            if (paperSizeUtils.isCustomSize(size)) {
                message = paperSizeUtils.buildSizeDispaly(sizeH, sizeW);
            }
        }
        else if( BaseInternalMessageType.MEDIA_TYPE ==  anInternalMessageType ){

            message = getMediaTypeMessage(ups);
        }
        else if( BaseInternalMessageType.INPUT_TRAY ==  anInternalMessageType ){

            message = getInputTrayMessage(ups);
        } 
        else if( BaseInternalMessageType.WEIGHT ==  anInternalMessageType ){
        	
        	message = getWeightMessage(ups);
        }else if( BaseInternalMessageType.COATED ==  anInternalMessageType ){
        	
        	message = getCoatingMessage(ups);
        }else if( BaseInternalMessageType.PUNCHED_PAPER == anInternalMessageType){
        	
        	message = getPunchedPaperMessage(ups);
        }
        return message;

    }

    /**
     * Translate an Internal Representation of a message to a
     * GUI-friendly human-readable message.
     * By "internal representation" is
     * meant the IJT widget value according to UPS-specific properties
     *
     * @param anInternalMessageType the internal representation type of the message.
     *         Should be non-null.
     *
     * @param anInternalValue the internal value to be translated, according to
     *         the given message type
     *         Should be non-null.
     *
     * @return a human-readable localized message that appropriately
     *         describes the given internal UPS value and internal representation type.
     */
    public String messageTranslation(BaseInternalMessageType anInternalMessageType, Object anInternalValue) {
        // Returns null when the type has no branch or no widget in the group has an equal value.
        String displayValue = null;
        WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();

        if( BaseInternalMessageType.MEDIA_TYPE ==  anInternalMessageType ){

        	displayValue = getDisplayValue(anInternalValue, "MediaType");
        }
        else if( BaseInternalMessageType.INPUT_TRAY ==  anInternalMessageType ){

            displayValue = getDisplayValue(anInternalValue, "TrayPositionValues");
        }
        else if( BaseInternalMessageType.WEIGHT ==  anInternalMessageType ){
        	
        	displayValue = getDisplayValue(anInternalValue, "Weight");
        }
        else if( BaseInternalMessageType.COATED ==  anInternalMessageType ){

            // Group names must match the widget configuration exactly, including case, as in
            // "COATED" versus "Weight".
            displayValue = getDisplayValue(anInternalValue, "COATED");
        }
        else if( BaseInternalMessageType.FINISHER ==  anInternalMessageType ){

            displayValue = getDisplayValue(anInternalValue, "Finisher");
        }
        else if( BaseInternalMessageType.PUNCHED_PAPER ==  anInternalMessageType ){

            displayValue = getDisplayValue(anInternalValue, "PunchPosition");
        }



        return displayValue;
    }

    /**
     * translate from UPS value to given display name.
     *
     * @param anInternalValue given internal UPS value.
     *         Should be non-null value.
     *
     * @param IJTWidget_GroupName given widget group name related to UPS
     *         Should be non-null.
     *
     * @return a human-readable localized message that appropriately
     *         describes the given UPS and internal representation type.
     */
    protected String getDisplayValue(Object anInternalValue, String IJTWidget_GroupName) {
        // The loop does not stop at a match, so if several widgets share the value the last one
        // wins.
        String displayValue = null;
        WidgetInfo info = null;
        Vector widgetsVector = getWidgetsInfo(IJTWidget_GroupName);
        if(widgetsVector != null){
            for(int i=0; i < widgetsVector.size(); i++){
                info = (WidgetInfo)widgetsVector.elementAt(i);
                
                // Each widget value must be non-null or this throws; a null internal value simply
                // never matches.
                if(info.getValue().equals(anInternalValue))
                    displayValue = info.toString();
            }
        }
        return displayValue;
    }

    /**
     * returns vector of widgetsInfo from widgetsUtils instance.
     *
     *
     * @param IJTWidget_GroupName given widget group name related to UPS
     *         Should be non-null.
     *
     * @return vector of widgetsInfo from widgetsUtils instance
     */
    protected Vector getWidgetsInfo(String IJTWidget_GroupName) {
        WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
        return widgetsUtils.getWidgetsInfo(IJTWidget_GroupName);
    }


    /**
     * Translate a given (aListResourceBundleClassName, messageKey, parameters) to
     * a UPS-friendly message. Used for post-rip spooler page descriptions.
     *
     * @param  aListResourceBundleClassName the name of the
     *         <code>ListResourceBundle</code> class that contains all the
     *         messageKey-message pairs. Should be non-null.
     *         For example, "com.obnetia.pos.javabase.resources.IDataFactoryResources".
     *
     * @param messageKey the message key that identies the message pattern within the
     *         given <code>ListResourceBundle</code> class. Should be a string of
     *         non-zero length. For example, "PR_getNext".
     *
     * @param parameters the list of parameters to be filled in the message,
     *         in the order in which they appear.
     *         Should be non-null.
     *
     * @return a human-readable localized message string that describes the given
     *         (aListResourceBundleClassName, messageKey, parameters).
     */
    public String messageTranslation( String aListResourceBundleClassName,
    		                          String  messageKey,
                                      String[] parameters) {

    	ResourceBundle res = null;
    	try {
    		// First try the name as given; if it is not found, retry with the configured default
    		// package prepended.
    		res = ResourceBundle.getBundle(aListResourceBundleClassName);
    	} catch (MissingResourceException e) {
    		Properties properties = Utils.loadProperties(MessageTranslationUtilCommonPropertiesFilePath);
        	String packageName = properties.getProperty(DefaultResourceBundlePackageNameKey);
        	// Example: a package "a.b" and the name "Res" give "a.b.Res".
        	String fixedFullClassName = packageName + "." + aListResourceBundleClassName;
        	
        	try {
        		res = ResourceBundle.getBundle(fixedFullClassName);
        	} catch (MissingResourceException ex) {
        		System.err.println("messageTranslation::MissingResourceException is caught.");
        		System.out.println("messageTranslation, class name, aListResourceBundleClassName - " + aListResourceBundleClassName);
            	System.out.println("messageTranslation, full class name, fixedFullClassName - " + fixedFullClassName);
        	}
    	}
    	

    	// If both lookups failed, res is still null here and this line throws a
    	// NullPointerException.
    	String displayMessage = res.getString(messageKey);

    	// ResourceBundle.getString throws MissingResourceException for an unknown key rather than
    	// returning null.
    	if(displayMessage != null)
    	{
    		// Placeholders are numbered from %1; parameters[0] fills the lowest-numbered token
    		// found.
    		int currentPatternIndex = 1; // index number started from 1
			boolean keepReplacing = false;
			String param;
			// Each parameter takes the next token number that is present, so gaps are skipped.
			// Example: with a template holding %1 and %3, parameters "a" and "b" fill %1 with "a",
			// then %2 is missing and %3 gets "b".
			for (int currentParameterIndex=0; currentParameterIndex < parameters.length; currentParameterIndex++)
			{
				// Searches %1, %2, ... for the next token present in the template,
				// trying at most up to index 100.
				do {
					try {
						keepReplacing = false; // to stop the replacing work
						param = "%"+ currentPatternIndex;
						// Every occurrence of the token is replaced, so a repeated %1 takes the
						// same parameter each time. Note that "%1" also matches the start of
						// "%10".
						displayMessage = replace(displayMessage, param, parameters[currentParameterIndex], true);
					} catch (MissingTemplateTokenException ex) {
						currentPatternIndex++;
						keepReplacing = true;
					}
				} while (keepReplacing && currentPatternIndex <= 100);
				// Advance past the token just filled so the next parameter cannot reuse it.
				currentPatternIndex++;
			}
    	}

        return displayMessage;
    }

    /**
     * Search for all instances of from in target and replace each instance with
     * to
     *
     * @param target the string to search for from
     * @param from the expression to be matched as a replacing position.
     * @param to the replacement string
     * @param useMissingTemplateTokenException whether to throw when from is not found
     */
    private String replace(String target,
	        String from, String to, boolean useMissingTemplateTokenException)
    	throws MissingTemplateTokenException
    {
	    // With the flag set, a missing token throws so the caller can move on to the next number.
	    int index = target.indexOf(from);
	    // No replacement
	    if (index == -1)
    	{
    		if (useMissingTemplateTokenException)
    			throw new MissingTemplateTokenException();
    		else
	        	return target;
    	}
    	
	
	    int fromLen = from.length();
	    char[] targetChars = target.toCharArray();
	
	    StringBuffer buffer = new StringBuffer();
	    int copyFrom = 0;
	    while (index != -1) {
	        buffer.append(targetChars, copyFrom, index - copyFrom);
	        buffer.append(to);
	        copyFrom = index + fromLen;
	        // The search resumes after the inserted text's source position, so a replacement that
	        // contains the token is not replaced again.
	        index = target.indexOf(from, copyFrom);
	    }
	    // Copies the tail after the last match.
	    buffer.append(targetChars, copyFrom, targetChars.length - copyFrom);
	    return buffer.toString();
	}

	/**
	 * Translate an Internal Representation of a message from an UPS to a
	 * human readable message. For InputTray
	 *
	 * @param  ups the UPS whose properties (the (parameter name, parameter value)
	 *         pairs) that the internal representation of messages relates to.
	 *         Should be non-null.
	 *
	 * @return a human-readable localized message that appropriately
	 *         describes the given UPS and internal representation type.
	 */
	protected String getInputTrayMessage(UPS ups){

		// The initial empty string is always overwritten; the result may be null when no widget
		// matches.
		String message = "";

		message = messageTranslation(BaseInternalMessageType.INPUT_TRAY, ups.getTray());

		return message;

	}
	
	/**
	 * Translate an Internal Representation of a message from an UPS to a
	 * human readable message. For MediaType
	 *
	 * @param  ups the UPS whose properties (the (parameter name, parameter value)
	 *         pairs) that the internal representation of messages relates to.
	 *         Should be non-null.
	 *
	 * @return a human-readable localized message that appropriately
	 *         describes the given UPS and internal representation type.
	 */
	protected String getMediaTypeMessage(UPS ups){

		String message = "";

		message = messageTranslation(BaseInternalMessageType.MEDIA_TYPE, ups.getMediaType());

		return message;

	}
	/**
	 * Translate an Internal Representation of a message from an UPS to a
	 * human readable message. For Coating
	 *
	 * @param  ups the UPS whose properties (the (parameter name, parameter value)
	 *         pairs) that the internal representation of messages relates to.
	 *         Should be non-null.
	 *
	 * @return a human-readable localized message that appropriately
	 *         describes the given UPS and internal representation type.
	 */
	protected String getCoatingMessage(UPS ups){
		String message = "";
		message = messageTranslation(BaseInternalMessageType.COATED, ups.getSfidaCoating());
		return message;
	}
	/**
	 * Translate an Internal Representation of a message from an UPS to a
	 * human readable message. For Weight
	 *
	 * @param  ups the UPS whose properties (the (parameter name, parameter value)
	 *         pairs) that the internal representation of messages relates to.
	 *         Should be non-null.
	 *
	 * @return a human-readable localized message that appropriately
	 *         describes the given UPS and internal representation type.
	 */
	protected String getWeightMessage(UPS ups){
		String message = "";
		message = messageTranslation(BaseInternalMessageType.WEIGHT, ups.getSfidaWeight());
		return message;
	}
	/**
	 * Translate an Internal Representation of a message from an UPS to a
	 * human readable message. For Punched Paper
	 *
	 * @param  ups the UPS whose properties (the (parameter name, parameter value)
	 *         pairs) that the internal representation of messages relates to.
	 *         Should be non-null.
	 *
	 * @return a human-readable localized message that appropriately
	 *         describes the given UPS and internal representation type.
	 */
	protected String getPunchedPaperMessage(UPS ups){
		String message = "";
		message = messageTranslation(BaseInternalMessageType.PUNCHED_PAPER, ups.getDrilled());
		return message;
	}
	
	/**
	 * Used only as a local signal between replace and the parameter loop.
	 */
	private class MissingTemplateTokenException extends Exception {}
}
