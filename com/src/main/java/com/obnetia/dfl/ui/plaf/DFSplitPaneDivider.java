/*
 * Paints a split pane divider in three layers: a fill in the divider's background colour, then a
 * light line along one long edge and a dark line along the opposite one, and last whatever the
 * basic divider paints on top. The two line colours are looked up in UIManager on every paint, so
 * changes to those keys show at the next repaint.
 */
package com.obnetia.dfl.ui.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Divider filled with "SplitPaneDivider.background", with a light and a dark line along each
 * long side.
 */
public class DFSplitPaneDivider extends BasicSplitPaneDivider
{
	public DFSplitPaneDivider(BasicSplitPaneUI ui)
	{
		super(ui);
		// The background key is read only here, so a later change to it needs a new divider or a
		// call to setBackground.
		setBackground(UIManager.getColor("SplitPaneDivider.background"));
	}

	public void paint(Graphics g)
	{
		Dimension size = getSize();
		Color light = UIManager.getColor("SplitPane.lightBorderColor");
		Color dark = UIManager.getColor("SplitPane.darkBorderColor");
		if (getBackground() != null) {
			g.setColor(getBackground());
			g.fillRect(0, 0, size.width, size.height);
		}
		// If either border key is missing, no line is drawn and only the fill remains.
		if (light != null && dark != null) {
			// In a horizontal split the divider is a vertical bar, so the lines run down its left
			// and right edges; for example, a width of 5 puts the dark line at x = 4.
			if (orientation == JSplitPane.HORIZONTAL_SPLIT) {
				g.setColor(light);
				g.drawLine(0, 0, 0, size.height - 1);
				g.setColor(dark);
				g.drawLine(size.width - 1, 0, size.width - 1, size.height - 1);
			} else {
				g.setColor(light);
				g.drawLine(0, 0, size.width - 1, 0);
				g.setColor(dark);
				g.drawLine(0, size.height - 1, size.width - 1, size.height - 1);
			}
		}
		super.paint(g);
	}
}
