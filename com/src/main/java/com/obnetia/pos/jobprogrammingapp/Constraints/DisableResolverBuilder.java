/*
 * Builds the resolution choices for a disabling constraint. It starts from every optional value of
 * the invalid key and removes those listed in the resolve group, leaving the values the user may
 * still pick. The invalid key, its optional values and the value type must all be found, or a
 * ConstrException carrying the trigger number is thrown. The remaining set is then passed to
 * prepareResolver and the invalid key is returned.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataParam;

class DisableResolverBuilder extends  ConflResBuilderAbst {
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

        resolveValues.copyFrom(oldValues);
        //resolve options is the list of valid values

        resolveValuesHash = resolveValues.getOptionalValuesSet();  //resolveValuesHash is the list of valid values
        int type = DataExpression.getTypeIfTypeNotDef(currentValues,
                                       5, invalidKey);
        // When the type is still undefined it is read from the group's GT attribute; an absent or
        // empty attribute throws.
        if (type == DataParam.UNDEFINED_TYPE) {
            //type still undefined: take it from the GT attribute
            String paramType = resolveGroup.getAttribute("GT");
            if (paramType == null)
                paramType = "";
            if (paramType == null || paramType.length() == 0)
                throw new ConstrException("Action type is not found (key "+invalidKey+")",
                                       triggerNum);
            type = DataParam.getType(paramType);
        }
        resolveGroup.rewindParams();
        IDataParam param;
        // Each listed value is converted to a constant of the resolved type, and an option is
        // removed only when its stored key equals that converted form.
        while ((param = resolveGroup.nextIDataParam()) != null) {
            String signature = param.getStringValue();
            Object obj = XMLConstants.getConstant(signature,
                                               type, triggerNum);
            resolveValuesHash.remove(obj);
        }
        prepareResolver(resolver);
        return invalidKey;
    }
}
