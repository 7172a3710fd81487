/*
 * Applies a paper type chosen in conflict resolution to a rule layer. The chosen value's toString
 * becomes the media type of a new UPS made from "TMP_RES3", that UPS is set on the RuleValue at
 * "TMP_RES2", and the layer object under Key goes to the change-out table and, when it exists, to
 * the change-in table.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

public class RuleLayerTypeAction extends ActionAbstract {
	protected void fixCurrentChanges(String Key, Pair data, String triggerNum) throws ConstrException {
		//paper type
		String chooseType =  data.value.toString();
		
		String tmpResultPrefix = "TMP_RES";
		UPS oldUPS = (UPS)m_currentValues.get(tmpResultPrefix + "3");
		UPS newUPS = new UPS(oldUPS);
		newUPS.setMediaType(chooseType);
		
		// The entry at "TMP_RES2" must be a RuleValue; the new UPS reaches the layer only through
		// it.
		RuleValue ruleValue = (RuleValue)m_currentValues.get(tmpResultPrefix + "2");
		ruleValue.setUPS(newUPS);
		
		Object ruleLayer = m_currentValues.get(Key);
		if(m_changeValuesIn != null)
			m_changeValuesIn.put(Key, ruleLayer);
		
		m_changeValuesOut.put(Key, ruleLayer);
	}
}
