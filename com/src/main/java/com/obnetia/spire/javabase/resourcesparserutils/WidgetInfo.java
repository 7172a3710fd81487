package com.obnetia.spire.javabase.resourcesparserutils;

/**
 * One choice of a job ticket widget: the string shown to the user and the 
 * value written in the job ticket. Shown in combo boxes through toString().
 */
public class WidgetInfo {

	/**
	 * Display text; toString() returns it as is, so a null name shows as null in a combo box.
	 */
	public String m_name;
	public Object m_jtValue;

	public WidgetInfo(String name, Object jtValue) {
		m_name = name;
		m_jtValue = jtValue;
	}

	public Object getValue() {
		return m_jtValue;
	}

	public String toString() {
		return m_name;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof WidgetInfo)) {
			return false;
		}
		WidgetInfo other = (WidgetInfo)obj;
		return (m_jtValue == null ? other.m_jtValue == null : m_jtValue.equals(other.m_jtValue))
			&& (m_name == null ? other.m_name == null : m_name.equals(other.m_name));
	}

	/**
	 * Hashes only the job ticket value. This stays consistent with equals, which needs equal
	 * values too; items that differ only in name share a hash.
	 */
	public int hashCode() {
		return (m_jtValue == null ? 0 : m_jtValue.hashCode());
	}
}
