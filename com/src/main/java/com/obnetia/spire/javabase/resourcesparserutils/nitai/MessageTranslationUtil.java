/*
 * Turns the values held in a UPS record, or single raw values, into display text for paper size,
 * media type, input tray, weight, punching and coloring. The UPS overload either builds text
 * itself from the WidgetsRes bundle or unpacks a field and hands it to the Object or Map overload.
 * The Object overload scans widget lists from the WidgetsUtils singleton or the Trays value list
 * from the ResourcesParser singleton. The String overload fetches a bundle message and fills its
 * %i% placeholders through the private replace helper.
 */
package com.obnetia.spire.javabase.resourcesparserutils.nitai;

import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.IMessageTranslationUtil;
import com.obnetia.spire.javabase.resourcesparserutils.InternalMessageType;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Holds no fields, so every call reads the singletons and bundles afresh.
 */
public class MessageTranslationUtil implements IMessageTranslationUtil
{
	/**
	 * returns display message of PUNCHED, COLORED, PAPER_SIZE, TRAY, MEDIA TYPE, WEIGHT
	 * @param ups
	 * @return display message
	 */
	public String messageTranslation(UPS ups, InternalMessageType anInternalMessageType)
	{
		String message = null;
		if (InternalMessageType.PAPER_SIZE == anInternalMessageType)
		{
			// All four UPS getters must return non-null here, because Hashtable throws
			// NullPointerException on a null value; the keys must match the ones read at 413-416.
			Map map = new Hashtable();
			map.put("Paper_Size", ups.getPaperSize());
			map.put("LeadingEdge", ups.getLeadingEdge());
			map.put("PaperHeight", ups.getHeight());
			map.put("PaperWidth", ups.getWidth());
			// The argument's declared type is Map, so the Map overload is chosen at compile time
			// instead of the Object one.
			message = messageTranslation(InternalMessageType.PAPER_SIZE, map);
		}
		else if (InternalMessageType.MEDIA_TYPE == anInternalMessageType)
		{
			message = messageTranslation(InternalMessageType.MEDIA_TYPE, ups.getMediaName());
		}
		else if (InternalMessageType.INPUT_TRAY == anInternalMessageType)
		{
			message = messageTranslation(InternalMessageType.INPUT_TRAY, ups.getTray());
		}
		else if (InternalMessageType.WEIGHT == anInternalMessageType)
		{
			Float wFrom = ups.getWeightFrom();
			Float wTo = ups.getWeightTo();

			// If either bound is null the message stays null; for bounds 100 and 250 the result is
			// "100.0-250.0 " followed by the bundle's gsm text.
			if (wFrom != null && wTo != null)
			{
				ResourceBundle resourceBundle  = ResourceBundle.getBundle("com.obnetia.spire.javabase.resourcesparserutils.lang.WidgetsRes");
				String gsm_str = resourceBundle.getString("gsm");
				StringBuffer sBuffer = new StringBuffer(wFrom.toString()).append("-").
				append(wTo.toString()).append(" ").append(gsm_str);
				message = sBuffer.toString();
			}
		}
		else if (InternalMessageType.PUNCHED_PAPER == anInternalMessageType)
		{
			message = messageTranslation(InternalMessageType.PUNCHED_PAPER, ups.getDrilled());
		}
		else if (InternalMessageType.COLORED_PAPER == anInternalMessageType)
		{
			// isColored must be non-null, since it is unboxed by the if test at 280.
			Boolean isColored = ups.getIsColored();

			ResourceBundle resourceBundle = ResourceBundle.getBundle("com.obnetia.spire.javabase.resourcesparserutils.lang.WidgetsRes");
			if (resourceBundle != null)
			{
				if (isColored)
				{
					message = resourceBundle.getString("Colored_Paper");
				}
				else
				{
					message = resourceBundle.getString("None_Colored_Paper");
				}
			}
			else
			{
				System.err.println("Could not get resource bundle instance!");
			}
		}

		// Types not handled above, such as FINISHER, give null from this overload; use the Object
		// overload for them.
		return message;
	}

