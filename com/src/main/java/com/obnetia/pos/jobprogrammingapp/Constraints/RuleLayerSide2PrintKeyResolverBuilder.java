/*
 * Produces the trigger value text for a rule layer's side 2 print setting. It reads the UPS under
 * "TMP_RES3", takes its side 2 print value and formats it with the "MediaSide2Print" optional
 * values. RuleLayerSide2ResolverBuilder reuses the static formatter for its invalid value text.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Hashtable;

/**
 * Auto resolver for conflicts on the side 2 print value of a rule layer's UPS.
 */
public class RuleLayerSide2PrintKeyResolverBuilder extends AutoResolverBuilder {

    protected static String SIDE2_OPTIONAL_VALUES_KEY = "MediaSide2Print";

    /**
     * Returns the text to display the value
     */
    @Override
    protected String getTriggerValueDisplay(Constraints constr) {
        
        OptionalValues sizeOptional = (OptionalValues) optionalValuesCollection.get(SIDE2_OPTIONAL_VALUES_KEY);

        Object upsObj = currentValues.get("TMP_RES3");
        Object upsObjValue = null;
        // A missing or non-UPS TMP_RES3 leaves the value null, which the formatter shows as an
        // empty value.
        if (upsObj instanceof UPS)
            upsObjValue = ((UPS)upsObj).getMediaSide2Print();
        
        return getRuleLayerUPSMemberString(currentValues, upsObjValue, sizeOptional);
    }    
    
    
    /**
     * Builds "<TMP_RES1> <display>: <value>", where the value is the translated label for
     * upsObjValue, or its toString if it has no label, e.g. "Rule A Side 2: true".
     */
    protected static String getRuleLayerUPSMemberString(Hashtable currentValues, Object upsObjValue, OptionalValues resolveValues) {

        String TmpResultPrefix = "TMP_RES";
        Object invalidValue1 = currentValues.get(TmpResultPrefix+"1");
        String value = "";
        if (upsObjValue != null) {
            Hashtable valueSet = resolveValues.getOptionalValuesSet();
            value = (String) valueSet.get(upsObjValue);
            if (value == null)
                value = upsObjValue.toString();
            else {
                value = Constraints.simpleTranslate(value);
            }
        }

        String res = invalidValue1.toString() + " ";
        String seKey = resolveValues.getDisplay();
        // A null display is left as is and is appended as the text "null".
        if ( seKey != null )
            seKey = Constraints.simpleTranslate(seKey);
        res += seKey + ": " + value;
        return res;
    }
    
    
}
