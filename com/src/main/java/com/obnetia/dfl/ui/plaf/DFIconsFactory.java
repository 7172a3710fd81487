/*
 * Supplies the custom Swing icons for check boxes, radio buttons, their menu-item variants, a
 * submenu arrow and two plain bordered squares. Each static getter creates its icon on the first
 * call and caches it in a static field, so one instance is shared by every component that asks for
 * it. The button icons read the component's ButtonModel (enabled, armed and pressed, selected,
 * rollover) and paint at the x and y that Swing passes in. Most draw with Graphics primitives, but
 * the radio button stacks GIF images. Some colours and the disabled alpha come from UIManager keys
 * read when an icon class or instance is first created, so those keys must be installed before the
 * matching getter is first called.
 */
package com.obnetia.dfl.ui.plaf;

import com.obnetia.dfl.ui.DFUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Container;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

public class DFIconsFactory {
	public static final int CHECKBOX_UNCHECKED_RELEASED = 10;
	public static final int CHECKBOX_UNCHECKED_ROLLOVER = 30;
	public static final int CHECKBOX_UNCHECKED_DISABLED = 40;
	public static final int CHECKBOX_CHECKED_RELEASED = 50;
	public static final int CHECKBOX_CHECKED_ROLLOVER = 70;
	public static final int CHECKBOX_CHECKED_DISABLED = 80;
	public static final int CHECKBOX_PRESSED = 80;
	
	/**
	 * Cached instances filled lazily by the getters below; each stays null until its getter is
	 * first called, and is never replaced afterwards.
	 */
	private static Icon check_box_icon;
	private static Icon combo_box_icon;
	private static Icon check_box_menu_item_icon;
	private static Icon radio_button_icon;
	private static Icon radio_button_menu_item_icon;
	private static Icon used_disk_icon;
	private static Icon free_disk_icon;
	private static Icon menu_arrow_icon;

	/**
	 * Creates the 13-pixel used-space square on the first call and returns that same object on
	 * every later call; the other getters follow the same pattern.
	 */
	public static Icon getUsedDiscIcon() {
		if (used_disk_icon == null) {
			used_disk_icon = new UsedDiskIcon();
		}

		return used_disk_icon;
	}

	public static Icon getFreeDiskIcon() {
		if (free_disk_icon == null) {
			free_disk_icon = new FreeDiskIcon();
		}

		return free_disk_icon;
	}

	/**
	 * The check-box icon is CheckBoxIconNew, whose class initialisation reads UIManager keys, so
	 * those keys must exist before this first call.
	 */
	public static Icon getCheckBoxIcon() {
		if (check_box_icon == null) {
			check_box_icon = new CheckBoxIconNew();
		}

		return check_box_icon;
	}

	public static Icon getComboBoxIcon() {
		if (combo_box_icon == null) {
			combo_box_icon = new ComboBoxIcon();
		}

		return combo_box_icon;
	}

	public static Icon getCheckBoxMenuItemIcon() {
		if (check_box_menu_item_icon == null) {
			check_box_menu_item_icon = new CheckBoxMenuItemIcon();
		}

		return check_box_menu_item_icon;
	}

	/**
	 * Constructing RadioButtonIcon loads four GIF images through DFUtils, so that loading happens
	 * on the first call only.
	 */
	public static Icon getRadioButtonIcon() {
		if (radio_button_icon == null) {
			radio_button_icon = new RadioButtonIcon();
		}

		return radio_button_icon;
	}

	public static Icon getRadioButtonMenuItemIcon() {
		if (radio_button_menu_item_icon == null) {
			radio_button_menu_item_icon = new RadioButtonMenuItemIcon();
		}

		return radio_button_menu_item_icon;
	}

	public static Icon getMenuArrowIcon() {
		if (menu_arrow_icon == null) {
			menu_arrow_icon = new MenuArrowIcon();
		}

		return menu_arrow_icon;
	}

	/**
	 * Solid light-blue 13x13 square with a grey outline; paintIcon never touches the component
	 * argument, so any Component, even null, can be passed.
	 */
	private static class UsedDiskIcon implements Icon, UIResource, Serializable {
		private int size = 13;
		private Color usedDiskColor = new Color(97, 197, 229);
		private Color borderColor = new Color(165, 172, 178);

