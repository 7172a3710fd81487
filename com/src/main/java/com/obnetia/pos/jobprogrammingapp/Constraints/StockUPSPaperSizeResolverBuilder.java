package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Creates PaperSetUPS object. When table context changes value of UPS must be verified by
 * PaperSize. When programmer chooses new UPS he/she will choose paperSize.
 * Code concept. At prepareConflictResolver time UPS show up and set optional values
 * with possible results as UPS objects. Hashtable: Key = UPS value  - Value = diplay value.
 * Display values example
 * Page/LandScape A4 (normal orientation)
 * Page/LandScape A4
 * Page/LandScape A4
 * Depends on count of papersize choices programmer can create different count of
 * UPS objects with it's display values.
 * displayed value = conflictKey+ paperSize.toString(), example MainStock PaperSize.
 * Code Concept conflictable values and current value. The first column - Current value 
 * is invalidatable  one. and in the list we cannot mark it. But on the contrary the 
 * trigger value is the value that is in the list (see code)
 * The title will be displayed from getInfoString1 and getInfoString2 methods
 * Because we have different value behavior so the class is almost the same as 	
 * StockUPSPaperSizeTriggerReslBuilder but different methods conflict
 * are separated to different classes.
 * StockUPS value changes in TMP_RES and upsheader in TMP_RES2 
 */

public class StockUPSPaperSizeResolverBuilder extends ConflResBuilderAbst {

	
	/**
	 * Key under which the rebuilt UPS choices are published into the shared
	 * Constraints.m_optionalValuesSet.
	 */
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
	private String current_p_size = null;// display string of the current paper size

	static ResourceBundle m_resourceBundle;

	static {
		try {
			Locale locale = java.util.Locale.getDefault();

			m_resourceBundle = ResourceBundle.getBundle(
					"com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
					locale);
		} catch (Exception exc) {
		}
	}
	/**
	 * Preparing conflict resolver for changing paperSize value.
	 * Preparing and collecting all PaperSize values that are compatible with invalid ( current) UPS value. 
	 * Resolver value is composed of UPS StockObject and UPSHeader fields and display value
	 * Resolver value is shown in the list of resolver pursuing next goals:
	 * 1. Removing all conflicted values for current context.
	 * 2. Current trigger value must be still there.
	 * In TMP_RES will be current value display
	 * @param resolver IConflictResolver - interface for diflog resolver.
	 * @throws ConstrException
	 * @return String - invalid key
	 */

	public String prepareConflictResolver(IConflictResolver resolver)
			throws ConstrException {
		expr = DataExpression.goToPossibleReference(expr);
		invalidKey = expr.getAttribute("COL");
		// COL may carry a "::" suffix; only the part before the first separator names the invalid
		// key.
		StringTokenizer st = new StringTokenizer(invalidKey, "::");
		invalidKey = st.nextToken();
		OptionalValues paperSizesOptional = (OptionalValues) optionalValuesCollection
				.get("PaperSizes");
		OptionalValues iniOptVals = (OptionalValues) Constraints.m_optionalValuesSet
				.get(this.UPS_OPTIONAL_VALUES_KEY);

		if (paperSizesOptional == null)
			throw new ConstrException(
					"PaperSizes Key is not found in colection of optional values",
					triggerNum);
		// TMP_RES2 must hold the current UPS; a null or non-UPS value fails here.
		UPS ups_current = (UPS) currentValues.get("TMP_RES2");
		Hashtable ups_p_sizes = new Hashtable();
		Integer id = ups_current.getPaperProfileID();

		// Without a paper profile id, one UPS variant is built for every paper size; with an id,
		// only the current size display is looked up and no new variants are added.
		if (id == null) {
			Hashtable paperSizesHash = paperSizesOptional.getOptionalValuesSet();
			Enumeration en_p_s = paperSizesHash.keys();
			while (en_p_s.hasMoreElements()) {
				PaperSizeInfo p_s_info = (PaperSizeInfo) en_p_s.nextElement();
				String p_s_val = p_s_info.getPaper_Size();
				Integer leading_edge_val = p_s_info.getLeadingEdge();
				boolean compatible_leading_edge = false;
				if (leading_edge_val.equals(ups_current.getLeadingEdge())) {
					compatible_leading_edge = true;
				} else if (leading_edge_val.intValue() == 2
						&& ups_current.getLeadingEdge().intValue() == 1) {
					compatible_leading_edge = true;
				} else if (leading_edge_val.intValue() == 1
						&& ups_current.getLeadingEdge().intValue() == 2) {
					compatible_leading_edge = true;
				} else {
					compatible_leading_edge = false;
				}
				// Uses the same leading edge rule as the other builders: 1 and 2 are
				// interchangeable. The last matching size wins.
				if (p_s_val.equals(ups_current.getPaperSize())
						&& compatible_leading_edge) {

					current_p_size = p_s_info.toString();
				}

				// Each variant is a copy of the current UPS with only the paper size and
				// presentation replaced, keyed to the size's display key.
				UPS temp = new UPS(ups_current);
				temp.setPaperSize(p_s_info);
				temp.setPresentation(p_s_info.toString());
				ups_p_sizes.put(temp, p_s_info.getDisplayKey());

			}

		} else {
			current_p_size = findPaperDisplay(ups_current, paperSizesOptional);
		}

		OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_p_sizes);
		// The new choices replace the shared entry before they are read back from
		// optionalValuesCollection; that read-back returns the new set only if the collection is
		// backed by the shared one.
		Constraints.m_optionalValuesSet.put(this.UPS_OPTIONAL_VALUES_KEY,
				upsOptional);
		upsOptional = (OptionalValues) optionalValuesCollection
				.get(this.UPS_OPTIONAL_VALUES_KEY);

