/*
 * Finds a paper size name for a sheet width and height by scanning a value list of XYDimensionInfo
 * entries for one whose X and Y both lie within a small tolerance of the given values.
 * findSheetName reads the localized "Undefined" and "Custom" labels from the resource bundle and
 * the "Undefined" marker from the widget values, turns the dimensions into strings and hands
 * everything to the static findPaperSizeValue. A dimension equal to the marker gives the undefined
 * label, a missing list also gives it, and a list with no match gives the custom label.
 */
package com.obnetia.nimron.impostion;

import com.obnetia.pos.imposition.common.util.IPaperSheetLocator;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.datasource.DataDocObjects.XYDimensionInfo;

import java.util.Hashtable;
import java.util.ResourceBundle;

public class XYDimensionSheetNameLocator implements IPaperSheetLocator {
	/**
	 * Tolerance for each axis when comparing floats.
	 */
	private static final float EPSILON = 0.0014f;
	private ValueList valueList;
	private ResourceBundle resourceBundle;
	private Hashtable widgetsValues;


	public XYDimensionSheetNameLocator(ValueList valueList, Hashtable widgetsValues, ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
		this.valueList = valueList;
		this.widgetsValues = widgetsValues;
	}

	public ValueList getPaperSetValueList() {
		return valueList;
	}

	public String findSheetName(Float width, Float height) {
		ValueList valueList = getPaperSetValueList();
		String undefinedValue = "";
		String undefinedStr = resourceBundle.getString("Undefined");
		String customStr = resourceBundle.getString("Custom");
		String xDimension = String.valueOf(width);
		String yDimension = String.valueOf(height);
		// Without an "Undefined" entry the marker stays empty.
		if( widgetsValues.containsKey("Undefined") ) {
			undefinedValue = (String)widgetsValues.get("Undefined");
		}
		return findPaperSizeValue(valueList, undefinedValue, undefinedStr,
								  customStr, xDimension, yDimension);
	}

	/**
	 * The first matching entry's toString() wins, and the scan stops there, so an earlier
	 * duplicate size hides a later one.
	 */
	protected static String findPaperSizeValue(ValueList valueList,
	String undefinedValue, String undefinedStr, String customStr,
	String xDimension, String yDimension) {
		String selectedSize = "";
		try {
			// The marker check runs before the list scan, so a marked dimension never reaches the
			// numeric comparison.
			if( undefinedValue.equals(xDimension) ||
				undefinedValue.equals(yDimension) ) {
				selectedSize = undefinedStr;
			} else {
				if( valueList!=null ) {
					// Rewinding first makes each call scan from the start of the shared list.
					valueList.rewind();
					Object value = valueList.nextValue();
					while( value!=null ) {
						XYDimensionInfo oInfo = (XYDimensionInfo)value;
						// Example: an entry of 8.5 by 11 and an input of 8.501 by 11 differ by
						// 0.001 and 0, both under 0.0014, so the entry matches.
						if( Math.abs(oInfo.getX_Dimension().floatValue() - Float.parseFloat(xDimension)) < EPSILON &&
							Math.abs(oInfo.getY_Dimension().floatValue() - Float.parseFloat(yDimension)) < EPSILON
								) {
							selectedSize = oInfo.toString();
							break;
						}
						value = valueList.nextValue();
					}
					if(selectedSize.length()==0) {
						selectedSize = customStr;
					}
				} else{
					selectedSize = undefinedStr;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return selectedSize;
	}

}
