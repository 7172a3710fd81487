package com.obnetia.dfl.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * ToggleButtonUI implementation: the DF button face, pressed while selected, under the
 * "ToggleButton." keys.
 */
public class DFToggleButtonUI extends DFButtonUI {

	private static final DFToggleButtonUI toggleButtonUI = new DFToggleButtonUI();

	/**
	 * Rollover is turned on for each button, while all of them share one UI instance.
	 */
	public static ComponentUI createUI(JComponent c) {
		((AbstractButton) c).setRolloverEnabled(true);
		return toggleButtonUI;
	}

	@Override
	protected String getPropertyPrefix() {
		// Selects the "ToggleButton." defaults instead of the button ones.
		return "ToggleButton.";
	}
}
