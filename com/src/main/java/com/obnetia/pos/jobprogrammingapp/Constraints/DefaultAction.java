/*
 * Applies a constraint's default to a key in one of two ways: it stores a literal default value,
 * or, for a string starting with "::", it calls the named method on the object already held under
 * that key. Both paths report the key in the outgoing change map and, when it exists, in the
 * incoming one.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import java.lang.reflect.Method;

public class DefaultAction extends ActionAbstract {
    public DefaultAction() {
        super();
    }
    protected void fixCurrentChanges(String key, Pair data, String triggerNum) throws ConstrException {
                                 //if data.value is "::ClearAllToDefault", that method of the stored object is executed
        Object obj = data.value;
        boolean functonCall = false;
        if(obj instanceof String) {
            String value = (String)obj;
            if(value.startsWith("::")) {
                functonCall = true;
                // The rest of the string after the two-character prefix must name a public
                // no-argument method; getMethod also matches inherited public methods.
                String nameOfFunction = value.substring(2);
                Object comlexObj = m_currentValues.get(key);
                if(comlexObj == null) {
                    throw new ConstrException("Comlex Object "+key+" not found in Curren Values (class DefaultAction)",triggerNum);
                }
                try {
                    Method m = comlexObj.getClass().getMethod(nameOfFunction, (Class[])null);
                    m.invoke(comlexObj, (Object[])null);
                }
                catch (Exception exc) {
                    // Any reflection failure, including an exception thrown by the called method,
                    // is rethrown as a ConstrException tagged with the trigger number.
                    throw new ConstrException("Error calling method "+nameOfFunction+" Key in Collection "+key+" (class DefaultAction) "+exc.getMessage(), triggerNum);
                }

                // The object was changed in place, so the same reference is reported as the change
                // and m_currentValues needs no new entry.
                if(m_changeValuesIn!=null) {
                    m_changeValuesIn.put(key, comlexObj);
                }
                m_changeValuesOut.put(key, comlexObj);

            }
        }
        // Non-string values, and strings without the "::" prefix, are stored exactly as given.
        if(!functonCall) {
//Default values
            m_currentValues.put(key, data.value);             //leave the default value unchanged
            if(m_changeValuesIn!=null) {
                m_changeValuesIn.put(key, data.value);
            }
            m_changeValuesOut.put(key, data.value);
        }
    }
}