		protected int getControlSize() {
			return size;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(usedDiskColor);
			g.fillRect(x, y, size, size);

			g.setColor(borderColor);
			// drawRect covers width+1 by height+1 pixels, so size - 1 = 12 puts the outline on the
			// outermost row and column of the 13x13 fill.
			g.drawRect(x, y, size - 1, size - 1);
		}

		public int getIconWidth() {
			return size;
		}

		public int getIconHeight() {
			return size;
		}
	}

	/**
	 * Identical to UsedDiskIcon except that the fill is white.
	 */
	private static class FreeDiskIcon implements Icon, UIResource, Serializable {
		private int size = 13;
		private Color freeDiskColor = new Color(255, 255, 255);
		private Color borderColor = new Color(165, 172, 178);

		protected int getControlSize() {
			return size;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(freeDiskColor);
			g.fillRect(x, y, size, size);

			g.setColor(borderColor);
			g.drawRect(x, y, size - 1, size - 1);
		}

		public int getIconWidth() {
			return size;
		}

		public int getIconHeight() {
			return size;
		}
	}

	/**
	 * Draws a 14x14 check box from one-pixel lines plus a vertical gradient fill, with a white
	 * tick when selected; the look depends on whether the button is armed and pressed, selected,
	 * rolled over or disabled.
	 */
	private static class CheckBoxIconNew implements Icon, UIResource, Serializable {
		private int width = 14;
		private int height = 14;
		/**
		 * Static, so it is read once when the class is initialised; the key must hold a Float,
		 * otherwise initialisation fails with a NullPointerException or ClassCastException.
		 */
		private static float disabledTransparency = ((Float) UIManager.get("DFComponent.disabledTransparency")).floatValue();
		private static Color rolloverColor = UIManager.getColor("DFComponent.rollover");
		private Color selectedLight = new Color(0, 147, 255);
		private Color selectedDark = new Color(4, 131, 255);
		private Color unselectedLight = new Color(234, 234, 234);
		private Color unselectedDark = new Color(217, 217, 217);

		//borders
		private Color border1 = new Color(0, 0, 0, 10);
		private Color border2 = new Color(0, 0, 0, 5);
		private Color sideBorder = new Color(0, 0, 0, 25);

		private Color gray1 = new Color(228, 228, 228);
		private Color gray2 = new Color(180, 180, 180);
		private Color gray3 = new Color(99, 99, 99);
		private Color blue1 = new Color(0, 162, 255);
		private Color blue2 = new Color(0, 145, 255);
		private Color blue3 = new Color(0, 114, 255);
		private Color blue4 = new Color(0, 76, 132);

		//gradient
		private GradientPaint gradSelected;
		/**
		 * Both gradients are rebuilt on every paintIcon call from that call's x and y, because
		 * GradientPaint endpoints are absolute coordinates.
		 */
		private GradientPaint gradUnselected;

		public void paintIcon(Component c, Graphics g, int x, int y) {
			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();
			// The caller's composite is saved here and restored as the last step, so the alpha set
			// for a disabled button does not carry over into later painting.
			Composite old_ac = ((Graphics2D) g).getComposite();
			if (model.isEnabled()) {
				Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
				((Graphics2D) g).setComposite(ac);
			} else {
				// For a disabled button every stroke below, including the tick and the rollover
				// overlay, is drawn at disabledTransparency alpha.
				Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, disabledTransparency);
				((Graphics2D) g).setComposite(ac);
			}

