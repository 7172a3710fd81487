/*
 * Draws a popup menu separator as a single line with a fixed height.
 */
package com.obnetia.spire.common.ui.plaf;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuSeparatorUI;

/**
 * Popup menu separator of the Spire skin: one line in "Separator.foreground".
 */
public class SPopupMenuSeparatorUI extends BasicPopupMenuSeparatorUI
{
	public static ComponentUI createUI(JComponent c)
	{
		return new SPopupMenuSeparatorUI();
	}

	public void paint(Graphics g, JComponent c)
	{
		g.setColor(UIManager.getColor("Separator.foreground"));
		// Inset 2 pixels on the left and right, at y 1 of the 3-pixel height.
		g.drawLine(2, 1, c.getWidth() - 3, 1);
	}

	public Dimension getPreferredSize(JComponent c)
	{
		// A width of 0 adds nothing to the menu's width.
		return new Dimension(0, 3);
	}
}
