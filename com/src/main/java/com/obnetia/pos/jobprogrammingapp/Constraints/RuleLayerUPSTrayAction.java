package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

/**
 * Fixing UPS after tray constraint 
 * This class stores a copy of the chosen UPS, without its presentation, in the rule value.
 *
 */
public class RuleLayerUPSTrayAction extends ActionAbstract
{

    protected void fixCurrentChanges(String shortKey, Pair data,String triggerNum) throws ConstrException
    {
        UPS  chooseUPS=(UPS)data.value;
        // The chosen UPS is copied so that clearing its presentation does not change the choice
        // object.
        UPS  newUPS = new UPS(chooseUPS);
        
        String tmpResultPrefix ="TMP_RES"; 
        UPS oldUPS=(UPS)m_currentValues.get(tmpResultPrefix+"3");
    
        // The presentation holds the tray label set while resolving, so it is removed before the
        // UPS is stored.
        newUPS.setPresentation("");
        
        RuleValue ruleValue=(RuleValue)m_currentValues.get(tmpResultPrefix+"2");
        ruleValue.setUPS(newUPS);
        
        Object ruleLayer=m_currentValues.get(shortKey);
        if (m_changeValuesIn != null)
            m_changeValuesIn.put(shortKey, ruleLayer);    
        m_changeValuesOut.put(shortKey, ruleLayer);
    }

}
