/*
 * Applies a chosen stock by storing data.value as StockProperties under shortKey in the current
 * values and the outgoing changes, and in the incoming changes only when that table exists.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;

public class StockAction extends ActionAbstract{
    protected void fixCurrentChanges(String shortKey, Pair data, String triggerNum) throws ConstrException {
        StockProperties chooseStock = (StockProperties)data.value;
        m_currentValues.put(shortKey, chooseStock);
        if (m_changeValuesIn!=null) {
            m_changeValuesIn.put(shortKey, chooseStock);
        }
        m_changeValuesOut.put(shortKey, chooseStock);
    }
}
