/*
 * Turns the paper attributes of a UPS into display text. The UPS-based messageTranslation picks
 * one protected getter per message type. Four of the five getters pass the UPS value to the
 * value-based messageTranslation, which finds it among the widgets of a fixed group; paper size
 * goes through PaperSizeUtils instead. Types without a branch give null.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.pos.utilities.messagetranslation.BaseMessageTranslationUtil;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Vector;

/**
 * Base of the printer specific translators: each UPS message type has its 
 * own protected method, which a printer overrides, and an internal value is 
 * shown by the display string of the job ticket widget holding it.
 */
public abstract class AbstractMessageTranslationUtil implements IMessageTranslationUtil
{
	public String messageTranslation(UPS ups, InternalMessageType anInternalMessageType)
	{
		String message = null;
		// FINISHER and PUNCHED_PAPER have no branch here and give null; they are handled only by
		// the value-based method.
		if (InternalMessageType.PAPER_SIZE == anInternalMessageType)
		{
			message = getPaperSizeMessage(ups);
		}
		else if (InternalMessageType.MEDIA_TYPE == anInternalMessageType)
		{
			message = getMediaTypeMessage(ups);
		}
		else if (InternalMessageType.INPUT_TRAY == anInternalMessageType)
		{
			message = getInputTrayMessage(ups);
		}
		else if (InternalMessageType.WEIGHT == anInternalMessageType)
		{
			message = getWeightMessage(ups);
		}
		else if (InternalMessageType.COATED == anInternalMessageType)
		{
			message = getCoatingMessage(ups);
		}
		return message;
	}

	public String messageTranslation(InternalMessageType anInternalMessageType, Object anInternalValue)
	{
		String displayValue = null;
		WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
		// Each type maps to one widget group, for example INPUT_TRAY to "TrayPositionValues".
		// PAPER_SIZE has no group and gives null here.
		if (InternalMessageType.MEDIA_TYPE == anInternalMessageType)
		{
			displayValue = getDisplayValue(anInternalValue, widgetsUtils, "MediaType");
		}
		else if (InternalMessageType.INPUT_TRAY == anInternalMessageType)
		{
			displayValue = getDisplayValue(anInternalValue, widgetsUtils, "TrayPositionValues");
		}
		else if (InternalMessageType.WEIGHT == anInternalMessageType)
		{
			displayValue = getDisplayValue(anInternalValue, widgetsUtils, "Weight");
		}
		else if (InternalMessageType.COATED == anInternalMessageType)
		{
			displayValue = getDisplayValue(anInternalValue, widgetsUtils, "COATED");
		}
		else if (InternalMessageType.FINISHER == anInternalMessageType)
		{
			displayValue = getDisplayValue(anInternalValue, widgetsUtils, "Finisher");
		}
		else if (InternalMessageType.PUNCHED_PAPER == anInternalMessageType)
		{
			displayValue = getDisplayValue(anInternalValue, widgetsUtils, "PunchPosition");
		}
		return displayValue;
	}

	/**
	 * The message of the bundle with its %1, %2... tokens filled, as the newer
	 * translators build it.
	 */
	public String messageTranslation(String aListResourceBundleClassName, String messageKey, String[] parameters)
	{
		// A new BaseMessageTranslationUtil is made for each call.
		return new BaseMessageTranslationUtil().messageTranslation(aListResourceBundleClassName, messageKey, parameters);
	}

	/**
	 * The display string of the widget of the group whose value equals 
	 * anInternalValue, or null.
	 */
	protected String getDisplayValue(Object anInternalValue, WidgetsUtils widgetsUtils, String IJTWidget_GroupName)
	{
		// A group with no widgets gives null.
		Vector widgetsVector = widgetsUtils.getWidgetsInfo(IJTWidget_GroupName);
		if (widgetsVector != null)
		{
			for (int i = 0; i < widgetsVector.size(); i++)
			{
				WidgetInfo info = (WidgetInfo)widgetsVector.elementAt(i);
				// The first widget whose value matches wins, and the comparison uses the widget
				// value's equals.
				if (info.getValue().equals(anInternalValue))
				{
					return info.toString();
				}
			}
		}
		return null;
	}

	protected String getPaperSizeMessage(UPS ups)
	{
		PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
		String size = ups.getPaperSize();
		if (paperSizeUtils.isCustomSize(size))
		{
			return paperSizeUtils.buildSizeDispaly(ups.getHeight(), ups.getWidth());
		}
		// A standard size is found by its name together with the leading edge.
		return paperSizeUtils.findSizeDispaly(size, ups.getLeadingEdge());
	}

	protected String getMediaTypeMessage(UPS ups)
	{
		// Goes through the public value-based method, so a subclass that overrides that method
		// also changes this message.
		return messageTranslation(InternalMessageType.MEDIA_TYPE, ups.getMediaType());
	}

	protected String getInputTrayMessage(UPS ups)
	{
		return messageTranslation(InternalMessageType.INPUT_TRAY, ups.getTray());
	}

	protected String getWeightMessage(UPS ups)
	{
		return messageTranslation(InternalMessageType.WEIGHT, ups.getSfidaWeight());
	}

	protected String getCoatingMessage(UPS ups)
	{
		return messageTranslation(InternalMessageType.COATED, ups.getSfidaCoating());
	}
}
