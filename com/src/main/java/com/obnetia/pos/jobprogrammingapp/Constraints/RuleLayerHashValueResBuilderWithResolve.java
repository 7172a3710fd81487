/*
 * Builds the list of values that can resolve a constraint conflict on one key of a rule layer's
 * hash. prepareConflictResolver reads that key and tries each optional value in a temporary copy
 * of the rule value. It drops the values for which the expression still holds and restores the
 * original, and prepareResolver then hands the texts and the remaining choices to the resolver.
 * The rule value in currentValues is swapped during the loop, so the restore after the loop must
 * come before anything else reads it.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;

import java.util.Enumeration;
import java.util.Hashtable;

public class RuleLayerHashValueResBuilderWithResolve extends RuleLayerHashValueResBuilder
{

   public String prepareConflictResolver(IConflictResolver resolver)
       throws ConstrException
    {
        expr = DataExpression.goToPossibleReference(expr);


        // Only the first param of resolveGroup is examined; if it is not named
        // RULE_LAYER_HASH_KEY, the key stays empty and the lookup below uses the empty key.
        resolveGroup.rewindParams();
        IDataParam param = resolveGroup.nextIDataParam();
        String invalidKeyForOptionalValues="";
        if ( param != null )
        {
            String name = param.getAttribute( "NAME" );
            if ( "RULE_LAYER_HASH_KEY".equals(name))
            {
                invalidKeyForOptionalValues = param.getStringValue();
            }
        }

        if (invalidKeyParam!=null) {
            invalidKey=invalidKeyParam.getStringValue();
        }

        // A key without optional values cannot be resolved, so it fails with the trigger number
        // attached.
        OptionalValues oldValues=(OptionalValues) optionalValuesCollection.get(invalidKeyForOptionalValues);
        if (oldValues==null)
        {
            throw new ConstrException(
                    "Key "+invalidKeyForOptionalValues+" is not found in colection of optional values",
                    triggerNum);
        }

        // если Optional values immutable, то набор значений для resolve пуст
        if (oldValues.isMutable())
        {
            // The rule value is under "TMP" when it is the last value reached, else under "TMP_RES2".
            String ruleValueKey = (currentValues.get("TMP") instanceof RuleValue) ? "TMP" : "TMP_RES2";
            Object saveRuleValueObj = currentValues.get(ruleValueKey);
            Object saveObjValue = null;
            if (saveRuleValueObj instanceof RuleValue) {
                saveObjValue = ((RuleValue) saveRuleValueObj).
                    getValuesHash().get(invalidKeyForOptionalValues);

                // Starts from a full copy of the old choices; resolveValuesHash then loses each
                // candidate that still conflicts.
                resolveValues.copyFrom(oldValues);
                resolveValuesHash=resolveValues.getOptionalValuesSet();
                Hashtable oldValuesSet=oldValues.getOptionalValuesSet();
                for (Enumeration enumeration=oldValuesSet.keys();enumeration.hasMoreElements();)
                {
                    Object obj= enumeration.nextElement();
                    // Tries each candidate on a copy placed under that key. Values for which the
                    // expression still resolves true are removed from the choices. In this flow, a
                    // true result therefore means the candidate still conflicts.
                    RuleValue ruleValueObj=new RuleValue((RuleValue) saveRuleValueObj);
                    ruleValueObj.getValuesHash().put(invalidKeyForOptionalValues,obj);
                    currentValues.put(ruleValueKey,ruleValueObj);
                    DataExpression newExpr=new DataExpression(currentValues,expr,triggerNum);
                    if (newExpr.resolveExpression())
                    {
                        resolveValuesHash.remove(obj);
                    }

                }
                ((RuleValue) saveRuleValueObj).
                    getValuesHash().put(invalidKeyForOptionalValues,saveObjValue);
                currentValues.put(ruleValueKey,saveRuleValueObj);
            }

        }
        else
        {
            // Immutable values give an empty choice set, so the size check in prepareResolver
            // passes false as the resolver's last argument.
            resolveValues.copyFrom(oldValues);
            resolveValuesHash=new Hashtable();
        }
        prepareResolver(resolver);


        return invalidKey;
    }

    protected void prepareResolver(IConflictResolver resolver)
    {
        Constraints constr=null;
        try {	constr = Constraints.getInstance();
                 }
        catch(Exception exc){}

        String message = constr.getMessage(triggerNum);

        // Display names for the following key and the invalid key are translated; the trigger
        // value and invalid value texts come from helper methods.
        OptionalValues followingValues=(OptionalValues) optionalValuesCollection.get(key);
        String followingSelection = constr.translate(followingValues.getDisplay());
        String valueDisplay = getTriggerValueDisplay(constr);

        OptionalValues invalidOptValues=(OptionalValues) optionalValuesCollection.get(invalidKey);
        String conflictsWith = constr.translate(invalidOptValues.getDisplay());
        String invalidDisplay = getInvalidValueDisplay(constr);

        // When both the selection name and the value text match, the conflict texts are blanked so
        // the same thing is not shown twice.
        if(followingSelection != null && followingSelection.equals(conflictsWith) &&
        valueDisplay != null && valueDisplay.equals(invalidDisplay))
        {
        	conflictsWith = "";
        	invalidDisplay = "";
        }

        // The last argument is true only when at least one resolving value remains.
        resolver.setInfo(conflictsWith,invalidDisplay,followingSelection,valueDisplay,
                                message,
                                resolveValuesHash,

                                resolveValuesHash.size()>0 );
    }

}
