/*
 * Paints the filled part of a horizontal determinate bar as a vertical gradient between two
 * UIManager colours. It falls back to the basic painting when either colour is missing or the bar
 * is vertical, and lets the basic paintString draw the text over the fill.
 */
package com.obnetia.spire.common.ui.plaf;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicProgressBarUI;

/**
 * Progress bar delegate of the Spire skin ("ProgressBarUI"): the done part of a determinate bar
 * is a gradient from "ProgressBar.foregroundLight" to "ProgressBar.foregroundDark".
 */
public class SProgressBarUI extends BasicProgressBarUI
{
	public static ComponentUI createUI(JComponent c)
	{
		// A new delegate per bar, because BasicProgressBarUI keeps the bar it serves in its
		// progressBar field.
		return new SProgressBarUI();
	}

	protected void paintDeterminate(Graphics g, JComponent c)
	{
		Color light = UIManager.getColor("ProgressBar.foregroundLight");
		Color dark = UIManager.getColor("ProgressBar.foregroundDark");
		// Without both colours no gradient can be built, and the fill code below handles only
		// horizontal bars.
		if (light == null || dark == null || progressBar.getOrientation() != JProgressBar.HORIZONTAL)
		{
			super.paintDeterminate(g, c);
			return;
		}
		Insets b = progressBar.getInsets();
		int width = progressBar.getWidth() - (b.left + b.right);
		int height = progressBar.getHeight() - (b.top + b.bottom);
		// An inner area with no room paints nothing, not even the string.
		if (width <= 0 || height <= 0)
		{
			return;
		}
		// The filled pixels within the inner width: for example a width of 200 at 25% gives 50.
		int amountFull = getAmountFull(b, width, height);
		Graphics2D g2 = (Graphics2D) g;
		// Both gradient points share x = 0, so the colour changes only from the inner top to the
		// inner bottom, whatever the fill width.
		g2.setPaint(new GradientPaint(0, b.top, light, 0, b.top + height, dark));
		if (progressBar.getComponentOrientation().isLeftToRight())
		{
			g2.fillRect(b.left, b.top, amountFull, height);
		}
		else
		{
			// A right-to-left fill grows from the inner right edge: left 2, width 200 and amount
			// 50 give x = 152, so the fill ends at 202.
			g2.fillRect(b.left + width - amountFull, b.top, amountFull, height);
		}
		if (progressBar.isStringPainted())
		{
			// Painted after the fill so the text stays on top of it.
			paintString(g, b.left, b.top, width, height, amountFull, b);
		}
	}
}
