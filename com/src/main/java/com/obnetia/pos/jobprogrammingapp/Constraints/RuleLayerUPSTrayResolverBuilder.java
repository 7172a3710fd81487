/*
 * Builds a conflict dialog about a rule layer's paper stock and tray. It makes one UPS per tray
 * from the "Trays" optional values, each a copy of the layer UPS in "TMP_RES3" with that tray set
 * and the tray's name as its presentation. These are stored as the shared "PaperStocks" optional
 * values in Constraints.m_optionalValuesSet. Each "PaperStocks" candidate is then put under "TMP"
 * and checked against the constraint expression, and the rejected ones become the choices.
 * prepareResolver labels the conflict with resource bundle texts and the tray the layer currently
 * uses.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/** Resolve conflict between rule layer UPS and tray<br> */
public class RuleLayerUPSTrayResolverBuilder extends ConflResBuilderAbst
{

    private static String UPS_OPTIONAL_VALUES_KEY="PaperStocks";
    /**
     * Loaded once for the default locale; if loading fails it stays null, and the getString calls
     * in prepareResolver then throw NullPointerException.
     */
    static ResourceBundle m_resourceBundle; 
    static 
    {
        try {
              Locale locale = Locale.getDefault();
              m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
        }catch(Exception ex){
        }
    }

    /**
     * Display name of the tray the layer UPS currently uses; it is set in prepareConflictResolver
     * and keeps the value from an earlier call if no tray matches.
     */
    private String current_tray=null;
    /* 
     * Get successed values for current item
     */
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
    {
        expr =DataExpression.goToPossibleReference(expr);
        invalidKey = expr.getAttribute("COL");
        StringTokenizer st=new StringTokenizer(invalidKey,"::");
        // Only the text before the first ':' of COL is kept.
        invalidKey=st.nextToken();

        OptionalValues traysOptional = (OptionalValues) optionalValuesCollection.get("Trays");
        // Read from the shared static set before it is replaced below, so the new OptionalValues
        // can be built from it.
        OptionalValues iniOptVals = (OptionalValues) Constraints.m_optionalValuesSet.get(UPS_OPTIONAL_VALUES_KEY);
        
        if (traysOptional == null)
		{
			throw new ConstrException("Trays Key is not found in colection of optional values", triggerNum);
		}
        

        UPS ups_current = (UPS)currentValues.get("TMP_RES3");  // current layer UPS


        Hashtable ups_trays = new Hashtable();
        Hashtable traysHash = traysOptional.getOptionalValuesSet();
        for(Enumeration en_tr = traysHash.keys(); en_tr.hasMoreElements(); )
        {
        	TrayInfo tr_info = (TrayInfo)en_tr.nextElement();
        	String tr_val = tr_info.getJTValue();

            // The layer UPS's tray is compared with each tray's JT value; a match records that
            // tray's display name.
            if(tr_val.equals(ups_current.getTray()))
                current_tray = tr_info.toString();
                
        	UPS temp = new UPS(ups_current);
        	temp.setTray(tr_val);
        	temp.setPresentation(tr_info.toString());
        	// Each candidate UPS is mapped to the tray's display key.
        	ups_trays.put(temp, tr_info.getDisplayKey());
        }
        
        // creates temporary hashtable of all possible UPSs
        OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_trays);
        // This replaces the "PaperStocks" entry for all code that reads
        // Constraints.m_optionalValuesSet, not only for this resolver.
        Constraints.m_optionalValuesSet.put(UPS_OPTIONAL_VALUES_KEY, upsOptional);

        //get hashtable with all UPSs per tray:
        upsOptional = (OptionalValues) optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
        
        // The candidates are taken from optionalValuesCollection under "PaperStocks", not from the
        // local object built above.
        resolveValues.copyFrom(upsOptional);
        
        resolveValuesHash =new Hashtable();
        Hashtable allSet = upsOptional.getOptionalValuesSet();
        
        Enumeration en = allSet.keys();

        //collecting the UPSs for which the expression does not resolve
        while (en.hasMoreElements())
        {           
            Object ups = en.nextElement();
                    
            // The expression reads the candidate from "TMP"; after the loop "TMP" keeps the last
            // candidate tried.
            currentValues.put("TMP",ups);

            DataExpression newExpr = new DataExpression(currentValues,expr,triggerNum);
            if (!newExpr.resolveExpression())
            {
                System.out.println("ups.toString(): "+ups.toString());
                resolveValuesHash.put(ups, ups.toString());
            }
        }
            
        // prepare resolver:
        prepareResolver(resolver);
        
        return invalidKey;
    }

    protected static String getRuleLayerString1(Hashtable currentValues,OptionalValues resolveValues)
    {
        String tmpResultPrefix ="TMP_RES";
        Object collection = currentValues.get(tmpResultPrefix);
        return collection.toString();
    }

    // rule + paperset + UPS:
    protected static String getRuleLayerString2(Hashtable currentValues,OptionalValues resolveValues)
    {       
        String tmpResultPrefix ="TMP_RES";

        currentValues.get(tmpResultPrefix);
        Object value1 = currentValues.get(tmpResultPrefix+"1");
        currentValues.get(tmpResultPrefix+"2");
        Object value3 = currentValues.get(tmpResultPrefix+"3");

        String result = value1.toString() + " ";
        String paperSet = resolveValues.getDisplay();
        // For example, "Rule 2", display "Paper Set" and a UPS printing as "A4" give "Rule 2 Paper
        // Set A4".
        result +=paperSet+" "+value3.toString(); 

        return result;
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

        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
        
        String display = followingValues.getDisplay();
        String followingSelection = Constraints.translate(display);

        
        Object value = currentValues.get(key);
        
        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
        // The triggering field's current value is looked up in its optional values; a value not in
        // the set is shown by its toString, otherwise its display key is translated.
        String valueDisplay = (String) followingValuesSet.get(value);
        
        if(valueDisplay == null)
            valueDisplay = value.toString();
        else
            valueDisplay = Constraints.simpleTranslate(valueDisplay); 

        currentValues.get(invalidKey);
        
        OptionalValues invalidOptional = (OptionalValues) optionalValuesCollection.get(invalidKey);
        
        String conflictsWith = getRuleLayerString1(currentValues,resolveValues);

        // The "TMP_RES" text is used as a bundle key, and a missing key makes getString throw
        // MissingResourceException; the bundle's "Tray" text is then appended after a space.
        conflictsWith = m_resourceBundle.getString(conflictsWith);

        conflictsWith += ' ' + m_resourceBundle.getString("Tray");
        
        // Null if no tray has matched the layer UPS in this call or an earlier one.
        String conflictsValue= current_tray;

        // The last argument is true only when at least one candidate failed the expression.
        resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message, resolveValuesHash , resolveValuesHash.size() > 0);
    }

}
