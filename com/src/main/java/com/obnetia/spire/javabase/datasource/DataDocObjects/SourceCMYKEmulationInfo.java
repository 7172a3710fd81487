/*
 * Wraps a CMYK emulation settings group and exposes its parameters as cached wrapper fields that
 * are read lazily. The first getter call runs initAllInfo, which swaps in a reader taken from the
 * group, calls every getter once to fill the cache, and then restores the original group. Later
 * getters return the cached value and read their parameter again only while the field is still
 * null. Setters update both the cached field and the group parameter, and toString shows the
 * translated DISPLAY_KEY attribute.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.util.Calendar;

public class SourceCMYKEmulationInfo extends ComplexObject 
{
	protected String m_DISPLAY_KEY = null;
	protected String m_DefaultCMYKCSA = null;
	protected String m_CMYKProfile = null;
	protected Boolean m_OverrideCMYKCSA = null;
	protected Boolean m_Predefined = null;
	protected Integer m_IsOriginal = null;
	protected Calendar m_CreateTime = null;
	protected Boolean m_DLEmulationMethod = null;
	protected Boolean m_CSAEmulationMethod = null;
	/**
	 * Becomes true once loading has been attempted and stays true even if it failed, so
	 * initAllInfo does not retry.
	 */
	protected boolean m_init = false;
	
    protected void initAllInfo()
	{
		if (!m_init)
		{
			IDataGroup tempGroup = m_sourceGroup;
			try
			{
				// This must be set before the getters below run, because each getter calls
				// initAllInfo first and would otherwise recurse without end.
				m_init = true;
				// The cast needs a DataGroup, and a null group makes the call throw; either
				// exception is caught, the original group is restored, and any unread fields are
				// left for their getters to load from that group.
				m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
				this.getDefaultCMYKCSA();
				this.getCMYKProfile();
				this.getOverrideCMYKCSA();
				this.getPredefined();
				this.getIsOriginal();
				this.getCreateTime();
				this.getDLEmulationMethod();
				this.getCSAEmulationMethod();
				this.getDisplayKey();
				m_sourceGroup = tempGroup;
			}
			catch (Exception e)
			{
				m_sourceGroup = tempGroup;
			}
			m_init = true;
		}
	}
	
	public String getDefaultCMYKCSA()
	{
		initAllInfo();
		// Only a null field triggers a read, so a value set before the first get survives
		// initialization.
		if (m_DefaultCMYKCSA == null)
		{
			m_DefaultCMYKCSA = getStringParam("DefaultCMYKCSA");
		}
		return m_DefaultCMYKCSA;
	}
	
	public void setDefaultCMYKCSA(String value)
	{
		if (value == null)
		{
			m_DefaultCMYKCSA = null;
		}
		else
		{
			// Stores a new String copy, then passes the same value, which may be null, to
			// setStringParam.
			m_DefaultCMYKCSA = new String(value);
		}
		setStringParam("DefaultCMYKCSA", value);
	}

	public String getCMYKProfile()
	{
		initAllInfo();
		if (m_CMYKProfile == null)
		{
			m_CMYKProfile = getStringParam("CMYKProfile");
		}
		return m_CMYKProfile;
	}

	public void setCMYKProfile(String value)
	{
		if (value == null)
		{
			m_CMYKProfile = null;
		}
		else
		{
			m_CMYKProfile = new String(value);
		}
		setStringParam("CMYKProfile", value);
	}

	public Boolean getOverrideCMYKCSA()
	{
		initAllInfo();
		if (m_OverrideCMYKCSA == null)
		{
			m_OverrideCMYKCSA = getBooleanParam("OverrideCMYKCSA");
		}
		return m_OverrideCMYKCSA;
	}
	
	public void setOverrideCMYKCSA(Boolean value)
	{
		if (value == null)
		{
			m_OverrideCMYKCSA = null;
		}
		else
		{
			m_OverrideCMYKCSA = new Boolean(value.booleanValue());
		}
		setBooleanParam("OverrideCMYKCSA", value);
	}
	
	public Boolean getPredefined()
	{
		initAllInfo();
		if (m_Predefined == null)
		{
			m_Predefined = getBooleanParam("Predefined");
		}
		return m_Predefined;
	}
	
	public void setPredefined(Boolean value)
	{
		if (value == null)
		{
			m_Predefined = null;
		}
		else
		{
			m_Predefined = new Boolean(value.booleanValue());
		}
		setBooleanParam("Predefined", value);
	}
	
	public Integer getIsOriginal()
	{
		initAllInfo();
		if (m_IsOriginal == null)
		{
			m_IsOriginal = getIntParam("IsOriginal");
		}
		return m_IsOriginal;
	}
	
	public void setIsOriginal(Integer value)
	{
		if (value == null)
		{
			m_IsOriginal = null;
		}
		else
		{
			m_IsOriginal = new Integer(value.intValue());
		}
		setIntParam("IsOriginal", value);
	}
	
	public Calendar getCreateTime()
	{
		initAllInfo();
		if (m_CreateTime == null)
		{
			m_CreateTime = getCalendarParam("CreateTime");
		}
		return m_CreateTime;
	}
	
	public void setCreateTime(Calendar value)
	{
		// Unlike the other setters, this keeps the caller's Calendar object itself, so later
		// changes to it show up in the cached value.
		m_CreateTime = value;
		setCalendarParam("CreateTime", value);
	}

	public Boolean getDLEmulationMethod()
	{
		initAllInfo();
		if (m_DLEmulationMethod == null)
		{
			m_DLEmulationMethod = getBooleanParam("DLEmulationMethod");
		}
		return m_DLEmulationMethod;
	}
	
	public void setDLEmulationMethod(Boolean value)
	{
		if (value == null)
		{
			m_DLEmulationMethod = null;
		}
		else
		{
			m_DLEmulationMethod = new Boolean(value.booleanValue());
		}
		setBooleanParam("DLEmulationMethod", value);
	}

	public Boolean getCSAEmulationMethod()
	{
		initAllInfo();
		if (m_CSAEmulationMethod == null)
		{
			m_CSAEmulationMethod = getBooleanParam("CSAEmulationMethod");
		}
		return m_CSAEmulationMethod;
	}
	
	public void setCSAEmulationMethod(Boolean value)
	{
		if (value == null)
		{
			m_CSAEmulationMethod = null;
		}
		else
		{
			m_CSAEmulationMethod = new Boolean(value.booleanValue());
		}
		setBooleanParam("CSAEmulationMethod", value);
	}
	
	public String getDisplayKey()
	{
		initAllInfo();
		// Reads the DISPLAY_KEY attribute rather than a parameter, and only when a source group is
		// present; without one it returns null.
		if (m_DISPLAY_KEY == null && m_sourceGroup != null)
		{
			m_DISPLAY_KEY = m_sourceGroup.getAttribute("DISPLAY_KEY");
		}
		return m_DISPLAY_KEY;
	}

	@Override
	public String toString()
	{
		String res = getDisplayKey();
		// With no display key the result is the empty string; otherwise the key goes through
		// translate.
		if (res == null)
		{
			res = "";
		}
		else
		{
			res = translate(res);
		}
		return res;
	}
}
