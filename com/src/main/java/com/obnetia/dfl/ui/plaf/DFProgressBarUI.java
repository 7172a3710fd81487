/*
 * Progress bar delegate that fills the done part of a horizontal determinate bar with a
 * top-to-bottom gradient. Other cases keep the basic painting.
 */
package com.obnetia.dfl.ui.plaf;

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
 * ProgressBarUI implementation: the done part is a vertical gradient of the
 * "ProgressBar.foregroundLight/Dark" colours.
 */
public class DFProgressBarUI extends BasicProgressBarUI {

	public static ComponentUI createUI(JComponent c) {
		return new DFProgressBarUI();
	}

	/**
	 * Prefix of the gradient keys.
	 */
	protected String getGradientPrefix() {
		return "ProgressBar.";
	}

	@Override
	protected void paintDeterminate(Graphics g, JComponent c) {
		Color light = UIManager.getColor(getGradientPrefix() + "foregroundLight");
		Color dark = UIManager.getColor(getGradientPrefix() + "foregroundDark");
		// Vertical bars, or a missing light or dark key, are painted entirely by the basic
		// delegate.
		if (light == null || dark == null || progressBar.getOrientation() != JProgressBar.HORIZONTAL) {
			super.paintDeterminate(g, c);
			return;
		}
		Insets b = progressBar.getInsets();
		int w = progressBar.getWidth() - (b.left + b.right);
		int h = progressBar.getHeight() - (b.top + b.bottom);
		// Filled width from the basic delegate: a 200-pixel inner width at half of the range gives
		// 100.
		int amount = getAmountFull(b, w, h);
		((Graphics2D) g).setPaint(new GradientPaint(0, b.top, light, 0, b.top + h, dark));
		g.fillRect(b.left, b.top, amount, h);
		// The text is painted after the fill, so it stays on top of the gradient.
		if (progressBar.isStringPainted()) {
			paintString(g, b.left, b.top, w, h, amount, b);
		}
	}
}
