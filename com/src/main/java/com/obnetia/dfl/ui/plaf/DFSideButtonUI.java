package com.obnetia.dfl.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * ButtonUI of DFSideButton: the DF button face without the focus rectangle.
 */
public class DFSideButtonUI extends DFButtonUI {

	/**
	 * One shared instance serves every side button, so it must keep no per-button state.
	 */
	private static final DFSideButtonUI sideButtonUI = new DFSideButtonUI();

	public static ComponentUI createUI(JComponent c) {
		AbstractButton b = (AbstractButton) c;
		b.setRolloverEnabled(true);
		b.setFocusPainted(false);
		return sideButtonUI;
	}
}
