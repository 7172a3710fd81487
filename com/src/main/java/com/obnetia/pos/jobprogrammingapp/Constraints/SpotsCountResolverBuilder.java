/*
 * Builds conflict texts for rules involving spot inks. prepareConflictResolver picks one invalid
 * key, taken from invalidKeyParam or from the expression, preferring mutable keys when several
 * appear. For a mutable key, the options are the values that leave the expression false. For a
 * not-mutable key, the option table is empty. When the key has no optional values at all, nothing
 * is set. Whenever the trigger key or the invalid key is "SpotInksObject", prepareResolver shows
 * the spot separation count from ConstraintsMethods.getSpotsCount in place of a value.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class SpotsCountResolverBuilder extends ConflResBuilderAbst {
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        expr = DataExpression.goToPossibleReference(expr);
        if (invalidKeyParam != null) {
            invalidKey = invalidKeyParam.getStringValue();
        }
        else {
            Vector vecKeys = DataExpression.getInvalidKeys(expr, key);
            if (vecKeys.size() == 0) {
                throw new ConstrException("Count of invalid keys in Autoresolver Builder = 0", triggerNum);
            }
            // With several candidates, DeleteNotMutable narrows the list. If none are left after
            // narrowing, the original list is kept and its first key is used.
            if (vecKeys.size() > 1) {
            	Vector v = DataExpression.DeleteNotMutable(vecKeys);
            	if (v.size() > 1)
            		throw new ConstrException("Count of invalid keys in Autoresolver Builder > 1", triggerNum);
            	if (v.size() != 0)
            		vecKeys = v;
            }
            invalidKey = (String) vecKeys.elementAt(0);
        }
        OptionalValues oldValues = (OptionalValues) optionalValuesCollection.get(invalidKey);
        // Without an optional-values entry, resolveValues and resolveValuesHash are not touched
        // here; prepareResolver checks for a null hash.
        if (oldValues != null) {
        	// Each value is tried under invalidKey, and those for which the expression holds are
        	// removed from the options. The saved value is restored afterwards.
        	if (oldValues.isMutable()) {
	            Object saveValue = currentValues.get(invalidKey);
	            resolveValues.copyFrom(oldValues);
	            resolveValuesHash = resolveValues.getOptionalValuesSet();
	            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
	            Enumeration en = oldValuesSet.keys();
	            while( en.hasMoreElements() ) {
	                Object obj = en.nextElement();
	                currentValues.put(invalidKey, obj);
	                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
	                if (newExpr.resolveExpression()) {
	                    resolveValuesHash.remove(obj);
	                }
	            }
	            currentValues.put(invalidKey, saveValue);
        	}
        	else {
	            resolveValues.copyFrom(oldValues);
	            resolveValuesHash = new Hashtable();
        	}
        }
        prepareResolver(resolver);
        return invalidKey;
    }
    

    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            constr = Constraints.getInstance();
        } catch (Exception e) {
        }
        String message = constr.getMessage(triggerNum);
        String followingSelection = "";
        String valueDisplay = "";
        String conflictsWith = "";
        String conflictsWithValueDisplay = "";
        // When the spot object is the trigger, the following side shows the spot count and the
        // conflicting side shows the invalid key's display.
        if (key.equals("SpotInksObject")) {
        	followingSelection = constr.translate("Spot_Separations_Count");
            Integer count = ConstraintsMethods.getSpotsCount(currentValues);
            valueDisplay = count.toString();
        	conflictsWith = constr.translate(resolveValues.getDisplay());
            conflictsWithValueDisplay = getInvalidValueDisplay(constr);
        }
        else {
		    OptionalValues followingValues = (OptionalValues)optionalValuesCollection.get(key);
        	followingSelection = constr.translate(followingValues.getDisplay());
		    valueDisplay = getTriggerValueDisplay(constr);
            // When the spot object is the invalid key, the conflicting side shows the spot count.
            if (invalidKey.equals("SpotInksObject")) {
            	conflictsWith = constr.translate("Spot_Separations_Count");
	            Integer count = ConstraintsMethods.getSpotsCount(currentValues);
	            conflictsWithValueDisplay = count.toString();
            }
            else {
	            conflictsWith = getTriggerValueDisplay(constr);
        		conflictsWithValueDisplay = constr.translate(resolveValues.getDisplay());
            }
        }
    	// False when the hash is null or empty.
    	boolean has_resolve_options = false;
    	if ( resolveValuesHash != null) {
            has_resolve_options = resolveValuesHash.size() > 0;
        }
    	resolver.setInfo(conflictsWith, conflictsWithValueDisplay, followingSelection, valueDisplay, message, resolveValuesHash, has_resolve_options);
    }

    /**
     * Returns the repeated-spot count from ConstraintsMethods.getRepeatsSpotCount as text.
     */
    private String getInvalidValueDisplay() {
        Integer count = ConstraintsMethods.getRepeatsSpotCount(currentValues);
        return count.toString();
    }

    /**
     * Returns the text of the value under "RepeatBlack".
     */
    private String getTriggerValueDisplay() {
        return currentValues.get("RepeatBlack").toString();
    }
}
