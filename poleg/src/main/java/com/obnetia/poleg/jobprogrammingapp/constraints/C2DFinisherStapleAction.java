/*
 * Stores a GenStaplePosition change in the inherited current, optional incoming and outgoing value
 * tables. It then lets C2DFinisherUtility.handleFinisherStapleChanged set Staple to no staple in
 * each table when the new position is the none entry.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.ActionAbstract;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.Pair;

public class C2DFinisherStapleAction extends ActionAbstract {

    protected void fixCurrentChanges(String key, Pair data, String triggerNum) throws ConstrException {
        Object obj = data.value;

        System.out.println("!!! C2DFinisherStapleAction was called with KEY=" + key + " value=" + obj);
        m_currentValues.put(key, data.value);
        if (m_changeValuesIn != null) 
            m_changeValuesIn.put(key, data.value);
        m_changeValuesOut.put(key, data.value);

        // The String check also protects handleFinisherStapleChanged, which calls equals on the
        // value and so needs it to be non-null.
        if (obj instanceof String && key.equals("GenStaplePosition")) {
            String value = (String)obj;
            C2DFinisherUtility.handleFinisherStapleChanged(m_currentValues, value);
            if (m_changeValuesIn != null)
                C2DFinisherUtility.handleFinisherStapleChanged(m_changeValuesIn, value);
            C2DFinisherUtility.handleFinisherStapleChanged(m_changeValuesOut, value);
        }
        else
            System.out.println("!!! C2DFinisherStapleAction: value object is not String or key is not finisherStaple");
    }
}
