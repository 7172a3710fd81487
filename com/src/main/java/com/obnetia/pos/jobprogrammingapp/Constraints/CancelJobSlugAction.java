/*
 * Constraint action that, when triggered, clears every job slug setting: the comment becomes an
 * empty string, the added length becomes zero, and each other slug setting becomes false. Each
 * value goes through changeRelevantValues, which writes it to the current values, the outgoing
 * change map and, when one exists, the incoming change map.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

public class CancelJobSlugAction extends ActionAbstract {
	
	public static final String JTN_JOB_SLUG_COMM = "JobSlugComment";
	public static final String JTN_JOB_SLUG_COLOR_BAR = "JobSlugColorBar";
	public static final String JTN_JOB_SLUG_ISO_LEVEL = "JobSlugIsoLevel";
	public static final String JTN_JOB_SLUG_PRINT_DESCR = "JobSlugPrintDescr";
	public static final String JTN_JOB_SLUG_COLOR_SERVER_DESCR = "JobSlugColorServerDescr";
	public static final String JTN_JOB_SLUG_COLOR_MEDIA = "JobSlugColorMedia";
	public static final String JTN_JOB_SLUG_COLOR_PROFILES = "JobSlugColorProfiles";
	public static final String JTN_JOB_SLUG_CALIB_DATE = "JobSlugCalibDate";
	public static final String JTN_JOB_SLUG_ADDED_LENGTH = "JobSlugAddedLength";
	
	public static final String JTN_JOB_SLUG = "JobSlug";
	public static final String JTN_JOB_SLUG_NAME = "JobSlugName";
	public static final String JTN_JOB_SLUG_NUMBER = "JobSlugSheetNumber";
	public static final String JTN_JOB_SLUG_DATE = "JobSlugDate";
	
	/**
	 * The key, data and trigger number are ignored; the same thirteen resets run on every call.
	 */
	protected void fixCurrentChanges(String Key, Pair data, String triggerNum) throws ConstrException {
		// reset all job slug values
		Boolean falseBool = new Boolean(false);
		changeRelevantValues(JTN_JOB_SLUG_COMM, "");
		changeRelevantValues(JTN_JOB_SLUG_COLOR_BAR, falseBool);
		changeRelevantValues(JTN_JOB_SLUG_ISO_LEVEL, falseBool);
		changeRelevantValues(JTN_JOB_SLUG_PRINT_DESCR, falseBool);
		changeRelevantValues(JTN_JOB_SLUG_COLOR_SERVER_DESCR, falseBool);
		changeRelevantValues(JTN_JOB_SLUG_COLOR_MEDIA, falseBool);
		changeRelevantValues(JTN_JOB_SLUG_COLOR_PROFILES, falseBool);
		changeRelevantValues(JTN_JOB_SLUG_CALIB_DATE, falseBool);
		// Added length is the one numeric setting here, so it resets to an Integer zero rather
		// than to false.
		changeRelevantValues(JTN_JOB_SLUG_ADDED_LENGTH, new Integer(0));
		changeRelevantValues(JTN_JOB_SLUG, falseBool);
		changeRelevantValues(JTN_JOB_SLUG_NAME, falseBool);
		changeRelevantValues(JTN_JOB_SLUG_NUMBER, falseBool);
		changeRelevantValues(JTN_JOB_SLUG_DATE, falseBool);
	}
	
	/**
	 * The current and outgoing maps are written on every call, while the incoming map is skipped
	 * when it is null.
	 */
	protected void changeRelevantValues(String key, Object value){
		m_currentValues.put(key, value);
		if (m_changeValuesIn != null)
			m_changeValuesIn.put(key, value);
		m_changeValuesOut.put(key, value);
	}
}
