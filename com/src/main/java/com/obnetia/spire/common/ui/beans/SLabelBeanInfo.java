/*
 * Declares no members, so all bean descriptor behavior comes from SBasicBeanInfo.
 */
package com.obnetia.spire.common.ui.beans;

public class SLabelBeanInfo extends SBasicBeanInfo {
}
