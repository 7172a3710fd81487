package com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects;

/**
 * Identity, hashing and order all include the tray position passed in as hashValue, so trays with
 * the same name at different positions are different keys.
 */
public class TrayOptionalValue implements Comparable
{
	private String m_keyValue = null;
	private String m_displayString = null;
	private int m_hashValue;
	
	/**
	 * Constractor
	 * @param keyValue
	 * @param displayString
	 * @param hashValue
	 */
	public TrayOptionalValue(String keyValue, String displayString, int hashValue)
	{
		m_keyValue = keyValue;
		m_displayString = displayString;
		m_hashValue = hashValue;
	}
	
	/**
	 * Returns the string which represents the object
	 */
	public String toString()
	{
		return m_displayString;
	}

	public String getKeyValue()
	{
		return m_keyValue;
	}

	/**
	 * Calculates has value for object index use.
	 */
	public int hashCode()
	{
		return m_hashValue;
	}

	public boolean equals(Object obj)
	{
	    // Throws ClassCastException for other types and NullPointerException for null rather than
	    // returning false.
	    TrayOptionalValue val = (TrayOptionalValue)obj;
	    if (m_keyValue.equals(val.m_keyValue) && m_displayString.equals(val.m_displayString) && m_hashValue == val.m_hashValue)
	    {
	        return true;
	    }
	    
	    return false;
    }

	/**
	 * Compare between two TrayOptionalValue based on tray order.
	 */
	public int compareTo(Object obj)
	{
	    TrayOptionalValue comparedTrayOptionalValue = (TrayOptionalValue)obj;
	    
		// Orders by position, for example 0 before 2; this stays consistent with equals only while
		// positions are unique within one map.
		return new Integer(m_hashValue).compareTo(new Integer(comparedTrayOptionalValue.hashCode()));
    }
}
