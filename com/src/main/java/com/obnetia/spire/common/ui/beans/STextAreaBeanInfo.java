/*
 * Found by the JavaBeans naming rule for STextArea; adds nothing to SBasicBeanInfo.
 */
package com.obnetia.spire.common.ui.beans;

public class STextAreaBeanInfo extends SBasicBeanInfo {
}
