package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Hashtable;

/**
 * Special Builder: this builder is responsible for creating Conflict Resolver instance
 * for Automatic Mode Conflict Resolving
 */
public class RuleLDispReslBuilder extends AutoResolverBuilder  {

    /**
     * Add notifier, conflicted value for both button name and message in the dialog. 
     */
    @Override
    protected void prepareResolver(IConflictResolver resolver) {

		Constraints constr = null;
		try {
			constr = Constraints.getInstance();
		} catch (Exception exc) {}

		String msg = Constraints.getMessage(triggerNum);

		String followingSelection = RuleLayerResolverBuilder.getRuleLayerString1(this.currentValues, this.resolveValues);
		String followingValue = RuleLayerResolverBuilder.getRuleLayerString2(this.currentValues, this.resolveValues);

		String conflictsWith = resolveValues.getDisplay();

		Object invalidValue = currentValues.get(invalidKey);

        // Throws if there is no OptionalValues entry for invalidKey. A missing display falls back
        // to toString and is not translated.
        OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
        Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
        String invalidDisplay = (String)invalidOptionalSet.get(invalidValue);
        if(invalidDisplay == null){
            invalidDisplay =  invalidValue.toString();
        }
		// Unlike the paper stock subclass, this uses the inherited resolveValuesHash, so selection
		// depends on whether that hash has entries.
		resolver.setInfo(conflictsWith, invalidDisplay, followingSelection,  followingValue, msg, resolveValuesHash, resolveValuesHash.size() > 0);
	}

}
