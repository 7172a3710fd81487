package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.BUtils;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

import javax.swing.GrayFilter;

/**
 * Base class providing APIs that most SpireUI JavaBeans will need.
 *
 */

public class SBasicBeanInfo extends SimpleBeanInfo {
  protected Image iconMono32x32;
  protected Image iconMono16x16;
  protected Image iconColor32x32;
  protected Image iconColor16x16;
  private String iconBaseName = null;

  /**
   * Returns an icon image for this bean.
   * @param iconKind int representing a color or monochrome image icon sized
   * 32x32 or 16x16. The icon kind is one of the static definitions found in
   * the BeanInfo (ICON_MONO_32x32, ICON_COLOR_32x32, ICON_MONO_16x16, and
   * ICON_COLOR_16x16.)
   */
  public Image getIcon(int iconKind) {
    Image icon = null;
    // The base name is worked out once from the class name and cached for later calls.
    if(iconBaseName == null) {
      String clazzName = getClass().getName();
      String iconPath = clazzName.substring(0, clazzName.lastIndexOf('.') + 1);

      iconPath = "/Images/" + iconPath.replace('.', '/') + "images/";

      // For a class a.b.SButtonBeanInfo this gives "/Images/a/b/images/SButton"; a class name
      // without "BeanInfo" makes substring throw.
      String iconName = clazzName.substring(
        clazzName.lastIndexOf('.') + 1, clazzName.indexOf("BeanInfo"));
      iconBaseName = iconPath + iconName;
    }
    String iconName = iconBaseName;
    switch(iconKind) {
      case ICON_COLOR_16x16:
        icon = iconColor16x16;
        // Colour and mono kinds of one size load the same file; the mono image is a greyed copy of
        // it.
        iconName += "16.gif";
        break;
      case ICON_COLOR_32x32:
        icon = iconColor32x32;
        iconName += "32.gif";
        break;
      case ICON_MONO_16x16:
        icon = iconMono16x16;
        iconName += "16.gif";
        break;
      case ICON_MONO_32x32:
        icon = iconMono32x32;
        iconName += "32.gif";
        break;
      default:
        // An unknown kind returns null and loads nothing.
        return null;
    }
    if(icon == null) {
      // Loading either kind of a size fills both the colour and the mono cache for that size, but
      // a mono request still returns the ungreyed image the first time.
      icon = BUtils.loadImageIcon(iconName).getImage();
      switch(iconKind) {
        case ICON_COLOR_16x16:
          iconColor16x16 = icon;
          iconMono16x16 = GrayFilter.createDisabledImage(icon);
          break;
        case ICON_COLOR_32x32:
          iconColor32x32 = icon;
          iconMono32x32 = GrayFilter.createDisabledImage(icon);
          break;
        case ICON_MONO_16x16:
          iconColor16x16 = icon;
          iconMono16x16 = GrayFilter.createDisabledImage(icon);
          break;
        case ICON_MONO_32x32:
          iconColor32x32 = icon;
          iconMono32x32 = GrayFilter.createDisabledImage(icon);
          break;
      }
    }
    return icon;
  }


}
