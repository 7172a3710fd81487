/*
 * Holds one virtual printer's settings as cached values from parameters and an attribute of its
 * source group. On the first get, initAllInfo switches the source group to the reader returned by
 * GetDataGroupReader, fills every field through the getters in one pass, and then restores the
 * original group. Later gets return the cached fields, and setters write both field and parameter.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

/**
 * Virtual printer data read from and written to its source data group
 */
public class VPInfo extends ComplexObject implements Cloneable
{
	// attribute
	protected String  m_DISPLAY_KEY = null;
	protected String  m_PRINTER_NAME = null;
	protected String  m_PRINTER_SHARED_NAME = null;
	protected Boolean m_PUBLISH = null;
	protected String  m_COMMENTS = null;
	protected Boolean m_ignorPPD = null;
	protected Boolean m_setPageDevice = null;
	protected Boolean m_IS_DEFAULT = null;
	protected Boolean m_IS_SYSTEM_DEFAULT = null;

	/**
	 * Guards initAllInfo so the bulk read happens once per object, whether or not it succeeds.
	 */
	protected boolean m_init = false;

	public VPInfo()
	{
		super();
	}

	// reads all values once through the group's reader, then restores the source group
	protected void initAllInfo()
	{
		if(m_init)
			return;
		IDataGroup tmp_group = m_sourceGroup;
		try
		{
			// Set before the getters run because each getter calls initAllInfo; without it the
			// calls would recurse.
			m_init = true;
			// The cast requires the source group to be a DataGroup; a failed cast or a null group
			// throws and is handled in the catch.
			m_sourceGroup = ((DataGroup)tmp_group).GetDataGroupReader();
			// Each getter fills its field only if still null, so values set through a setter
			// before the first get are kept.
			getPRINTER_NAME();
			getPRINTER_SHARED_NAME();
			getPUBLISH();
			getCOMMENTS();
			getIgnorPPD();
			getSetPageDevice();
			getIsDEFAULT();
			getIsSystemDEFAULT();
			getDisplayKey();
			m_sourceGroup = tmp_group;
		}
		catch (Exception ex)
		{
			// On failure the original group is restored; fields not yet filled are then read from
			// it one by one by later getters.
			m_sourceGroup = tmp_group;
		}
		// Also set after a failure so the reader path is not attempted again.
		m_init = true;
	}

	// Getters and Setters
	public String getPRINTER_NAME()
	{
		initAllInfo();
		if(m_PRINTER_NAME == null)
			m_PRINTER_NAME = getStringParam("PRINTER_NAME");
		return m_PRINTER_NAME;
	}
	/**
	 * Setters do not call initAllInfo; the cache and the parameter are updated directly.
	 */
	public void setPRINTER_NAME(String str)
	{
		if(str == null)
			m_PRINTER_NAME = null;
		else
			m_PRINTER_NAME = new String(str);
		setStringParam("PRINTER_NAME" , str);
	}

	public String getPRINTER_SHARED_NAME()
	{
		initAllInfo();
		if(m_PRINTER_SHARED_NAME == null)
			m_PRINTER_SHARED_NAME = getStringParam("PRINTER_SHARED_NAME");
		return m_PRINTER_SHARED_NAME;
	}
	public void setPRINTER_SHARED_NAME(String str)
	{
		if(str == null)
			m_PRINTER_SHARED_NAME = null;
		else
			m_PRINTER_SHARED_NAME = new String(str);
		setStringParam("PRINTER_SHARED_NAME" , str);
	}

	public Boolean getPUBLISH()
	{
		initAllInfo();
		if(m_PUBLISH == null)
			m_PUBLISH = getBooleanParam("PUBLISH");
		return m_PUBLISH;
	}
	public void setPUBLISH(Boolean val)
	{
		if(val == null)
			m_PUBLISH = null;
		else
			m_PUBLISH = new Boolean(val.booleanValue());
		setBooleanParam("PUBLISH" , val);
	}

	public String getCOMMENTS()
	{
		initAllInfo();
		if(m_COMMENTS == null)
			m_COMMENTS = getStringParam("COMMENTS");
		return m_COMMENTS;
	}
	public void setCOMMENTS(String str)
	{
		if(str == null)
			m_COMMENTS = null;
		else
			m_COMMENTS = new String(str);
		setStringParam("COMMENTS" , str);
	}

	public Boolean getIgnorPPD()
	{
		initAllInfo();
		if(m_ignorPPD == null)
			m_ignorPPD = getBooleanParam("ignorPPD");
		return m_ignorPPD;
	}
	public void setIgnorPPD(Boolean val)
	{
		if(val == null)
			m_ignorPPD = null;
		else
			m_ignorPPD = new Boolean(val.booleanValue());
		setBooleanParam("ignorPPD" , val);
	}

	public Boolean getSetPageDevice()
	{
		initAllInfo();
		if(m_setPageDevice == null)
			m_setPageDevice = getBooleanParam("setPageDevice");
		return m_setPageDevice;
	}
	public void setSetPageDevice(Boolean val)
	{
		if(val == null)
			m_setPageDevice = null;
		else
			m_setPageDevice = new Boolean(val.booleanValue());
		setBooleanParam("setPageDevice" , val);
	}

	public Boolean getIsDEFAULT()
	{
		initAllInfo();
		if(m_IS_DEFAULT == null)
			m_IS_DEFAULT = getBooleanParam("IS_DEFAULT");
		return m_IS_DEFAULT;
	}

	public Boolean getIsSystemDEFAULT()
	{
		initAllInfo();
		if(m_IS_SYSTEM_DEFAULT == null)
			m_IS_SYSTEM_DEFAULT = getBooleanParam("SYSTEM_DEFAULT");
		return m_IS_SYSTEM_DEFAULT;
	}

	public String getDisplayKey()
	{
		initAllInfo();
		if((m_DISPLAY_KEY == null) && (m_sourceGroup != null))
		{
			// Read as an attribute of the source group, not a parameter; stays null when there is
			// no source group.
			m_DISPLAY_KEY = m_sourceGroup.getAttribute("DISPLAY_KEY");
		}
		return m_DISPLAY_KEY;
	}

	public String toString()
	{
		String res = getDisplayKey();
		// A printer without a display key prints as an empty string.
		if(res == null)
			return ""; 
		else 
		    return res;
	}
}
