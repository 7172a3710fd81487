package com.obnetia.spire.javabase.datasource.DataDocObjects;

/**
 * One paper colour of the "Colors" option list: its job ticket value (the 
 * "Value" param) and its display key (the DISPLAY_KEY attribute).
 */
public class ColorInfo extends ComplexObject
{
  protected String m_value = null;

  public String getValue()
  {
    // Value is read once and cached. A null result is not cached and is read again on the next
    // call.
    if(m_value == null)
    {
      m_value = getStringParam("Value");
    }
    return m_value;
  }

  /**
   * The translated display key, or "" when there is none.
   */
  public String toString()
  {
    String res = m_sourceGroup == null ? null : m_sourceGroup.getAttribute("DISPLAY_KEY");
    return res == null ? "" : translate(res);
  }
}
