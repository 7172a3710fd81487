/*
 * Gives a type resolver a trigger display showing the rule layer's glossy finishing value. The
 * value is read from the hash of the RuleValue at TMP_RES2, defaults to FALSE when the entry is
 * absent, and is formatted with the "GlossyFinishing" optional values by
 * RuleLayerSide2PrintKeyResolverBuilder.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;

public class RuleLayerGlossyToTypeResolverBuilder extends RuleLayerTypeResolverBuilder
{
    /**
     * Names the optional-values collection that supplies the label for the glossy value.
     */
    protected static String OPTIONAL_VALUES_KEY = "GlossyFinishing";

    protected String getTriggerValueDisplay (Constraints constr)
    {
        // Get glossy finishing options
        OptionalValues sizeOptional = (OptionalValues)optionalValuesCollection.get (OPTIONAL_VALUES_KEY);

        // Get glossy print key from rule layer
        Object ruleValueObj = currentValues.get ("TMP_RES2");
        Object ruleValueObjValue = null;
        // If TMP_RES2 is not a RuleValue, the value stays null and is passed on as null rather
        // than as FALSE.
        if (ruleValueObj instanceof RuleValue)
        {
            RuleValue ruleValue = (RuleValue)ruleValueObj;
            ruleValueObjValue = ruleValue.getValuesHash().get ("GlossyFinishing");
            if (ruleValueObjValue == null)
                ruleValueObjValue = Boolean.FALSE;
        }

        String valueDisplay = RuleLayerSide2PrintKeyResolverBuilder.getRuleLayerUPSMemberString (
            currentValues, 
            ruleValueObjValue,
            sizeOptional);

        return valueDisplay;
    }
}