			// Both endpoints share one x, so the colour varies only from top to bottom: with y = 0
			// and height 14 it runs dark at row 3 to light at row 12.
			gradSelected = new GradientPaint((x + width / 2) / 2, y + 3, selectedDark, (x + width / 2) / 2, y + height - 2, selectedLight);
			gradUnselected = new GradientPaint((x + width / 2) / 2, y + 3, unselectedDark, (x + width / 2) / 2, y + height - 2, unselectedLight);
			// w is the right edge x + width, so w - 1 is the last column and w - 2 the last inner
			// column.
			int w = x + width;
			int h = y + height;
			// Armed and pressed means the mouse is held down over the button; this branch draws
			// the pressed variant of the frame and fill.
			if (model.isArmed() && model.isPressed()) {
				// The top line uses border1 (alpha 10) and the bottom line border2 (alpha 5), the
				// reverse of the unpressed branch, so the edge shading flips while pressed.
				g.setColor(border1);
				g.drawLine(x, y, w - 1, y);
				g.setColor(border2);
				g.drawLine(x, y + height, w - 1, y + height);
				g.setColor(sideBorder);
				g.drawLine(x, y + 1, x, y + height - 1);
				g.drawLine(x + width - 1, y + 1, x + width - 1, y + height - 1);
				if (model.isSelected()) {
					g.setColor(blue4);
					g.drawLine(x + 1, y + 1, w - 2, y + 1);
					g.setColor(blue3);
					g.drawLine(x + 1, y + 2, w - 2, y + 2);
					g.setColor(blue1);
					g.drawLine(x + 1, y + 3, x + 1, y + height - 2);
					g.drawLine(x + width - 2, y + 3, x + width - 2, y + height - 2);

					g.drawLine(x + 1, y + height - 1, w - 2, y + height - 1);
					((Graphics2D) g).setPaint(gradSelected);
					// Only one bottom row is drawn in this branch, so the fill spans height - 4
					// rows: rows 3 through 12 when height is 14.
					g.fillRect(x + 2, y + 3, width - 4, height - 4);
				} else {
					g.setColor(gray3);
					g.drawLine(x + 1, y + 1, w - 2, y + 1);
					g.setColor(gray2);
					g.drawLine(x + 1, y + 2, w - 2, y + 2);
					g.setColor(Color.white);
					g.drawLine(x + 1, y + 3, x + 1, y + height - 2);
					g.drawLine(x + width - 2, y + 3, x + width - 2, y + height - 2);

					g.setColor(Color.white);
					g.drawLine(x + 1, y + height - 1, w - 2, y + height - 1);
					((Graphics2D) g).setPaint(gradUnselected);
					g.fillRect(x + 2, y + 3, width - 4, height - 4);
				}
			} else {
				g.setColor(border2);
				g.drawLine(x, y, w - 1, y);
				g.setColor(border1);
				g.drawLine(x, y + height, w - 1, y + height);
				g.setColor(sideBorder);
				g.drawLine(x, y + 1, x, y + height - 1);
				g.drawLine(x + width - 1, y + 1, x + width - 1, y + height - 1);
				if (model.isSelected()) {
					g.setColor(blue1);
					g.drawLine(x + 1, y + 1, w - 2, y + 1);
					g.setColor(blue2);
					g.drawLine(x + 2, y + 2, w - 3, y + 2);
					g.setColor(blue1);
					g.drawLine(x + 1, y + 2, x + 1, y + height - 3);
					g.drawLine(x + width - 2, y + 2, x + width - 2, y + height - 3);

					g.setColor(blue3);
					g.drawLine(x + 1, y + height - 2, w - 2, y + height - 2);
					g.setColor(blue4);
					g.drawLine(x + 1, y + height - 1, w - 2, y + height - 1);
					((Graphics2D) g).setPaint(gradSelected);
					// Two bottom rows (height - 2 and height - 1) are drawn here, so the fill
					// stops one row earlier: height - 5 = 9 rows, rows 3 through 11.
					g.fillRect(x + 2, y + 3, width - 4, height - 5);
				} else {
					g.setColor(Color.white);
					g.drawLine(x + 1, y + 1, w - 2, y + 1);
					g.setColor(gray1);
					g.drawLine(x + 2, y + 2, w - 3, y + 2);
					g.setColor(Color.white);
					g.drawLine(x + 1, y + 2, x + 1, y + height - 3);
					g.drawLine(x + width - 2, y + 2, x + width - 2, y + height - 3);

					g.setColor(gray2);
					g.drawLine(x + 1, y + height - 2, w - 2, y + height - 2);
					g.setColor(gray3);
					g.drawLine(x + 1, y + height - 1, w - 2, y + height - 1);
					((Graphics2D) g).setPaint(gradUnselected);
					g.fillRect(x + 2, y + 3, width - 4, height - 5);
				}
			}

