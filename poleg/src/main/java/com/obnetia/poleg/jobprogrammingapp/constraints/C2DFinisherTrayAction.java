/*
 * Stores a FinisherTray change in the inherited current, optional incoming and outgoing value
 * tables. It then resets each table's offset, staple, punch and fold settings to the defaults that
 * C2DFinisherUtility.handleFinisherTrayChanged chooses for that tray. Any other key, or a value
 * that is not a String, is only stored and logged.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.ActionAbstract;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.Pair;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

public class C2DFinisherTrayAction extends ActionAbstract {

    private static ResourcesParser m_ResourcesParser = null;

    protected void fixCurrentChanges(String key, Pair data, String triggerNum) throws ConstrException {
        
        Object obj = data.value;

        System.out.println("!!! C2DFinisherTrayAction was called with KEY=" + key + " value=" + obj);
        m_currentValues.put(key, data.value);
        if (m_changeValuesIn != null) 
            m_changeValuesIn.put(key, data.value);
        m_changeValuesOut.put(key, data.value);

        if ((obj instanceof String) && key.equals(C2DFinisherUtility.FINISHER_TRAY)) {
            String value = (String)obj;
            // Each table is reset separately, so a null incoming table is skipped while the
            // current and outgoing tables still get the tray defaults.
            C2DFinisherUtility.handleFinisherTrayChanged(m_currentValues, value);
            if (m_changeValuesIn != null)
                C2DFinisherUtility.handleFinisherTrayChanged(m_changeValuesIn, value);
            C2DFinisherUtility.handleFinisherTrayChanged(m_changeValuesOut, value);
        }
        else
            System.out.println("!!! C2DFinisherTrayAction: value object is not String or key is not finishertray- failed to set finisher module");
    }

}
