/*
 * Gives each internal frame its own basic internal frame delegate, bound to that frame at
 * creation.
 */
package com.obnetia.spire.common.ui.plaf;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Internal frame delegate of the Spire skin ("InternalFrameUI").
 */
public class SInternalFrameUI extends BasicInternalFrameUI
{
	public static ComponentUI createUI(JComponent c)
	{
		// Throws ClassCastException for any component that is not a JInternalFrame.
		return new SInternalFrameUI((JInternalFrame) c);
	}

	public SInternalFrameUI(JInternalFrame frame)
	{
		super(frame);
	}
}
