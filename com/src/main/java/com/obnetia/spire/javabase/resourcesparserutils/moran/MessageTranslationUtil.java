package com.obnetia.spire.javabase.resourcesparserutils.moran;

import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.AbstractMessageTranslationUtil;
import com.obnetia.spire.javabase.resourcesparserutils.InternalMessageType;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;

import java.util.ResourceBundle;

/**
 * Moran-specific translator: it adds punched and colored paper messages and handles the tray
 * lookup itself, and everything else falls back to the base class.
 */
public class MessageTranslationUtil extends AbstractMessageTranslationUtil {


	
	/* Override protected methods as required */
	
	@Override
	protected String getCoatingMessage(UPS ups) {
		// Returning null here means no coating message is ever produced for this printer.
		return null;
	}
	
	/**
	 * Overrides Weight message generation for Moran, adding 'gsm' as a suffix
	 * @param ups
	 * @return the weight range message, or null if a bound is missing
	 */
	@Override
	protected String getWeightMessage(UPS ups) {
		String message = null;
		Float wFrom = ups.getWeightFrom();
		Float wTo = ups.getWeightTo();

		// Both bounds are required, so a range with only one end set produces null rather than a
		// half-filled string.
		if (wFrom != null && wTo != null) {
			ResourceBundle resourceBundle  = ResourceBundle.getBundle("com.obnetia.spire.javabase.resourcesparserutils.lang.WidgetsRes");
			String gsm_str = resourceBundle.getString("gsm");
			// Float.toString keeps the decimal, so 100 to 250 gives "100.0-250.0 " followed by the
			// localized gsm text.
			StringBuffer sBuffer = new StringBuffer(wFrom.toString()).
			append("-").append(wTo.toString()).append(" ").append(gsm_str);
			message = sBuffer.toString();
		}
		return message;
	}

	/**
	 * returns Input Tray message
	 * @param ups
	 */
	@Override
	protected String getInputTrayMessage(UPS ups) {
		String displayValue = null;
		try {
			String trayValue = ups.getTray();
			// This calls the Object overload; a ComplexObjException thrown by getTray or by the
			// lookup is printed and the method returns null.
			displayValue = getInputTrayMessage(trayValue);
		} catch (ComplexObjException e) {
			e.printStackTrace();
		}
		return displayValue;
	}
	
	/**
	 * Returns the display value of the tray whose JT value matches the given value, or null if none matches
	 */
	protected String getInputTrayMessage(Object inputTrayValue) throws ComplexObjException {
		String displayValue = null;
		ResourcesParser m_ResourcesParser = ResourcesParser.getInstance();
		ValueList valueList = m_ResourcesParser.getOptionalValues("Trays");
		if (valueList != null) {
			TrayInfo anItem;
			// The list is iterated through a shared cursor, so it is rewound first; otherwise a
			// previous scan could leave it at the end and nothing would match.
			valueList.rewind();
			for (Object value = valueList.nextValue(); value != null; value = valueList.nextValue()) {
				anItem = (TrayInfo) value;
				// Trays without a JT value are skipped, and the first match wins.
				if (anItem.getJTValue() != null && anItem.getJTValue().equals(inputTrayValue)) {
					displayValue = anItem.toString();
					break;
				}
			}
		}
		return displayValue;
	}
	
	/**
	 * Returns the media type display value
	 * @param ups
	 * @return String media type
	 */
	@Override
	protected String getMediaTypeMessage(UPS ups) {
		return getDisplayValue(ups.getMediaName(), WidgetsUtils.getInstance(), "MediaType");
	}
	
	/**
	 * overrides getPaperSizeMessage, appending the dimensions for custom sizes
	 */
	@Override
	protected String getPaperSizeMessage(UPS ups) {
		String valueStr = "";
		String size = ups.getPaperSize();
		Integer leading = ups.getLeadingEdge();
		Float sizeH = ups.getHeight();
		Float sizeW = ups.getWidth();
		PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
		// The base display is always produced; custom sizes additionally get the height and width
		// appended after a space.
		valueStr = paperSizeUtils.findSizeDispaly(size, leading);
		if (paperSizeUtils.isCustomSize(size)) {
			valueStr = valueStr + " " + paperSizeUtils.buildSizeDispaly(sizeH, sizeW);
		}
		return valueStr;
	}

	/**
	 * Returns message for Colored Paper case.
	 * @param isColored
	 * @return the colored or non-colored paper message
	 */
	protected String getColoredPaperMessage(Boolean isColored) {
		String message = null;

		ResourceBundle resourceBundle = ResourceBundle.getBundle("com.obnetia.spire.javabase.resourcesparserutils.lang.WidgetsRes");
		if (resourceBundle != null) {
			// Auto-unboxing throws a NullPointerException when isColored is null.
			if (isColored) {
				message = resourceBundle.getString("Colored_Paper");
			}
			else {
				message = resourceBundle.getString("None_Colored_Paper");
			}
		}
		else {
			System.err.println("MessageTranslationUtil::getColoredPaperMessage : Could not get resource bundle instance!");
		}

		return message;
	}
	

	/**
	 * Returns message for Colored Paper case.
	 * @param ups
	 * @return the colored or non-colored paper message
	 */
	protected String getColoredPaperMessage(UPS ups) {
		Boolean isColored = ups.getIsColored();
		return getColoredPaperMessage(isColored);
	}
	
	/**
	 * Returns message for Punched Paper case.
	 * @param ups
	 * @return the punch position display value
	 */
	protected String getPunchedPaperMessage(UPS ups) {
		return getDisplayValue(ups.getDrilled(), WidgetsUtils.getInstance(), "PunchPosition");
	}

	/* Override public methods as required */
	
	@Override
	public String messageTranslation(UPS ups, InternalMessageType anInternalMessageType) {
		String message = null;
		
		// Punched and colored paper are handled here, and every other type is delegated to the
		// base class.
		if (InternalMessageType.PUNCHED_PAPER == anInternalMessageType) {
			message = getPunchedPaperMessage(ups);
		}
		else if (InternalMessageType.COLORED_PAPER == anInternalMessageType) {
			message = getColoredPaperMessage(ups);
		}
		else {
			message = super.messageTranslation(ups, anInternalMessageType);
		}
		
		return message;
	}
	
	
	/**
	 * overrides AbstractMessageTranslationUtil's base implementation; returns null for Weight and Coated!
	 */
	@Override
	public String messageTranslation(InternalMessageType anInternalMessageType, Object anInternalValue) {
		String displayValue = null;
		
		if (InternalMessageType.INPUT_TRAY == anInternalMessageType) {
			try {
				displayValue = getInputTrayMessage(anInternalValue);
			} catch (ComplexObjException e) {
				e.printStackTrace();
			}
		}
		else if (InternalMessageType.WEIGHT == anInternalMessageType) {
			// Weight needs both bounds from a UPS, so a single value cannot be translated; this
			// always returns null and logs a message.
			displayValue = null;
			System.err.println("MessageTranslationUtil::messageTranslation : Can not use this method for Weight!\n" +
					"Use ''messageTranslation(UPS ups, InternalMessageType anInternalMessageType)''");
		}
		else if (InternalMessageType.COATED == anInternalMessageType) {
			displayValue = null;
			System.err.println("MessageTranslationUtil::messageTranslation : Coated is not supported!");
		}
		else {
			displayValue = super.messageTranslation(anInternalMessageType, anInternalValue);
		}

		return displayValue;
	}

}
