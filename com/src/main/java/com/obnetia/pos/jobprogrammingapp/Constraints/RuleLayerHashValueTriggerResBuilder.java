/*
 * Builds the trigger-value text for an auto resolver from one entry of the rule layer's value
 * hash, and provides the static formatter that other builders call. The key comes from the first
 * resolveGroup parameter when it is named RULE_LAYER_HASH_KEY. The key selects the optional values
 * and the entry in the hash of the RuleValue at TMP_RES2.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;

import java.util.Hashtable;

public class RuleLayerHashValueTriggerResBuilder extends AutoResolverBuilder
{
    /**
     * Uses the same key lookup as RuleLayerHashValueResBuilder.getInvalidValueDisplay, but yields
     * the trigger display and reports a missing key on standard output.
     */
    protected String getTriggerValueDisplay (Constraints constr)
    {
        // Get name of the optional value group
        resolveGroup.rewindParams();
        // Only the first parameter is read after rewinding, so the key parameter must come first
        // in the group.
        IDataParam param = resolveGroup.nextIDataParam();
        String triggerKey = null;
        if (param != null)
        {
            String name = param.getAttribute ("NAME");
            if ("RULE_LAYER_HASH_KEY".equals(name))
                triggerKey = param.getStringValue();
        }

        String valueDisplay = "";
        if (triggerKey == null)
            System.out.println("!!!! RuleLayerHashValueTriggerResBuilder: trigger key was not set in the resolver group");
        else
        {
            OptionalValues optionalValues = (OptionalValues)optionalValuesCollection.get (triggerKey);

            // Get rule layer hash value
            Object ruleValueObj = currentValues.get ("TMP_RES2");
            Object objValue = null;
            if (ruleValueObj instanceof RuleValue)
            {
                RuleValue ruleValue = (RuleValue)ruleValueObj;
                objValue = ruleValue.getValuesHash().get(triggerKey);
            }

            valueDisplay = getRuleLayerHashtableString (
                currentValues,
                objValue,
                optionalValues);
        }

        return valueDisplay;
    }

    /**
     * Formats "<TMP_RES1> <collection display>: <value display>". For example, TMP_RES1 "Layer 1",
     * collection display "Finishing" and value "G" labelled "Glossy" give "Layer 1 Finishing:
     * Glossy", with both labels passed through simpleTranslate.
     */
    protected static String getRuleLayerHashtableString (Hashtable currentValues, Object hashtableObjValue, OptionalValues resolveValues)
    {
        // Any null input yields an empty string, which also makes the later null check on
        // hashtableObjValue always true.
        if (currentValues == null || hashtableObjValue == null || resolveValues == null)
            return "";

        String tmpResultPrefix = "TMP_RES";

        // first value
        String valueDisplay = "";
        if (hashtableObjValue != null)
        {
            Hashtable followingValuesSet = resolveValues.getOptionalValuesSet();
            valueDisplay = (String)followingValuesSet.get (hashtableObjValue);
            // A value with no label in the optional set is shown by its toString, untranslated; a
            // found label is translated.
            if (valueDisplay == null)
                valueDisplay = hashtableObjValue.toString();
            else
                valueDisplay = Constraints.simpleTranslate (valueDisplay); // translate
        }

        // TMP_RES1 must be present, because its toString is called without a null check.
        Object value1 = currentValues.get (tmpResultPrefix + "1");

        String result = value1.toString() + " ";

        String resolveValuesDisplay = resolveValues.getDisplay();
        // A null collection display stays null and is concatenated as the text "null".
        if (resolveValuesDisplay != null)
            resolveValuesDisplay = Constraints.simpleTranslate (resolveValuesDisplay); // translate
        result += resolveValuesDisplay +
               ": " + valueDisplay;

        return result;
    }

}
