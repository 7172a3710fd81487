package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

/**
 * Holds a job's original, current and changed parameter values.
 */

public class JobData {
	private int m_type;
	private String m_name;
	private Integer m_jobID;
	private IDataGroup m_CookieGroup;
	
	private Hashtable m_originalValues;
	private Hashtable m_currentValues;
	private Hashtable m_differentValues;
	
	private Map m_jobParams;
	
	/* 
	 * Collection of special dex common parameters that may
	 * appear in the gui elements.
	 */
	private Hashtable m_dexCommonValues; 
	
	public JobData() {
		
	}

	public JobData(String name, int type) {
		m_name = name;
		m_type = type;
	}

	public JobData(String name, int type, Integer jobID, IDataGroup CookieGroup) {
		m_name = name;
		m_type = type;
		m_jobID = jobID;
		m_CookieGroup = CookieGroup;
	}
	
	public JobData(String name, int type, Integer jobID, IDataGroup CookieGroup, 
				   Map jobParams) {
		this(name, type, jobID, CookieGroup);
		m_jobParams = jobParams;
	}
			
	public Map getJobParams() {
		return m_jobParams;
	}
	
	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		m_name = name;
	}

	public int getType() {
		return m_type;
	}

	public void setType(int type) {
		m_type = type;
	}

	public Integer getJobID() {
		return m_jobID;
	}

	public void setJobID(Integer jobID) {
		m_jobID = jobID;
	}

	public IDataGroup getCookieGroup() {
		return m_CookieGroup;
	}

	public void setCookieGroup(IDataGroup CookieGroup) {
		m_CookieGroup = CookieGroup;
	}

	public Object getCurrentValue(String keyName) {
		return m_currentValues.get(keyName);
	}

	public Object getOriginalValue(String keyName) {
		return m_originalValues.get(keyName);
	}

	/**
	 * Update current values collection of this JobData object with the
	 * parameter given. If current and original values are different, the
	 * parameter in updated values collection is also updated. 
	 */
	public void updateValues(Hashtable values) {		 
		if (values != null && !values.isEmpty()) {			
			
			// Keys are copied one by one, so keys absent from values keep their existing current
			// and changed entries.
			for (Enumeration enumer = values.keys(); enumer.hasMoreElements(); ) {
			    // update current values				
				Object key = enumer.nextElement();
				Object value = values.get(key);
				m_currentValues.put(key, value);
				// update different values only if needed: 
				// if current value is equal to original, then remove the value
				// (if exists) from the different values Collection.
				Object orgValue = m_originalValues.get(key);				
				// A null value throws NullPointerException here; Hashtable would reject it in the
				// put above anyway.
				if (!value.equals(orgValue)) {
				    m_differentValues.put(key, value);
				} else {
					// Setting a value back to its original drops it from the changed set, so that
					// set only holds real differences from the original.
					m_differentValues.remove(key);
				}
			}			

		}
	}
	
	/**
	 * Sets internal original and current values collections.
	 * Creates empty different values collection only.
	 */
	public void setJobValues(Hashtable originalValues, Hashtable currentValues) {
		 // The given tables are stored as they are, not copied, so later edits by the caller show
		 // up here.
		 m_originalValues = originalValues;
		 m_currentValues = currentValues;
		 // The changed set is reset, so any differences recorded earlier are lost.
		 m_differentValues = new Hashtable();
	}
	
	public Hashtable getCurrentValuesCollection() {
		return m_currentValues;
	}
	
    public Hashtable getOriginalValuesCollection() {
        return m_originalValues;
    }

	/**
	 * Package-private: only classes in this package can read the changed values.
	 */
	Hashtable getDifferentValuesCollection() {
		return m_differentValues;
	}
	
	public Object getDexCommonParamValue(String keyName) {
	    return m_dexCommonValues.get(keyName);
	}
	
	/**
	 * Sets common parameter value.
	 */
	public void setDexCommonParamValue(String keyName, Object value) {
	    m_dexCommonValues.put(keyName, value);	    
	}
	
	public Hashtable getDexCommonParamsCollection() {
	    
	    return m_dexCommonValues;
	}
	
	public void setDexCommonParams(Hashtable dexCommonValues) {
	    m_dexCommonValues = dexCommonValues;
	}
}
