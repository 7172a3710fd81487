/*
 * Paints a fixed 32 by 32 tool bar button whose face is a vertical gradient, with the icon drawn
 * on top and nudged one pixel while the button is pressed.
 */
package com.obnetia.dfl.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.UIManager;

public class DFToolBarButton extends JButton {
	private Icon icon;
	private Color centerLight = UIManager.getColor("DFToolbarPane.centerLight");
	private Color centerDark = UIManager.getColor("DFToolbarPane.centerDark");
	private GradientPaint centerGrad;

	public DFToolBarButton(Icon icon) {
		super(icon);
		this.icon = icon;
		setFocusable(false);
		setBorderPainted(false);
		// The gradient runs from y 0 to y 32 at x 16, which matches the fixed 32 by 32 size
		// returned below.
		centerGrad = new GradientPaint(16, 0, centerLight, 16, 32, centerDark);
	}

	public Dimension getPreferredSize() {
		return new Dimension(32,32);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		((Graphics2D)g).setPaint(centerGrad);
		// This fill paints over whatever the superclass drew, including its icon, which is why the
		// icon is painted again below.
		g.fillRect(0,0,34,34);

		if (icon == null) {
			return;
		}

		// Drawing the icon at (1,1) instead of (0,0) while pressed gives a one pixel "pushed in"
		// shift.
		if (getModel().isPressed()) {
			icon.paintIcon(this,g,1,1);
		} else {
			icon.paintIcon(this,g,0,0);
		}
	}
}
