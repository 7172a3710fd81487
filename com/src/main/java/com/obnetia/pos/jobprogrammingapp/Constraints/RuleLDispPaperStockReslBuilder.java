/*
 * Builds the automatic-mode conflict resolver for a rule-layer paper stock conflict, printing
 * trace lines to standard output as it goes. prepareResolver takes the two rule-layer description
 * strings and appends the translated SEF_only note when it applies. It looks up the invalid
 * value's display text and passes the resolver an empty option table, so no choice is offered. The
 * two display helpers translate a found display string or fall back to the raw value's toString.
 * prepareConflictResolver wraps the inherited preparation and returns an empty string when it
 * throws.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Hashtable;

/**
 * Special Builder: this builder is responsible for creating Conflict Resolver instance
 * for Automatic Mode Conflict Resolving
 */
public class RuleLDispPaperStockReslBuilder extends RuleLDispReslBuilder {
    
    /**
     * Add notifier, conflicted value for both button name and message in the dialog. 
     */
    @Override
    protected void prepareResolver(IConflictResolver resolver) {
        
        System.out.println("RuleLDispPaperStockReslBuilder::prepareResolver() ---->  called");
        
        Constraints constr = null;
        try {
            constr = Constraints.getInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        String msg = Constraints.getMessage(triggerNum);

		String followingSelection = RuleLayerResolverBuilder.getRuleLayerString1(this.currentValues, this.resolveValues);
		String followingValue = RuleLayerResolverBuilder.getRuleLayerString2(this.currentValues, this.resolveValues);

		// When the layer is SEF-only, a value such as "X" becomes "X" plus a space and the
		// translated SEF_only text.
		boolean SEFOnly = RuleLayerResolverBuilder.isSEFOnly(this.currentValues, this.resolveValues);
        if(SEFOnly){
            followingValue += " " + Constraints.translate("SEF_only");
        }
        
        System.out.println("RuleLDispPaperStockReslBuilder::prepareResolver() ---->  followingSelection: "+followingSelection);
        System.out.println("RuleLDispPaperStockReslBuilder::prepareResolver() ---->  followingValue: "+followingValue);
        
		String conflictsWith = resolveValues.getDisplay();

		Object invalidValue = currentValues.get(invalidKey);
        System.out.println("RuleLDispPaperStockReslBuilder::prepareResolver() ---->  invalidValue: "+invalidValue);
        
        // optionalValuesCollection must hold an OptionalValues entry for invalidKey; otherwise the
        // next line throws.
        OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        String invalidDisplay = (String)invalidOptionalSet.get(invalidValue);
        // Translation happens before the null check here, so the toString fallback applies only
        // when the translated result is null.
        invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
        System.out.println("RuleLDispPaperStockReslBuilder::prepareResolver() ---->  invalidDisplay: "+invalidDisplay);
        if(invalidDisplay == null){
            invalidDisplay =  invalidValue.toString();
        }
        
        System.out.println("RuleLDispPaperStockReslBuilder::prepareResolver() ---->  conflictsWith = "+conflictsWith+",  invalidDisplay = "+invalidDisplay);
        
		// A fresh empty table replaces any collected values, so the last argument is false and no
		// options are listed.
		resolveValuesHash = new Hashtable();
        // The conflicting name and value come first, followed by the rule-layer lines as the
        // following selection.
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection,  followingValue, msg, resolveValuesHash, resolveValuesHash.size() > 0);
        
	}
    
    
    /**
     * Looks up the display text for the current value under invalidKey. A mapped value, such as 2
     * mapped to a paper name, returns its translated name; an unmapped value such as 7 returns "7"
     * untranslated.
     */
    @Override
    protected String getInvalidValueDisplay(Constraints constr) {
        
        System.out.println("RuleLDispPaperStockReslBuilder::getInvalidValueDisplay() ---->  called");
        
        String invalidDisplay = null;
        Object invalidValue = currentValues.get(invalidKey);
        
        OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        invalidDisplay = (String)invalidOptionalSet.get(invalidValue);
        if(invalidDisplay == null){
            invalidDisplay =  invalidValue.toString();
        }
        else{
            invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
        }
        
        System.out.println("RuleLDispPaperStockReslBuilder::getInvalidValueDisplay() ---->  invalidKey = "+invalidKey+",  invalidDisplay = "+invalidDisplay);
        return invalidDisplay;
    }
    
    /**
     * Same lookup as getInvalidValueDisplay, but for the trigger key; the current value must be
     * non-null when it has no display entry.
     */
    @Override
    protected String getTriggerValueDisplay(Constraints constr){
        
        System.out.println("RuleLDispPaperStockReslBuilder::getTriggerValueDisplay() ---->  called");
        
        String valueDisplay = null;
        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get (key);
     
        Object value = currentValues.get (key);
    
        Hashtable followingValuesSet = followingValues.getOptionalValuesSet ();
  
        valueDisplay = (String)followingValuesSet.get(value);
        if(valueDisplay == null){
            valueDisplay =  value.toString();
        }
        else{
            valueDisplay = Constraints.simpleTranslate(valueDisplay);
        }
        
        System.out.println("RuleLDispPaperStockReslBuilder::getTriggerValueDisplay() ---->  key = "+key+",  valueDisplay = "+valueDisplay);

        return valueDisplay;
       
    }
    
    /**
     * Prepares the resolver and returns the invalid key reported by the base builder,
     * or an empty string if preparing failed.
     * @param resolver The Resolver dialog
     * @return the invalid key
     */
    @Override
    public String prepareConflictResolver( IConflictResolver resolver )
    {
        // Default result, returned when the inherited preparation throws.
        String ret = "";
        
        try {
            // Any exception is printed and swallowed, so callers get an empty key instead of a
            // ConstrException.
            ret = super.prepareConflictResolver( resolver );
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        System.out.println("RuleLDispPaperStockReslBuilder::prepareConflictResolver() ---->  invalidKey = "+ret);
        return ret;
    }
}
