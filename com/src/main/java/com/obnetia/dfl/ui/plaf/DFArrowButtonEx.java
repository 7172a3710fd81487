/*
 * Paints a combo-box arrow button as a JPanel that draws everything itself. paintComponent fills a
 * vertical gradient face and draws a layered border. It then draws the optional icon and text, a
 * focus ring and an arrow triangle at the right. State comes from three places: a mouse listener
 * sets the pressed flag, the focus callbacks set the focused flag, and setIcon and setText store
 * the content. setIcon also pre-renders the icon into a 14-pixel image that paintComponent draws.
 * As a list cell renderer it resets that content for each cell and returns itself.
 */
package com.obnetia.dfl.ui.plaf;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class DFArrowButtonEx extends JPanel implements SwingConstants,
		ListCellRenderer, FocusListener {

	protected int direction;
	private Color focusedColor;

	private String text;
	private ImageIcon icon;
	private BufferedImage buf_image;

	private boolean pressed = false;
	private boolean focused = false;
	private boolean rollover = false;

	private final int ICON_SIZE = 14;

	// combo box button colors
	private Color lightReleased, darkReleased;
	/**
	 * Rebuilt on every paint so the gradient always spans the current height.
	 */
	private GradientPaint gradReleased;
	/**
	 * Alpha used for the face and border when the button is disabled.
	 */
	private float disabledTransparency;
	private Color top1, top2, top3;
	private Color bottom1, bottom2, bottom3;
	private Color side1, side2;

	/**
	 * Every border, gradient and transparency value is read from UIManager once, here; later
	 * changes to those UIManager keys have no effect on an existing button.
	 */
	public DFArrowButtonEx(int direction, Color background, Color foreground,
			Color focusedColor) {

		setRequestFocusEnabled(false);
		setDirection(direction);
		setBackground(background);
		setForeground(foreground);

		lightReleased = UIManager
				.getColor("DFComponent.lightReleasedGradient");
		darkReleased = UIManager.getColor("DFComponent.darkReleasedGradient");

		top1 = UIManager.getColor("DFComponent.borderTop1");
		top2 = UIManager.getColor("DFComponent.borderTop2");
		top3 = UIManager.getColor("DFComponent.borderTop3");

		bottom1 = UIManager.getColor("DFComponent.borderBottom1");
		bottom2 = UIManager.getColor("DFComponent.borderBottom2");
		bottom3 = UIManager.getColor("DFComponent.borderBottom3");

		side1 = UIManager.getColor("DFComponent.borderSide1");
		side2 = UIManager.getColor("DFComponent.borderSide2");

		// The key must hold a Float. A missing key makes the unboxing throw.
		disabledTransparency = (Float) UIManager
				.get("DFComponent.disabledTransparency");

		this.focusedColor = focusedColor;

		// The pressed flag only follows the mouse button itself. Releasing outside the panel still
		// clears it, because Swing delivers the release to the component that got the press.
		addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent ev) {
				pressed = true;
				repaint();
			}

			@Override
			public void mouseReleased(MouseEvent ev) {
				pressed = false;
				repaint();
			}

		});
	}

	/**
	 * Focus changes only update the flag that paintComponent reads to draw the focus ring.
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
	 * Uses the standard control colors of the current look and feel.
	 */
	public DFArrowButtonEx(int direction) {
		this(direction, UIManager.getColor("control"), UIManager
				.getColor("controlText"), UIManager.getColor("controlDkShadow"));
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int dir) {
		direction = dir;
	}

	@Override
	public void paintComponent(Graphics g) {
		int w = getSize().width;
		int h = getSize().height;
		// The arrow size is a third of the smaller inner dimension and at least 2. For example, at
		// 16 by 16 it is (16 - 4) / 3 = 4.
		int size = Math.min((h - 4) / 3, (w - 4) / 3);
		size = Math.max(size, 2);
		Color origColor = g.getColor();
		boolean isPressed = pressed;
		boolean isEnabled = isEnabled();

		// The gradient runs straight down, from the dark color at the top to the light color at
		// the bottom.
		gradReleased = new GradientPaint(w / 2, 0, darkReleased, w / 2, h,
				lightReleased);

		// The composite is saved so that only the face and border are drawn translucent when
		// disabled; the text, focus ring and triangle are drawn after it is restored.
		Composite old_ac = ((Graphics2D) g).getComposite();

		if (isEnabled) {
			Composite ac = AlphaComposite
					.getInstance(AlphaComposite.SRC_OVER, 1.0f);
			((Graphics2D) g).setComposite(ac);
			((Graphics2D) g).setPaint(gradReleased);
			if (rollover)
				((Graphics2D) g).setPaint(gradReleased);
		} else {
			Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					disabledTransparency);
			((Graphics2D) g).setComposite(ac);
			((Graphics2D) g).setPaint(gradReleased);
		}

		// From here on, w and h are the last pixel column and row, so edge lines land inside the
		// component.
		w--;
		h--;

		g.fillRect(1, 1, w - 1, h - 1);
		// The top edge gets three lines; the third is inset one pixel at each end.
		g.setColor(top1);
		g.drawLine(1, 0, w - 1, 0);
		g.setColor(top2);
		g.drawLine(1, 1, w - 1, 1);
		g.setColor(top3);
		g.drawLine(2, 2, w - 2, 2);

		// The bottom edge gets three lines, drawn inward from the last row.
		g.setColor(bottom1);
		g.drawLine(1, h, w - 1, h);
		g.setColor(bottom2);
		g.drawLine(1, h - 1, w - 1, h - 1);
		g.setColor(bottom3);
		g.drawLine(1, h - 2, w - 1, h - 2);

		// Each side gets an outer line in side1 and an inner line in side2.
		g.setColor(side1);
		g.drawLine(0, 1, 0, h - 2);
		g.drawLine(w, 1, w, h - 2);
		g.setColor(side2);
		g.drawLine(1, 1, 1, h - 3);
		g.drawLine(w - 1, 1, w - 1, h - 3);

		// Restore old composite
		((Graphics2D) g).setComposite(old_ac);

		g.setFont(getFont());
		// Icon and text are painted only while the panel has no child components.
		if (getComponentCount() == 0) {
			if (isEnabled)
				g.setColor(getForeground());
			else
				g.setColor(new Color(82, 82, 82));

			if (getIcon() != null) {

				if (getText() != null) {// icon and text option

					String txt = getText();
					// The space left for text excludes the 11-pixel left inset, the arrow area
					// (three times the arrow size) and the icon width.
					int legal_text_width = w - 11 - size * 3
							- this.icon.getIconWidth();
					String legal_string = getLegalString(txt, legal_text_width,
							g);

					// The pressed state draws the icon image and text one pixel right and down.
					// Text baselines are fixed at 12 or 13 pixels rather than computed from the
					// font.
					if (isPressed) {// for pressed images
						g.drawImage(buf_image, 11, (getHeight() - ICON_SIZE)
								/ 2, this);
						g.drawString(legal_string, 11 + this.icon
								.getIconWidth() + 2, 13);
					} else {// for nonpressed images
						g.drawImage(buf_image, 10, (getHeight() - ICON_SIZE)
								/ 2 - 1, this);
						g.drawString(legal_string, 10 + this.icon
								.getIconWidth() + 2, 12);
					}

				} else {// icon without text option
					if (isPressed) {// for pressed images
						g.drawImage(buf_image, 11, (getHeight() - ICON_SIZE)
								/ 2, this);
					} else {// for nonpressed images
						g.drawImage(buf_image, 10, (getHeight() - ICON_SIZE)
								/ 2 - 1, this);
					}
				}
			} else {// icon == null
				if (getText() != null) {// only text option
					String txt = getText();
					// Without an icon, the text budget only subtracts the left inset and the arrow
					// area.
					int legal_text_width = w - 11 - size * 3;
					String legal_string = getLegalString(txt, legal_text_width,
							g);
					if (isPressed) {
						g.drawString(legal_string, 11, 13);
					} else
						g.drawString(legal_string, 10, 12);
				}
			}

		}

		// The focus ring is inset from the border and moves with the pressed offset.
		if (focused) {
			g.setColor(focusedColor);
			if (isPressed) {
				g.drawRect(4, 3, w - 8, h - 6);
			} else
				g.drawRect(3, 2, w - 8, h - 6);
		}

		// Below 5 pixels (after the decrement above) there is no room for the arrow, so painting
		// stops after restoring the original color.
		if ((h < 5) || (w < 5)) {
			g.setColor(origColor);
			return;
		}

		// The translate is undone right after the triangle, so the pressed offset applies only to
		// it.
		if (isPressed)
			g.translate(1, 1);

		// The triangle starts three arrow-sizes from the right and is centered vertically. At 16
		// by 16, w is 15 and size is 4, giving x = 3 and y = 5.
		paintTriangle(g, w - size * 3, (h - size) / 2, size, direction);

		if (isPressed)
			g.translate(-1, -1);

		g.setColor(origColor);
	}

	/**
	 * Shortens text with a trailing ellipsis to fit legal_width. Suppose each character is 6
	 * pixels wide and "..." is 9. With a budget of 40, "Tuesday!" is trimmed until "Tues..." fits
	 * (33 pixels). One more character is then dropped, giving "Tue...". If the loop empties the
	 * buffer, the result is "..." alone.
	 */
	private String getLegalString(String original, int legal_width, Graphics g) {
		FontMetrics fm = g.getFontMetrics();

		// Text that already fits is returned unchanged, with no ellipsis.
		if (SwingUtilities.computeStringWidth(fm, original) <= legal_width) {
			return original;
		}

		StringBuffer str_buf = new StringBuffer(original);
		String txt = original;

		while (str_buf.length() > 0
				&& SwingUtilities.computeStringWidth(fm, txt + "...") > legal_width) {
			str_buf.setLength(str_buf.length() - 1);
			txt = str_buf.toString();
		}

		if (str_buf.length() > 0) {
			str_buf.setLength(str_buf.length() - 1);
		}
		txt = str_buf.toString();

		return txt + "...";

	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(16, 16);
	}

	@Override
	public Dimension getMinimumSize() {
		return new Dimension(5, 5);
	}

	@Override
	public Dimension getMaximumSize() {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public boolean isFocusTraversable() {
		return false;
	}

	/**
	 * Draws a solid dark-gray arrow with its origin at (x, y). Only NORTH and SOUTH produce
	 * drawing; other directions leave the area blank. The graphics translation and color are
	 * restored before returning.
	 */
	public void paintTriangle(Graphics g, int x, int y, int size, int direction) {

		Color oldColor = g.getColor();
		int j = 0;
		size = Math.max(size, 2);
		// mid is the center column, so row i spans from mid - i to mid + i.
		int mid = (size / 2) - 1;

		g.translate(x, y);
		g.setColor(new Color(82, 82, 82));

		// NORTH fills rows that widen downward, from 1 pixel at the top to 2 * size - 1 pixels at
		// row size - 1.
		switch (direction) {
			case NORTH:
				for (int i = 0; i < size; i++) {
					g.drawLine(mid - i, i, mid + i, i);
				}
				break;

			// SOUTH draws two shapes. For size 2 (mid 0), the first loop draws a 3-pixel row at y
			// 0 and a 1-pixel tip at y -1 above it. The second loop draws a 3-pixel row at y 3 and
			// a 1-pixel tip at y 4 below it.
			case SOUTH:
				j = 0;
				for (int i = size - 1; i >= 0; i--) {
					g.drawLine(mid - i, j, mid + i, j);
					j--;
				}
				j = 3;
				for (int i = size - 1; i >= 0; i--) {
					g.drawLine(mid - i, j, mid + i, j);
					j++;
				}
				break;
		}
		g.translate(-x, -y);
		g.setColor(oldColor);
	}

	/**
	 * The panel is reused for every cell, so colors, font and content are reset on each call.
	 */
	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}

		setFont(list.getFont());

		// Icon values get a null text, so paintComponent takes the icon-only path.
		if (value instanceof ImageIcon) {

			setIcon((ImageIcon) value);
			setText(null);
		} else {
			String text = (value == null) ? "" : value.toString();
			setText(text);
			// The field is cleared directly because setIcon reads the icon's image to build the
			// buffer.
			icon = null;
		}

		return this;
	}

	public void setText(String text) {
		this.text = text;

	}

	public String getText() {
		return text;

	}

	/**
	 * Stores the icon and pre-renders it, scaled to 14 by 14, onto the combo button background
	 * color. The pre-rendered image is what paintComponent draws.
	 */
	public void setIcon(ImageIcon icon) {
		this.icon = icon;
		Color back = UIManager.getColor("DFComboBox.buttonBackground");

		// TYPE_INT_RGB has no alpha, so transparent parts of the icon show the background fill.
		buf_image = new BufferedImage(14, 14, BufferedImage.TYPE_INT_RGB);
		Graphics gr = buf_image.getGraphics();
		gr.setColor(back);
		gr.fillRect(0, 0, 14, 14);
		gr.drawImage(icon.getImage(), 0, 0, 14, 14, this);

	}

	public ImageIcon getIcon() {
		return icon;

	}

}