			// The tick is painted after the frame and fill so it lies on top of the gradient.
			if (model.isSelected()) {
				if (model.isArmed() && model.isPressed()) {
					// Moves the tick down one pixel while pressed; y is a parameter, so only the
					// rest of this call sees the change, including the rollover fill below.
					y++;
				}

				g.setColor(Color.white);
				// White pixel runs form the tick: the short arm descends from column 3 to the
				// bottom point at row 9 (columns 5 and 6), and the long arm rises through columns
				// 7 to 10 up to row 4.
				g.drawLine(x + 3, y + 6, x + 4, y + 6);
				g.drawLine(x + 8, y + 6, x + 9, y + 6);

				g.drawLine(x + 3, y + 7, x + 5, y + 7);
				g.drawLine(x + 7, y + 7, x + 8, y + 7);

				g.drawLine(x + 4, y + 8, x + 7, y + 8);
				g.drawLine(x + 5, y + 9, x + 6, y + 9);

				g.drawLine(x + 9, y + 5, x + 10, y + 5);
				g.drawLine(x + 10, y + 4, x + 10, y + 4);
			}

			// The rollover fill is painted last, over the frame and tick, covering columns x+1 to
			// x+width-1 and rows y+1 to y+height-1.
			if (model.isRollover()) {
				g.setColor(rolloverColor);
				g.fillRect(x + 1, y + 1, width - 1, height - 1);
			}

			((Graphics2D) g).setComposite(old_ac);
		}

		public int getIconWidth() {
			return width;
		}

