package com.obnetia.pos.javabase.datasource.DataDoc;

/**
 * Out flag of the typed group getters: set to true when the value was read,
 * false when the param is missing or its value could not be converted.
 */
public class Success {

	/**
	 * Starts false, so a getter that never calls set reports failure.
	 */
	private boolean m_success = false;

	public Success() {
	}

	public void set(boolean success) {
		m_success = success;
	}

	public boolean get() {
		return m_success;
	}
}
