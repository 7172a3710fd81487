package com.obnetia.spire.common.ui.plaf;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * SArrowButton is a panel drawn as a button with a small arrow,
 * optionally showing an icon and a text. It can also serve as a
 * list cell renderer.
 */

public class SArrowButton extends JPanel implements SwingConstants, ListCellRenderer, FocusListener {

	/**
	 * Only NORTH and SOUTH produce an arrow in paintTriangle; any other value paints no arrow.
	 */
	protected int direction;
	private Icon m_icon;
	private boolean pressed = false;
	private boolean focused = false;
	private Color focusedColor;
	private String text;
	/**
	 * Starts at 14 and takes the icon's height once an icon is set. Setting a null icon keeps the
	 * last height.
	 */
	private int ICON_HEIGHT = 14;

	/**
	 * Creates an arrow button.
	 *
	 * @param Direction the arrow direction (NORTH or SOUTH are drawn)
	 * @param background Color for the button's background
	 * @param shadow Color used as the button's foreground
	 * @param darkShadow Color of the focus rectangle
	 */
	public SArrowButton(int Direction, Color background, Color shadow, Color darkShadow) {

		super();

		// A mouse click does not request focus. Focus painting therefore follows focus that
		// reaches the button by other means.
		setRequestFocusEnabled(false);

		setDirection(Direction);
		setBackground(background);
		setForeground(shadow);

		// Mac color scheme fixes
		if (System.getProperty("os.name", "").startsWith("Mac")) {
			// On Mac the panel is not opaque, so the parent may show through where nothing is
			// painted.
			setOpaque(false);
		}

		focusedColor = darkShadow;

		// The pressed flag shifts the icon, text and arrow by one pixel and switches the border
		// colours.
		addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent ev) {
						pressed = true;
						repaint();
					}

