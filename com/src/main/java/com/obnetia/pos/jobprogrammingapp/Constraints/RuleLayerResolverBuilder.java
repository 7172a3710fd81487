/*
 * Builds a conflict resolver for a rule layer whose condition involves a paper set. It
 * re-evaluates the trigger expression once per available paper set, placing each candidate under
 * "TMP" in currentValues, and keeps as resolution choices the sets for which the expression no
 * longer holds. prepareConflictResolver must run first, since it fills invalidKey, resolveValues
 * and resolveValuesHash, which prepareResolver then hands to the resolver together with display
 * strings. The static helpers build those strings from the "TMP_RES" entries of currentValues.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Resolver offering the paper sets for which the rule layer condition no longer holds.
 */
public class RuleLayerResolverBuilder extends ConflResBuilderAbst {
    
    /**
     * Key under which optionalValuesCollection holds the paper sets whose keys become candidates;
     * if the entry is missing, preparation stops with a ConstrException that carries triggerNum.
     */
    private static String UPS_OPTIONAL_VALUES_KEY = "PaperSets";

    @Override
    public String prepareConflictResolver(IConflictResolver aResolver) throws ConstrException {

        expr = DataExpression.goToPossibleReference(expr);
        
        invalidKey = expr.getAttribute("COL");
        // StringTokenizer treats each ':' as a delimiter and skips leading ones, so "Layer::x",
        // "Layer:x" and ":Layer" all give "Layer"; an empty COL, or one made only of colons, makes
        // nextToken throw NoSuchElementException.
        StringTokenizer st = new StringTokenizer(invalidKey,"::");
        invalidKey = st.nextToken(); // keep only the part before "::"
        
        OptionalValues upsOptional = (OptionalValues)optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
        if (upsOptional == null) {
            throw new ConstrException(UPS_OPTIONAL_VALUES_KEY+" Key is not found in colection of optional values", triggerNum);
        }
        
        // resolveValues is filled from the paper-set entry here; getRuleLayerString2 later reads
        // its display name.
        resolveValues.copyFrom(upsOptional);
        
        // A new table on each call, so choices from an earlier run are not carried over; it ends
        // up mapping each accepted paper set to its toString text.
        resolveValuesHash = new Hashtable();
        Hashtable allPapersSet = upsOptional.getOptionalValuesSet();
        Enumeration en = allPapersSet.keys();
        while ( en.hasMoreElements() ) {
            Object ups = en.nextElement();
            
            // Each candidate overwrites "TMP" in the shared currentValues before a new
            // DataExpression is built over it, so the expression sees that candidate; after the
            // loop "TMP" still holds the last set enumerated.
            currentValues.put("TMP", ups);
            DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
            // Sets that keep the condition true are not offered; only those that make it false
            // become choices.
            if ( newExpr.resolveExpression() ) { // Condition still true
            }
            else
                resolveValuesHash.put(ups, ups.toString());
        }
        
        // Must come after the loop, because prepareResolver passes resolveValuesHash and its size
        // to the resolver.
        prepareResolver(aResolver);
        
        return invalidKey;
    }
    
    /**
     * Returns the toString of the "TMP_RES" entry; a missing entry throws NullPointerException.
     */
    protected static String getRuleLayerString1(Hashtable currentValues, OptionalValues resolveValues) {

        String TmpResultPrefix = "TMP_RES";
        Object collection = currentValues.get(TmpResultPrefix);

        return collection.toString();
    }

    
    /**
     * Builds "<TMP_RES1> <display of resolveValues> <TMP_RES3>", e.g. "Rule A", "Paper set" and a
     * TMP_RES3 whose toString is "Letter" give "Rule A Paper set Letter"; a missing TMP_RES1 or
     * TMP_RES3 throws NullPointerException.
     */
    protected static String getRuleLayerString2(Hashtable currentValues, OptionalValues resolveValues) {

        String TmpResultPrefix = "TMP_RES";
        Object collection = currentValues.get(TmpResultPrefix);
        Object invalidValue1 = currentValues.get(TmpResultPrefix+"1");
        Object invalidValue2 = currentValues.get(TmpResultPrefix+"2");
        Object invalidValue3 = currentValues.get(TmpResultPrefix+"3");

        String res = invalidValue1.toString() + " ";
        String seKey = resolveValues.getDisplay();
        res += seKey + " ";
        res += invalidValue3.toString();
        return res;
    }

    
    /**
     * True only when TMP_RES3 is a UPS whose IsIgenSefOnly reports true; a missing or non-UPS
     * value gives false.
     */
    protected static boolean isSEFOnly(Hashtable currentValues, OptionalValues resolveValues) {

        boolean res = false;
        String TmpResultPrefix = "TMP_RES";
        Object collection = currentValues.get(TmpResultPrefix);
        Object invalidValue1 = currentValues.get(TmpResultPrefix+"1");
        Object invalidValue2 = currentValues.get(TmpResultPrefix+"2");
        Object invalidValue3 = currentValues.get(TmpResultPrefix+"3");
        
        if (invalidValue3 instanceof UPS) {
            UPS ups = (UPS) invalidValue3;
            res = ups.IsIgenSefOnly();
        }

        return res;
    }
    
    /**
     * Fills the resolver with the conflict information
     */
    @Override
    protected void prepareResolver(IConflictResolver resolver) {

        Constraints constr = null;
        try { constr = Constraints.getInstance(); } catch (Exception ex) {}
        String title = Constraints.getMessage(triggerNum);
        
        // key must name an entry in optionalValuesCollection, otherwise getDisplay throws
        // NullPointerException.
        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
        String followingSelection = followingValues.getDisplay();
        followingSelection = Constraints.translate(followingSelection);
        
        Object val = currentValues.get(key);
        
        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
        
        // A current value missing from the set is shown by its toString without translation; one
        // that is found is shown as its translated display text.
        String valueDisplay = (String) followingValuesSet.get(val);
        if (valueDisplay == null)
            valueDisplay = val.toString();
        else
            valueDisplay = Constraints.simpleTranslate(valueDisplay);
        
        Object invalidValue = currentValues.get(invalidKey);
        OptionalValues invalidValues = (OptionalValues) optionalValuesCollection.get(invalidKey);
        // The conflicting side is described from the TMP_RES entries rather than from invalidKey's
        // optional values.
        String conflictsWith = getRuleLayerString1(currentValues, resolveValues);
        String conflictsValue = getRuleLayerString2(currentValues, resolveValues);
        
        // The last argument tells the resolver whether at least one paper set made the condition
        // false.
        resolver.setInfo(conflictsWith,
                         conflictsValue,
                         followingSelection,
                         valueDisplay, 
                         title, 
                         resolveValuesHash, 
                         (resolveValuesHash.size() > 0));
    }


}
