/*
 * Lazily cached view of a destination profile group: each getter fills its field from the backing
 * group on first use and returns the cached value after that. Each setter updates both the field
 * and the group param. The first getter call runs initAllInfo, which fills every field at once
 * through a reader of the group.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.util.Calendar;

public class DestinationProfileInfo extends ComplexObject
{
    /**
     * Read from the group attribute DISPLAY_KEY rather than from a param.
     */
    protected String m_DISPLAY_KEY=null;
	protected String m_CMYKOutputProfile=null;
	protected Boolean m_Predefined=null;
	protected Integer m_IsOriginal=null;
	protected Calendar m_CreateTime=null;
	/**
	 * Once true, initAllInfo returns at once; it is set before the getters run so that their own
	 * calls to initAllInfo do not recurse.
	 */
	protected boolean m_init=false;

	protected void initAllInfo()
	{
        if(m_init)return;
		IDataGroup tempGroup=m_sourceGroup;
		try
		{
			m_init=true;
			// The cast throws for a group that is not a DataGroup; the catch then restores the
			// group, and each getter reads its own value on a later call.
			m_sourceGroup=  ((DataGroup)tempGroup).GetDataGroupReader();
			getCMYKOutputProfile();
			getPredefined();
			getIsOriginal();
			getCreateTime();
			getDisplayKey();
		  m_sourceGroup=tempGroup;
		}	catch(Exception e)
		{m_sourceGroup=tempGroup;}
		m_init=true;
	}

	public String getCMYKOutputProfile()
	{
        initAllInfo();
        // A cached null counts as unread, so a missing param is looked up again on every call.
        if(m_CMYKOutputProfile==null)
			m_CMYKOutputProfile=getStringParam("CMYKOutputProfile");
		return  m_CMYKOutputProfile;
	}

	public void setCMYKOutputProfile(String value)
	{
	if(value==null)m_CMYKOutputProfile= null;
	else m_CMYKOutputProfile=new String(value);
		setStringParam("CMYKOutputProfile",value);
	}

	public Boolean getPredefined()
	{
		initAllInfo();
        if(m_Predefined==null)
			m_Predefined=getBooleanParam("Predefined");
		return  m_Predefined;
	}

	public void setPredefined(Boolean value)
	{
		if(value==null)m_Predefined= null;
		else m_Predefined=new Boolean(value.booleanValue());
		setBooleanParam("Predefined",value);
	}

	public Integer getIsOriginal()
	{
		initAllInfo();
        if(m_IsOriginal==null)
			m_IsOriginal=getIntParam("IsOriginal");
		return  m_IsOriginal;
	}

	public void setIsOriginal(Integer value)
	{
		if(value==null)m_IsOriginal= null;
		else m_IsOriginal=new Integer(value.intValue());
		setIntParam("IsOriginal",value);
	}

	public Calendar getCreateTime()
	{
		initAllInfo();
        if(m_CreateTime==null)
			m_CreateTime=getCalendarParam("CreateTime");
		return  m_CreateTime;
	}


	public String getDisplayKey()
    {
		initAllInfo();
        if((m_DISPLAY_KEY==null)&&(m_sourceGroup!=null))
            m_DISPLAY_KEY=m_sourceGroup.getAttribute("DISPLAY_KEY");
        return m_DISPLAY_KEY;
    }  	


  public String toString()
  {
    String res=getDisplayKey();
    if(res==null)res="";
    return res;
  } 

}
