package com.obnetia.spire.common.ui.beans;

/**
 * The bean info class for the horizontal separator
 */
public class SHorizontalSeparatorBeanInfo extends SBasicBeanInfo
{
}
