/*
 * Supplies bean information wholly inherited from SBasicBeanInfo; declares nothing of its own.
 */
package com.obnetia.spire.common.ui.tabbedpane;

import com.obnetia.spire.common.ui.beans.SBasicBeanInfo;

class STabbedPaneBeanInfo extends SBasicBeanInfo
{
	public STabbedPaneBeanInfo()
	{
	}
}
