/*
 * Bean info for SVerticalSeparator, adding nothing to SBasicBeanInfo.
 */
package com.obnetia.spire.common.ui.beans;

public class SVerticalSeparatorBeanInfo extends SBasicBeanInfo {
}
