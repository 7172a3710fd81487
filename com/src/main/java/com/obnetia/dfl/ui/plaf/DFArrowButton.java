/*
 * Paints a combo-box style arrow button as a JButton whose text sits right of a fixed icon, with a
 * hand-drawn downward triangle and a two-line separator near the right edge. The constructor reads
 * the triangle, focus and rollover colors from UIManager once, and paint() uses them on every
 * repaint. paint() lets JButton draw the label first, then overlays the triangle, separator and
 * focus ring on top of it. The same instance also serves as a list cell renderer, which resets its
 * icon, text and colors for each cell before returning itself.
 */
package com.obnetia.dfl.ui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.io.Serializable;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

public class DFArrowButton extends JButton
		implements SwingConstants, ListCellRenderer, FocusListener {

	protected int direction;
	private Color focusColor;
	private Color rolloverColor;

	private Color triangleEnabled, triangleDisabled;
	private String text;
	private Icon icon = DFIconsFactory.getComboBoxIcon();
	private BufferedImage buf_image;

	private boolean pressed = false;
	private boolean focused = false;
	private boolean rollover = false;

	private final int ICON_SIZE = 14;

	private static Rectangle viewRect = new Rectangle();
	private static Rectangle textRect = new Rectangle();
	private static Rectangle iconRect = new Rectangle();

	/**
	 * The focusedColor argument is not stored; the focus ring color comes from UIManager instead.
	 */
	public DFArrowButton(int direction, Color background, Color foreground,
			Color focusedColor) {

		// Clicking the button does not move keyboard focus to it.
		setRequestFocusEnabled(false);
		setDirection(direction);
		setBackground(background);
		setForeground(foreground);

		// Only the horizontal margins are overridden; the top and bottom margins of the installed
		// look and feel are kept.
		Insets _insets = getMargin();
		_insets.left = 4;
		_insets.right = 4;
		setMargin(_insets);

		// A blank 16-pixel icon reserves space to the left of the text, so rows with and without a
		// real icon start their text at the same x.
		setIcon(new EmptyIcon());

		setHorizontalAlignment(SwingConstants.LEFT);
		setVerticalTextPosition(SwingConstants.CENTER);
		setHorizontalTextPosition(SwingConstants.RIGHT);
		
		// If these keys are not defined, the colors are null.
		focusColor = UIManager.getColor("DFComponent.focus");
		rolloverColor = UIManager.getColor("DFComponent.rollover");
		
		triangleEnabled = UIManager.getColor("DFComboBox.triangleEnabled");
		triangleDisabled = UIManager.getColor("DFComboBox.triangleDisabled");

	}

	/**
	 * Both focus callbacks only flip the flag that paint() reads to decide whether to draw the
	 * focus ring, then request a repaint.
	 */
	@Override
	public void focusLost(FocusEvent e) {
		focused = false;
		repaint();
	}
  
	@Override
	public void focusGained(FocusEvent e) {
		focused = true;
		repaint();
	}
	
 
	/**
	 * Takes its colors from the standard control keys of the current look and feel.
	 */
	public DFArrowButton(int direction) {
		this(direction, UIManager.getColor("control"), UIManager
				.getColor("controlText"), UIManager.getColor("controlDkShadow"));
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int dir) {
		direction = dir;
	}

	protected Color getDisabledTextColor() {
		return UIManager.getColor("Button.disabledText");
	}

	@Override
	public void paint(Graphics g) {
		// super.paint runs first so the triangle and focus ring are drawn over the button face and
		// label.
		super.paint(g);
		
		ButtonModel model = getModel();

		boolean pressed = false;
		// The button counts as pressed only while the mouse is still over it (armed), so dragging
		// off the button shows the unpressed offset.
		if (model.isPressed() && model.isArmed())
			pressed = true;

		paintIcon(g, pressed);

		// Two nested one-pixel rectangles form a two-pixel ring along the outer edge.
		if (focused) {
			int w = getWidth(), h = getHeight();
			g.setColor(focusColor);
			g.drawRect(0, 0, w - 1, h - 1);
			g.drawRect(1, 1, w - 3, h - 3);
		}

	}

	private void paintIcon(Graphics g, boolean pressed) {
		if (isEnabled())
			g.setColor(triangleEnabled);
		else
			g.setColor(triangleDisabled);

		// Pressing shifts the whole triangle and separator one pixel right and down.
		int delta = 0;
		if (pressed)
			delta = 1;

		// Five rows 9, 7, 5, 3 and 1 pixels wide, centered on x = width - 12, form a downward
		// triangle at y 10 to 14. For example, at width 100 the top row runs from x 84 to 92.
		g.drawLine(getWidth() - 16 + delta, 10 + delta, getWidth() - 8 + delta,
				10 + delta);
		g.drawLine(getWidth() - 15 + delta, 11 + delta, getWidth() - 9 + delta,
				11 + delta);
		g.drawLine(getWidth() - 14 + delta, 12 + delta, getWidth() - 10 + delta,
				12 + delta);
		g.drawLine(getWidth() - 13 + delta, 13 + delta, getWidth() - 11 + delta,
				13 + delta);
		g.drawLine(getWidth() - 12 + delta, 14 + delta, getWidth() - 12 + delta,
				14 + delta);

		// On rollover the same five rows are drawn again in the rollover color, replacing the
		// normal triangle color.
		if (getModel().isRollover()) {
			g.setColor(rolloverColor);

			g.drawLine(getWidth() - 16 + delta, 10 + delta, getWidth() - 8
					+ delta, 10 + delta);
			g.drawLine(getWidth() - 15 + delta, 11 + delta, getWidth() - 9
					+ delta, 11 + delta);
			g.drawLine(getWidth() - 14 + delta, 12 + delta, getWidth() - 10
					+ delta, 12 + delta);
			g.drawLine(getWidth() - 13 + delta, 13 + delta, getWidth() - 11
					+ delta, 13 + delta);
			g.drawLine(getWidth() - 12 + delta, 14 + delta, getWidth() - 12
					+ delta, 14 + delta);
		}

		
		// left base line (shadow)
		if (isEnabled()) {
			// Alpha 102 of 255 renders the disabled separator at about 40 percent opacity.
			g.setColor(new Color(180, 180, 180, 255));
		} else {
			g.setColor(new Color(180, 180, 180, 102));
		}
		// The separator runs from y 2 to height - 4 and lies 7 pixels left of the triangle's left
		// edge.
		g.drawLine(this.getWidth() - 23 + delta, 2 + delta, this.getWidth() - 23 + delta,
				this.getHeight() - 4 + delta);

		// right base line
		if (isEnabled()) {
			g.setColor(new Color(255, 255, 255, 255));
		} else {
			g.setColor(new Color(255, 255, 255, 102));
		}
		g.drawLine(this.getWidth() - 22 + delta, 2 + delta, this.getWidth() - 22 + delta,
				this.getHeight() - 4 + delta);

		// roll-over base bars
		if (this.getModel().isRollover()) {
			// Rollover repaints both separator lines in the rollover color.
			g.setColor(rolloverColor);

			g.drawLine(this.getWidth() - 23 + delta, 2 + delta, this.getWidth() - 23 + delta,
					this.getHeight() - 4 + delta);
			g.drawLine(this.getWidth() - 22 + delta, 2 + delta, this.getWidth() - 22 + delta,
					this.getHeight() - 4 + delta);
		}
	}

	/**
	 * The preferred size is a fixed 16 by 24, whatever the text or icon.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(16, 24);
	}

	public Dimension getMinimumSize() {
		return new Dimension(5, 5);
	}

	public Dimension getMaximumSize() {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	/**
	 * Returning false keeps the button out of keyboard focus traversal.
	 */
	public boolean isFocusTraversable() {
		return false;
	}

	/**
	 * The icon draws a fully transparent square, so it only takes up layout space. It is marked
	 * UIResource so Swing treats it as a look-and-feel value.
	 */
	private class EmptyIcon implements Icon, UIResource, Serializable {

		private int size = 16;

		protected int getControlSize() {
			return size;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(new Color(0, 0, 0, 0));
			g.fillRect(x, y, size, size);
		}

		public int getIconWidth() {
			return size;
		}

		public int getIconHeight() {
			return size;
		}
	}

	/**
	 * One component is reused for every cell, so each call must reset background, foreground,
	 * font, icon and text.
	 */
	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		System.out.println(index);
		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}

		setFont(list.getFont());

		// An ImageIcon value is shown as the icon alone; any other value is shown as its toString
		// text, and null becomes an empty string.
		if (value instanceof ImageIcon) {
			setIcon((ImageIcon) value);
			setText("");
		} else {
			String text = (value == null) ? "" : value.toString();
			setIcon(new EmptyIcon());
			setText(text);
		}

		return this;
	}
}
