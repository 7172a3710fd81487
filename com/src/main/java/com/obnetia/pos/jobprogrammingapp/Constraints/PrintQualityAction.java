/*
 * Keeps the horizontal and vertical print quality resolutions equal: whichever one the user
 * changes is stored and copied to the other, in the current, outgoing and incoming change maps.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

public class PrintQualityAction extends ActionAbstract {
	
	public static final String PRINT_QUALITY_H = "PrintQualityHRes";
	public static final String PRINT_QUALITY_W = "PrintQualityWRes";
	
	protected void fixCurrentChanges(String Key, Pair data, String triggerNum) throws ConstrException {
		// get value of new parameter that user changed
		Object obj = data.value;
		// A key other than the two resolutions is stored as given, with no partner updated.
		changeRelevantValues(Key,  obj);
		if (PRINT_QUALITY_H.equals(Key)){
			changeRelevantValues(PRINT_QUALITY_W,  obj);
		}
		else if (PRINT_QUALITY_W.equals(Key)){
			changeRelevantValues(PRINT_QUALITY_H,  obj);
		}
	}
	
	protected void changeRelevantValues(String key, Object value){
		m_currentValues.put(key, value);
		if (m_changeValuesIn != null)
			m_changeValuesIn.put(key, value);
		m_changeValuesOut.put(key, value);
	}
}
