/*
 * Prepares the conflict resolver for a repeat-count conflict. prepareConflictResolver follows the
 * expression to a possible reference, resets the resolve-values hash to empty, and fills the
 * resolver. The repeat spot count is the conflicting value and the current RepeatBlack value is
 * the trigger.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Hashtable;

/**
 * Builds the conflict resolver for repeat count conflicts.
 */
class RepeatsCountResolverBuilder extends ConflResBuilderAbst {

	/**
	 * @param resolver resolver instance
	 * @return java.lang.String
	 */
	@Override
	public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
	
		this.expr = DataExpression.goToPossibleReference(this.expr);		
		this.resolveValuesHash = new Hashtable();
		prepareResolver(resolver);
		return this.invalidKey;
	}

	/**
	 * @param resolver
	 */
	@Override
	protected void prepareResolver(IConflictResolver resolver) {
		
	    Constraints constr = null;
	    try {
		    constr = Constraints.getInstance();
		} catch (Exception exc) {}
		
		String msg = Constraints.getMessage(this.triggerNum);
		String notifier = Constraints.translate("RepeatBlack");
		String notifierValue = getTriggerValueDisplay();
		String from = Constraints.translate("RepeatSpot");
		String fromValue = getInvalidValueDisplay();
		
        // When reached through prepareConflictResolver, resolveValuesHash is the empty table
        // created there, so the last argument is false and the resolver offers no choices.
        resolver.setInfo(from, fromValue, notifier,  notifierValue, msg, this.resolveValuesHash, this.resolveValuesHash.size() > 0);
	}

	//---------------------------------------------------------------
	/**
	 * @return java.lang.String
	 */
	private String getInvalidValueDisplay() {
		Integer count = ConstraintsMethods.getRepeatsSpotCount(this.currentValues);
		return count.toString();
	}

	//---------------------------------------------------------------
	/**
	 * @return java.lang.String
	 */
	private String getTriggerValueDisplay() {
		// Requires a RepeatBlack entry in currentValues; a missing entry makes toString throw
		// NullPointerException.
		return this.currentValues.get("RepeatBlack").toString();
	}
}
