/*
 * Builds the texts a conflict resolver shows when a rule-layer stock ID conflicts with another
 * value, and supplies display strings for the trigger value and the invalid value. prepareResolver
 * reads the option set and current value stored under key and turns that value into a label. It
 * then joins the inherited rule-layer strings into the conflicting side and hands everything to
 * resolver.setInfo. Both display helpers use the same lookup: a value found in its option set
 * shows its translated display key, and any other value shows its own toString.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Hashtable;

public class RuleLayerStockIDResolverBuilder extends RuleLayerResolverBuilder {

	/**
	 * Depends on key, invalidKey, triggerNum, currentValues, optionalValuesCollection and
	 * resolveValues being set on the inherited builder first; key must map to an OptionalValues in
	 * the collection, or the cast or getDisplay call fails.
	 */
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
		// The option set maps a stored value to a display key, so a value with no entry falls back
		// to its raw toString instead of a translated label.
		String valueDisplay = (String)followingValuesSet.get(value); 
		if (valueDisplay == null)   
			valueDisplay = value.toString();  
		else  
			valueDisplay = Constraints.simpleTranslate(valueDisplay); 				
				
		
		Object invalidValue = currentValues.get(invalidKey);
		OptionalValues  invalidOptional = 
						(OptionalValues)optionalValuesCollection.get(invalidKey);	
		
		String conflictsWith = getRuleLayerString1(currentValues, resolveValues);
		String conflictsValue = getRuleLayerString2(currentValues, resolveValues);

		// When the inherited SEF-only check holds, a space and the translated "SEF_only" label are
		// appended to the conflicting value, so "X" becomes "X " followed by that label.
		boolean SEFOnly = RuleLayerResolverBuilder.isSEFOnly(currentValues, resolveValues);
		if(SEFOnly)
			conflictsValue = conflictsValue + " " + Constraints.translate("SEF_only");
		
		// A fresh empty table is passed, so setInfo receives no candidates here and the final
		// flag, size()>0, is false.
		resolveValuesHash = new Hashtable();
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message,
										resolveValuesHash, resolveValuesHash.size()>0);			
	} 
	
	/**
	 * Returns the label for the value stored under invalidKey, using the same rule: a translated
	 * display key when the invalid option set holds the value, otherwise its toString.
	 */
	protected String getInvalidValueDisplay(Constraints constr){
		System.out.println("RuleLayerStockIDResolverBuilder::getInvalidValueDisplay() ---->  called");
		
		String invalidDisplay = null;		
		Object invalidValue = currentValues.get(invalidKey);
		OptionalValues  invalidOptional = 
						(OptionalValues)optionalValuesCollection.get(invalidKey);	
		Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
		invalidDisplay = (String)invalidOptionalSet.get(invalidValue); 
		if (invalidDisplay == null)   
			invalidDisplay = invalidValue.toString();  
		else  
			invalidDisplay = Constraints.simpleTranslate(invalidDisplay); 
				
		System.out.println("RuleLayerStockIDResolverBuilder::getInvalidValueDisplay() ---->  invalidKey = " + invalidKey + ",  invalidDisplay = " + invalidDisplay);
		return invalidDisplay;
	}
	
	/**
	 * Same lookup as getInvalidValueDisplay, applied to the value and option set stored under key.
	 */
	protected String getTriggerValueDisplay(Constraints constr){
		System.out.println("RuleLayerStockIDResolverBuilder::getTriggerValueDisplay() ---->  called");
		
		String valueDisplay = null;		
		OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);		
		Object value = 	currentValues.get(key);		 
		Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
		valueDisplay = (String)followingValuesSet.get(value); 
		if (valueDisplay == null)   
			valueDisplay = value.toString();  
		else  
			valueDisplay = Constraints.simpleTranslate(valueDisplay); 				
		System.out.println("RuleLayerStockIDResolverBuilder::getTriggerValueDisplay() ---->  key = " + key + ", "+" valueDisplay = " + valueDisplay);
		return valueDisplay;
	}
}
