/*
 * Wraps one IDataParam for display, caching its DISPLAY_KEY attribute and its value on first
 * access. toString shows the key if present, otherwise the value's text, otherwise an empty
 * string.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

public class PropertyDisplay {
	
	protected IDataParam m_param;
	protected String m_DisplayKey = null;
	protected Object	 m_value = null;

	public PropertyDisplay(IDataParam param)	{
		m_param = param;
	}

	public String getDisplayKey()	{
		// A null attribute is not cached, so while the key is absent the lookup repeats on every
		// call.
		if (m_param != null && m_DisplayKey == null){
			m_DisplayKey = m_param.getAttribute("DISPLAY_KEY");
		}
		
		return m_DisplayKey;
	}

	public Object getValue()	{
		if (m_param != null && m_value == null){		
			m_value = DataDocUtils.getParameterValue(m_param);
		}
		return m_value;
	}
	
	public String toString()	{
		String res = getDisplayKey();
		if (res == null){
			Object value = getValue();
			if (value != null) {
				res = value.toString();
			}
		}

		if (res == null)
			res = "";
		
		return res;
	}
	
}