	/**
	 * translates external value to display value depends on internal type
	 * applicable to all types except WEIGHT and PAPER_SIZE types
	 * @param anInternalMessageType
	 * @param anInternalValue
	 * @return the display value, or null if none matches
	 */
	public String messageTranslation(InternalMessageType anInternalMessageType, Object anInternalValue)
	{
		String displayValue = null;
		WidgetInfo info = null;
		WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
		if (InternalMessageType.FINISHER == anInternalMessageType)
		{
			Vector finisherWidgets = widgetsUtils.getWidgetsInfo("Finisher");
			if (finisherWidgets != null)
			{
				// There is no break, so when several widgets match, the last match in the vector
				// wins; each widget's getValue() must be non-null, since equals is called on it.
				for (int i = 0; i < finisherWidgets.size(); i++)
				{
					info = (WidgetInfo) finisherWidgets.elementAt(i);
					if (info.getValue().equals(anInternalValue))
					{
						displayValue = info.toString();
					}
				}
			}
		}
		else if (InternalMessageType.MEDIA_TYPE == anInternalMessageType)
		{
			Vector mediaTypeWidgets = widgetsUtils.getWidgetsInfo("MediaType");
			if (mediaTypeWidgets != null)
			{
				for (int i = 0; i < mediaTypeWidgets.size(); i++)
				{
					info = (WidgetInfo) mediaTypeWidgets.elementAt(i);
					if (info.getValue().equals(anInternalValue))
					{
						displayValue = info.toString();
					}
				}
			}
		}
		else if (InternalMessageType.INPUT_TRAY == anInternalMessageType)
		{
			try
			{
				ResourcesParser m_ResourcesParser = ResourcesParser.getInstance();
				ValueList valueList = m_ResourcesParser.getOptionalValues("Trays");
				if (valueList != null)
				{
					TrayInfo anItem;
					// Resets the list's cursor so the scan starts at the first entry whatever
					// earlier reads left it at.
					valueList.rewind();
					for (Object value = valueList.nextValue(); value != null; value = valueList.nextValue())
					{
						anItem = (TrayInfo) value;
						// Unlike the widget loops, this stops at the first tray whose JT value
						// equals the input, and it skips trays with no JT value.
						if (anItem.getJTValue() != null && anItem.getJTValue().equals(anInternalValue))
						{
							displayValue = anItem.toString();
							break;
						}
					}
				}
			} catch (Exception e)
			{
				// Any failure while reading the trays is printed, and null is returned.
				e.printStackTrace();
			}
		}
		else if (InternalMessageType.FINISHER_TRAY == anInternalMessageType)
		{
			Vector finisherWidgets = widgetsUtils.getWidgetsInfo("FinisherTray");
			if (finisherWidgets != null)
			{
				for (int i = 0; i < finisherWidgets.size(); i++)
				{
					info = (WidgetInfo) finisherWidgets.elementAt(i);
					if (info.getValue().equals(anInternalValue))
					{
						displayValue = info.toString();
					}
				}
			}
		}
		else if (InternalMessageType.PUNCHED_PAPER == anInternalMessageType)
		{
			Vector punchedPaperWidgets = widgetsUtils.getWidgetsInfo("PunchPosition");
			if (punchedPaperWidgets != null)
			{
				for (int i = 0; i < punchedPaperWidgets.size(); i++)
				{
					info = (WidgetInfo) punchedPaperWidgets.elementAt(i);
					if (info.getValue().equals(anInternalValue))
					{
						displayValue = info.toString();
					}
				}
			}
		}

		return displayValue;
	}

	/**
	 * translates external value to display value
	 * applicable to PAPER_SIZE types
	 * @param anInternalMessageType
	 * @param anInternalValues
	 * @return the paper size display value, or null for other types
	 */
	public String messageTranslation(InternalMessageType anInternalMessageType, Map anInternalValues)
	{
		String valueStr = null;

		if (InternalMessageType.PAPER_SIZE == anInternalMessageType)
		{
			PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
			// The map values must have exactly these types or the casts throw ClassCastException.
			String size = (String) anInternalValues.get("Paper_Size");
			Integer leading = (Integer) anInternalValues.get("LeadingEdge");
			Float sizeH = (Float) anInternalValues.get("PaperHeight");
			Float sizeW = (Float) anInternalValues.get("PaperWidth");
			valueStr = paperSizeUtils.findSizeDispaly(size, leading);
			// For a custom size the stored dimensions are appended after a space to the looked-up
			// name; standard sizes show the name alone.
			if (paperSizeUtils.isCustomSize(size))
			{
				valueStr = valueStr + " " + paperSizeUtils.buildSizeDispaly(sizeH, sizeW);
			}
		}

		return valueStr;
	}

