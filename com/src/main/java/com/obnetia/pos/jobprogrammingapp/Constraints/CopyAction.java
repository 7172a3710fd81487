/*
 * Copies values between keys of the current parameter map, as directed by the COPY_PARAMS group of
 * the action's configuration. Each entry's name is the target key and its value is the source. A
 * plain source key copies the stored value, while a source such as "Param::method" reads Param and
 * then calls each named method in turn on the result. A copied value goes to the current values,
 * the outgoing change map and, when it exists, the incoming change map.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.lang.reflect.Method;
import java.util.StringTokenizer;

public class CopyAction extends ActionAbstract {
    public CopyAction() {
        super();
    }

    /**
     * Does nothing when there is no action group or when that group has no COPY_PARAMS subgroup;
     * the Key, data and triggerNum arguments are not read here.
     */
    protected void fixCurrentChanges(String Key, Pair data, String triggerNum) throws ConstrException {
            // each COPY_PARAMS entry names the key to update and the source key to copy from
            if(m_actionGroup != null) {
                        IDataGroup copyGroup = m_actionGroup.getIDataGroupByName("COPY_PARAMS");
                        if(copyGroup != null) {
                            // Rewinding makes iteration start at the first entry even if the group
                            // was walked before.
                            copyGroup.rewindParams();
                            IDataParam param = copyGroup.nextIDataParam();
                            while(param != null) {
                                String updateKey = param.getName();
                                //<COPY_COUNT> value "NumberUp"
                                String sourceKey = param.getStringValue();
                                Object value = null;
                                boolean simpleFlow = true;
                                // Any occurrence of "::" selects the method-call path, so
                                // "NumberUp" is copied directly and "StringParameter::toString" is
                                // not.
                                if(sourceKey.indexOf("::") != -1) {
                                    simpleFlow = false;
                                }

                                if(simpleFlow) {
                                    if(m_currentValues != null) {
                                        value = m_currentValues.get(sourceKey);
                                    }

                                    // A missing source leaves the target key untouched instead of
                                    // storing null.
                                    if(value != null) {
                                        m_currentValues.put(updateKey, value);
                                        m_changeValuesOut.put(updateKey, value);
                                        if(m_changeValuesIn != null) {
                                            m_changeValuesIn.put(updateKey, value);
                                        }
                                    }
                                }
                                else {
                                    //sourceKey is "StringParameter::toString"
                                    StringTokenizer tok = new StringTokenizer(sourceKey, "::");
                                    // StringTokenizer treats each ':' as a delimiter and skips the
                                    // empty token between the two colons, so
                                    // "StringParameter::toString" yields StringParameter and then
                                    // toString.
                                    String jtParameterName = tok.nextToken();
                                    value =  m_currentValues.get(jtParameterName);

                                    //executing  method
                                    String methodName = "";
                                    try {
                                        // Each further token names a no-argument method called on
                                        // the previous result, so "A::m1::m2" evaluates
                                        // A.m1().m2(); getDeclaredMethod finds only methods
                                        // declared by the value's own class, not inherited ones.
                                        while(tok.hasMoreTokens()) {
                                            methodName = tok.nextToken();
                                            Method method = value.getClass().getDeclaredMethod(methodName);
                                            value = method.invoke(value);
                                        }
                                    }
                                    catch (Exception exc) {
                                        // Any failure, such as a null source value or a method
                                        // that cannot be found, is printed and turns the result
                                        // into null, which leaves the target unchanged.
                                        exc.printStackTrace();
                                        value = null;
                                    }

                                    if(value != null) {
                                        m_currentValues.put(updateKey, value);
                                        m_changeValuesOut.put(updateKey, value);
                                        if(m_changeValuesIn != null) {
                                            m_changeValuesIn.put(updateKey, value);
                                        }
                                    }
                            }

                            param = copyGroup.nextIDataParam();
                        }

                    }
        }
    }
}
