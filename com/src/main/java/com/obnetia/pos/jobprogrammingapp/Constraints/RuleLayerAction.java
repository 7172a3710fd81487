/*
 * Applies a chosen UPS to the current rule layer. A copy of the chosen UPS keeps the tray of the
 * existing UPS at TMP_RES3, is installed into the RuleValue at TMP_RES2, and the value under
 * shortKey is recorded in the change maps.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

public class RuleLayerAction extends ActionAbstract
{
    protected void fixCurrentChanges (String shortKey, Pair data, String triggerNum) throws ConstrException
    {
        UPS chooseUPS = (UPS) data.value;
        UPS newUPS = new UPS (chooseUPS);

        String tmpResultPrefix = "TMP_RES";

        // Preserve Tray and update new chooseUPS Object
        UPS oldUPS = (UPS) m_currentValues.get (tmpResultPrefix + "3");
        // The tray is taken from the old UPS so that picking another UPS does not change the tray.
        newUPS.setTray( oldUPS.getTray() );

        // Manually convert old RuleLayer into a new one
        // and preserve original properties
        RuleValue ruleValue = (RuleValue)m_currentValues.get (tmpResultPrefix + "2");
        ruleValue.setUPS ( newUPS );

        Object ruleLayer = m_currentValues.get (shortKey);
        // m_changeValuesIn is optional, while m_changeValuesOut is written on every call.
        if (m_changeValuesIn != null)
            m_changeValuesIn.put (shortKey, ruleLayer);

        m_changeValuesOut.put (shortKey, ruleLayer);
    }
}
