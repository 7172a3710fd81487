/*
 * Holds a width and height in millimetres, a dimension text, a custom flag and a display key read
 * from a data group, and renders them as text or in inches. Each getter first calls initAllInfo,
 * which on the first call fills every cached field through a reader of the group and then restores
 * the group. Later getter calls return the cached field, or read the parameter again if the field
 * is still null. Setters update both the field and the group parameter.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.math.BigDecimal;

/**
 * <!--begin-user-doc -->
 * public class XYDimensionInfo java base datasource documents
 * <!--end-user-doc -->
 *
 */

public class XYDimensionInfo extends ComplexObject
{
  protected String  m_DISPLAY_KEY = null;
  protected String  m_XY_Dimensions = null;
  protected Float  m_X_Dimension = null;
  protected Float  m_Y_Dimension = null;
  protected Boolean m_CustomFlag = null;
  protected boolean m_init = false;

  // Loads all values once through a reader of the source group, then restores the original group.
  protected void initAllInfo()
  {
    if(!m_init)
    {
      IDataGroup tempGroup = m_sourceGroup;
      try
      {
         // m_init is set before the loading getters run, so their own initAllInfo calls return at
         // once instead of recursing.
         m_init = true;
         // Expects the source group to be a DataGroup. A failed cast or read goes to the catch,
         // which still restores the original group.
         m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
         getXY_Dimensions();
         getX_Dimension();
         getY_Dimension();
         getCustomFlag();
         getDisplayKey();
         m_sourceGroup = tempGroup;
      }
      catch(Exception e)
      {
        m_sourceGroup = tempGroup;
      }
      // Loading is marked done even after a failure, so it is not retried, and any field left null
      // is read lazily by its getter.
      m_init = true;
    }
  }

  public String getXY_Dimensions()
  {
    initAllInfo();
    if(m_XY_Dimensions == null)
    {
      m_XY_Dimensions = getStringParam("XYDimension");
    }
    return m_XY_Dimensions;
  }
  public void setXY_Dimensions(String value)
  {
    // Stores a copy of the value and writes the same value, null included, to the group parameter.
    if(value == null)
    {
      m_XY_Dimensions = null;
    }
    else
    {
      m_XY_Dimensions = new String(value);
    }
    setStringParam("XYDimension",value);
  }
  public Float  getX_Dimension()
  {
    initAllInfo();
    if(m_X_Dimension == null)
    {
      m_X_Dimension = getFloatParam("X_dimension");
    }
    return m_X_Dimension;
  }

  public Float  getInch_X_Dimension()
  {
    initAllInfo();
    if(m_X_Dimension == null)
    {
      m_X_Dimension = getFloatParam("X_dimension");
    }
    // mmToInch returns rounded text, which is parsed back into a Float. For example, 210 mm gives
    // 8.27.
    return  new Float(mmToInch(m_X_Dimension));

  }

  public void setX_Dimension(Float value)
  {
    if(value == null)
    {
      m_X_Dimension = null;
    }
    else
    {
      m_X_Dimension = new Float(value.floatValue());
    }
    setFloatParam("X_dimension",value);
  }
  public Float  getY_Dimension()
  {
    initAllInfo();
    if(m_Y_Dimension == null)
    {
      m_Y_Dimension = getFloatParam("Y_dimension");
    }
    return  m_Y_Dimension;
  }

  public Float  getInch_Y_Dimension()
  {
    initAllInfo();
    if(m_Y_Dimension == null)
    {
      m_Y_Dimension = getFloatParam("Y_dimension");
    }
    return  new Float(mmToInch(m_Y_Dimension));

  }

  public void setY_Dimension(Float value)
  {
    if(value == null)
    {
      m_Y_Dimension = null;
    }
    else
    {
      m_Y_Dimension = new Float(value.floatValue());
    }
    setFloatParam("Y_dimension",value);
  }
  public Boolean  getCustomFlag()
  {
    initAllInfo();
    if(m_CustomFlag == null)
    {
      m_CustomFlag = getBooleanParam("CustomFlag");
    }
    return  m_CustomFlag;
  }
  public void setCustomFlag(Boolean value)
  {
    if(value == null)
    {
      m_CustomFlag = null;
    }
    else
    {
      m_CustomFlag = new Boolean(value.booleanValue());
    }
    setBooleanParam("CustomFlag",value);
  }
  public String  getDisplayKey()
  {
    initAllInfo();
    if(m_DISPLAY_KEY == null && m_sourceGroup != null)
    {
      m_DISPLAY_KEY =  m_sourceGroup.getAttribute("DISPLAY_KEY");
    }
    return m_DISPLAY_KEY;
  }

  @Override
  public String  toString()
  {
    String res = getDisplayKey();
    if(res == null)
    {
        // Falls back to the raw sizes, such as "210.0*297.0", or "null" for a side that was never
        // set. The getDisplayKey call above has already loaded both sides.
        res = String.valueOf(m_X_Dimension) + "*" + String.valueOf(m_Y_Dimension);
    }
    else
    {
      res = translate(res);
    }
    return res;
  }

  public String  toInchString()
  {
        // Reads the values through the getters, so they are loaded before conversion.
        return mmToInch(getX_Dimension()) + "*" + mmToInch(getY_Dimension());
  }

  protected String mmToInch(Float value)
  {
    float flt_value = value.floatValue();
    // Divides by 25.4 mm per inch, then rounds half up to two decimals. For example, 297 mm gives
    // 11.6929… and returns "11.69".
    float flt_translated = (float)(flt_value / 25.4);


    BigDecimal d1 = new BigDecimal(flt_translated);
    BigDecimal d2 = d1.setScale(2, BigDecimal.ROUND_HALF_UP);

    return d2.toString();
  }

}
