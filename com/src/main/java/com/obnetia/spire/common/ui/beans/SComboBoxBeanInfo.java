package com.obnetia.spire.common.ui.beans;

/**
 * Bean information class that specifies how the SUI comboBox bean appears
 * to other tools through a BeanInfo interface.
 */
public class SComboBoxBeanInfo extends SBasicBeanInfo {
}
