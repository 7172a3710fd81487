/*
 * Turns stored paper-stock property values into their display strings, using option lists read by
 * key from the shared ResourcesParser. The nine lists are loaded once when the class initialises
 * and again on each updateOptionalValues call. Every getter walks its own list from the start and
 * returns the matching entry's toString. A getter returns null when the list is absent, nothing
 * matches or any exception is thrown. The millimetre-units preference is read once at class load
 * and is not refreshed by updateOptionalValues.
 */
package com.obnetia.spire.paperstock;

import com.obnetia.spire.javabase.datasource.DataDocObjects.CoatingInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ColorInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PropertyDisplay;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.datasource.DataDocObjects.XYDimensionInfo;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.Preferences;

public class DisplayValues {
	protected static ResourcesParser resourcesParser = ResourcesParser
			.getInstance();

	protected static ValueList valueListColor = resourcesParser.getOptionalValues("Colors");
	protected static ValueList valueListSize = resourcesParser.getOptionalValues("XYDimensionList");
	protected static ValueList valueListWeight = resourcesParser.getOptionalValues("WeightList");
	protected static ValueList valueListCoating = resourcesParser.getOptionalValues("CoatingList");
	protected static ValueList valueListType = resourcesParser.getOptionalValues("MediaTypeList");
	protected static ValueList valueListDrilled = resourcesParser.getOptionalValues("DrilledList");
	protected static ValueList valueListModulus = resourcesParser.getOptionalValues("ModulusList");
	protected static ValueList valueListFinish = resourcesParser.getOptionalValues("FinishList");
	protected static ValueList valueListGrain = resourcesParser.getOptionalValues("GrainList");
	private static UpdateOptionalValues updateOptionalValues = UpdateOptionalValues
			.getInstance();

	/**
	 * Read only once, during static initialisation; a later change to the preference is not seen
	 * here.
	 */
	static Boolean unitsMMValue = Preferences.getInstance().getIsMMUnits();

	public DisplayValues() {
	}

	/**
	 * Re-reads every option list from the parser so that later lookups see the current resources.
	 * The units flag is not re-read here.
	 */
	public static void updateOptionalValues() {
		valueListColor = resourcesParser.getOptionalValues("Colors");
		valueListSize = resourcesParser.getOptionalValues("XYDimensionList");
		valueListWeight = resourcesParser.getOptionalValues("WeightList");
		valueListCoating = resourcesParser.getOptionalValues("CoatingList");
		valueListType = resourcesParser.getOptionalValues("MediaTypeList");
		valueListDrilled = resourcesParser.getOptionalValues("DrilledList");
		valueListModulus = resourcesParser.getOptionalValues("ModulusList");
		valueListFinish = resourcesParser.getOptionalValues("FinishList");
		valueListGrain = resourcesParser.getOptionalValues("GrainList");
	}

	/**
	 * Matches on the raw XY_Dimensions string. Custom sizes are shown in inches only when the
	 * preference is not millimetres and the entry's custom flag is true. For example, with inches
	 * selected and a custom entry, toInchString is returned. A null or false flag, or millimetres
	 * selected, gives toString.
	 */
	public static String getSize(String size) {
		String displayStr = null;
		try {
			if (valueListSize != null) {
				// The list's cursor is shared by every caller, so each search must rewind first or
				// it would resume wherever the last search stopped.
				valueListSize.rewind();
				XYDimensionInfo xyDimesion = (XYDimensionInfo) valueListSize
						.nextValue();
				// nextValue returning null ends the list; without a match displayStr stays null.
				while (xyDimesion != null) {
					if (xyDimesion.getXY_Dimensions().equals(size)) {
						Boolean customFlag = (xyDimesion)
								.getCustomFlag();
						if (!unitsMMValue && customFlag != null && customFlag)
							displayStr = xyDimesion.toInchString();
						else
							displayStr = xyDimesion.toString();
						// Stops at the first match, so a duplicate value later in the list is
						// never shown.
						break;
					}
					xyDimesion = (XYDimensionInfo) valueListSize.nextValue();
				}
			}
		} catch (Exception e) {
		}
		return displayStr;
	}

	public static String getColor(String color) {
		String displayStr = null;
		try {
			if (valueListColor != null) {
				valueListColor.rewind();
				ColorInfo colorInfo = (ColorInfo) valueListColor.nextValue();
				while (colorInfo != null) {
					// A null color never equals a stored value, so it falls through to a null
					// result instead of throwing.
					if (colorInfo.getValue().equals(color)) {
						displayStr = colorInfo.toString();
						break;
					}
					colorInfo = (ColorInfo) valueListColor.nextValue();
				}
			}
		} catch (Exception e) {
		}
		return displayStr;
	}

