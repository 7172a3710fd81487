package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

/**
 * Implements Set action for changing UPS property.
 */
public class StockUPSSetPropertyAction extends ActionAbstract {

	/**
	 * Prepares out Hashtables for DataDocument.fixCurrentChanges(). The UPS
	 * properties of the action group are applied to the stock of the short key
	 * (column, main stock or trigger).
	 * 
	 * @param shortKey  String - short key of element for the changes
	 * @param data  Pair- short key to action
	 * @param triggerNum String - number of the trigger
	 * @throws ConstrException
	 */

	protected void fixCurrentChanges(String shortKey, Pair data, String triggerNum) throws ConstrException
	{
		if (m_actionGroup != null) {
			m_actionGroup.rewindParams();
			// The stock under shortKey is copied before changes so the stored object is not
			// altered in place.
			Object stockProps = m_currentValues.get(shortKey);
			StockProperties stock = new StockProperties(
					(StockProperties) stockProps);
			// The TMP_RES2 UPS itself is modified, not a copy, so the changes remain in
			// currentValues.
			UPS ups_current = (UPS) m_currentValues.get("TMP_RES2");
			IDataParam param = m_actionGroup.nextIDataParam();
			while (param != null) {
				String upsKey = param.getName();
				int paramType = param.getInnerType();
				// Inner type 3 is read as float and type 2 as boolean; any other type is passed on
				// as an object.
				switch (paramType) {
				case 3: {
					float upsValue = param.getFloatValue();
					ups_current.setProperty(upsKey, upsValue);
					break;
				}
				case 2: {
					boolean upsValue = param.getBooleanValue();
					ups_current.setProperty(upsKey, upsValue);
					break;
				}
				default:
					Object upsValue = param.getObjectValue();
					ups_current.setProperty(upsKey, upsValue);
				}
				param = m_actionGroup.nextIDataParam();
			}
			stock.setUPS(ups_current);
			// Each table receives its own StockProperties copy, so later edits to one do not reach
			// the others.
			m_currentValues.put(shortKey, new StockProperties(stock));
			if (m_changeValuesIn != null) {
				m_changeValuesIn.put(shortKey, new StockProperties(stock));
			}
			m_changeValuesOut.put(shortKey, new StockProperties(stock));
		}
	}

}
