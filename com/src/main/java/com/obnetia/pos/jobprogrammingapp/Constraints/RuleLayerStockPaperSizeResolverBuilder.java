/*
 * Resolves a conflict on a rule layer's paper size by building candidate UPS objects, one per
 * paper size, and testing each against the trigger expression. prepareConflictResolver takes the
 * current UPS from "TMP_RES3", records the display of its matching paper size, and builds
 * candidates only when that UPS has no paper profile ID. The candidates are published under
 * "PaperStocks" in the shared static Constraints.m_optionalValuesSet and read back through
 * optionalValuesCollection. Each one is placed under "TMP" in currentValues and tested, and
 * prepareResolver then passes the candidates that evaluated false to the resolver. prepareResolver
 * reads current_p_size, so it must run after the scan.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class RuleLayerStockPaperSizeResolverBuilder extends ConflResBuilderAbst {
	/**
	 * Key used both to publish the candidate option set into the shared static map and to read it
	 * back from optionalValuesCollection.
	 */
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
	/**
	 * Display string of the current UPS paper size, filled during the paper-size scan; it stays
	 * null when no size matches.
	 */
	private String current_p_size = null;
	static ResourceBundle m_resourceBundle;
	
	static {
		// Loaded once per class for the default locale; if loading throws, the exception is
		// dropped and the bundle field remains null.
		try {
			Locale locale = Locale.getDefault();
			m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
		} catch (Exception e) {
		}
	}
		
	public String prepareConflictResolver(IConflictResolver resolver)throws ConstrException{
		expr = DataExpression.goToPossibleReference(expr);
		invalidKey = expr.getAttribute("COL");
		// StringTokenizer treats each ':' as a delimiter, so a COL value like "Stock::Size" yields
		// "Stock" as the invalid key.
		StringTokenizer st = new StringTokenizer(invalidKey, "::");
		invalidKey = st.nextToken();		
		OptionalValues paperSizesOptional = (OptionalValues)optionalValuesCollection.get("PaperSizes");
		OptionalValues iniOptVals = (OptionalValues)Constraints.m_optionalValuesSet.get(UPS_OPTIONAL_VALUES_KEY);

		// Without a "PaperSizes" option set no candidates can be built, so the call aborts with a
		// ConstrException carrying the trigger number.
		if (paperSizesOptional == null){
			throw new ConstrException("PaperSizes Key is not found in colection of optional values", triggerNum);			
		}		
		
		// "TMP_RES3" must hold the layer's current UPS; a missing or differently typed value fails
		// at the cast or the next method call.
		UPS ups_current = (UPS)(currentValues.get("TMP_RES3"));
		Hashtable ups_p_sizes = new Hashtable();
		
		Integer id = ups_current.getPaperProfileID();
		Hashtable paperSizesHash = paperSizesOptional.getOptionalValuesSet();
		Enumeration en_p_s = paperSizesHash.keys();
	
		while (en_p_s.hasMoreElements()){
			PaperSizeInfo p_s_info = (PaperSizeInfo)en_p_s.nextElement();
			String p_s_val = p_s_info.getPaper_Size();
			
			Integer leading_edge_val = p_s_info.getLeadingEdge();
			boolean compatible_leading_edge = false;
			// Leading edges match when equal, and values 1 and 2 also count as matching each other
			// in either direction; e.g. size edge 2 with UPS edge 1 is compatible, while 3 against
			// 1 is not.
			if (leading_edge_val.equals(ups_current.getLeadingEdge()))
				compatible_leading_edge = true;
			else if (leading_edge_val.intValue() == 2 && ups_current.getLeadingEdge().intValue() == 1)
				compatible_leading_edge = true;
			else if (leading_edge_val.intValue() == 1 && ups_current.getLeadingEdge().intValue() == 2)
				compatible_leading_edge = true;
			else 
				compatible_leading_edge = false;
			
			// If several sizes match, the last one enumerated sets current_p_size, and Hashtable
			// enumeration order is unspecified.
			if (p_s_val.equals(ups_current.getPaperSize()) && compatible_leading_edge){
				PaperSizeUtils utils =  PaperSizeUtils.getInstance();
				current_p_size = utils.findSizeDispaly(ups_current.getPaperSize(), ups_current.getLeadingEdge());
			}
			
			// Candidates are built only when the UPS has no paper profile ID; with an ID the table
			// stays empty and nothing is offered.
			if (id == null){
				// Each candidate is a new UPS made from the current one with this paper size
				// swapped in, keyed by the UPS and mapped to the size's display key.
				UPS temp = new UPS(ups_current);	
			 	temp.setPaperSize(p_s_info);
				temp.setPresentation(p_s_info.toString());
				ups_p_sizes.put(temp, p_s_info.getDisplayKey());
			}
		}
		
		// The new option set replaces any earlier entry under the same key in the shared static
		// map, which other builders using "PaperStocks" also write.
		OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_p_sizes);
		Constraints.m_optionalValuesSet.put(UPS_OPTIONAL_VALUES_KEY, upsOptional);	
		
		// resolveValues is filled from whatever optionalValuesCollection holds under this key
		// after the put above.
		upsOptional = (OptionalValues)optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);	
		resolveValues.copyFrom(upsOptional);
	
		resolveValuesHash = new Hashtable();
		//	Test every candidate UPS against the trigger expression
		Hashtable allSet = upsOptional.getOptionalValuesSet();	
		Enumeration en = allSet.keys();
		while (en.hasMoreElements()){
			Object ups = en.nextElement();						
			// The trigger expression is evaluated against "TMP", so each candidate is placed there
			// in turn; the last candidate stays in currentValues after the loop.
			currentValues.put("TMP", ups);
			
//			Resolve trigger expression
			DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
//			If not resolved, add UPS to resolveValuesHash
			if (!newExpr.resolveExpression()){
				// Candidates whose expression evaluates false are collected, keyed by the UPS and
				// labelled by its toString.
				resolveValuesHash.put(ups, ups.toString());
			}
		}
		prepareResolver(resolver);
		return invalidKey;
	}	
	
	/**
	 * Returns the toString of the "TMP_RES" entry, which must be present.
	 */
	protected static String getRuleLayerString1(Hashtable currentValues, OptionalValues resolveValues) {
		String tmpResultPrefix = "TMP_RES";
		Object collection = currentValues.get(tmpResultPrefix);
		return collection.toString();
	}

	/**
	 * Builds "<TMP_RES1> <resolveValues display> <TMP_RES2>", e.g. "Layer1 Stocks Rule";
	 * "TMP_RES1" and "TMP_RES2" must both be present.
	 */
	protected static  String getRuleLayerString2(Hashtable currentValues, OptionalValues resolveValues) {
		String tmpResultPrefix = "TMP_RES";
		Object collection = currentValues.get(tmpResultPrefix);
		Object value1 = currentValues.get(tmpResultPrefix + "1");
		Object value2 = currentValues.get(tmpResultPrefix + "2");
		Object value3 = currentValues.get(tmpResultPrefix + "3");

		// Rule layer + each property without id
		String result = value1.toString() + " ";
		String paperSet = resolveValues.getDisplay();
		result = result + paperSet + " " + value2.toString();
		return result;
	}
	
	protected void prepareResolver(IConflictResolver resolver) {
		Constraints constr = null;
		try {
			constr = Constraints.getInstance();
		} catch (Exception ex) {		
		}	
		String message = Constraints.getMessage(triggerNum);
		
		OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
		String display = followingValues.getDisplay();
		String followingSelection = Constraints.translate(display);		
		
		Object value = 	currentValues.get(key);		 
		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
		String valueDisplay = (String)followingValuesSet.get(value); 
		if (valueDisplay == null)   
			valueDisplay = value.toString();  
		else 
			valueDisplay = Constraints.simpleTranslate(valueDisplay); 				
			
		// Builds the conflicting label from the translated invalid key followed by the translated
		// "PaperSize" in parentheses, e.g. "Stock (Paper size)"; getString throws
		// MissingResourceException for an absent key.
		String conflictsWith = m_resourceBundle.getString(invalidKey) + " ("  +  m_resourceBundle.getString("PaperSize") + ")";
		// Null when the scan found no compatible paper size.
		String conflictsValue = current_p_size;

		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message,
										resolveValuesHash, resolveValuesHash.size()>0);			
		}	
}
