/*
 * Applies a chosen UPS to the stock held under a key: the stock is copied, given the UPS and
 * written back to the current values and to the change tables.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

public class StockUPSAction extends ActionAbstract
{

    protected void  fixCurrentChanges(String shortKey, Pair data, String triggerNum) throws ConstrException {
        UPS chooseUPS = (UPS)data.value;

        UPS ups = new UPS(chooseUPS);

        String tmpResultPrefix = "TMP_RES";

        Object stockProps = m_currentValues.get(shortKey);
        StockProperties stock = new StockProperties((StockProperties)stockProps);
        stock.setUPS(chooseUPS);
        m_currentValues.put(shortKey, new StockProperties(stock));
        // Each table receives its own new StockProperties object; the input change table is
        // optional and updated only when present.
        if( m_changeValuesIn != null )
        {
            m_changeValuesIn.put(shortKey,new StockProperties(stock));
        }

        m_changeValuesOut.put(shortKey, new StockProperties(stock));

    }
}
