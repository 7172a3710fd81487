/*
 * One static delegate serves every radio button, because createUI ignores its argument and always
 * returns the same instance.
 */
package com.obnetia.spire.common.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

/**
 * Radio button delegate of the Spire skin ("SpireRadioButtonUI").
 */
public class SRadioButtonUI extends BasicRadioButtonUI
{
	private static final SRadioButtonUI radioButtonUI = new SRadioButtonUI();

	public static ComponentUI createUI(JComponent c)
	{
		return radioButtonUI;
	}
}
