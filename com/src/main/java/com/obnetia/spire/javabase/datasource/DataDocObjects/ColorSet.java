/*
 * Holds a colour set as a table of property values copied out of a group, plus a name taken from
 * the group's DISPLAY_KEY attribute. initData checks the group type, copies the properties through
 * JobTicketUtils and then drops the group reference, so afterwards the table alone carries the
 * data. toIDataGroup writes the table back into a group typed ColorSet, and equals compares only
 * the tables, never the names.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;

import java.util.Hashtable;

import javax.xml.parsers.ParserConfigurationException;

public class ColorSet extends ComplexObject
{
  public static final String CLASS_NAME = "ColorSet";
  Hashtable m_valuesHash = new Hashtable();
  private String ColorSetName = "";
  public ColorSet()
  {
  } 

  public ColorSet(ColorSet colorSetValue)
  {
    if ((colorSetValue != null) && (colorSetValue.m_valuesHash != null))
    {
      // Hashtable.clone is shallow: the copy gets its own table but shares the keys and values,
      // and the name is copied only when the source table exists.
      m_valuesHash = (Hashtable)colorSetValue.m_valuesHash.clone();
      ColorSetName = colorSetValue.toString();
    }
  }
  
  public void initData(IDataGroup sourceGroup) throws ComplexObjException
  {
    initData(sourceGroup,false);
  }
  
  public void initData( String name) throws ParserConfigurationException
  {      
    initHash();
    m_sourceGroup = null;
  }

  public void initData(IDataGroup sourceGroup,boolean fastInit) throws ComplexObjException
  {
     m_sourceGroup = sourceGroup;
     String dispKey = m_sourceGroup.getAttribute("DISPLAY_KEY");
     ColorSetName = (dispKey == null) ? "" : dispKey;
     isValidType();
     initHash();
     m_sourceGroup = null;
  }
  
  public Hashtable getValuesHash()
  {
    return m_valuesHash;
  }

  public void setValuesHash(Hashtable valuesHash)
  {
    // Stores the given table itself, so later changes the caller makes to it show here.
    this.m_valuesHash = valuesHash;
  }
  
  protected void initHash()
  {
    m_valuesHash.clear();
    if (m_sourceGroup != null)
    {
      JobTicketUtils.fillPropertiesJTDataHash(m_sourceGroup, m_valuesHash);
    }
  }
  
  public IDataGroup toIDataGroup()
  {
    IDataGroup resGroup = null;
    try
    {      
      
      resGroup = DataDocUtils.createIDataGroup("ColorSet", ColorSet.CLASS_NAME);
      resGroup = toIDataGroup(resGroup);
    }
    catch (Exception e)
    {
      // Any failure while building yields null rather than a partly filled group.
      resGroup = null;
    }

    return resGroup;
  }

  public IDataGroup toIDataGroup(IDataGroup group)
  {
    try
    {
      // Exceptions while filling are swallowed, so the returned group may be only partly filled.
      if (group != null)
      {
        JobTicketUtils.fillPropertiesFromHash(group,m_valuesHash);
        group.setGroupType(ColorSet.CLASS_NAME);
      }
    }
    catch (Exception e)
    {
    }
    return group;
  }
  
  public boolean equals(Object obj)
  {
    boolean result = false;
    ColorSet ruleValue;
    try
    {
      if (obj instanceof ColorSet)
      {
        ruleValue = (ColorSet)obj;
        return compareHash(this.m_valuesHash, ruleValue.m_valuesHash);
      }
      else
      {
        return result;
      }
    }
    catch (Exception e)
    {
      result = false;
    }
    return result;
  }
  
  public String toString()
  {
    return ColorSetName;
  }
}
