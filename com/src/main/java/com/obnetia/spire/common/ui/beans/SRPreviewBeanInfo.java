/*
 * BeanInfo for the preview, adding nothing to what SBasicBeanInfo supplies.
 */
package com.obnetia.spire.common.ui.beans;

public class SRPreviewBeanInfo extends SBasicBeanInfo
{

  public SRPreviewBeanInfo()
  {
  }

}
