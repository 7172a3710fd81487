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
 * A resolver builder which resolves UPS paper size
 * of the main stock or of another stock
 */
public class StockUPSPaperSizeResolverBuilder extends ConflResBuilderAbst {

    private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
    private String current_p_size = null;

    /**
     * @see ConflResBuilderAbst#prepareConflictResolver(IConflictResolver)
     * 
     * @return conflict key
     * @throws ConstrException
     * in case if it unable to prepare resolver
     */
    public String prepareConflictResolver(IConflictResolver resolver)
            throws ConstrException {
        // if it has been created by possible reference then simply return its stored expression
        expr = DataExpression.goToPossibleReference(expr);
        //Finally recognized the invalid key
        invalidKey = expr.getAttribute("COL");
        // The delimiter string is a set of characters, so any single colon splits; only the first
        // token is kept as the conflicting key, e.g. "MainStock::X" gives "MainStock".
        StringTokenizer st = new StringTokenizer(invalidKey, "::");
        invalidKey = st.nextToken();
        // making a collection of optional values of the resolver
        OptionalValues xyOptional = (OptionalValues) (optionalValuesCollection
            .get(ConstraintsResolversUtils.XY_DIMENSION_KEY));
        // Read before the put below, so the new optional values are built on top of the previously
        // registered ones.
        OptionalValues iniOptVals = (OptionalValues) (Constraints
            .getOptionalValues().get(UPS_OPTIONAL_VALUES_KEY));
        // Only the XY dimension entry is checked; a missing "PaperStocks" entry is not caught here
        // and reaches the OptionalValues constructor as null.
        if (xyOptional == null) {
            throw new ConstrException(ConstraintsResolversUtils.XY_DIMENSION_KEY
                + " Key is not found in colection of optional values",
                triggerNum);
        }
        //Get current UPS
        UPS ups_current = (UPS) currentValues.get("TMP");
        // Stored in a field because prepareResolver reads it later as the conflicting value shown
        // to the user.
        current_p_size = ConstraintsResolversUtils.getCurrentPaperSizeDisplay(optionalValuesCollection,
            ups_current);
        Hashtable ups_p_sizes = ConstraintsResolversUtils.createPaperSizesResolveList(optionalValuesCollection,
            ups_current);
        OptionalValues upsOptional = new OptionalValues(iniOptVals,
            ups_p_sizes);
        //Make new optional values instead of existing one
        //existing optional values may be got from constraints
        (Constraints.getOptionalValues()).put(UPS_OPTIONAL_VALUES_KEY,
            upsOptional);
        // Re-read from the builder's own collection, which is taken to see the entry just put into
        // the shared constraints table.
        upsOptional = (OptionalValues) (optionalValuesCollection
            .get(UPS_OPTIONAL_VALUES_KEY));
        resolveValues.copyFrom(upsOptional);
        resolveValuesHash = new Hashtable();
        //make invalid values for resolver from constraints
        Hashtable allSet = upsOptional.getOptionalValuesSet();
        Enumeration en = allSet.keys();
        Object ups;
        //keep the current UPS to restore it after trying every candidate
        Object savedUPS = currentValues.get("TMP");
        // Each candidate is placed under "TMP" and the expression is evaluated again; a candidate
        // whose evaluation returns false is kept as a resolve value keyed by itself.
        while (en.hasMoreElements()) {
            ups = en.nextElement();
            currentValues.put("TMP", ups);
            DataExpression newExpr = new DataExpression(currentValues, expr,
                triggerNum);
            if (!newExpr.resolveExpression()) {
                resolveValuesHash.put(ups, ups.toString());
            }
        }
        // Restores the UPS that was current before the loop, so the trial candidates do not stay
        // in the shared current values.
        currentValues.put("TMP", savedUPS);
        // Must run after the loop, since the resolver's enabled flag depends on the size of
        // resolveValuesHash.
        prepareResolver(resolver);
        return invalidKey;
    }
    /**
     * Loaded once per class; if the bundle cannot be found the failure is swallowed and the field
     * stays null.
     */
    static ResourceBundle m_resourceBundle = null;
    static {
        try {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle(
                "com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
                locale);
        } catch (Exception e) {
        }
    }

    @Override
    protected void prepareResolver(IConflictResolver resolver) {
        //creating common constraints object from prepared resolver data
        Constraints constr = null;
        // If getInstance throws, constr stays null and the next call fails with a
        // NullPointerException.
        try {
            constr = Constraints.getInstance();
        } catch (Exception e) {
            //do nothing
        }
        String message = constr.getMessage(triggerNum);
        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
        String display = followingValues.getDisplay();
        String followingSelection = constr.translate(display);
        Object value = currentValues.get(key);
        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
        String valueDisplay = (String) followingValuesSet.get(value);
        // Falls back to the raw value's string when the value has no display entry in its optional
        // set.
        if (valueDisplay == null) {
            valueDisplay = value.toString();
        }
        valueDisplay = constr.simpleTranslate(valueDisplay);
        String conflictsWith = "";
        OptionalValues psValues = (OptionalValues) (optionalValuesCollection.get(ConstraintsResolversUtils.XY_DIMENSION_KEY));
        // The main stock is labelled by the paper size label alone; other stocks get the stock
        // label prefixed.
        if (invalidKey.equals("MainStock")) {
            conflictsWith = constr.translate(psValues.getDisplay());
        } else {
            OptionalValues conflictValues = (OptionalValues) optionalValuesCollection.get(invalidKey);
            conflictsWith = constr.translate(conflictValues.getDisplay()) + " " + constr.translate(psValues.getDisplay());
        }
        String conflictsValue = current_p_size;
        // The last argument is true only when at least one candidate made the expression fail.
        resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message, resolveValuesHash, resolveValuesHash.size() > 0);
    }
}
