package com.obnetia.spire.common.ui.plaf;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * Toggle button delegate of the Spire skin ("SpireToggleButtonUI"): a pressed or selected
 * button is filled with "Button.selectColor".
 */
public class SToggleButtonUI extends BasicToggleButtonUI
{
	/**
	 * Shared by all toggle buttons, so it holds no per-button state.
	 */
	private static final SToggleButtonUI toggleButtonUI = new SToggleButtonUI();

	public static ComponentUI createUI(JComponent c)
	{
		return toggleButtonUI;
	}

	protected void paintButtonPressed(Graphics g, AbstractButton b)
	{
		Color select = UIManager.getColor("Button.selectColor");
		// Without "Button.selectColor", or when the content area is not filled, nothing is painted
		// for the pressed state.
		if (b.isContentAreaFilled() && select != null)
		{
			g.setColor(select);
			g.fillRect(0, 0, b.getWidth(), b.getHeight());
		}
	}
}
