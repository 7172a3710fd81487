/*
 * Resets the media type of the current rule layer's UPS. A copy of the UPS at TMP_RES3 gets media
 * type "undefined" and is installed into the RuleValue at TMP_RES2, and the value under Key is
 * recorded in the change maps; data and triggerNum are not read.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

public class RuleLayerChangeTypeAction extends ActionAbstract
{
    protected void fixCurrentChanges (String Key, Pair data, String triggerNum) throws ConstrException
    {
        String tmpResultPrefix = "TMP_RES";
        UPS oldUPS = (UPS) m_currentValues.get (tmpResultPrefix + "3");
        UPS newUPS = new UPS (oldUPS);
        // All other UPS properties come from the copy constructor; only the media type is
        // replaced.
        newUPS.setMediaType ("undefined");

        // Manually convert old RuleLayer into a new one
        // and preserve original properties
        RuleValue ruleValue = (RuleValue)m_currentValues.get (tmpResultPrefix + "2");
        ruleValue.setUPS ( newUPS );

        Object ruleLayer = m_currentValues.get (Key);
        if (m_changeValuesIn != null)
            m_changeValuesIn.put (Key, ruleLayer);

        m_changeValuesOut.put (Key, ruleLayer);
    }
}