					public void mouseReleased(MouseEvent ev) {
						pressed = false;
						repaint();
					}
				});
	}

	/**
	 * Set the Icon for the combo
	 *
	 * @param icon - icon
	 */
	public void setIcon(Icon icon) {
		setIconImpl(icon);
	}

	/**
	 * Set the Icon for the combo
	 *
	 * @param ic - icon
	 */
	public void setIcon(ImageIcon ic) {
		setIconImpl(ic);
	}

	/**
	 * Set the Icon for the combo
	 *
	 * @param icon - icon
	 */
	private void setIconImpl(Icon icon) {
		m_icon = icon;
		if (m_icon != null) {
			ICON_HEIGHT = m_icon.getIconHeight();
		}
	}

	public void focusLost(FocusEvent e) {
		focused = false;
		repaint();
	}

	public void focusGained(FocusEvent e) {
		focused = true;
		repaint();
	}

	/**
	 * Creates an arrow button using the UIManager colors
	 * "control", "controlText" and "controlDkShadow".
	 *
	 * @param direction the arrow direction
	 */
	public SArrowButton(int direction) {
		this(direction, UIManager.getColor("control"), UIManager.getColor("controlText"),
				UIManager.getColor("controlDkShadow"));
	}

	/**
	 * Returns the direction the button points.
	 *
	 * @return the direction
	 */
	public int getDirection() {
		return direction;
	}

	/**
	 * Call this method if you want to change the direction the button
	 * points.
	 *
	 * @param dir The new direction
	 */
	public void setDirection(int dir) {
		// Does not repaint; the new direction shows on the next paint.
		direction = dir;
	}

	/**
	 * Paints the button face, the icon and text if any, the focus
	 * rectangle and finally the arrow.
	 */
	public void paintComponent(Graphics g) {
		int width = getSize().width;
		int height = getSize().height;

		// The arrow size is a third of the smaller side minus 4, and at least 2. For example,
		// 16x16 gives (16 - 4) / 3 = 4.
		int size = Math.min((height - 4) / 3, (width - 4) / 3);
		size = Math.max(size, 2);

		Color origColor = g.getColor();
		boolean isPressed = pressed;
		boolean isEnabled = isEnabled();

		// The whole area is filled first; the button face is then drawn one pixel inside it.
		g.setColor(new Color(238, 238, 238));
		g.fillRect(0, 0, width, height);

		if (!isEnabled) {
			// A disabled button is drawn at 60% opacity. The composite stays set on g for the rest
			// of this paint.
			AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.6f);
			((Graphics2D) g).setComposite(ac);
		} else {
			AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f);
			((Graphics2D) g).setComposite(ac);
		}

		if (!isPressed) {
			g.setColor(new Color(200, 200, 200));
		} else {
			g.setColor(new Color(172, 172, 172));
		}
		g.fillRect(1, 1, width - 2, height - 2);
		if (isPressed) {
			// Outer border
			g.setColor(new Color(82, 82, 82));
			g.drawLine(0, 1, 0, height - 2);
			g.drawLine(1, 0, width - 2, 0);

			// Top border
			g.setColor(new Color(140, 140, 140));
			g.drawLine(1, 1, 1, height - 1);
			g.drawLine(2, 1, width - 1, 1);

			// Bottom border
			g.setColor(new Color(184, 184, 184));
			g.drawLine(2, height - 2, width - 2, height - 2);
			g.drawLine(width - 2, 2, width - 2, height - 3);

			// Outer bottom
			g.setColor(new Color(208, 208, 208));
			g.drawLine(2, height - 1, width - 2, height - 1);
			g.drawLine(width - 1, height - 2, width - 1, 2);
		} else {
			// Outer border
			g.setColor(new Color(225, 225, 225));
			g.drawLine(0, 1, 0, height - 3);
			g.drawLine(1, 0, width - 3, 0);

			// Top border
			g.setColor(new Color(208, 208, 208));
			g.drawLine(1, 1, 1, height - 3);
			g.drawLine(2, 1, width - 3, 1);

			// Bottom border
			g.setColor(new Color(176, 176, 176));
			g.drawLine(0, height - 2, width - 2, height - 2);
			g.drawLine(width - 2, 0, width - 2, height - 3);

			// Outer bottom
			g.setColor(new Color(126, 126, 126));
			g.drawLine(1, height - 1, width - 2, height - 1);
			g.drawLine(width - 1, height - 2, width - 1, 1);
		}

		g.setFont(getFont());
		// The icon and text are drawn only when the panel has no child components.
		if (getComponentCount() == 0) {
			if (isEnabled) {
				g.setColor(getForeground());
			} else {
				g.setColor(new Color(82, 82, 82));
			}
			if (getIcon() != null) {
				if (getText() != null) {
					String txt = getText();
					// The text gets the width minus the 11 px left margin, the arrow area (size *
					// 3) and the icon. For example, 100 - 11 - 12 - 16 = 61.
					int legal_text_width = width - 11 - size * 3 - m_icon.getIconWidth();
					String legal_string = getLegalString(txt, legal_text_width, g);

					// When pressed, everything moves one pixel right and down. The text baseline
					// is fixed at 14 or 15 and does not depend on the font.
					if (isPressed) {
						m_icon.paintIcon(this, g, 11, (getHeight() - ICON_HEIGHT) / 2);
						g.drawString(legal_string, 11 + m_icon.getIconWidth() + 2, 15);
					} else {
						m_icon.paintIcon(this, g, 10, (getHeight() - ICON_HEIGHT) / 2);
						g.drawString(legal_string, 10 + m_icon.getIconWidth() + 2, 14);
					}

				} else {
					if (isPressed) {
						m_icon.paintIcon(this, g, 11, (getHeight() - ICON_HEIGHT) / 2);
					} else {
						m_icon.paintIcon(this, g, 10, (getHeight() - ICON_HEIGHT) / 2);
					}
				}
			} else {
				if (getText() != null) {
					String txt = getText();
					int legal_text_width = width - 11 - size * 3;
					String legal_string = getLegalString(txt, legal_text_width, g);

					if (isPressed) {
						g.drawString(legal_string, 11, 15);
					} else {
						g.drawString(legal_string, 10, 14);
					}
				}
			}
		}

		if (focused) {
			g.setColor(focusedColor);

			if (isPressed) {
				g.drawRect(1, 1, width - 3, height - 3);
			} else {
				g.drawRect(1, 1, width - 3, height - 3);
			}
		}

		// Below 5 px in either direction no arrow is drawn, which matches the 5x5 minimum size.
		if (height < 5 || width < 5) {
			g.setColor(origColor);
			return;
		}

		// This translate must be undone after the arrow is drawn, or later painting on g would be
		// shifted.
		if (isPressed) {
			g.translate(1, 1);
		}

		// The arrow sits size * 3 from the right edge and is centred vertically.
		paintTriangle(g, (width - size * 3), (height - size) / 2, size, direction);

		if (isPressed) {
			g.translate(-1, -1);
		}

		g.setColor(origColor);
	}

	/**
	 * Shortens the text with a trailing "..." so that it fits into the given width.
	 */
	private String getLegalString(String original, int legal_width, Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		int str_width = SwingUtilities.computeStringWidth(fm, original);
		// The text is returned unchanged when it fits.
		if (str_width <= legal_width) return original;
		StringBuffer str_buf = new StringBuffer(original);
		String txt = original;
		int text_width = 0;
		// Drops the last character until the text plus "..." fits or nothing is left. If even
		// "..." alone is too wide, "..." is still returned.
		while (true) {
			text_width = SwingUtilities.computeStringWidth(fm, txt + "...");
			if (text_width <= legal_width || str_buf.length() == 0) break;
			str_buf.setLength(str_buf.length() - 1);
			txt = str_buf.toString();
		}
		if (str_buf.length() > 0) {
			str_buf.setLength(str_buf.length() - 1);
		}
		txt = str_buf.toString();
		return txt + "...";
	}

	/**
	 * overriden from component to set the button's default size.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(16, 16);
	}

	/**
	 * overriden from component to set the button's minimum size
	 */
	public Dimension getMinimumSize() {
		return new Dimension(5, 5);
	}

	/**
	 * overriden from component to set the button's maximum size
	 */
	public Dimension getMaximumSize() {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	/**
	 * overriden to return false so the button is skipped by focus traversal.
	 */
	public boolean isFocusTraversable() {
		return false;
	}

	/**
	 * Draws the arrow at the given position; only NORTH and SOUTH are painted.
	 */
	public void paintTriangle(Graphics g, int x, int y, int size, int direction) {
		Color oldColor = g.getColor();
		int mid, i, j;

		j = 0;
		y++;
		x += 3;
		size = Math.max(size, 2);
		// For size 4, mid is 1, so the rows span mid - i to mid + i around column 1.
		mid = size / 2 - 1;

		g.translate(x, y);
		g.setColor(new Color(82, 82, 82));

		switch (direction) {
			case NORTH:
				// Draws rows 0 to size - 1, each two pixels wider than the last, with the apex on
				// top.
				for (i = 0; i < size; i++) {
					g.drawLine(mid - i, i, mid + i, i);
				}
				break;
			// SOUTH draws two triangles: one pointing up whose widest row is row 0, and one
			// pointing down whose widest row is row 3, leaving rows 1 and 2 empty.
			case SOUTH:
				j = 0;
				for (i = size - 1; i >= 0; i--) {
					g.drawLine(mid - i, j, mid + i, j);
					j--;
				}
				j = 3;
				for (i = size - 1; i >= 0; i--) {
					g.drawLine(mid - i, j, mid + i, j);
					j++;
				}
				break;
			default:
				break;
		}
		g.translate(-x, -y);
		g.setColor(oldColor);
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
	                                              boolean cellHasFocus) {

		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}

		setFont(list.getFont());

		// An ImageIcon value replaces only the icon, and any other value replaces only the text.
		// The part not replaced keeps what the previous cell set.
		if (value instanceof ImageIcon) {
			setIcon((ImageIcon) value);
		} else {
			setText((value == null) ? "" : value.toString());
		}

		return this;
	}

	public void setText(String txt) {
		this.text = txt;
	}

	public String getText() {
		return text;
	}

	public Icon getIcon() {
		return m_icon;
	}

}
