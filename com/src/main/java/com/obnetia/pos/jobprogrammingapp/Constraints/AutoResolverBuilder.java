/*
 * Builds a conflict resolver by finding the one key whose value breaks the trigger expression,
 * then keeping only those optional values of that key that would also break it. The key comes from
 * invalidKeyParam when it is given, otherwise from the expression itself. Each candidate value is
 * tried by writing it into the shared currentValues table and evaluating the expression. The saved
 * value is then restored, and prepareResolver fills the resolver from resolveValues and
 * resolveValuesHash.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class AutoResolverBuilder extends ConflResBuilderAbst{
    public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
        expr = DataExpression.goToPossibleReference(expr);
        if(invalidKeyParam != null)
            invalidKey = invalidKeyParam.getStringValue();
        else{
            // With no explicit parameter, the candidate keys come from the expression, and having
            // no candidates is an error.
            Vector vecKeys = DataExpression.getInvalidKeys(expr, key);
            if(vecKeys.size() == 0)
                throw new ConstrException("Count of invalid keys in Autoresolver Builder = 0", triggerNum);
            if(vecKeys.size() > 1){
                // Several candidates are filtered with DeleteNotMutable: exactly one survivor
                // replaces the list, no survivors keeps the original list so its first entry is
                // used, and more than one survivor is an error.
                Vector v = DataExpression.DeleteNotMutable(vecKeys);

                if(v.size() > 1)
                    throw new ConstrException("Count of invalid keys in Autoresolver Builder > 1", triggerNum);
                else
                    if(v.size() == 0)
                        ;
                    else
                        vecKeys = v;
            }
            invalidKey = (String)vecKeys.elementAt(0);
        }
        //Search in collection of optional values for invalidKey
        OptionalValues oldValues = (OptionalValues)optionalValuesCollection.get(invalidKey);
        if(oldValues == null)
            throw new ConstrException("Key " + invalidKey + " is not found in colection of optional values", triggerNum);

        if(oldValues.isMutable()){
            Object saveValue = currentValues.get(invalidKey);

            resolveValues.copyFrom(oldValues);
            // The item table starts as the key's full option set; values for which the expression
            // holds are removed below, leaving only the conflicting ones.
            resolveValuesHash = resolveValues.getOptionalValuesSet();

            Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
            Enumeration enumeration = oldValuesSet.keys();
            while(enumeration.hasMoreElements()){
                Object obj = enumeration.nextElement();
                currentValues.put(invalidKey, obj);

                DataExpression newExpr = new DataExpression(currentValues, expr, triggerNum);
                if(newExpr.resolveExpression())
                    resolveValuesHash.remove(obj);
            }
            // Restore the saved value so the tried candidates do not stay in the shared table;
            // Hashtable rejects null, so invalidKey must have a current value.
            currentValues.put(invalidKey, saveValue);
        }

        else{
            resolveValues.copyFrom(oldValues);
            // With a non-mutable key no alternatives are offered, so the empty item table makes
            // prepareResolver report autoresolve as false.
            resolveValuesHash = new Hashtable();
        }

        prepareResolver(resolver);
        return invalidKey;
    }
}
