/*
 * Found by the Introspector through its name pairing with SToggleButton; all of its behaviour
 * comes from SBasicBeanInfo.
 */
package com.obnetia.spire.common.ui.beans;

public class SToggleButtonBeanInfo extends SBasicBeanInfo {

}
