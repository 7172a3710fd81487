/*
 * For each parameter in the action group, replaces the stock held in the current values with one
 * whose UPS is set to null. It then records that stock in the outgoing change map and, when
 * present, the incoming change map.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;

public class ChangeValueCancelStock extends ActionAbstract {
	protected void fixCurrentChanges(String Key, Pair data, String triggerNum) throws ConstrException {
		// With no action group the call changes nothing.
		if (m_actionGroup != null){
			m_actionGroup.rewindParams();
			IDataParam param = m_actionGroup.nextIDataParam();
			while (param != null){
				String key = param.getName();
				param.getStringValue();
				StockProperties stock_current = (StockProperties)m_currentValues.get(key);
				// setUPS is called on a new object built from the current stock, not on the stored
				// object itself.
				StockProperties stock_ups_no = new StockProperties(stock_current);
				stock_ups_no.setUPS(null);
				m_currentValues.put(key, stock_ups_no);
				m_changeValuesOut.put(key, stock_ups_no);
				if (m_changeValuesIn != null)
					m_changeValuesIn.put(key, stock_ups_no);
				// get next
				param = m_actionGroup.nextIDataParam();
			}
		}
	}
}
