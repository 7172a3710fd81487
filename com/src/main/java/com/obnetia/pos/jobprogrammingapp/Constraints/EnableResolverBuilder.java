/*
 * Builds the resolution choices for an enabling constraint: the offered values are exactly those
 * listed in the resolve group, converted to the invalid key's value type. It checks the invalid
 * key and its optional values the same way as the disabling builder. When the type is undefined
 * and there is no GT attribute, it falls back to type 0 instead of failing. Each value is paired
 * with display text and handed to prepareResolver.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataParam;

import java.util.Hashtable;

class EnableResolverBuilder extends ConflResBuilderAbst {
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        invalidKey = null;

        if(invalidKeyParam != null) {
            invalidKey = invalidKeyParam.getStringValue();
        }

        if (invalidKey == null || invalidKey.length() == 0){
            throw new ConstrException("Invalid Key is not found in constraint", triggerNum);
        }

        if (DataExpression.DEBUG_MODE)
            System.out.println("Invalid key is " + invalidKey);
        OptionalValues oldValues = (OptionalValues)optionalValuesCollection.get(invalidKey);
        if (oldValues == null)
            throw new ConstrException("Key " + invalidKey + " is not found in optional values",
                                   triggerNum);
        // resolveValues takes a copy of the old values, but the choice set itself is built from
        // scratch below.
        resolveValues.copyFrom(oldValues);

        int type = DataExpression.getTypeIfTypeNotDef(currentValues,
                                       5, invalidKey);
        if (type == DataParam.UNDEFINED_TYPE) {
            String paramType = resolveGroup.getAttribute("GT");
            if (paramType == null || paramType.length() == 0)
                type = 0;
            else type = DataParam.getType(paramType);
        }
        // A fresh table means only the listed values are offered; a value listed twice keeps the
        // display text of its last entry.
        resolveValuesHash = new Hashtable();
        resolveGroup.rewindParams();
        IDataParam param;
        while ((param = resolveGroup.nextIDataParam()) != null) {
            String signature = param.getStringValue();
            Object obj = XMLConstants.getConstant(signature, type, triggerNum);
            String display = param.getName();
            // An empty parameter name takes its display text from the existing optional values;
            // the empty name is kept if the value is not listed there.
            if (display.length() == 0 && oldValues.getOptionalValuesSet().get(obj) != null)
                display = (String)oldValues.getOptionalValuesSet().get(obj);
            resolveValuesHash.put(obj, display);
        }
        prepareResolver(resolver);
        return invalidKey;
    }
};
