package com.obnetia.spire.common.ui.plaf;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Tabbed pane delegate of the Spire skin ("TabbedPaneUI"): the selected tab is filled with
 * "TabbedPane.selected" and the others with "TabbedPane.tabAreaBackground"; the tab titles are
 * drawn in "TabbedPane.selectedForeground", "TabbedPane.deselectedForeground" or
 * "TabbedPane.disabledForeground".
 */
public class SpTabbedPaneUI extends BasicTabbedPaneUI
{
	public static ComponentUI createUI(JComponent c)
	{
		return new SpTabbedPaneUI();
	}

	protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex,
		int x, int y, int w, int h, boolean isSelected)
	{
		Color color = UIManager.getColor(isSelected ? "TabbedPane.selected" : "TabbedPane.tabAreaBackground");
		// Without the skin colour key, the basic painting is used, so the pane still draws when
		// the colours are not set.
		if (color == null)
		{
			super.paintTabBackground(g, tabPlacement, tabIndex, x, y, w, h, isSelected);
			return;
		}
		g.setColor(color);
		g.fillRect(x, y, w, h);
	}

	/**
	 * The colour of a tab's title, or null for the standard one.
	 */
	protected Color getTitleColor(int tabIndex, boolean isSelected)
	{
		// A disabled tab always takes the disabled colour, whether or not it is selected.
		String key = !tabPane.isEnabledAt(tabIndex) ? "TabbedPane.disabledForeground"
			: (isSelected ? "TabbedPane.selectedForeground" : "TabbedPane.deselectedForeground");
		return UIManager.getColor(key);
	}

	protected void paintText(Graphics g, int tabPlacement, Font font, FontMetrics metrics,
		int tabIndex, String title, Rectangle textRect, boolean isSelected)
	{
		Color color = getTitleColor(tabIndex, isSelected);
		// A null colour hands the whole title painting, including the mnemonic, to the basic UI.
		if (color == null)
		{
			super.paintText(g, tabPlacement, font, metrics, tabIndex, title, textRect, isSelected);
			return;
		}
		g.setFont(font);
		g.setColor(color);
		// The baseline is the text top plus the ascent. A displayed mnemonic index of -1
		// underlines nothing.
		BasicGraphicsUtils.drawStringUnderlineCharAt(g, title,
			tabPane.getDisplayedMnemonicIndexAt(tabIndex), textRect.x, textRect.y + metrics.getAscent());
	}
}
