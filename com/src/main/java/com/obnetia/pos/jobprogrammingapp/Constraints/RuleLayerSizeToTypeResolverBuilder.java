/*
 * Finds which media types would clear a rule layer conflict between paper size and media type. It
 * builds a UPS from the one stored under "TMP_RES3", sets each type from the "MediaType" optional
 * values on it, places it under "TMP" and re-evaluates the trigger expression, keeping the types
 * for which the condition becomes false, each with its translated label. prepareResolver then
 * shows the rule layer name from "TMP_RES", the current media type and the paper size, along with
 * the kept types. The static helpers need the TMP_RES1 and TMP_RES3 entries to be present in
 * currentValues.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class RuleLayerSizeToTypeResolverBuilder extends ConflResBuilderAbst {
    

    /**
     * In this entry, keys are media types and values are display keys that are translated before
     * being shown.
     */
    private static String TYPE_OPTIONAL_VALUES_KEY = "MediaType";
    private static String SIZE_OPTIONAL_VALUES_KEY = "PaperSizes";

    @Override
    public String prepareConflictResolver(IConflictResolver aResolver) throws ConstrException {

        expr = DataExpression.goToPossibleReference(expr);
        
        invalidKey = expr.getAttribute("COL");
        StringTokenizer st = new StringTokenizer(invalidKey,"::");
        // A COL that is empty or made only of colons makes nextToken throw NoSuchElementException.
        invalidKey = st.nextToken(); // keep only the part before "::"
        
        OptionalValues typeOptional = (OptionalValues)optionalValuesCollection.get(TYPE_OPTIONAL_VALUES_KEY);
        if (typeOptional == null) {
            throw new ConstrException(TYPE_OPTIONAL_VALUES_KEY+" Key is not found in colection of optional values", triggerNum);
        }
        
        resolveValues.copyFrom(typeOptional);
        
        resolveValuesHash = new Hashtable();
        Hashtable allTypes = typeOptional.getOptionalValuesSet(); // keyed by type, value is the display key
        Enumeration en = allTypes.keys();
        UPS oldUPS = (UPS) currentValues.get("TMP_RES3");
        // One new UPS built from the stored one takes every candidate type in turn, so the stored
        // UPS is not the one changed.
        UPS newUPS = new UPS (oldUPS); // Copy Constructor
        Constraints cnstr = null;
        // Failures of getInstance are ignored; the loop translates through the static
        // Constraints.translate either way.
        try { cnstr = Constraints.getInstance(); } catch (Exception ex) {}
        while ( en.hasMoreElements() ) {
            // Each key is used in its toString form, both to set the media type and as the key
            // stored in resolveValuesHash.
            String type = en.nextElement().toString();
            String displayedTypeKey = allTypes.get(type).toString();
            
            newUPS.setMediaType(type);
            // After the loop, "TMP" holds the UPS carrying the last type enumerated.
            currentValues.put("TMP", newUPS);
            DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
            // Types that keep the condition true are dropped; every other type maps to its
            // translated display key.
            if ( newExpr.resolveExpression() ) { // Condition still true
            }
            else
                resolveValuesHash.put(type, Constraints.translate(displayedTypeKey));
        }
        
        prepareResolver(aResolver);
        
        return invalidKey;
    }
    
    protected static String getRuleLayerString(Hashtable currentValues) {

        String TmpResultPrefix = "TMP_RES";
        Object collection = currentValues.get(TmpResultPrefix);

        return collection.toString();
    }

    /**
     * Builds "<TMP_RES1> <display>: <size>" from findSizeDispaly for the UPS paper size and
     * leading edge; e.g. "Rule A", "Paper size" and "A4" give "Rule A Paper size: A4".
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
     * Looks up the UPS media name in the type values to get its display key; a name that is not in
     * the set makes get return null, and toString then throws NullPointerException.
     */
    protected static String getRuleLayerTypeValueDisplay(Hashtable currentValues, OptionalValues resolveValues) {

        String TmpResultPrefix = "TMP_RES";
        Object rulePropValue = currentValues.get(TmpResultPrefix+"1"); // The variable or rule prop value 
        UPS ups = (UPS) currentValues.get(TmpResultPrefix+"3");
        String mediaTypeValue = ups.getMediaName();
        String displayedTypeKey = resolveValues.getOptionalValuesSet().get(mediaTypeValue).toString();
        Constraints cnstr = null;
        try { cnstr = Constraints.getInstance(); } catch (Exception ex) {}
        String displayedType = "";
        // The type is translated only when getInstance succeeded; otherwise the type part after ":
        // " stays empty.
        if ( cnstr != null )
            displayedType = Constraints.translate(displayedTypeKey);

        String res = rulePropValue.toString() + " ";
        String trays = resolveValues.getDisplay();
        res += trays + ": " + displayedType;
        return res;
    }

    /**
     * Returns the toString of the first tray whose getJTValue equals trayValue, or "" if none
     * matches; the keys of resolveValues must be TrayInfo.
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
        
        // Both sides name the rule layer from TMP_RES; the conflicting value shows the current
        // media type and the following value shows the paper size.
        String conflictsWith = getRuleLayerString(currentValues);
        String conflictsValue = getRuleLayerTypeValueDisplay(currentValues, resolveValues);
        String followingSelection = getRuleLayerString(currentValues);
        OptionalValues sizeOptional = (OptionalValues) optionalValuesCollection.get(SIZE_OPTIONAL_VALUES_KEY);
        String valueDisplay = getRuleLayerSizeValueDisplay(currentValues, sizeOptional);
        
        // The flag is true when at least one media type made the condition false.
        resolver.setInfo(conflictsWith,
                         conflictsValue,
                         followingSelection,
                         valueDisplay,  
                         title, 
                         resolveValuesHash, 
                         (resolveValuesHash.size() > 0));
    }

}
