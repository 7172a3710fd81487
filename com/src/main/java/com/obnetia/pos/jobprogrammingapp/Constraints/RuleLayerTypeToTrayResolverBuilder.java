/*
 * Builds a conflict dialog in which the user picks a tray for a rule layer whose media type is in
 * conflict. Each tray from the "Trays" optional values is tried on a copy of the layer UPS held in
 * "TMP_RES3", and the trays the constraint expression rejects become the choices. The static
 * helpers turn the "TMP_RES" entries into labels made of the rule text, a field name and its
 * displayed value, which prepareResolver hands to the resolver.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * For RuleLayers Type resolver. Choser for the tray will be shown in this resolver.
 *
 */
public class RuleLayerTypeToTrayResolverBuilder extends ConflResBuilderAbst
{
    /**
     * Keys into optionalValuesCollection for the tray choices and for the media type labels.
     */
    private static String TRAY_OPTIONAL_VALUES_KEY="Trays";
    private static String TYPE_OPTIONAL_VALUES_KEY="MediaType";

    /* 
     * Get successed values for current item
     */
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
    {
        expr =DataExpression.goToPossibleReference(expr);
        
        invalidKey = expr.getAttribute("COL");
        StringTokenizer st=new StringTokenizer(invalidKey,"::");
            // Keeps only the text before the first ':' of the COL attribute, so "Trays::X" gives
            // "Trays".
            invalidKey=st.nextToken();
        OptionalValues trayOptional = (OptionalValues) optionalValuesCollection
                .get(TRAY_OPTIONAL_VALUES_KEY);
        if (trayOptional == null)
        {
            throw new ConstrException( TRAY_OPTIONAL_VALUES_KEY + " Key is not found in colection of optional values",
                    triggerNum);
        }
        resolveValues.copyFrom(trayOptional);
        
        // A new table collects only the rejected trays, keyed by TrayInfo with its toString as the
        // display text.
        resolveValuesHash =new Hashtable();
        Hashtable allTrays = trayOptional.getOptionalValuesSet();
        Enumeration enumeration = allTrays.keys();
        
        UPS oldUPS=(UPS)currentValues.get("TMP_RES3");
        // Working on a copy means setting trays on the candidate leaves the layer UPS in
        // "TMP_RES3" unchanged.
        UPS newUPS= new UPS(oldUPS); 
        
        //for each tray:
        while (enumeration.hasMoreElements())
        {           
            // Keys of the tray set are TrayInfo objects; their JT value is what a UPS stores as
            // its tray.
            Object tray = enumeration.nextElement();
            
            newUPS.setTray(((TrayInfo)tray).getJTValue());
            
            // The expression reads the candidate from "TMP"; after the loop "TMP" holds the copy
            // with the last tray tried.
            currentValues.put("TMP",newUPS);

            DataExpression newExpr = new DataExpression(currentValues,expr,triggerNum);
            if (!newExpr.resolveExpression())
            {
                resolveValuesHash.put(tray, tray.toString());
            }
        }
    
        // prepare resolver:
        prepareResolver(resolver);
        
        return invalidKey;
    }

    protected static String getRuleLayerString(Hashtable currentValues)
    {
        String tmpResultPrefix ="TMP_RES";
        Object collection = currentValues.get(tmpResultPrefix);
        // Throws NullPointerException if currentValues has no "TMP_RES" entry.
        return collection.toString();
    }
    
    protected static String getRuleLayerTypeValueDisplay(Hashtable currentValues,OptionalValues resolveValues)
    {
        String tmpResultPrefix ="TMP_RES"; 
        Object rulePropValue = currentValues.get(tmpResultPrefix+"1");
        UPS ups=(UPS)currentValues.get(tmpResultPrefix+"3");
        String mediaTypeValue=ups.getMediaName();
        // The media name must be a key in the given set, or get returns null and toString throws;
        // the mapped value is a translation key.
        String displayedTypeKey=resolveValues.getOptionalValuesSet().get(mediaTypeValue).toString();
        Constraints cnstr = null;
        try
        {
            cnstr = Constraints.getInstance();
        }
        catch (Exception e)
        {
        }
        String displayedType="";
        // Translation is done only when a Constraints instance could be obtained; otherwise the
        // type part of the label stays empty.
        if(cnstr != null)
        {
            displayedType = Constraints.translate(displayedTypeKey);
        }
        String result = rulePropValue.toString() + " ";
        String trays=resolveValues.getDisplay();
        // For example, TMP_RES1 "Rule 2", display "Media Type" and translated "Plain" give "Rule 2
        // Media Type: Plain".
        result +=trays+": "+displayedType;
        return result;
    }

    protected static String getRuleLayerValueDisplay(Hashtable currentValues,OptionalValues resolveValues)
    {
        String tmpResultPrefix="TMP_RES";
        Object rulePropValue = currentValues.get(tmpResultPrefix+"1");
        String trayValue=((UPS)currentValues.get(tmpResultPrefix+"3")).getTray();
        String result = rulePropValue.toString() + " ";
        String trays=resolveValues.getDisplay();
        // Same layout as the type label, but ending in the displayed tray of the layer UPS.
        result +=trays+": "+getTrayDisplay(trayValue,resolveValues);
        return result;
    }

    protected static String  getTrayDisplay(String trayValue,OptionalValues resolveValues)
    {
        String res="";
        Hashtable allTrays = resolveValues.getOptionalValuesSet();
        Enumeration enumeration = allTrays.keys();
        // Linear scan for the TrayInfo whose JT value equals trayValue; if none matches, the
        // result is the empty string, and a null trayValue throws NullPointerException.
        while (enumeration.hasMoreElements())
        {           
            TrayInfo tray = (TrayInfo)enumeration.nextElement();
            if(trayValue.equals(tray.getJTValue())){
                res=tray.toString();
                break;
            }
        }
        return res;
    }

    protected void prepareResolver(IConflictResolver resolver)
    {        
        Constraints constr = null;
        try
        {
            constr = Constraints.getInstance();
        }
        catch (Exception ex)
        {}
        
        String message = Constraints.getMessage(triggerNum);
        
        // Both field labels name the rule layer itself; only the values differ, with the tray on
        // the conflict side and the media type on the triggering side.
        String conflictsWith = getRuleLayerString(currentValues);
        String conflictsValue= getRuleLayerValueDisplay(currentValues,resolveValues);
        String followingSelection = getRuleLayerString(currentValues);
        OptionalValues sizeOptional=(OptionalValues)optionalValuesCollection.get(TYPE_OPTIONAL_VALUES_KEY);
        String valueDisplay= getRuleLayerTypeValueDisplay(currentValues,sizeOptional);
        

        // The last argument is true only when at least one tray failed the expression.
        resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message, resolveValuesHash , resolveValuesHash.size() > 0);
    }

}
