package com.obnetia.spire.common.ui.tabbedpane;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * UI of the tab buttons (STabButton): a flat button whose selected state is painted with the
 * selected tab colour.
 */
public class STabButtonUI extends BasicToggleButtonUI
{
	/**
	 * Three sizes for each tab mode (0 small, 1 big): the height of the tab strip, the height of
	 * a tab, and the height from the top that reacts to the mouse.
	 */
	static final int[] SUPPORTED_SIZES = { 39, 19, 20, 84, 62, 64 };

	/**
	 * One instance for all tab buttons, so it holds no per-button state.
	 */
	private static final STabButtonUI tabButtonUI = new STabButtonUI();

	public static ComponentUI createUI(JComponent c)
	{
		return tabButtonUI;
	}

	public void paint(Graphics g, JComponent c)
	{
		AbstractButton b = (AbstractButton) c;
		if (b.getModel().isSelected())
		{
			Color selected = UIManager.getColor("TabbedPane.selected");
			// Without the skin key, the selected fill is a brighter shade of the button's own
			// background.
			g.setColor(selected != null ? selected : b.getBackground().brighter());
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		}
		// The fill is painted first so the basic painting of text and icon lands on top of it.
		super.paint(g, c);
	}
}
