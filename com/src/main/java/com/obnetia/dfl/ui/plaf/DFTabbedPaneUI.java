/*
 * Paints tab backgrounds as vertical gradients and tab titles in a single colour, both picked by
 * tab state. The state name "disabled", "selected" or "deselected" is spliced into the UIManager
 * keys. When a key is missing, or the title needs a mnemonic underline or an HTML view, the basic
 * painting is used instead.
 */
package com.obnetia.dfl.ui.plaf;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * TabbedPaneUI implementation: tabs are vertical gradients of the "TabbedPane.selected...",
 * "deselected..." or "disabled..." colours.
 */
public class DFTabbedPaneUI extends BasicTabbedPaneUI {

	public static ComponentUI createUI(JComponent c) {
		return new DFTabbedPaneUI();
	}

	@Override
	protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h,
			boolean isSelected) {
		// Disabled takes priority over selected, so a disabled selected tab reads keys such as
		// "TabbedPane.disabledLightGradient".
		String state = !tabPane.isEnabledAt(tabIndex) ? "disabled" : (isSelected ? "selected" : "deselected");
		Color light = UIManager.getColor("TabbedPane." + state + "LightGradient");
		Color dark = UIManager.getColor("TabbedPane." + state + "DarkGradient");
		if (light == null || dark == null) {
			super.paintTabBackground(g, tabPlacement, tabIndex, x, y, w, h, isSelected);
			return;
		}
		((Graphics2D) g).setPaint(new GradientPaint(0, y, light, 0, y + h, dark));
		// The gradient depends only on y, running from light at the top to dark at the bottom
		// whatever the tab placement; for example, y = 2 and h = 20 blends from row 2 to row 22.
		g.fillRect(x, y, w, h);
	}

	@Override
	protected void paintText(Graphics g, int tabPlacement, java.awt.Font font, java.awt.FontMetrics metrics,
			int tabIndex, String title, java.awt.Rectangle textRect, boolean isSelected) {
		String key = !tabPane.isEnabledAt(tabIndex) ? "TabbedPane.disabledForeground"
				: (isSelected ? "TabbedPane.selectedForeground" : "TabbedPane.deselectedForeground");
		Color color = UIManager.getColor(key);
		// drawString cannot underline a mnemonic or render an HTML title held in a text view, so
		// those tabs go back to the basic painter.
		if (color == null || tabPane.getDisplayedMnemonicIndexAt(tabIndex) >= 0 || getTextViewForTab(tabIndex) != null) {
			super.paintText(g, tabPlacement, font, metrics, tabIndex, title, textRect, isSelected);
			return;
		}
		g.setFont(font);
		g.setColor(color);
		// drawString takes the text baseline, so the ascent is added to the top of textRect.
		g.drawString(title, textRect.x, textRect.y + metrics.getAscent());
	}
}
