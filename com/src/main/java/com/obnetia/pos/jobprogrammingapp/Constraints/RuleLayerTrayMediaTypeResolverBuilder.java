/*
 * Resolves a conflict between a rule layer's tray and its media type. prepareConflictResolver
 * reads the current UPS from "TMP_RES3", finds its current tray and media names, and uses the
 * UPS's last modified property to choose which side to vary. If the tray changed last, candidates
 * vary the media type, and only when the UPS has no paper profile ID; otherwise they vary the
 * tray. The candidates are published under "PaperStocks" in the shared static map, read back, and
 * tested one by one through "TMP". prepareResolver then orders the labels by the same
 * last_modified value.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class RuleLayerTrayMediaTypeResolverBuilder extends ConflResBuilderAbst {
	private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
	/**
	 * current_tray and current_m_type are filled during the scans and stay null when nothing
	 * matches.
	 */
	private String current_tray = null;
	private String current_m_type = null;
	static ResourceBundle m_resourceBundle;
	/**
	 * Set in prepareConflictResolver and read again in prepareResolver, which therefore must run
	 * after it.
	 */
	private String last_modified = "";
	
	static {
		try {
			Locale locale = Locale.getDefault();
			m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
		} catch (Exception e) {
		}
	}
		
	public String prepareConflictResolver(IConflictResolver resolver)throws ConstrException{

		expr = DataExpression.goToPossibleReference(expr);
		invalidKey = expr.getAttribute("COL");
		// Splits on each ':' character, so "Stock::Tray" keeps only "Stock".
		StringTokenizer st = new StringTokenizer(invalidKey, "::");
		invalidKey = st.nextToken();		
		OptionalValues traysOptional = (OptionalValues)optionalValuesCollection.get("Trays");
		OptionalValues mediaTypesOptional = (OptionalValues)optionalValuesCollection.get("MediaType");
		OptionalValues iniOptVals = (OptionalValues)Constraints.m_optionalValuesSet.get(UPS_OPTIONAL_VALUES_KEY);

		// Both the tray and media type option sets are required; a missing one aborts with the
		// trigger number.
		if (traysOptional == null){
			throw new ConstrException("Trays Key is not found in colection of optional values", triggerNum);			
		}
		
		if(mediaTypesOptional == null){
			throw new ConstrException("MediaType Key is not found in colection of optional values", triggerNum);
		}
		
		UPS ups_current = (UPS)(currentValues.get("TMP_RES3"));
		
//		Determine current media and tray names
		Hashtable mediaTypesHash = mediaTypesOptional.getOptionalValuesSet();
		Enumeration en_m_t = mediaTypesHash.keys();
		while (en_m_t.hasMoreElements()){
			Object media_type = en_m_t.nextElement();				
			// Compares each media type key with the UPS media name through equals, and keeps the
			// key's toString.
			if (media_type.equals(ups_current.getMediaName()))
				current_m_type = media_type.toString();
		 }
		
		Hashtable traysHash = traysOptional.getOptionalValuesSet();
		Enumeration en_trs = traysHash.keys();
		while (en_trs.hasMoreElements()){
			TrayInfo tr_info = (TrayInfo)en_trs.nextElement();
			String tr_val = tr_info.getJTValue();				
			// When a tray matches, current_tray becomes the same JT value the UPS already holds.
			if (tr_val.equals(ups_current.getTray()))
				current_tray = tr_info.getJTValue();
		 }
		
		Hashtable ups_resolving_list = new Hashtable();
//		From UPS definition
		last_modified = ups_current.getLastModifiedProperty();
		
		// The tray was just chosen, so it is kept and each media type is offered; e.g. with types
		// A and B, two copies of the UPS are built, one per type.
		if(last_modified.equals("Tray")){
			Integer id = ups_current.getPaperProfileID();
			// With a paper profile ID no media candidates are built and the list stays empty.
			if (id == null){
				en_m_t = mediaTypesHash.keys();
				while (en_m_t.hasMoreElements()){
					Object media_type = en_m_t.nextElement();
					
					System.out.println("=======================================>> Media Type for resolving: "+media_type);
					
					UPS temp = new UPS(ups_current);
					temp.setMediaName(media_type.toString());
					temp.setPresentation(media_type.toString());
					ups_resolving_list.put(temp, media_type.toString());
				}
			}
		}
		else{
			// Any other last-modified property keeps the media type and offers every tray, keyed
			// by the UPS copy and mapped to the tray's display key.
			en_trs = traysHash.keys();
			while (en_trs.hasMoreElements()){
				TrayInfo tr_info = (TrayInfo)en_trs.nextElement();
				UPS temp = new UPS(ups_current);
				temp.setTray(tr_info.getJTValue());
				temp.setPresentation(tr_info.toString());
				ups_resolving_list.put(temp, tr_info.getDisplayKey());
			}
		}
		
		OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_resolving_list);
		// Overwrites the shared "PaperStocks" entry, then fills resolveValues from whatever
		// optionalValuesCollection holds under that key.
		Constraints.m_optionalValuesSet.put(UPS_OPTIONAL_VALUES_KEY, upsOptional);	
		
		upsOptional = (OptionalValues)optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);	
		resolveValues.copyFrom(upsOptional);
	
		resolveValuesHash = new Hashtable();
		//	Test every candidate UPS against the trigger expression
		Hashtable allSet = upsOptional.getOptionalValuesSet();	
		Enumeration en = allSet.keys();
		while (en.hasMoreElements()){
			Object ups = en.nextElement();						
			// Each candidate is evaluated through "TMP"; those whose expression evaluates false
			// become resolution options.
			currentValues.put("TMP", ups);
			
//			Resolve trigger expression
			DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
//			If not resolved, add UPS to resolveValuesHash
			if (!newExpr.resolveExpression()){
				resolveValuesHash.put(ups, ups.toString());
			}
		}
		prepareResolver(resolver);
		return invalidKey;
	}	
	
	protected static String getRuleLayerString1(Hashtable currentValues, OptionalValues resolveValues) {
		String tmpResultPrefix = "TMP_RES";
		Object collection = currentValues.get(tmpResultPrefix);
		return collection.toString();
	}

	protected void prepareResolver(IConflictResolver resolver) {
		Constraints constr = null;
		try {
			constr = Constraints.getInstance();
		} catch (Exception ex) {		
			ex.printStackTrace();
		}	
		String message = Constraints.getMessage(triggerNum);
		
		String followingSelection = "";
		String valueDisplay = "";
		String conflictsWith = "";
		String conflictsValue = "";
		
		// key must exist in the resource bundle, otherwise getString throws
		// MissingResourceException.
		String stockName = m_resourceBundle.getString(key);
		
		// The side that changed last is the following selection and the other side is the
		// conflict; e.g. after a tray change the texts read "Stock (Tray)" with the current tray,
		// conflicting with "Stock (Media type)" with the current media type.
		if(last_modified.equals("Tray")){
			followingSelection = stockName + " (" +  m_resourceBundle.getString("Tray") + ")";
			conflictsWith = stockName + " (" +  m_resourceBundle.getString("MediaType") + ")";
			valueDisplay = current_tray;
			conflictsValue = current_m_type;
		}
		else{
			followingSelection = stockName + " (" +  m_resourceBundle.getString("MediaType") + ")";
			conflictsWith = stockName + " (" +  m_resourceBundle.getString("Tray") + ")";
			valueDisplay = current_m_type;
			conflictsValue = current_tray;
		}
				
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message,
										resolveValuesHash, resolveValuesHash.size()>0);			
		}	
}
