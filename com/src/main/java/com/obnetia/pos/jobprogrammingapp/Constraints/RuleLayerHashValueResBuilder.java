/*
 * Builds the invalid-value text for an auto resolver from one entry of the rule layer's value
 * hash. The first parameter of resolveGroup, when it is named RULE_LAYER_HASH_KEY, supplies a key.
 * That key selects both the optional-values collection and the entry in the hash of the RuleValue
 * at TMP_RES2, and RuleLayerHashValueTriggerResBuilder formats them.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;

public class RuleLayerHashValueResBuilder  extends AutoResolverBuilder
{
    protected String getInvalidValueDisplay (Constraints constr)
    {
        // Get name of the optional value group
        resolveGroup.rewindParams();
        IDataParam param = resolveGroup.nextIDataParam();
        String triggerKey = null;
        // Only the first parameter of the group is examined, so a RULE_LAYER_HASH_KEY parameter in
        // any later position is not found.
        if (param != null)
        {
            String name = param.getAttribute ("NAME");
            if ("RULE_LAYER_HASH_KEY".equals(name))
                triggerKey = param.getStringValue();
        }

        String valueDisplay = "";
        // Without a key, the display stays empty and a message is written to standard error.
        if (triggerKey == null)
            System.err.println("!!!! RuleLayerHashValueResBuilder: trigger key was not set in the resolver group");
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

            // Returns "" when the value is missing, for example when TMP_RES2 is not a RuleValue,
            // or when the key has no optional-values collection.
            valueDisplay = RuleLayerHashValueTriggerResBuilder.getRuleLayerHashtableString (
                    currentValues,
                    objValue,
                    optionalValues);
        }

        return valueDisplay;
    }
}
