/*
 * Works out which side 2 print settings would clear a rule layer conflict. For each Boolean in the
 * "MediaSide2Print" optional values it sets the value on one fresh UPS, puts that UPS under "TMP"
 * and re-evaluates the trigger expression, removing from resolveValuesHash each value that keeps
 * the condition true. prepareResolver then passes the remaining values to the resolver with
 * display strings, using RuleLayerSide2PrintKeyResolverBuilder's formatter for the invalid side.
 * After the loop, the caller's "TMP" entry is put back.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class RuleLayerSide2ResolverBuilder extends ConflResBuilderAbst {

    
    @Override
    public String prepareConflictResolver(IConflictResolver aResolver) throws ConstrException {

        expr = DataExpression.goToPossibleReference(expr);
        
        invalidKey = expr.getAttribute("COL");
        StringTokenizer st = new StringTokenizer(invalidKey,"::");
        // Keeps the first ':'-delimited token of COL, so "Layer::x" gives "Layer".
        invalidKey = st.nextToken();
        
        OptionalValues side2OptionalValues = (OptionalValues) optionalValuesCollection.get(RuleLayerSide2PrintKeyResolverBuilder.SIDE2_OPTIONAL_VALUES_KEY);
        if (side2OptionalValues == null) {
            throw new ConstrException(RuleLayerSide2PrintKeyResolverBuilder.SIDE2_OPTIONAL_VALUES_KEY+" Key is not found in colection of optional values", triggerNum);
        }
        
        resolveValues.copyFrom(side2OptionalValues);
        // Starts as every value in resolveValues' set; the loop removes entries, leaving only
        // values that make the condition false.
        resolveValuesHash = resolveValues.getOptionalValuesSet();
        Hashtable all = side2OptionalValues.getOptionalValuesSet();
        Enumeration en = all.keys();
        
        // A single UPS, set up through initData, is reused for every candidate; only its side 2
        // print flag changes between evaluations.
        UPS ups = new UPS();
        try {
            ups.initData("UPS");
            
            // Saved so that "TMP" can be restored once all candidates are tested.
            Object savedObj = currentValues.get("TMP");
            
            
            while ( en.hasMoreElements() ) {
                // Keys must be Boolean; any other key makes the cast throw, and control jumps to
                // the catch, leaving "TMP" holding the test UPS.
                Boolean value = (Boolean) en.nextElement();
                ups.setMediaSide2Print(value);
                currentValues.put("TMP", ups);
                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                if ( newExpr.resolveExpression() ) { // Condition still true
                    resolveValuesHash.remove(value);
                }

            }
            currentValues.put("TMP", savedObj);
        }
        catch(Exception ex) {
            // Failures are printed, not rethrown, so prepareResolver still runs with whatever
            // values were removed up to that point.
            ex.printStackTrace();
        }
        
        prepareResolver(aResolver);
        
        return invalidKey;
    }

    
    /**
     * Returns the text to display the value
     */
    @Override
    protected String getInvalidValueDisplay(Constraints constr) {
        
        OptionalValues sizeOptional = (OptionalValues) optionalValuesCollection.get(RuleLayerSide2PrintKeyResolverBuilder.SIDE2_OPTIONAL_VALUES_KEY);

        Object upsObj = currentValues.get("TMP_RES3");
        Object upsObjValue = null;
        if (upsObj instanceof UPS)
            upsObjValue = ((UPS)upsObj).getMediaSide2Print();
        
        return RuleLayerSide2PrintKeyResolverBuilder.getRuleLayerUPSMemberString(currentValues, upsObjValue, sizeOptional);
    }    
    
    
    
    
    /**
     * Fills the resolver with the conflict information
     */
    @Override
    protected void prepareResolver(IConflictResolver resolver) {

        Constraints constr = null;
        try { constr = Constraints.getInstance(); } catch (Exception ex) {}
        String title = Constraints.getMessage(triggerNum);
        
        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
        String followingSelection = Constraints.translate(followingValues.getDisplay());
        // The trigger side comes from getTriggerValueDisplay and the invalid side from
        // getInvalidValueDisplay above.
        String valueDisplay = getTriggerValueDisplay(constr);
        
        OptionalValues invalidValues = (OptionalValues) optionalValuesCollection.get(invalidKey);
        String conflictsWith = Constraints.translate(invalidValues.getDisplay());
        String conflictsValue = getInvalidValueDisplay(constr);
        
        // When the selection names and the value texts both match, the conflicting side is blanked
        // so the same text is not shown twice.
        if ( followingSelection != null && followingSelection.equals(conflictsWith) &&
             valueDisplay != null && valueDisplay.equals(conflictsValue) ) {
            conflictsWith = "";
            conflictsValue = "";
        }
        
        // The flag is true when at least one side 2 value is left that makes the condition false.
        resolver.setInfo(conflictsWith,
                         conflictsValue,
                         followingSelection,
                         valueDisplay, 
                         title, 
                         resolveValuesHash, 
                         (resolveValuesHash.size() > 0));
        
    }

}
