/*
 * Builds a resolver that offers trays when a rule layer's media image quality conflicts with its
 * tray. prepareConflictResolver takes the invalid key from the expression's COL attribute. For
 * each TrayInfo in "Trays" it sets that tray on a copy of the UPS at TMP_RES3, puts the copy under
 * "TMP" in currentValues and evaluates the expression, collecting trays for which it resolves
 * false. "TMP" is restored afterwards, and prepareResolver passes the rule-layer, tray and
 * image-quality texts to the resolver.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class RuleLayerImQlToTrayResolverBuilder extends ConflResBuilderAbst
{
    private static String TRAY_OPTIONAL_VALUES_KEY = "Trays";
    private static String QUALITY_OPTIONAL_VALUES_KEY = "MediaImageQuality";

    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException
    {
        // resolve ms: combination expression
        expr = DataExpression.goToPossibleReference(expr);

        invalidKey = expr.getAttribute ("COL");
        // StringTokenizer treats each ':' as a separate delimiter, so "Trays::Tray" and
        // "Trays:Tray" both give "Trays"; a null COL or one with no tokens throws.
        StringTokenizer st = new StringTokenizer (invalidKey, "::");
        invalidKey = st.nextToken();	// get the first token

        // make the copy of optional values from the TRAY key (Any of them)
        OptionalValues trayOptional = (OptionalValues)optionalValuesCollection.get (TRAY_OPTIONAL_VALUES_KEY);
        if(trayOptional == null)
            throw new ConstrException(TRAY_OPTIONAL_VALUES_KEY + " Key is not found in colection of optional values",
                                      triggerNum);

        // resolveValues takes its display and settings from the tray collection, while
        // resolveValuesHash starts empty and receives only trays that pass, each mapped to its
        // toString.
        resolveValues.copyFrom(trayOptional);
        resolveValuesHash = new Hashtable();
        Hashtable allTrays = trayOptional.getOptionalValuesSet();
        Enumeration allTraysKeys = allTrays.keys();

        // Get old UPS
        UPS oldUPS = (UPS)currentValues.get ("TMP_RES3");
        // One copy is reused for every tray; only its tray changes between evaluations, and the
        // UPS at TMP_RES3 itself is left untouched.
        UPS newUPS = new UPS (oldUPS);

        Object savedObj = currentValues.get ("TMP");

        while ( allTraysKeys.hasMoreElements() )
        {
            Object tray = allTraysKeys.nextElement();

            // Set new constraint value
            String trayObj = ((TrayInfo)tray).getJTValue();

            // Trays are applied by their JT value string, not by the TrayInfo object.
            newUPS.setTray (trayObj);

            // now resolve expression
            currentValues.put("TMP", newUPS);

            DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);

            if (newExpr.resolveExpression() == false)
                resolveValuesHash.put(tray, tray.toString());
        }

        // currentValues is a Hashtable, which rejects null values, so "TMP" must already hold a
        // value before this method runs.
        currentValues.put("TMP", savedObj);

        prepareResolver(resolver);

        return invalidKey;
    }

    /**
     * Formats "<TMP_RES1> <quality collection display>: <UPS image quality display>", using the
     * same layout as RuleLayerHashValueTriggerResBuilder.getRuleLayerHashtableString.
     */
    protected static String getRuleLayerImageQualityValueDisplay (Hashtable currentValues, OptionalValues resolveValues)
    {
        String tmpResultPrefix = "TMP_RES";

        Object rulePropValue = currentValues.get (tmpResultPrefix + "1");


        UPS ups = (UPS)currentValues.get (tmpResultPrefix + "3");
        String upsQualityStr = ups.getMediaImageQuality();
        Hashtable qualityOptionalSet = resolveValues.getOptionalValuesSet();
        // A quality code with no label is shown raw and untranslated; a found label is translated.
        String upsQualityStrDisplay = (String)qualityOptionalSet.get (upsQualityStr);
        if (upsQualityStrDisplay == null)
            upsQualityStrDisplay = upsQualityStr;
        else
            upsQualityStrDisplay = Constraints.simpleTranslate (upsQualityStrDisplay); // translate

        String result = rulePropValue.toString() + " ";

        String qualityStr = resolveValues.getDisplay();
        if (qualityStr != null)
            qualityStr = Constraints.simpleTranslate (qualityStr); // translate
        result += qualityStr + ": " + upsQualityStrDisplay;

        return result;
    }

    protected void prepareResolver (IConflictResolver resolver)
    {
        Constraints constr = null;

        try
        {
            // Any failure is swallowed and constr stays null; it is not read afterwards.
            constr = Constraints.getInstance();
        }
        catch (Exception ex)
        {
        }
        Constraints constraints = constr;
        String message = Constraints.getMessage (triggerNum);

        // conflictsWith and followingSelection come from the same call with the same arguments, so
        // both show the same rule-layer text.
        String conflictsWith = RuleLayerTrayResolverBuilder.getRuleLayerString (currentValues, resolveValues);

        String conflictsValue = RuleLayerTrayResolverBuilder.getRuleLayerTrayValueDisplay(currentValues, resolveValues);

        String followingSelection = RuleLayerTrayResolverBuilder.getRuleLayerString (currentValues, resolveValues);

        // "MediaImageQuality" must exist in the collection, because its optional set is read
        // without a null check.
        OptionalValues qualityOptional = (OptionalValues)optionalValuesCollection.get (QUALITY_OPTIONAL_VALUES_KEY);

        String valueDisplay = getRuleLayerImageQualityValueDisplay (
                currentValues,
                qualityOptional);

        resolver.setInfo (
                conflictsWith,
                conflictsValue,
                followingSelection,
                valueDisplay,
                message,
                resolveValuesHash,
                resolveValuesHash.size() > 0);
    }
}
