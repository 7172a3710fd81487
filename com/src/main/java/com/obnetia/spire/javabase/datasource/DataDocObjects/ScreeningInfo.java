/*
 * Lazily exposes a screening method, an auto-only flag, an index and a display key stored in an
 * IDataGroup, caching each value in a field once it is read. Every getter first calls initAllInfo.
 * On its first run, initAllInfo points m_sourceGroup at the group's reader, calls all four getters
 * to fill the cache, then restores the group. The setters update a field and write the value back
 * through the inherited param setters.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

public class ScreeningInfo extends ComplexObject  {

  protected String m_DISPLAY_KEY = null;
  protected String m_ScreeningMethod = null;
  protected Boolean m_IsAutoOnly = null;
  protected Integer m_Index = null;
  protected boolean m_init = false;

  // init methods
  protected void initAllInfo()   {
    if (m_init == false)   {
      IDataGroup tempGroup = m_sourceGroup;
      try   {
        // The flag is raised before the getters run because each getter calls initAllInfo again;
        // without it the calls would recurse without end. It is also set after a failure, so a
        // failed load is not retried.
        m_init = true;
        m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
        getScreeningMethod();
        getIsAutoOnly();
        getIndex();
        getDisplayKey();

        m_sourceGroup = tempGroup;
      }
      catch (Exception e)   {
        m_sourceGroup = tempGroup;
      }
      m_init = true;
    }
  }

  public String getScreeningMethod()    {
    initAllInfo();
    if (m_ScreeningMethod == null)
      m_ScreeningMethod = this.getStringParam("ScreeningMethod");
    return m_ScreeningMethod;
  }

  public void setScreeningMethod(String value)  {
    if (value == null)
      m_ScreeningMethod = null;
    else
      m_ScreeningMethod = new String(value);

    this.setStringParam("ScreeningMethod", value);
  }

  public Boolean getIsAutoOnly()  {
    initAllInfo();
    if (m_IsAutoOnly == null)  {
      m_IsAutoOnly = this.getBooleanParam("IsAutoOnly");
    }
    return m_IsAutoOnly;
  }

  public void getIsAutoOnly(Boolean value)  {
    if (value == null)
      m_IsAutoOnly = null;
    else
      m_IsAutoOnly = new Boolean(value.booleanValue());

    this.setBooleanParam("IsAutoOnly", value);
  }

  public Integer getIndex()  {
    initAllInfo();
    if (m_Index == null)
      m_Index = this.getIntParam("Index");
    return m_Index;
  }

  public void setIndex(Integer value)  {
    if (value == null)
      m_Index = null;
    else
      m_Index = new Integer(value.intValue());

    this.setIntParam("Index", value);
  }

  public String getDisplayKey()    {
    initAllInfo();
    // With a null cache and no group, the key stays null, which toString turns into an empty
    // string.
    if (m_DISPLAY_KEY == null && m_sourceGroup != null)  {
      m_DISPLAY_KEY = m_sourceGroup.getAttribute("DISPLAY_KEY");
    }
    return m_DISPLAY_KEY;
  }

  public String toString()   {
    String res = this.getDisplayKey();
    if (res == null)  {
      res = "";
    }
    else
      res = translate(res);
    return res;
  }
}
