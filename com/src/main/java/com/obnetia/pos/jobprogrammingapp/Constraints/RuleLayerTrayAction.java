/*
 * Applies a tray chosen in conflict resolution to a rule layer. The TrayInfo's JT value is set on
 * a new UPS made from the one at "TMP_RES3", the RuleValue at "TMP_RES2" takes that UPS, and the
 * layer object under Key is recorded in the change-out table and, when it exists, in the change-in
 * table.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

public class RuleLayerTrayAction extends ActionAbstract {
	
	protected void fixCurrentChanges(String Key, Pair data, String triggerNum) throws ConstrException {
		
		// data.value must be a TrayInfo; any other type fails the cast.
		String chooseTray = ((TrayInfo)data.value).getJTValue();

		String tmpResultPrefix = "TMP_RES";
		UPS oldUPS = (UPS)m_currentValues.get(tmpResultPrefix + "3");
		UPS newUPS = new UPS(oldUPS);
		newUPS.setTray(chooseTray);
		
		RuleValue ruleValue = (RuleValue)m_currentValues.get(tmpResultPrefix + "2");
		ruleValue.setUPS(newUPS);
				
		Object ruleLayer = m_currentValues.get(Key);
		// The change-in table is optional, but the change-out table always receives the layer.
		if(m_changeValuesIn != null)
			m_changeValuesIn.put(Key, ruleLayer);
		m_changeValuesOut.put(Key, ruleLayer);
	}
}
