package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

/** 
 * Sets the side 2 print flag on a copy of the rule layer's UPS.
 */
public class RuleLayerSide2Action extends ActionAbstract {
  

    /**
     * We expect to set the side 2 print
     */
    @Override
    protected void fixCurrentChanges(String Key, Pair data, String triggerNum) throws ConstrException {

        // The action's value must be a Boolean; it becomes the side 2 print flag.
        Boolean chooseSide2Value = (Boolean) data.value;
       
        String TmpResultPrefix = "TMP_RES";
        UPS oldUPS = (UPS) m_currentValues.get(TmpResultPrefix+"3");
            // Work on a copy so the UPS held in TMP_RES3 is left unchanged; the rule value in
            // TMP_RES2 is pointed at the copy.
            UPS newUPS = new UPS(oldUPS); // Copy constructor
        

        newUPS.setMediaSide2Print(chooseSide2Value);
        
        RuleValue ruleValue = (RuleValue) m_currentValues.get(TmpResultPrefix+"2");
            ruleValue.setUPS(newUPS);
        
        Object ruleLayer = m_currentValues.get(Key);

        // The rule layer object was changed in place through its rule value, so the same object is
        // recorded as changed; the input map is optional.
        if (m_changeValuesIn != null)
            m_changeValuesIn.put(Key,ruleLayer);
        m_changeValuesOut.put(Key,ruleLayer);
            
    }
    

}