	/**
	 * The Float is compared through its toString form. For example, 80f becomes "80.0", so an
	 * entry stored as "80" would not match and null is returned. A null weight throws on toString,
	 * and the catch turns that into null.
	 */
	public static String getWeight(Float weight) {
		String displayStr = null;
		try {
			if (valueListWeight != null) {
				valueListWeight.rewind();
				PropertyDisplay weightInfo = (PropertyDisplay) valueListWeight
						.nextValue();
				while (weightInfo != null) {
					if (weightInfo.getValue().equals(weight.toString())) {
						displayStr = weightInfo.toString();
						break;
					}
					weightInfo = (PropertyDisplay) valueListWeight.nextValue();
				}
			}
		} catch (Exception e) {
		}
		return displayStr;
	}

	public static String getCoating(String coating) {
		String displayStr = null;
		try {
			if (valueListCoating != null) {
				valueListCoating.rewind();
				CoatingInfo coatingInfo = (CoatingInfo) valueListCoating
						.nextValue();
				while (coatingInfo != null) {
					if (coatingInfo.getCoating().equals(coating)) {
						displayStr = coatingInfo.toString();
						break;
					}
					coatingInfo = (CoatingInfo) valueListCoating.nextValue();
				}
			}
		} catch (Exception e) {
		}
		return displayStr;
	}

	public static String getType(String type) {
		String displayStr = null;
		try {
			if (valueListType != null) {
				valueListType.rewind();
				PropertyDisplay typeInfo = (PropertyDisplay) valueListType
						.nextValue();
				while (typeInfo != null) {
					if (typeInfo.getValue().equals(type)) {
						displayStr = typeInfo.toString();
						break;
					}
					typeInfo = (PropertyDisplay) valueListType.nextValue();
				}
			}
		} catch (Exception e) {
		}
		return displayStr;
	}

	/**
	 * Matches the Integer's decimal text, so 3 is compared as "3". A null argument ends in the
	 * catch and yields null; getModulus, getFinish and getGrain follow the same rule.
	 */
	public static String getDrilled(Integer drilled) {
		String displayStr = null;
		try {
			if (valueListDrilled != null) {
				valueListDrilled.rewind();
				PropertyDisplay drilledInfo = (PropertyDisplay) valueListDrilled
						.nextValue();
				while (drilledInfo != null) {
					if (drilledInfo.getValue().equals(drilled.toString())) {
						displayStr = drilledInfo.toString();
						break;
					}
					drilledInfo = (PropertyDisplay) valueListDrilled
							.nextValue();
				}
			}
		} catch (Exception e) {
		}
		return displayStr;
	}

	public static String getModulus(Integer modulus) {
		String displayStr = null;
		try {
			if (valueListModulus != null) {
				valueListModulus.rewind();
				PropertyDisplay modulusInfo = (PropertyDisplay) valueListModulus
						.nextValue();
				while (modulusInfo != null) {
					if (modulusInfo.getValue().equals(modulus.toString())) {
						displayStr = modulusInfo.toString();
						break;
					}
					modulusInfo = (PropertyDisplay) valueListModulus
							.nextValue();
				}
			}
		} catch (Exception e) {
		}
		return displayStr;
	}

	public static String getFinish(Integer finish) {
		String displayStr = null;
		try {
			if (valueListFinish != null) {
				valueListFinish.rewind();
				PropertyDisplay finishInfo = (PropertyDisplay) valueListFinish
						.nextValue();
				while (finishInfo != null) {
					if (finishInfo.getValue().equals(finish.toString())) {
						displayStr = finishInfo.toString();
						break;
					}
					finishInfo = (PropertyDisplay) valueListFinish.nextValue();
				}
			}
		} catch (Exception e) {
		}
		return displayStr;
	}

	public static String getGrain(Integer grain) {
		String displayStr = null;
		try {
			if (valueListGrain != null) {
				valueListGrain.rewind();
				PropertyDisplay grainInfo = (PropertyDisplay) valueListGrain
						.nextValue();
				while (grainInfo != null) {
					if (grainInfo.getValue().equals(grain.toString())) {
						displayStr = grainInfo.toString();
						break;
					}
					grainInfo = (PropertyDisplay) valueListGrain.nextValue();
				}
			}
		} catch (Exception e) {
		}
		return displayStr;
	}
}
