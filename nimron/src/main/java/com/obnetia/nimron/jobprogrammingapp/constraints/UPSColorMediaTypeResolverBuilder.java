/*
 * Resolves a conflict between a UPS's color and its media type. prepareConflictResolver reads the
 * UPS under "TMP_RES2" and records its current color and media type displays. It then builds
 * candidate UPS values that vary whichever of the two was not last modified, and publishes them as
 * the global "PaperStocks" option list. Each candidate is tried under "TMP" against the constraint
 * expression, and the ones that fail are kept in resolveValuesHash. prepareResolver then labels
 * both sides and calls setInfo, so it depends on the fields filled in by prepareConflictResolver.
 */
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
 * A resolver builder which resolves Color against Media Type
 */
public class UPSColorMediaTypeResolverBuilder extends ConflResBuilderAbst {

    /**
     * Key under which the candidate list is published to Constraints and then read back from
     * optionalValuesCollection.
     */
    private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
    /**
     * Display strings captured by prepareConflictResolver and only read later by prepareResolver.
     */
    private String current_color = null;
    private String current_m_type = null;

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
        // StringTokenizer treats each ':' character as a delimiter, so "Stock2::x" gives "Stock2".
        // An attribute that is empty or made only of colons makes nextToken throw
        // NoSuchElementException.
        StringTokenizer st = new StringTokenizer(invalidKey, "::");
        invalidKey = st.nextToken();
        // making a collection of optional values of the resolver
        OptionalValues mediaTypesOptional = (OptionalValues) (optionalValuesCollection.get(ConstraintsResolversUtils.MEDIA_TYPE_KEY));
        OptionalValues colorsOptional = (OptionalValues) (optionalValuesCollection.get(ConstraintsResolversUtils.COLOR_TYPE_KEY));
        OptionalValues iniOptVals = (OptionalValues) (Constraints.getOptionalValues().get(UPS_OPTIONAL_VALUES_KEY));
        if (mediaTypesOptional == null) {
            throw new ConstrException(ConstraintsResolversUtils.MEDIA_TYPE_KEY + " Key is not found in colection of optional values", triggerNum);
        }
        if (colorsOptional == null) {
            throw new ConstrException(ConstraintsResolversUtils.COLOR_TYPE_KEY + " Key is not found in colection of optional values", triggerNum);
        }
        //Get current UPS
        UPS ups_current = (UPS) currentValues.get("TMP_RES2");
        current_m_type = ConstraintsResolversUtils.getCurrentMediaTypeDisplay(optionalValuesCollection, ups_current);
        current_color = ConstraintsResolversUtils.getCurrentColorDisplay(optionalValuesCollection, ups_current);
        Hashtable ups_resolving_list = new Hashtable();
        // If "Color" was changed last, the alternatives offered are media types. Any other value
        // gets colors instead.
        last_modified = ups_current.getLastModifiedProperty();
        if (last_modified.equals("Color")) {
            ups_resolving_list = ConstraintsResolversUtils.createMediaTypeResolveList(optionalValuesCollection, ups_current);
        } else {
            ups_resolving_list = ConstraintsResolversUtils.createColorsResolveList(optionalValuesCollection, ups_current);
        }
        OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_resolving_list);
        //Make new optional values instead of existing one
        //existing optional values may be got from constraints
        (Constraints.getOptionalValues()).put(UPS_OPTIONAL_VALUES_KEY, upsOptional);
        // The list is read back from optionalValuesCollection rather than reusing the local
        // object, so resolveValues copies whatever that collection holds under this key.
        upsOptional = (OptionalValues) (optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY));
        resolveValues.copyFrom(upsOptional);
        // A fresh table on each call, so candidates kept from an earlier conflict do not carry
        // over.
        resolveValuesHash = new Hashtable();
        //make invalid values for resolver from constraints
        Hashtable allSet = upsOptional.getOptionalValuesSet();
        Enumeration en = allSet.keys();
        Object ups;
        Object prevTmp = currentValues.get("TMP");
        // Each candidate is tried under "TMP"; those for which the expression returns false become
        // resolve values. "TMP" is restored to its previous value afterwards.
        while (en.hasMoreElements()) {
            ups = en.nextElement();
            currentValues.put("TMP", ups);
            DataExpression newExpr = new DataExpression(currentValues, expr,
                triggerNum);
            if (!(newExpr.resolveExpression())) {
                resolveValuesHash.put(ups, ups.toString());
            }
        }
        // Hashtable rejects null values, so when "TMP" had no entry before the loop it is removed
        // rather than put back.
        if (prevTmp != null) {
            currentValues.put("TMP", prevTmp);
        } else {
            currentValues.remove("TMP");
        }
        prepareResolver(resolver);
        return invalidKey;
    }
    static ResourceBundle m_resourceBundle = null;
    /**
     * Starts as "", so prepareResolver run before prepareConflictResolver would take the branch
     * that offers colors.
     */
    private String last_modified = "";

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
        try {
            constr = Constraints.getInstance();
        } catch (Exception e) {
            //make trace
            e.printStackTrace();
        }
        String message = constr.getMessage(triggerNum);
        //Get labels
        String colorKey = "";
        String mediaKey = "";
        // getString throws MissingResourceException when the bundle has no entry for the stock
        // key.
        String stockName = m_resourceBundle.getString(key);
        if (key.equals("MainStock")) {
            colorKey = m_resourceBundle.getString(ConstraintsResolversUtils.COLOR_TYPE_KEY);
            mediaKey = m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
        } else {
            colorKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.COLOR_TYPE_KEY);
            mediaKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
        }
        // After a color change, media type is shown as the conflicting item with color as the
        // selection that caused it. Otherwise the roles are swapped.
        if (last_modified.equals("Color")) {
            resolver.setInfo(mediaKey, current_m_type, colorKey, current_color, message, resolveValuesHash, resolveValuesHash.size() > 0);
        } else {
            resolver.setInfo(colorKey, current_color, mediaKey, current_m_type, message, resolveValuesHash, resolveValuesHash.size() > 0);
        }
    }
}
