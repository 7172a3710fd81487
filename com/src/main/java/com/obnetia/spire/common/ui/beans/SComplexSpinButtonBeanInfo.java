/*
 * Adds nothing to SBasicBeanInfo; all its behavior comes from that superclass.
 */
package com.obnetia.spire.common.ui.beans;

public class SComplexSpinButtonBeanInfo extends SBasicBeanInfo
{
}
