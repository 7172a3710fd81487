package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Creates StockUPSPaperSizeTriggerResolv object. In this object Autoresolver
 * will be called to resolve StockUPS - PaperSize constraint on change of
 * trigger. Table context changes business logic: when table context changes for
 * DataDocumentKey with two columns TABLE, changed key is TABLE, conflict key is
 * PaperSize.
 */
public class StockUPSPSTriggerReslBuilder extends AutoResolverBuilder {

	/**
	 * Loaded once per class from the default locale; if loading fails the field stays null and
	 * every getString call below throws a NullPointerException.
	 */
	static ResourceBundle m_resourceBundle;
	static {
		try {
			Locale locale = java.util.Locale.getDefault();
			m_resourceBundle = ResourceBundle.getBundle(
					"com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
		} catch (Exception exc) {
		}
	}
	/**
 * The method to be called internaly to generate possible results. It's 
 * overriden to support UPSPaperSize constraint.
 * @param resolver IConflictResolver The interface that need to be prepared
 */
	protected void prepareResolver(IConflictResolver resolver) {
		Constraints constr = null;
		try {
			constr = Constraints.getInstance();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		Constraints constraints =constr;
		// Constraints.getInstance failures are only printed, so constr may be null here and this
		// call would then throw.
		String message = constraints.getMessage(triggerNum);
		String followingSelection = "";
		// For the main stock the label is just the paper size name; any other key is prefixed with
		// its own resource label, e.g. "<key label> PaperSize".
		if (key.equals("MainStock")) {
			followingSelection = m_resourceBundle.getString("PaperSize");
		} else {
			followingSelection = m_resourceBundle.getString(key) + " "
					+ m_resourceBundle.getString("PaperSize");
		}
		String followingValue = getTriggerValueDisplay(constr);

		String conflictsWith = this.resolveValues.getDisplay();
		conflictsWith=constraints.translate(conflictsWith);
		
		// The invalid value is looked up in its own optional set so the user sees the display
		// string rather than the raw object; toString is the fallback when the set has no entry.
		Object invalidValue = currentValues.get(invalidKey);
		
		OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection
				.get(invalidKey);
		Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
		String invalidDisplay = (String) invalidOptionalSet.get(invalidValue);
		if (invalidDisplay == null)
			invalidDisplay = invalidValue.toString();
		invalidDisplay=constraints.simpleTranslate(invalidDisplay);
		
		// simpleTranslate may return null, so the raw value is used again as a second fallback.
		if (invalidDisplay == null)
			invalidDisplay = invalidValue.toString();
		resolver.setInfo(conflictsWith, invalidDisplay, followingSelection,
				followingValue, message, this.resolveValuesHash,
				resolveValuesHash.size() > 0);
	}

	/**
	 * The method to be called internaly to create display value for trigger for UPS
	 * parameter.
	 * @param constr Constraints - Constraints object for getting language and translation
	 * @return String - display value for trigger
	 */
	protected String getTriggerValueDisplay(Constraints constr) {

		String valueDisplay = null;

		String tmpResultPrefix = "TMP_RES";
	
		Object value1 = currentValues.get(tmpResultPrefix);
		Object value2 = currentValues.get(tmpResultPrefix + "1");
		Object value3 = currentValues.get(tmpResultPrefix + "2");
		
		 // Only TMP_RES2 is used; it must hold a UPS, otherwise the cast fails, and a null entry
		 // fails on getPaperSize.
		 UPS ups=(UPS)value3;
		 valueDisplay=ups.getPaperSize();
		 
		 Integer ups_leading_edge=ups.getLeadingEdge(); 
		 
		 PaperSizeUtils paperSizeUtils=PaperSizeUtils.getInstance();
		 OptionalValues optVal=(OptionalValues)optionalValuesCollection.get("PaperSizes");
		 
		 Hashtable p_sizezHash= optVal.getOptionalValuesSet();
		 Enumeration en_tr = p_sizezHash.keys();
		
		 while (en_tr.hasMoreElements()) {
			PaperSizeInfo ps_info = (PaperSizeInfo) en_tr.nextElement();
			 String p_s_val=ps_info.getPaper_Size();
			 // Only paper sizes whose name matches the UPS paper size are considered; with no
			 // match the raw UPS paper size name is returned.
			 if(!p_s_val.equals(valueDisplay)) continue;
			 // A custom size has no fixed dimensions, so the UPS height and width are appended and
			 // the leading edge is not checked.
			 if(paperSizeUtils !=null && paperSizeUtils.isCustomSize(p_s_val)){
				 Float sizeH=ups.getHeight();
				 Float sizeW=ups.getWidth();
				 valueDisplay=ps_info.toString()+" "+paperSizeUtils.buildSizeDispaly(sizeH, sizeW);
				 break;
			 }
			 Integer ps_leading_edge=ps_info.getLeadingEdge();
			 boolean leading_edge_compatible=false;
			 // Leading edges 1 and 2 are treated as interchangeable; any other value must match
			 // exactly. For example UPS edge 1 matches paper edge 2, but edge 3 matches only edge
			 // 3.
			 if(ups_leading_edge.equals(ps_leading_edge)){
				 leading_edge_compatible=true;
			 } else if(ups_leading_edge.intValue()==1 && ps_leading_edge.intValue()==2){
				 leading_edge_compatible=true;
			 } else if(ups_leading_edge.intValue()==2 && ps_leading_edge.intValue()==1){
				 leading_edge_compatible=true;
			 } else {
				 leading_edge_compatible=false;
			 }
			 if(leading_edge_compatible){
				 valueDisplay=ps_info.toString();
				 break;
			 }
		}
		
		return valueDisplay;
	}
	
	/**
	 * Preparing conflict resolver for table context change.
	 * There are two autoResolvers set for PaperSize constraint.
	 * One is for complete deleting all values from <code>OptionalValues</code>
	 * after stock change.
	 * Second is for trigger value change. This class prepares this one (complete deleting one is prapared declaratively).
	 * Resolver value is shown in the list of resolver pursuing next goals:
	 * 1. Removing all conflicted values for current context.
	 * 2. Current trigger  value must be still there.
	 * In TMP_RES and TMP_RES1 - tmp results of trigger and expression resolve
	 * @param resolver IConflictResolver - interface for diflog resolver.
	 * @return String is returned only to satisfy signature of caller
	 * @throws ConstrException
	 */
	public String prepareConflictResolver(IConflictResolver resolver)
			throws ConstrException {
		// The expression may be a reference; it is resolved to the real expression before any keys
		// are read from it.
		expr = DataExpression.goToPossibleReference(expr);
		if (invalidKeyParam != null) {
			invalidKey = invalidKeyParam.getStringValue();
		} else {
			Vector vecKeys = DataExpression.getInvalidKeys(expr, key);
			if (vecKeys.size() == 0)
				throw new ConstrException(
						"Count of invalid keys in Autoresolver Builder = 0",
						triggerNum);
			// Several candidate keys are narrowed to the mutable ones; exactly one mutable key is
			// required. If none is mutable, the first of the original candidates is used.
			if (vecKeys.size() > 1) {
				Vector v = DataExpression.DeleteNotMutable(vecKeys);
				if (v.size() > 1)
					throw new ConstrException(
							"Count of invalid keys in Autoresolver Builder > 1",
							triggerNum);
				if (v.size() != 0) {
					vecKeys = v;
				}
			}

			invalidKey = (String) vecKeys.elementAt(0);
		}
		OptionalValues oldValues = (OptionalValues) optionalValuesCollection
				.get(invalidKey);
		if (oldValues == null)
			throw new ConstrException("Key " + invalidKey
					+ " is not found in colection of optional values",
					triggerNum);
		// For a mutable key each optional value is tried in turn, and values that still satisfy
		// the expression are removed, so only conflicting values remain in resolveValuesHash.
		if (oldValues.isMutable()) {
			Object saveValue = currentValues.get(invalidKey);
			resolveValues.copyFrom(oldValues);
			this.resolveValuesHash = resolveValues.getOptionalValuesSet();
			Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
			Enumeration en = oldValuesSet.keys();
			while (en.hasMoreElements()) {
				Object obj = en.nextElement();
				currentValues.put(invalidKey, obj);
				DataExpression newExpr = new DataExpression(currentValues,
						expr, triggerNum);
				if (newExpr.resolveExpression()) {
					resolveValuesHash.remove(obj);
				}
			}
			// The original current value must be restored, because the loop above overwrote it
			// with each candidate in turn.
			currentValues.put(invalidKey, saveValue);
		} else {
			resolveValues.copyFrom(oldValues);
			// Immutable keys offer no resolving choices, so the hash is empty and setInfo receives
			// false.
			resolveValuesHash = new Hashtable();
		}
		prepareResolver(resolver);
		
		return invalidKey;
	}
}
