package com.obnetia.dfl.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Simple, default button UI, left "empty" so that the paint method can be
 * overridden.
 */
public class DFCellButtonUI extends BasicButtonUI {

	/**
	 * DFUI registers this class under "DFCellButtonUI"; Swing creates it through this method.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new DFCellButtonUI();
	}
}
