/*
 * Applies an action group whose parameters each name a key and give the signature of its new
 * value. For each parameter the value type is resolved, the signature is turned into a value by
 * XMLConstants.getConstant, and a non-null result is written to the current values, the outgoing
 * change table and, when it is present, the incoming change table.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataParam;

public class ChangeValueAction extends ActionAbstract {
    protected void fixCurrentChanges(String shortKey, Pair data, String triggerNum) throws ConstrException {
        // Without an action group there is nothing to apply.
        if (m_actionGroup != null) {
            // Rewind so that iteration starts at the first parameter even if the group was read
            // before.
            m_actionGroup.rewindParams();
            IDataParam param = m_actionGroup.nextIDataParam();
            while (param != null) {
                String key = param.getName();
                String signature = param.getStringValue();
                int type = DataExpression.getTypeIfTypeNotDef(m_currentValues,
                                          5,
                                          key);
                // When the type cannot be found from the current values, the group's GT attribute
                // decides, and a missing or empty GT gives type 0.
                if (type == DataParam.UNDEFINED_TYPE) {
                    String paramType = m_actionGroup.getAttribute("GT");
                    if (paramType == null || paramType.length() == 0){
                        type = 0;
                    }else{
                        type = DataParam.getType(paramType);
                    }
                }

                Object value = XMLConstants.getConstant(signature, type, triggerNum);
                // A null constant skips the parameter, so its key keeps its current value.
                if (value != null) {
                	
                    m_currentValues.put(key, value);                    
                    m_changeValuesOut.put(key, value);
                    if (m_changeValuesIn != null){
                        m_changeValuesIn.put(key, value);
                    }
                }
                param = m_actionGroup.nextIDataParam();
            }
        }
    }
}
