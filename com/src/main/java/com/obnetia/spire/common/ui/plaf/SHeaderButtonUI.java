package com.obnetia.spire.common.ui.plaf;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

/**
 * Delegate of the table header like buttons ("SpireHeaderButtonUI"): the Spire button on the
 * table header background, with a line under it.
 */
public class SHeaderButtonUI extends SButtonUIN
{
	private static final SHeaderButtonUI headerButtonUI = new SHeaderButtonUI();

	public static ComponentUI createUI(JComponent c)
	{
		return headerButtonUI;
	}

	public void update(Graphics g, JComponent c)
	{
		Color bg = UIManager.getColor("TableHeader.background");
		if (c.isOpaque() && bg != null)
		{
			g.setColor(bg);
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		}
		// The header background is filled here and then paint is called, instead of super.update,
		// which would fill with the button's own background.
		paint(g, c);
		Color line = UIManager.getColor("Separator.foreground");
		if (line != null)
		{
			g.setColor(line);
			// The line is drawn last so that it stays on top along the bottom pixel row.
			g.drawLine(0, c.getHeight() - 1, c.getWidth(), c.getHeight() - 1);
		}
	}
}
