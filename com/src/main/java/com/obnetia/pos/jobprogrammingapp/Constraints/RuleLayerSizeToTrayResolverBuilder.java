/*
 * Finds which trays would clear a rule layer conflict between paper size and tray. It builds a UPS
 * from the one stored under "TMP_RES3", sets each tray from the "Trays" optional values on it,
 * places it under "TMP" and re-evaluates the trigger expression, keeping the trays for which the
 * condition becomes false. prepareResolver then shows the rule layer name from "TMP_RES", the
 * current tray and the paper size of the stored UPS, along with the kept trays. The static helpers
 * need the TMP_RES1 and TMP_RES3 entries to be present in currentValues.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class RuleLayerSizeToTrayResolverBuilder extends ConflResBuilderAbst {
    

    /**
     * Keys of this entry are cast to TrayInfo, both in the loop and in getTrayDisplay.
     */
    private static String TRAY_OPTIONAL_VALUES_KEY = "Trays";
    /**
     * Supplies only the display name that precedes the paper size text.
     */
    private static String SIZE_OPTIONAL_VALUES_KEY = "PaperSizes";

    @Override
    public String prepareConflictResolver(IConflictResolver aResolver) throws ConstrException {

        expr = DataExpression.goToPossibleReference(expr);
        
        invalidKey = expr.getAttribute("COL");
        StringTokenizer st = new StringTokenizer(invalidKey,"::");
        invalidKey = st.nextToken(); // keep only the part before "::"
        
        OptionalValues trayOptional = (OptionalValues)optionalValuesCollection.get(TRAY_OPTIONAL_VALUES_KEY);
        if (trayOptional == null) {
            throw new ConstrException(TRAY_OPTIONAL_VALUES_KEY+" Key is not found in colection of optional values", triggerNum);
        }
        
        resolveValues.copyFrom(trayOptional);
        
        resolveValuesHash = new Hashtable();
        Hashtable allTrays = trayOptional.getOptionalValuesSet();
        Enumeration en = allTrays.keys();
        // Candidate trays are set on a new UPS built from the stored one rather than on the stored
        // one itself; that new UPS is reused for every tray.
        UPS oldUPS = (UPS) currentValues.get("TMP_RES3");
        UPS newUPS = new UPS (oldUPS); // Copy Constructor
        while ( en.hasMoreElements() ) {
            Object tray = en.nextElement();
            
            // The tray is applied as its getJTValue, the same form that getTrayDisplay later
            // compares with getTray.
            newUPS.setTray(((TrayInfo)tray).getJTValue());
            // After the loop, "TMP" holds the UPS carrying the last tray enumerated.
            currentValues.put("TMP", newUPS);
            DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
            // Trays that leave the condition true are dropped; every other tray maps to its
            // toString text.
            if ( newExpr.resolveExpression() ) { // Condition still true
            }
            else
                resolveValuesHash.put(tray, tray.toString());
        }
        
        prepareResolver(aResolver);
        
        return invalidKey;
    }
    
    /**
     * Returns the toString of "TMP_RES"; prepareResolver uses it for both the conflicting and the
     * following selection names.
     */
    protected static String getRuleLayerString(Hashtable currentValues) {

        String TmpResultPrefix = "TMP_RES";
        Object collection = currentValues.get(TmpResultPrefix);

        return collection.toString();
    }

    /**
     * Builds "<TMP_RES1> <display>: <size>", with size taken from findSizeDispaly for the UPS
     * paper size and leading edge; e.g. "Rule A", "Paper size" and "A4" give "Rule A Paper size:
     * A4".
     */
    protected static String getRuleLayerSizeValueDisplay(Hashtable currentValues, OptionalValues resolveValues) {

        String TmpResultPrefix = "TMP_RES";
        Object rulePropValue = currentValues.get(TmpResultPrefix+"1"); // The variable or rule prop value 
        UPS ups = (UPS) currentValues.get(TmpResultPrefix+"3"); 
            String sizeValue = ups.getPaperSize();
            Integer leading = ups.getLeadingEdge();
            String displayedSize = PaperSizeUtils.getInstance().findSizeDispaly(sizeValue, leading);

        String res = rulePropValue.toString() + " ";
        String trays = resolveValues.getDisplay();
        res += trays + ": " + displayedSize ;
        return res;
    }

    
    /**
     * Same format for the tray: getTrayDisplay turns the UPS tray value into the matching tray's
     * toString, or into an empty string if no tray matches.
     */
    protected static String getRuleLayerValueDisplay(Hashtable currentValues, OptionalValues resolveValues) {

        String TmpResultPrefix = "TMP_RES";
        Object rulePropValue = currentValues.get(TmpResultPrefix+"1"); // The variable or rule prop value 
        String trayValue = ((UPS) currentValues.get(TmpResultPrefix+"3")).getTray();
            

        String res = rulePropValue.toString() + " ";
        String trays = resolveValues.getDisplay();
        res += trays + ": " + getTrayDisplay(trayValue, resolveValues);
        return res;
    }

    /**
     * Linear search over the tray keys, returning the toString of the first tray whose getJTValue
     * equals trayValue, or "" if none matches; if two trays share a value, which one wins depends
     * on Hashtable enumeration order. A null trayValue throws once any tray is examined.
     */
    protected static String getTrayDisplay(String trayValue, OptionalValues resolveValues) {
        
        String res = "";
        
        Hashtable allTrays = resolveValues.getOptionalValuesSet();
        Enumeration en = allTrays.keys();
        while ( en.hasMoreElements() ) {
            TrayInfo tray = (TrayInfo) en.nextElement();
            if ( trayValue.equals(tray.getJTValue()) ) {
                res = tray.toString();
                break;
            }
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
        
        // Both sides name the same rule layer; the conflicting value shows the current tray and
        // the following value shows the paper size.
        String conflictsWith = getRuleLayerString(currentValues);
        String conflictsValue = getRuleLayerValueDisplay(currentValues, resolveValues);
        String followingSelection = getRuleLayerString(currentValues);
        OptionalValues sizeOptional = (OptionalValues) optionalValuesCollection.get(SIZE_OPTIONAL_VALUES_KEY);
        String valueDisplay = getRuleLayerSizeValueDisplay(currentValues, sizeOptional);
        
        // The flag is true when at least one tray made the condition false.
        resolver.setInfo(conflictsWith,
                         conflictsValue,
                         followingSelection,
                         valueDisplay, 
                         title, 
                         resolveValuesHash, 
                         (resolveValuesHash.size() > 0));
    }

}
