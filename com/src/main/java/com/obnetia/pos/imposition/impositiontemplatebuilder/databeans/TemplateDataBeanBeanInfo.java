/*
 * Describes TemplateDataBean to JavaBeans introspection: a write-only cols property, a read-only
 * columns property, and readable and writable name and rows, plus optional icons. If any
 * descriptor cannot be built, the error is printed and null is returned, which makes introspection
 * fall back to its automatic analysis of the class.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.databeans;

import java.awt.Image;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class TemplateDataBeanBeanInfo extends SimpleBeanInfo {

  Class beanClass  = TemplateDataBean.class;
  String iconColor16x16Filename;
  String iconColor32x32Filename;
  String iconMono16x16Filename;
  String iconMono32x32Filename;

  public PropertyDescriptor[] getPropertyDescriptors() {
    try{
      PropertyDescriptor _cols = new PropertyDescriptor ( "cols", beanClass, null, "setCols" );
      PropertyDescriptor _columns = new PropertyDescriptor ( "columns", beanClass, "getColumns", null );
      PropertyDescriptor _name = new PropertyDescriptor ( "name", beanClass, "getName", "setName" );
      PropertyDescriptor _rows = new PropertyDescriptor ( "rows", beanClass, "getRows", "setRows" );

      PropertyDescriptor[] pds = new PropertyDescriptor[] {
          _cols,
          _columns,
          _name,
          _rows,
      };
      return pds;
    }catch(Exception exception){
      exception.printStackTrace();
    }
    return null;
  }

  /**
   * Returns an image only when the file name field for the requested kind is set; loadImage
   * resolves it as a resource relative to this class, and unknown kinds return null.
   */
  public Image getIcon(int iconKind) {
    switch (iconKind) {
    case java.beans.BeanInfo.ICON_COLOR_16x16:
        return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
    case java.beans.BeanInfo.ICON_COLOR_32x32:
        return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
    case java.beans.BeanInfo.ICON_MONO_16x16:
        return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
    case java.beans.BeanInfo.ICON_MONO_32x32:
        return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
    }
    return null;
  }
}
