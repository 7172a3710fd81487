/*
 * Exposes calibration properties of a source group through lazily cached getters, each of which
 * reads its value once and keeps it. initAllInfo runs on the first getter call: it temporarily
 * replaces the inherited m_sourceGroup with that group's reader, calls every getter to fill the
 * cache, and then puts the original group back. The copy constructor resets the flag and forces
 * this load at once.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.util.Calendar;

public class CalibrationInfo extends ComplexObject
{
  protected String m_GrayBalanceLut = null;
  protected String m_ScreeningMethod = null;
  protected Integer m_Weight = null;
  protected Boolean m_Coating = null;
  protected Calendar m_CreateTime = null;
  protected Calendar m_ExpiredTime = null;
  protected String m_MediaType = null;
  protected String m_DISPLAY_KEY = null;
  protected boolean m_init = false;
  
  public CalibrationInfo()
  {
    super();
  }
  public CalibrationInfo(CalibrationInfo source)
  {
    super(source);
    m_init = false;
    initAllInfo();
  }
  
  protected void initAllInfo()
  {
    if(!m_init)
    {
      IDataGroup tempGroup = m_sourceGroup;
      try
      {
        m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
        // Set before the getters run so that their own initAllInfo calls return at once instead of
        // recursing.
        m_init = true;
        getGrayBalanceLut();
        getScreeningMethod();
        getWeight();
        getCoating();
        getCreateTime();
        getExpiredTime();
        getMediaType();
        getDisplayKey();
        m_sourceGroup = tempGroup;
      }
      catch(Exception e)
      {
        // On failure the original group is restored and m_init still becomes true, so no second
        // bulk load is tried; fields not cached yet are read later from the original group by
        // their own getters.
        m_sourceGroup = tempGroup;
      }
      m_init = true;
    }
  }
  public String getGrayBalanceLut()
  {
    initAllInfo();
    // A missing parameter leaves the field null, so the lookup is repeated on every call.
    if(m_GrayBalanceLut == null)
    {
      m_GrayBalanceLut = getStringParam("GrayBalanceLut");
    }
    return m_GrayBalanceLut;
  }
  /**
   * The value also becomes the display key, both in the cache and as the DISPLAY_KEY attribute, so
   * toString then shows the new LUT name.
   */
  public void setGrayBalanceLut(final String grayBalanceLut)
  {
    m_GrayBalanceLut = grayBalanceLut;
    m_DISPLAY_KEY = grayBalanceLut;
    setStringParam("GrayBalanceLut", grayBalanceLut);
    if(m_sourceGroup != null)
      m_sourceGroup.setAttribute("DISPLAY_KEY",grayBalanceLut);
  }
  public String getScreeningMethod()
  {
    initAllInfo();
    if(m_ScreeningMethod == null)
    {
      m_ScreeningMethod = getStringParam("ScreeningMethod");
    }
    return m_ScreeningMethod;
  }
  public String getMediaType()
  {
    initAllInfo();
    if(m_MediaType == null)
    {
      m_MediaType = getStringParam("MediaType");
    }
    return m_MediaType;
  }
  public Integer getWeight()
  {
    initAllInfo();
    if(m_Weight == null)
    {
      m_Weight = getIntParam("Weight");
    }
    return m_Weight;
  }

  public Boolean getCoating()
  {
    initAllInfo();
    if(m_Coating == null)
    {
      m_Coating = getBooleanParam("Coating");
    }
    return m_Coating;
  }

  public Calendar getCreateTime()
  {
    initAllInfo();
    if(m_CreateTime == null)
    {
      m_CreateTime = getCalendarParam("CreateTime");
    }
    return m_CreateTime;
  }

  public Calendar getExpiredTime()
  {
    initAllInfo();
    if(m_ExpiredTime == null)
    {
      m_ExpiredTime = getCalendarParam("ExpiredTime");
    }
    return m_ExpiredTime;
  }
  public String getDisplayKey()
  {
    initAllInfo();
    // Read from a group attribute, not from a parameter like the other fields.
    if(m_DISPLAY_KEY == null && m_sourceGroup != null)
    {
      m_DISPLAY_KEY = m_sourceGroup.getAttribute("DISPLAY_KEY");
    }
    return m_DISPLAY_KEY;
  }
  public String toString()
  {
    String res = getDisplayKey();
    if(res == null)
      res = "";
    return res;
  }

}
