package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConflResBuilderAbst;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.DataExpression;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class StockUPSTrayResolverBuilder extends ConflResBuilderAbst {
    /**
     * Same shared "PaperStocks" key as the other UPS builders, so each of them overwrites the
     * others' global entry.
     */
    private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";

    // used for comparing with resolve values
    // to know whether we should disable this item
    private String current_tray = null;

    static ResourceBundle m_resourceBundle;

    static {
        try {
            Locale locale = Locale.getDefault();
            m_resourceBundle = ResourceBundle.getBundle(
                    "com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
        } catch (Exception e) {
        }
    }

    /**
     *
     * Default constructor.
     */
    public StockUPSTrayResolverBuilder() {

    }

    /**
     * see also: AutoResolverBuilder for
     * investigating Description of Input variables
     *
     */

    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        // resolve the expression that was returned from data expression resolve
        expr = DataExpression.goToPossibleReference(expr);
        invalidKey = expr.getAttribute("COL");

        // Keeps only the text before the first ':' of the COL attribute; an empty attribute throws
        // NoSuchElementException.
        StringTokenizer st = new StringTokenizer(invalidKey, "::");
        invalidKey = st.nextToken();

        // get optional values on which the trigger conflicts with
        OptionalValues traysOptional = (OptionalValues) optionalValuesCollection.get("Trays");
        // Read before the global entry is replaced below, so the previous entry is the base for
        // the new one.
        OptionalValues iniOptVals = (OptionalValues) Constraints.getOptionalValues().get(
                UPS_OPTIONAL_VALUES_KEY);

        // Failing here leaves the global optional values unchanged, because the put comes later.
        if (traysOptional == null)
            throw new ConstrException("Trays Key is not found in colection of optional values",
                    triggerNum);

        UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(currentValues);
        // Stored for prepareResolver, which shows it as the value the trigger conflicts with.
        current_tray = ConstraintsResolversUtils.getCurrentTrayDisplay(optionalValuesCollection,
                ups_current);
        Hashtable ups_trays = ConstraintsResolversUtils.createTraysResolveList(
                optionalValuesCollection, ups_current);

        // Installs the tray-based candidate list globally, visible to every later reader of
        // "PaperStocks".
        OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_trays);
        // update the collection with new values
        Constraints.getOptionalValues().put(UPS_OPTIONAL_VALUES_KEY, upsOptional);

        // get new object from collection to prevent object "contamination"
        upsOptional = (OptionalValues) optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);

        // copy the resolved values in order to
        // avoid problems related to object contamination.
        resolveValues.copyFrom(upsOptional);

        // We know that there can be no changes done on some of the UPS disabled
        // values time to check the others
        resolveValuesHash = new Hashtable();
        Hashtable allSet = upsOptional.getOptionalValuesSet();
        // Each UPS key is bound to "TMP" and the expression is evaluated again; only those
        // evaluating false become offered resolve values. "TMP" keeps the last candidate
        // afterwards.
        Enumeration en = allSet.keys();
        while (en.hasMoreElements()) {

            Object ups = en.nextElement();

            // push possible value into current values
            currentValues.put("TMP", ups);
            // we create new dataexpression because we dont want to touch the
            // current one
            // The expr member will be reused by this constructor.
            // (for avoiding not needed copying of expressions)
            DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);

            if (!newExpr.resolveExpression()) {
                resolveValuesHash.put(ups, ups.toString());
            }

        }
        // Relies on resolveValuesHash having been completely filled by the loop above.
        prepareResolver(resolver);
        return invalidKey;
    }

    /**
     * called from prepareConflictResolver
     */
    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            // A failure here leaves constr null, so the getMessage call below throws.
            constr = Constraints.getInstance();
        } catch (Exception ex) {
        }

        // fetch additional needed data
        String message = constr.getMessage(triggerNum);

        OptionalValues followingValues = (OptionalValues) optionalValuesCollection.get(key);
        // Only used on the non-MainStock branch; a missing entry there causes a
        // NullPointerException.
        OptionalValues conflictValues = (OptionalValues) optionalValuesCollection.get(invalidKey);

        String display = followingValues.getDisplay();

        // message that explains the trigger
        String followingSelection = constr.translate(display);

        // the select value in trigger
        Object value = currentValues.get(key);

        Hashtable followingValuesSet = followingValues.getOptionalValuesSet();

        // the display value in trigger
        String valueDisplay = (String) followingValuesSet.get(value);

        // Unlike the paper size builder, the raw toString fallback is not passed through
        // simpleTranslate.
        if (valueDisplay == null)
            valueDisplay = value.toString();
        else
            valueDisplay = constr.simpleTranslate(valueDisplay);

        // message that explains the conflict
        String conflictsWith = "";
        // The main stock uses the bare tray label; any other stock is prefixed with its translated
        // display name.
        if (invalidKey.equals("MainStock")) {
            conflictsWith = m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
        } else {
            conflictsWith = constr.translate(conflictValues.getDisplay())
                    + " "
                    + m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
        }

        // the value in the conflict
        String conflictsValue = current_tray;

        // initialize the resolver
        resolver.setInfo(conflictsWith, conflictsValue, followingSelection, valueDisplay, message,
                resolveValuesHash, resolveValuesHash.size() > 0);

    }

}