		resolveValues.copyFrom(upsOptional);
		this.resolveValuesHash = new Hashtable();
		Hashtable allSet = upsOptional.getOptionalValuesSet();
		Enumeration en = allSet.keys();

		while (en.hasMoreElements()) {
			Object ups = en.nextElement();
			// Each candidate is tested under the TMP key; unlike the other builders, the previous
			// TMP value is never restored.
			currentValues.put("TMP", ups);
			DataExpression newExpr = new DataExpression(currentValues, expr,
					triggerNum);
			if (!newExpr.resolveExpression()) {
				resolveValuesHash.put(ups, ups.toString());
			}
		}
		prepareResolver(resolver);
		return invalidKey;
	}
	
	/**
	 * The auxiliary method to fing the papersize value that is valid for ups value.
	 * @param ups UPS - UPS value
	 * @param paperSizes OptionalValues display object that is necessary to compare ups and papersize value
	 * @return  String - PaperSize display key from PaperSize OptionalValues value 
	 */
	
	private String findPaperDisplay(UPS ups, OptionalValues paperSizes) {
		String displayKey = null;

		Hashtable paperSizesHash = paperSizes.getOptionalValuesSet();
		Enumeration en_p_s = paperSizesHash.keys();
		Integer ups_leading_edge = ups.getLeadingEdge();
		String ups_paper_size = ups.getPaperSize();
		while (en_p_s.hasMoreElements()) {
			PaperSizeInfo p_s_info = (PaperSizeInfo) en_p_s.nextElement();
			String p_s_val = p_s_info.getPaper_Size();
			Integer leading_edge_val = p_s_info.getLeadingEdge();
			boolean compatible_leading_edge = false;
			if (leading_edge_val.equals(ups_leading_edge)) {
				compatible_leading_edge = true;
			} else if (leading_edge_val.intValue() == 2
					&& ups_leading_edge.intValue() == 1) {
				compatible_leading_edge = true;
			} else if (leading_edge_val.intValue() == 1
					&& ups_leading_edge.intValue() == 2) {
				compatible_leading_edge = true;
			} else {
				compatible_leading_edge = false;
			}
			// No break, so if several sizes match, the last one enumerated is returned; Hashtable
			// order is not defined.
			if (p_s_val.equals(ups_paper_size) && compatible_leading_edge) {
				displayKey = p_s_info.toString();
			}
		}
		return displayKey;

	}

	/** 
	 *  creates display string for auxiliary function. Here it is UPS value 
	 * @param currentValues Hashtable - current values
	 * @param resolveValues OptionalValues - optional values Paper Sets
	 * @return String
	 */
	protected static String getRuleLayerString1(Hashtable currentValues,
			OptionalValues resolveValues) {
		String tmpResultPrefix = "TMP_RES";
		Object collection = currentValues.get(tmpResultPrefix);
		// Throws if TMP_RES is absent.
		return collection.toString();
	}

	/** 
	 *  creates display string for auxiliary function. Here it is PaperSize value 
	 * with necessary comments in brackets
	 * @param currentValues Hashtable - current values
	 * @param resolveValues OptionalValues - optional values Paper Sets
	 * @return String
	 */
	
	protected static String getRuleLayerString2(Hashtable currentValues,
			OptionalValues resolveValues) 
	{
		String tmpResultPrefix = "TMP_RES";
		Object value1 = currentValues.get(tmpResultPrefix);
		Object value2 = currentValues.get(tmpResultPrefix + "1");
		Object value3 = currentValues.get(tmpResultPrefix + "2");
		Object value4 = currentValues.get(tmpResultPrefix + "3");
		// Needs TMP_RES1 and TMP_RES2 to be present; the result is "<TMP_RES1> <paper set display>
		// <TMP_RES2>".
		String result = value2.toString() + " ";
		String paperSet = resolveValues.getDisplay();
		result += paperSet + " " + value3.toString();
		return result;
	}
/**
 * The method to be called internaly to generate resolver string. It's overriden to support 
 * UPSPaperSize constraint. 
 * @param resolver IConflictResolver The interface that need to be prepared
 * 
 */
	protected void prepareResolver(IConflictResolver resolver) {
		Constraints constr = null;
		try {
			constr = Constraints.getInstance();
		} catch (Exception exc) {

		}
		Constraints constraints =constr;

		// Exceptions from getInstance are swallowed silently, so a failure shows up here as a
		// NullPointerException.
		String message = constraints.getMessage(triggerNum);
		OptionalValues followingValues = (OptionalValues) optionalValuesCollection
				.get(key);

		String followingSelection = constraints.translate(followingValues.getDisplay());

		Object value = currentValues.get(key);
		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
		String valueDisplay = (String) followingValuesSet.get(value);
		if (valueDisplay == null)
			valueDisplay = value.toString();
		valueDisplay = constraints.simpleTranslate(valueDisplay);
		
		String conflictsWith = "";
		if (invalidKey.equals("MainStock")) {
			conflictsWith = m_resourceBundle.getString("PaperSize");

		} else {
			conflictsWith = m_resourceBundle.getString(invalidKey) + " "
					+ m_resourceBundle.getString("PaperSize");

		}
		// Null when no paper size matched the current UPS.
		String conflictsValue = this.current_p_size;

		resolver.setInfo(conflictsWith, conflictsValue, followingSelection,
				valueDisplay, message, this.resolveValuesHash,
				resolveValuesHash.size() > 0);

	}

}
