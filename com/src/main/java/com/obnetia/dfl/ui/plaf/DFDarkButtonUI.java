/*
 * Reuses the parent's gradient painting; pressed and released faces differ only in the key
 * suffixes the parent adds after "DarkButton.".
 */
package com.obnetia.dfl.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * ButtonUI of DFDarkButton: the DF button face in the "DarkButton." gradients.
 */
public class DFDarkButtonUI extends DFButtonUI {

	/**
	 * One instance serves all dark buttons, since it keeps no state per button.
	 */
	private static final DFDarkButtonUI darkButtonUI = new DFDarkButtonUI();

	public static ComponentUI createUI(JComponent c) {
		((AbstractButton) c).setRolloverEnabled(true);
		return darkButtonUI;
	}

	@Override
	protected String getReleasedPrefix() {
		return "DarkButton.";
	}

	@Override
	protected String getPressedPrefix() {
		return "DarkButton.";
	}
}
