/*
 * Icon that fills its area with the back colour, then draws a staggered grid of one-pixel dots.
 * Each dot has a shadow dot just below and to its right. A null colour skips that layer.
 */
package com.obnetia.dfl.ui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Dotted texture of the scroll bar thumb: a highlight dot and a shadow dot every four pixels
 * on the back colour.
 */
public class DFBumps implements Icon {
	protected int xBumps;
	protected int yBumps;
	protected Color topColor;
	protected Color shadowColor;
	protected Color backColor;

	public DFBumps(int width, int height, Color newTopColor, Color newShadowColor, Color newBackColor) {
		setBumpArea(width, height);
		setBumpColors(newTopColor, newShadowColor, newBackColor);
	}

	public void setBumpArea(int width, int height) {
		// Integer halving drops an odd last pixel: a width of 13 gives 6 bumps and a 12-pixel-wide
		// icon.
		xBumps = width / 2;
		yBumps = height / 2;
	}

	public void setBumpColors(Color newTopColor, Color newShadowColor, Color newBackColor) {
		topColor = newTopColor;
		shadowColor = newShadowColor;
		backColor = newBackColor;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		if (backColor != null) {
			g.setColor(backColor);
			g.fillRect(x, y, getIconWidth(), getIconHeight());
		}
		// For a 12 by 12 area, xBumps and yBumps are 6. Rows 0, 2 and 4 give y offsets 0, 4 and 8.
		// Columns start at 0 on rows 0 and 4 and at 2 on row 2, so alternate dot rows are shifted
		// by half a step.
		for (int row = 0; row < yBumps; row += 2) {
			for (int col = (row % 4 == 0) ? 0 : 2; col < xBumps * 2; col += 4) {
				if (topColor != null) {
					g.setColor(topColor);
					g.drawLine(x + col, y + row * 2, x + col, y + row * 2);
				}
				if (shadowColor != null) {
					g.setColor(shadowColor);
					g.drawLine(x + col + 1, y + row * 2 + 1, x + col + 1, y + row * 2 + 1);
				}
			}
		}
	}

	public int getIconWidth() {
		return xBumps * 2;
	}

	public int getIconHeight() {
		return yBumps * 2;
	}
}