		public int getIconHeight() {
			return height;
		}
	}

	/**
	 * Menu check item: draws only a tick, and only when the item is selected; an unselected item
	 * leaves an empty 13x13 space.
	 */
	private static class CheckBoxMenuItemIcon implements Icon, UIResource, Serializable {
		private int size = 13;
		/**
		 * Read from UIManager when the instance is built, which happens once because the factory
		 * caches it.
		 */
		private Color disabledSignColor = UIManager.getColor("CheckBoxMenuItem.disabledForeground");
		private Color enabledSignColor = UIManager.getColor("CheckBoxMenuItem.enabledSignColor");
		private Color selectionSignColor = UIManager.getColor("CheckBoxMenuItem.selectionForeground");

		protected int getControlSize() {
			return size;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();
			boolean drawCheck = cb.isSelected();

			if (drawCheck) {
				if (cb.isEnabled()) {
					// An armed menu item is the highlighted one, so the tick switches to the
					// selection foreground while highlighted.
					if (model.isArmed()) {
						g.setColor(selectionSignColor);
					} else {
						g.setColor(enabledSignColor);
					}
				} else {
					g.setColor(disabledSignColor);
				}

				drawCheck(c, g, x, y);
			}
		}

		/**
		 * Three parallel one-pixel strokes make a tick three pixels thick: each goes down-right
		 * two pixels to column 5, then up-right four pixels to column 9, covering rows 3 to 9.
		 */
		protected void drawCheck(Component c, Graphics g, int x, int y) {
			g.drawLine(x + 3, y + 5, x + 5, y + 7);
			g.drawLine(x + 3, y + 6, x + 5, y + 8);
			g.drawLine(x + 3, y + 7, x + 5, y + 9);

			g.drawLine(x + 5, y + 9, x + 9, y + 5);
			g.drawLine(x + 5, y + 8, x + 9, y + 4);
			g.drawLine(x + 5, y + 7, x + 9, y + 3);
		}

		public int getIconWidth() {
			return getControlSize();
		}

		public int getIconHeight() {
			return getControlSize();
		}
	}

	/**
	 * Draws a 13x13 bordered square with a tick when the model is selected; the background shows
	 * the pressed, rollover, plain or disabled state.
	 */
	private static class ComboBoxIcon implements Icon, UIResource, Serializable {
		private int size = 13;
		private Color enabledSignColor = new Color(83, 115, 149);
		private Color disabledSignColor = new Color(174, 192, 211);
		private Color enabledBorderColor = new Color(165, 172, 178);
		private Color disabledBorderColor = new Color(207, 215, 222);
		private Color rolloverLightColor = new Color(232, 253, 253);
		private Color rolloverDarkColor = new Color(169, 205, 237);
		private Color pressedLightColor = new Color(226, 230, 236);
		private Color pressedDarkColor = new Color(171, 181, 197);
		private Color enabledBackground = new Color(255, 255, 255);
		private Color disabledBackground = new Color(243, 248, 253);
		private GradientPaint rollover;
		private GradientPaint pressed;

		private int x_location;
		private int y_location;
		private boolean locationChanged = false;

		protected int getControlSize() {
			return size;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			if (x != x_location || y != y_location) {
				locationChanged = true;
			}
			// The gradients are built on the first paint and rebuilt once locationChanged is set;
			// their endpoints come from this call's x and y, and both run vertically over the
			// 13-pixel height.
			if (rollover == null || pressed == null || locationChanged) {
				rollover = new GradientPaint(x + size / 2, y, rolloverLightColor, x + size / 2, y + size,
						rolloverDarkColor);
				// The pressed gradient runs dark to light from the top, the reverse of the
				// rollover gradient.
				pressed = new GradientPaint(x + size / 2, y, pressedDarkColor, x + size / 2, y + size,
						pressedLightColor);

			}

			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();

			int controlSize = getControlSize();

			if (model.isEnabled()) {
				// Pressed takes precedence over rollover; setPaint and setColor both set the paint
				// that drawBackground then fills with.
				if (model.isArmed() && model.isPressed()) {
					((Graphics2D) g).setPaint(pressed);
				} else if (model.isRollover()) {
					((Graphics2D) g).setPaint(rollover);
				} else {
					g.setColor(enabledBackground);
				}
			} else {
				g.setColor(disabledBackground);
			}
			// Order matters: background, then border, then tick, each drawn over the previous one.
			drawBackground(c, g, x, y);

			if (model.isEnabled()) {
				g.setColor(enabledBorderColor);
			} else {
				g.setColor(disabledBorderColor);
			}
			drawBorder(c, g, x, y);

			boolean drawCheck = model.isSelected();

			if (drawCheck) {
				if (model.isEnabled()) {
					g.setColor(enabledSignColor);
				} else {
					g.setColor(disabledSignColor);
				}
				drawCheck(c, g, x, y);
			}
		}

		protected void drawBackground(Component c, Graphics g, int x, int y) {
			int controlSize = getControlSize();
			g.fillRect(x, y, getControlSize(), getControlSize());
		}

		protected void drawBorder(Component c, Graphics g, int x, int y) {
			int controlSize = getControlSize();
			// size - 1 is used because drawRect covers one extra pixel, so the outline lands on
			// the edge of the 13x13 fill.
			g.drawRect(x, y, controlSize - 1, controlSize - 1);
		}

		/**
		 * Same three-stroke tick as CheckBoxMenuItemIcon.drawCheck.
		 */
		protected void drawCheck(Component c, Graphics g, int x, int y) {
			int controlSize = getControlSize();
			g.drawLine(x + 3, y + 5, x + 5, y + 7);
			g.drawLine(x + 3, y + 6, x + 5, y + 8);
			g.drawLine(x + 3, y + 7, x + 5, y + 9);

			g.drawLine(x + 5, y + 9, x + 9, y + 5);
			g.drawLine(x + 5, y + 8, x + 9, y + 4);
			g.drawLine(x + 5, y + 7, x + 9, y + 3);
		}

		public int getIconWidth() {
			return getControlSize();
		}

		public int getIconHeight() {
			return getControlSize();
		}
	}

	/**
	 * 14x15 radio button built by stacking GIF images rather than by drawing lines.
	 */
	private static class RadioButtonIcon implements Icon, UIResource, Serializable {
		private int width = 14;
		private int height = 15;
		/**
		 * Read for each instance, unlike the static copy in CheckBoxIconNew; the key must still
		 * hold a Float.
		 */
		private float disabledTransparency = ((Float) UIManager.get("DFComponent.disabledTransparency")).floatValue();

		/**
		 * All four images are loaded when the icon is constructed, not when it is painted.
		 */
		private ImageIcon released_radio = DFUtils.loadImageIcon("Images/com/obnetia/dfl/ui/plaf/radio.gif");
		private ImageIcon pressed_radio = DFUtils.loadImageIcon("Images/com/obnetia/dfl/ui/plaf/radio_down.gif");
		private ImageIcon released_radio_checked = DFUtils.loadImageIcon(
				"Images/com/obnetia/dfl/ui/plaf/radio_selected.gif");
		private ImageIcon pressed_radio_checked = DFUtils.loadImageIcon(
				"Images/com/obnetia/dfl/ui/plaf/radio_selected_down.gif");
		private Color rolloverColor = UIManager.getColor("DFComponent.rollover");

		public void paintIcon(Component c, Graphics g, int x, int y) {
			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();
			Container parent = c.getParent();
			// The icon area is first filled with the parent's background, so any pixels the images
			// leave unpainted show the parent's colour.
			if (parent != null) {
				g.setColor(parent.getBackground());
			}
			int w = x + width;
			int h = y + height;
			// fillRect takes a width and a height, so the fill covers exactly the icon bounds. If
			// the parent is null, the fill uses whatever color g already had.
			g.fillRect(x, y, width, height);

			Composite old_ac = ((Graphics2D) g).getComposite();
			if (model.isEnabled()) {
				Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
				((Graphics2D) g).setComposite(ac);
			} else {
				Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, disabledTransparency);
				((Graphics2D) g).setComposite(ac);
			}

			if (model.isArmed() && model.isPressed()) {
				// With a null observer, drawImage draws whatever part of the image is already
				// available and receives no later loading updates.
				g.drawImage(pressed_radio.getImage(), x, y, null);
			} else {
				g.drawImage(released_radio.getImage(), x, y, null);
			}

			// The selected image is drawn over the base image, so a checked button that is pressed
			// gets both pressed images layered.
			if (model.isSelected()) {
				if (model.isArmed() && model.isPressed()) {
					g.drawImage(pressed_radio_checked.getImage(), x, y, null);
				} else {
					g.drawImage(released_radio_checked.getImage(), x, y, null);
				}
			}

			if (model.isRollover()) {
				g.setColor(rolloverColor);
				// The rollover tint is an oval filled over the images, 13 by 14 pixels from the
				// icon's origin.
				g.fillOval(x, y, width - 1, height - 1);
			}
		}

		public int getIconWidth() {
			return width;
		}

		public int getIconHeight() {
			return height;
		}
	}

	/**
	 * Menu radio item: draws only a filled dot, and only when the model is selected.
	 */
	private static class RadioButtonMenuItemIcon implements Icon, UIResource, Serializable {
		private int size = 13;
		private Color disabledSignColor = UIManager.getColor("RadioButtonMenuItem.disabledForeground");
		private Color enabledSignColor = UIManager.getColor("RadioButtonMenuItem.enabledSignColor");
		private Color selectionSignColor = UIManager.getColor("RadioButtonMenuItem.selectionForeground");

		protected int getControlSize() {
			return size;
		}

		/**
		 * Antialiasing is turned on so the small 5-pixel dot is drawn round rather than blocky.
		 */
		public void paintIcon(Component c, Graphics g, int x, int y) {
			((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();
			boolean drawCheck = model.isSelected();

			if (drawCheck) {
				if (model.isEnabled()) {
					if (model.isArmed()) {
						g.setColor(selectionSignColor);
					} else {
						g.setColor(enabledSignColor);
					}
				} else {
					g.setColor(disabledSignColor);
				}

				drawCheck(c, g, x, y);
			}
		}

		protected void drawCheck(Component c, Graphics g, int x, int y) {
			// A 5x5 dot at offset 4 covers columns and rows 4 to 8, centred on 6 within the
			// 13-pixel box (0 to 12).
			g.fillOval(x + 4, y + 4, 5, 5);
		}

		public int getIconWidth() {
			return getControlSize();
		}

		public int getIconHeight() {
			return getControlSize();
		}
	}

	/**
	 * 4x7 right-pointing arrow; the cast in paintIcon means it must be painted for a JMenuItem.
	 */
	private static class MenuArrowIcon implements Icon, UIResource, Serializable {
		private Color arrowColor = new Color(71, 71, 71);

		public void paintIcon(Component c, Graphics g, int x, int y) {
			JMenuItem menu = (JMenuItem) c;
			// Selected menu items get a white arrow; all others use the dark grey arrowColor.
			if (menu.isSelected()) {
				g.setColor(Color.white);
			} else {
				g.setColor(arrowColor);
			}

			// Vertical lines of 7, 5, 3 and 1 pixels, each one column to the right and one pixel
			// shorter at both ends, form the triangle, with its tip at column 3, row 3.
			g.drawLine(x + 0, y + 0, x + 0, y + 6);
			g.drawLine(x + 1, y + 1, x + 1, y + 5);
			g.drawLine(x + 2, y + 2, x + 2, y + 4);
			g.drawLine(x + 3, y + 3, x + 3, y + 3);
		}

		public int getIconWidth() {
			return 4;
		}

		public int getIconHeight() {
			return 7;
		}
	}
}
