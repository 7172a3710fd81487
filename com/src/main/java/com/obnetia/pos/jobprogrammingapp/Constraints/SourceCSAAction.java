/*
 * Applies a selected value to the current values and to both change maps, keeping the CMYK and RGB
 * CSA override keys in step.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

public class SourceCSAAction extends ActionAbstract {

	/** ключ Optional Values для OverrideCMYKCSA */
	public static final String OVERRIDE_CMYKCSA_DECL = "OverrideCMYKCSA";

	/** ключ Optional Values для OverrideRGBCSA */
	public static final String OVERRIDE_RGBCSA_DECL = "OverrideRGBCSA";

	protected void fixCurrentChanges(String key, Pair data, String triggerNum) throws ConstrException {
		Object obj = data.value;
		// Setting either override key sets both of them to the same value.
		if( OVERRIDE_CMYKCSA_DECL.equals(key) || OVERRIDE_RGBCSA_DECL.equals(key) ){
			setValue(OVERRIDE_CMYKCSA_DECL, obj);
			setValue(OVERRIDE_RGBCSA_DECL, obj);
		} else {
			setValue(key, obj);
		}
	}

	protected void setValue(String key, Object value) {
		m_currentValues.put(key, value);
		// The incoming change map is optional and skipped when null; the outgoing one is always
		// written.
		if (m_changeValuesIn != null) {
			m_changeValuesIn.put(key, value);
		}
		m_changeValuesOut.put(key, value);
	}
}
