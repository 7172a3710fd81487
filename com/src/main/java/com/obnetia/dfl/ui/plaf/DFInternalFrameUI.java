package com.obnetia.dfl.ui.plaf;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalInternalFrameUI;

/**
 * InternalFrameUI implementation; the frame border comes from DFBorders through
 * "InternalFrame.border".
 */
public class DFInternalFrameUI extends MetalInternalFrameUI {

	/**
	 * Each internal frame gets its own UI instance, because the Metal internal frame UI is built
	 * around the one frame it is given.
	 */
	public DFInternalFrameUI(JInternalFrame b) {
		super(b);
	}

	public static ComponentUI createUI(JComponent c) {
		return new DFInternalFrameUI((JInternalFrame) c);
	}
}
