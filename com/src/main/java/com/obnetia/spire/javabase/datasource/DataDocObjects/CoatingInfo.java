/*
 * Exposes coating properties of a source group through lazily cached getters, and through setters
 * that update both the cache and the stored parameter. The first getter call runs initAllInfo,
 * which swaps the inherited m_sourceGroup for its reader, fills every cached field and then
 * restores the original group. toString shows the display key passed through translate, or an
 * empty string when there is none.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

public class CoatingInfo extends ComplexObject
{
  protected String m_DISPLAY_KEY = null;
  protected String m_Coating = null;
  protected Integer m_FrontSideCoating = null;
  protected Integer m_BackSideCoating = null;
  protected boolean m_init = false;

  protected void initAllInfo()
  {
    if(!m_init)
    {
      IDataGroup tempGroup = m_sourceGroup;
      try
      {
        // Marked before the reader swap, so the getters below do not re-enter initAllInfo, and
        // even a failed cast counts as initialized; any field left uncached is then read by its
        // getter from the original group.
        m_init = true;
        m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
        getCoating();
        getFrontSideCoating();
        getBackSideCoating();
        getDisplayKey();
        m_sourceGroup = tempGroup;
      }
      catch(Exception e)
      {
        m_sourceGroup = tempGroup;
      }
      m_init = true;
    }
  }

  public String getCoating()
  {
    initAllInfo();
    if(m_Coating == null)
    {
      m_Coating = getStringParam("Coating");
    }
    return m_Coating;
  }

  /**
   * Caches a copy of the value and writes the same value as the Coating parameter; unlike the LUT
   * setter in CalibrationInfo, it leaves the display key unchanged.
   */
  public void setCoating(final String coating)
  {
    if(coating == null)
      m_Coating = null;
    else
      m_Coating = new String(coating);
    setStringParam("Coating",coating);
  }

  public Integer getFrontSideCoating(){
    initAllInfo();
    if(m_FrontSideCoating == null)
    {
      m_FrontSideCoating = getIntParam("Front_side_coating");
    }
    return m_FrontSideCoating;
  }

  public void setFrontSideCoating(final Integer frontSideCoating)
  {
    if(frontSideCoating == null)
      m_FrontSideCoating = null;
    else
      m_FrontSideCoating = new Integer(frontSideCoating.intValue());
    setIntParam("Front_side_coating",frontSideCoating);
  }

  public Integer getBackSideCoating()
  {
    initAllInfo();
    if(m_BackSideCoating == null)
    {
      m_BackSideCoating = getIntParam("Back_side_coating");
    }
    return m_BackSideCoating;
  }

  public void setBackSideCoating(final Integer backSideCoating)
  {
    if(backSideCoating == null)
      m_BackSideCoating = null;
    else
      m_BackSideCoating = new Integer(backSideCoating.intValue());
    setIntParam("Back_side_coating",backSideCoating);
  }

  public String getDisplayKey()
  {
    initAllInfo();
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
    else
      res = translate(res);
    return res;
  }
}
