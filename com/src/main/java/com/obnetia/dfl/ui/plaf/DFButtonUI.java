package com.obnetia.dfl.ui.plaf;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalButtonUI;

/**
 * ButtonUI implementation: the face is a vertical gradient, the released one from the
 * "DFComponent." keys, the pressed one from the "Button." keys.
 */
public class DFButtonUI extends MetalButtonUI {

	/**
	 * One instance serves every button, so no per-button state may be kept in fields.
	 */
	private static final DFButtonUI buttonUI = new DFButtonUI();

	public static ComponentUI createUI(JComponent c) {
		((AbstractButton) c).setRolloverEnabled(true);
		return buttonUI;
	}

	/**
	 * Prefix of the released gradient keys.
	 */
	protected String getReleasedPrefix() {
		return "DFComponent.";
	}

	/**
	 * Prefix of the pressed gradient keys.
	 */
	protected String getPressedPrefix() {
		return "Button.";
	}

	@Override
	public void update(Graphics g, JComponent c) {
		AbstractButton b = (AbstractButton) c;
		if (b.isContentAreaFilled()) {
			ButtonModel model = b.getModel();
			// A selected button counts as pressed, so toggle buttons keep the pressed face.
			boolean pressed = (model.isArmed() && model.isPressed()) || model.isSelected();
			String pp = pressed ? getPressedPrefix() : getReleasedPrefix();
			Color light = UIManager.getColor(pp + (pressed ? "lightPressedGradient" : "lightReleasedGradient"));
			Color dark = UIManager.getColor(pp + (pressed ? "darkPressedGradient" : "darkReleasedGradient"));
			// If either key is missing, painting falls back to the Metal button.
			if (light != null && dark != null) {
				int h = c.getHeight();
				((Graphics2D) g).setPaint(new GradientPaint(0, 0, light, 0, h, dark));
				g.fillRect(0, 0, c.getWidth(), h);
				paint(g, c);
				// Returning skips super.update, which would fill over the gradient when the button
				// is opaque.
				return;
			}
		}
		super.update(g, c);
	}

	@Override
	protected void paintButtonPressed(Graphics g, AbstractButton b) {
		// the pressed face is already painted by update()
	}
}
