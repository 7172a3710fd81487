/*
 * Wraps a group of colour-mode ink settings, reading the Ink string and the HiFiColors integer on
 * each call and tagging any group it writes with the ColorModeInkInfo type.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

public class ColorModeInkInfo extends ComplexObject
{
  public static final String HI_FI_COLORS                = "HiFiColors";
  public static final String INK                         = "Ink";
  public static final String GT                          = "ColorModeInkInfo";

  public ColorModeInkInfo()
  {
     super();
  }
  public ColorModeInkInfo(ColorModeInkInfo source)
  {
    super(source);
  }
  public ColorModeInkInfo(IDataGroup imageQuality)
  {
    initData(imageQuality);
  }
         
  public void initData(final IDataGroup imageQuality)
  {
    m_sourceGroup = imageQuality; 
  }  
  public IDataGroup toIDataGroup(IDataGroup destGroup)
  {
    destGroup = super.toIDataGroup(destGroup);
    // The type is set only when the base conversion returned a group.
    if (destGroup != null)
      destGroup.setGroupType(GT);
    return destGroup;
  }
  
  public String getInk()
  {
    return getStringParam(INK);
  }

  public Integer getHiFiColors()
  {
    return getIntParam(HI_FI_COLORS);
  }
}
