/*
 * Paints a popup-menu separator as a grey line over a white line, each spanning the full component
 * width, and reports a preferred size of zero width and two pixels height.
 */
package com.obnetia.dfl.ui.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSeparatorUI;

public class DFPopupMenuSeparatorUI extends BasicSeparatorUI {
	private static Color sep = new Color(193, 193, 193);

	public static ComponentUI createUI(JComponent c) {
		return new DFPopupMenuSeparatorUI();
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		Dimension s = c.getSize();
		g.setColor(sep);
		g.drawLine(0, 0, s.width, 0);
		g.setColor(Color.white);
		g.drawLine(0, 1, s.width, 1);
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		// The height of 2 matches the two rows, 0 and 1, drawn in paint.
		return new Dimension(0, 2);
	}
}
