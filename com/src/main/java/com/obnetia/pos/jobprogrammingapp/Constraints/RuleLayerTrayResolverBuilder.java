/*
 * Resolves a rule-layer tray conflict by testing every tray from the "Trays" option set against
 * the trigger expression and offering the trays for which it evaluates false. Unlike the UPS-based
 * builders, the candidates here are the TrayInfo objects themselves. A single UPS copy carries
 * each tray in turn while it is tested. prepareResolver builds the labels from the "TMP_RES"
 * entries, a paper-set display from the "PaperSets" option set, and the current tray label found
 * by matching JT values.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class RuleLayerTrayResolverBuilder extends ConflResBuilderAbst{
    private static String TRAY_OPTIONAL_VALUES_KEY = "Trays";
    private static String UPS_OPTIONAL_VALUES_KEY = "PaperSets";

    public String prepareConflictResolver(IConflictResolver resolver)throws ConstrException
	{        
        expr = DataExpression.goToPossibleReference(expr);
		invalidKey = expr.getAttribute("COL");
	    
        StringTokenizer st = new StringTokenizer(invalidKey, "::");
		invalidKey = st.nextToken();
        
        OptionalValues trayOptional = (OptionalValues)optionalValuesCollection.get(TRAY_OPTIONAL_VALUES_KEY);

		if(trayOptional == null)
            throw new ConstrException(TRAY_OPTIONAL_VALUES_KEY + " Key is not found in colection of optional values", triggerNum);
		
		// resolveValues holds the tray option set, which getRuleLayerTrayValueDisplay later
		// searches for the current tray's label.
		resolveValues.copyFrom(trayOptional);
        
        resolveValuesHash = new Hashtable();
        
        Hashtable allTrays = trayOptional.getOptionalValuesSet();
		Enumeration enumeration = allTrays.keys();

		UPS oldUPS = (UPS)(currentValues.get("TMP_RES3"));
		// One UPS copy is reused: its tray is overwritten on each pass, and "TMP" keeps pointing
		// at it, so after the loop it carries the last tray enumerated.
		UPS newUPS = new UPS(oldUPS);
		
        while (enumeration.hasMoreElements())
		{
			Object tray = enumeration.nextElement();
            newUPS.setTray(((TrayInfo)tray).getJTValue());
			currentValues.put("TMP", newUPS);
            DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
			if(!newExpr.resolveExpression())
            {   
				// The option key is the TrayInfo itself, labelled by its toString.
				resolveValuesHash.put(tray, tray.toString());
			}
		}
        
		prepareResolver(resolver);
		return invalidKey;
	}	
    
    protected static String getRuleLayerString(Hashtable currentValues, OptionalValues resolveValues){
        String tmpResultPrefix = "TMP_RES";
        Object collection = currentValues.get(tmpResultPrefix);
        return collection.toString();
    }
    
    /**
     * Produces "<TMP_RES1> <paper set display>: <TMP_RES3>", e.g. "Layer1 Paper sets: <UPS text>";
     * the resolveValues argument here is the "PaperSets" option set.
     */
    protected static String getRuleLayerPaperSetValue(Hashtable currentValues, OptionalValues resolveValues) {
        String tmpResultPrefix = "TMP_RES";
        Object collection = currentValues.get(tmpResultPrefix);
		Object value1 = currentValues.get(tmpResultPrefix + "1");
		Object value3 = currentValues.get(tmpResultPrefix + "3");

        // Rule layer + each property without id
        String result = value1.toString() + " ";
        String paperSet = resolveValues.getDisplay();
        result = result + paperSet + ": " + value3.toString();
        return result;
    } 
	
	/**
	 * Produces "<TMP_RES1> <tray set display>: <tray label>", with the label looked up from the
	 * tray string of the UPS at "TMP_RES3".
	 */
	protected static String getRuleLayerTrayValueDisplay(Hashtable currentValues, OptionalValues resolveValues) {
        String tmpResultPrefix = "TMP_RES";
		Object rulePropValue = currentValues.get(tmpResultPrefix + "1");
		String trayValue = ((UPS)currentValues.get(tmpResultPrefix + "3")).getTray();
        String result = rulePropValue.toString() + " ";
        String trays = resolveValues.getDisplay();
        result = result + trays + ": " + getTrayDisplay(trayValue, resolveValues);
        return result;
    } 
	
	/**
	 * Scans the trays in enumeration order and returns the toString of the first TrayInfo whose JT
	 * value equals trayValue, or "" when none does, so an unknown tray yields "Layer1 Trays: ".
	 */
	protected static String getTrayDisplay(String trayValue, OptionalValues resolveValues){
		String res = "";
        Hashtable allTrays = resolveValues.getOptionalValuesSet();
		Enumeration enumeration = allTrays.keys();
        while (enumeration.hasMoreElements()){
			TrayInfo tray = (TrayInfo)enumeration.nextElement();
			if(trayValue.equals(tray.getJTValue())){
				res = tray.toString();
				break;
			}
		}
		return res;
	}
	
    protected void prepareResolver(IConflictResolver resolver) {
		Constraints constr = null;
		try {
			constr = Constraints.getInstance();
		} catch (Exception ex) {		
		}	
		String message = Constraints.getMessage(triggerNum);
		
		String layerStr = getRuleLayerString(currentValues, resolveValues);
		String followingSelection = layerStr;
        // If no "PaperSets" option set exists, the getDisplay call inside
        // getRuleLayerPaperSetValue fails on null.
        OptionalValues upsOptional = (OptionalValues)optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
		String valueDisplay = getRuleLayerPaperSetValue(currentValues, upsOptional);
		
		// The layer string serves as both the following selection and the conflicting side; they
		// differ only in their values.
		String conflictsWith = layerStr;
		String conflictsValue = getRuleLayerTrayValueDisplay(currentValues, resolveValues);
		
		resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message,
										resolveValuesHash, resolveValuesHash.size()>0);
	}
}
