package com.obnetia.nimron.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.ConflResBuilderAbst;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.DataExpression;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * This class is used for resolving <I>Conflict</I> between <I>Media Type of UPS record</I>
 * and media types of items, playing role of <i>invalidKey</i> parameter of the conflict constraint.
 */

public class StockUPSMediaTypeResolverBuilder extends ConflResBuilderAbst {

    private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
    private String current_m_type = null;
	static ResourceBundle m_resourceBundle;
    
    static {
        try {
			Locale locale = Locale.getDefault();
			m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
        }
        catch(Exception e1) {
        }
    }
    
    /**
     * Using given <I>Conflict Resolver</I> parameter this method sets into fields of the conflict resolver
     * Paper set element that conflict constraint contains value of.
     * @param resolver is the <I>Conflict Resolver</I> which values must be set.
     * @return the invalid key, taken from the first token of the expression's "COL" attribute
     * @throws ConstrException
     */
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException{
        // Only the part before the first ':' of COL is kept as the invalid key. StringTokenizer
        // treats each ':' as a delimiter, not the pair "::".
        expr = DataExpression.goToPossibleReference(expr);
        invalidKey = expr.getAttribute("COL");
		StringTokenizer st = new StringTokenizer(invalidKey, "::");
		invalidKey = st.nextToken();        
        
        // The global PaperStocks entry is replaced with one built from the media type candidates.
        // It is then read back from optionalValuesCollection, which presumably refers to the same
        // global table, so the loop below iterates the new candidates.
        OptionalValues iniOptVals = (OptionalValues) (Constraints.getOptionalValues()).get(UPS_OPTIONAL_VALUES_KEY);
        // "TMP_RES2" holds the UPS being resolved; "TMP" is used as scratch for each candidate and
        // is not restored.
        Object ups_current_object = currentValues.get("TMP_RES2");
        UPS ups_current = (UPS)ups_current_object;
        Hashtable ups_m_types = ConstraintsResolversUtils.createMediaTypeResolveList(optionalValuesCollection, ups_current);
        // Captured before the global table is replaced, and later shown as the invalid display.
        current_m_type = ConstraintsResolversUtils.getCurrentMediaTypeDisplay(optionalValuesCollection,ups_current);        
        OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_m_types);
        (Constraints.getOptionalValues()).put(UPS_OPTIONAL_VALUES_KEY, upsOptional);
        upsOptional = (OptionalValues) optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
        resolveValues.copyFrom(upsOptional);
        resolveValuesHash = new Hashtable();
        Hashtable allSet = upsOptional.getOptionalValuesSet();
        Enumeration en = allSet.keys();
        while (en.hasMoreElements()) {
            Object ups = en.nextElement();
            currentValues.put("TMP", ups);
            DataExpression newExpr = new DataExpression(currentValues,expr, triggerNum);
            if (!newExpr.resolveExpression())
                resolveValuesHash.put(ups,ups.toString());
        }
        prepareResolver(resolver);
        return invalidKey;
    }
    
    /**
     * Using given <I>Conflict Resolver</I> parameter this method sets into fields of the conflict resolver
     * data that conflict constraint contains value of.
     * @param resolver is the <I>Conflict Resolver</I> which values must be set.
     */
    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            // If getInstance fails, constr stays null and the next line throws
            // NullPointerException.
            constr = Constraints.getInstance();
        }
        catch(Exception e) {
        }
        String message = constr.getMessage(triggerNum);
        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
        String followingSelection = constr.translate(followingValues.getDisplay());
        Object value = currentValues.get(key);
        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
        // If no display entry exists for the following value, its raw toString() is shown
        // untranslated.
        String valueDisplay = (String) followingValuesSet.get(value);
        if (valueDisplay == null)
            valueDisplay = value.toString();
        else {
            valueDisplay = constr.simpleTranslate(valueDisplay);
        }
        String conflictsWith = "";
        // MainStock gets only the media type label; any other stock key is prefixed with its own
        // label. The bundle stays null if it failed to load.
        if (invalidKey.equals("MainStock")) {
            conflictsWith = m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);            
        }
        else {
            conflictsWith = m_resourceBundle.getString(invalidKey)+" "+m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
        }
        String invalidDisplay = current_m_type;
        // The last argument reports whether at least one candidate passed as a resolve choice.
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, valueDisplay, message, resolveValuesHash, resolveValuesHash.size()>0);
    }
}