	/**
	 * Returns the message for the given key from the given resource bundle,
	 * with every %i% placeholder replaced by parameters[i].
	 * @param aListResourceBundleClassName
	 * @param messageKey
	 * @param parameters - values substituted for the %i% placeholders
	 * @return the resulting message
	 */
	public String messageTranslation(String aListResourceBundleClassName, String messageKey, String[] parameters)
	{
		// parameters must be non-null, because its length is read below.
		ResourceBundle res = ResourceBundle.getBundle(aListResourceBundleClassName);
		String displayMessage = res.getString(messageKey);
		if (displayMessage != null)
		{
			String param;
			// Placeholders are numbered from 0; for the message "Tray %0% is empty" and parameters
			// {"A"}, the result is "Tray A is empty". Placeholders numbered past the array's end
			// stay in the text.
			for (int i = 0; i < parameters.length; i++)
			{
				param = "%" + i + "%";
				displayMessage = replace(displayMessage, param, parameters[i]);
			}
		}
		return displayMessage;
	}

	/**
	* Replaces every occurrence of 'from' in 'target' with 'to'.
	* @param target - the String that needs translation
	* @param from - the String to be replaced
	* @param to - the String to replace by
	* @return the translated String
	*/
	private String replace(String target, String from, String to)
	{
		// Without any match the original string is returned unchanged.
		int start = target.indexOf(from);
		if (start == -1)
			return target;
		int lf = from.length();
		char[] targetChars = target.toCharArray();
		StringBuffer buffer = new StringBuffer();
		int copyFrom = 0;
		// Trace for target "a%0%b%0%", from "%0%", to "X": start 1 appends "a" and "X", copyFrom
		// becomes 4; start 5 appends "b" and "X", copyFrom becomes 8; then start is -1 and the
		// tail appended at 474 is empty, giving "aXbX".
		while (start != -1)
		{
			buffer.append(targetChars, copyFrom, start - copyFrom);
			buffer.append(to);
			copyFrom = start + lf;
			// The search resumes after the replaced text, so a 'to' that contains 'from' is not
			// replaced again.
			start = target.indexOf(from, copyFrom);
		}
		// Copies whatever follows the last match.
		buffer.append(targetChars, copyFrom, targetChars.length - copyFrom);
		return buffer.toString();
	}

	/**
	 * Manual check: loads resource documents into the RESOURCES bean, then prints punched, colored
	 * and weight messages for a sample UPS to standard error.
	 */
	public static void main(String[] args)
	{
		//test the MessageTranslationUtil
		MessageTranslationUtil messageTranslationUtil = new MessageTranslationUtil();
		ResourceDocBean beanResource = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");
		if (beanResource != null)
		{
			// Loads papers, sizes, trays, trim sizes and finisher status so the singleton lookups
			// have data to search.
			beanResource.updateFromFile("D:\\Tester's\\Temp\\Alerts\\Nitai\\PaperSets.xml");
			beanResource.updateFromFile("D:\\Tester's\\Temp\\Alerts\\Nitai\\PaperSize.xml");
			beanResource.updateFromFile("D:\\Tester's\\Temp\\Alerts\\Nitai\\Trays.xml");
			beanResource.updateFromFile("D:\\Tester's\\Temp\\Alerts\\Nitai\\TrimSizes.xml");
			beanResource.updateFromFile("D:\\Tester's\\Temp\\Alerts\\Nitai\\FinisherStatus.xml");
			beanResource.updateFromFile("D:\\Tester's\\Temp\\Alerts\\Nitai\\LogicalFinisheStatus.xml");
		}
		
		UPS ups = new UPS();
		// Punch lookup uses equals, so a PunchPosition widget matches only if its value is an
		// Integer 0.
		ups.setDrilled(new Integer(0));
		ups.setIsColored(new Boolean(true));
		ups.setWeightFrom(new Float(100));
		ups.setWeightTo(new Float(250));
		
		System.err.println("Message for Punched Paper value 0: " + messageTranslationUtil.messageTranslation(ups, InternalMessageType.PUNCHED_PAPER));
		System.err.println("Message for Colored Paper value TRUE: " + messageTranslationUtil.messageTranslation(ups, InternalMessageType.COLORED_PAPER));
		// With bounds 100 and 250 this prints "100.0-250.0" followed by a space and the bundle's
		// gsm text.
		System.err.println("Message for Paper weight from 100 to 250: " + messageTranslationUtil.messageTranslation(ups, InternalMessageType.WEIGHT));
	}
	
}
