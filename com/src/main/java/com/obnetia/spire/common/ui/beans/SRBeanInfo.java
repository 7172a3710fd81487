/*
 * Subclass of SBasicBeanInfo with no members of its own.
 */
package com.obnetia.spire.common.ui.beans;

public class SRBeanInfo extends SBasicBeanInfo {
}
