/*
 * Declares only an empty constructor, so every behaviour comes from SBasicBeanInfo.
 */
package com.obnetia.spire.common.ui.beans;

/**
 * <p>Title: SRadioButtonBeanInfo</p>
 */
public class SRadioButtonBeanInfo extends SBasicBeanInfo {
    public SRadioButtonBeanInfo() {
    }
}
