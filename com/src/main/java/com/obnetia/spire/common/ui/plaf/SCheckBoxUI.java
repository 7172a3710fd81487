package com.obnetia.spire.common.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxUI;

/**
 * Check box delegate of the Spire skin ("SpireCheckBoxUI").
 */
public class SCheckBoxUI extends BasicCheckBoxUI
{
	/**
	 * One instance serves every check box, so it keeps no per-component state.
	 */
	private static final SCheckBoxUI checkBoxUI = new SCheckBoxUI();

	public static ComponentUI createUI(JComponent c)
	{
		return checkBoxUI;
	}
}
