/*
 * Supplies Swing icons for check boxes, radio buttons, their menu-item forms, a drawn check box
 * with a check mark, a submenu arrow and two disk-usage swatches. Each icon is created lazily by a
 * static getter and then shared with every caller through a static field. The swatches, the drawn
 * check box and the arrow use Graphics primitives in fixed colours. The check box and radio icons
 * pick one of several images loaded through KDUtils.loadImageIcon, based on the button's enabled,
 * selected, pressed and focus state. Most paintIcon methods cast the component they receive, so an
 * icon must only be installed on the matching component type. Every icon class implements
 * UIResource, the Swing marker for values supplied by a look and feel.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.kdk.ui.KDUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

public class KDIconsFactory
{	
	/**
	 * Shared icon instances stay null until the matching getter first runs; from then on that
	 * getter hands the same object to every caller, so one icon paints for many components.
	 */
	private static Icon check_box_icon;
	private static Icon combo_box_icon;
	
	private static Icon check_box_menu_item_icon;
	private static Icon radio_button_icon;
	private static Icon radio_button_menu_item_icon;

	private static Icon used_disk_icon;
	private static Icon free_disk_icon;
	
	private static Icon menu_arrow_icon;

	public final static int CHECKBOX_UNCHECKED_RELEASED = 10;
	
	public final static int CHECKBOX_UNCHECKED_ROLLOVER = 30;
	public final static int CHECKBOX_UNCHECKED_DISABLED = 40;
	
	public static final int CHECKBOX_CHECKED_RELEASED = 50;
	
	public static final int CHECKBOX_CHECKED_ROLLOVER = 70;
	public static final int CHECKBOX_CHECKED_DISABLED = 80;
	
	public static final int CHECKBOX_PRESSED = 80;
	
	
	/**
	 * Creates the icon on the first call only; each getter below repeats this lazy pattern for its
	 * own field.
	 */
	public static Icon getUsedDiscIcon()
	{
		if(used_disk_icon == null)
		{
			used_disk_icon = new UsedDiskIcon();
		}
		
		return used_disk_icon;
	}
	
	public static Icon getFreeDiskIcon()
	{
		if(free_disk_icon == null)
		{
			free_disk_icon = new FreeDiskIcon();
		}
		
		return free_disk_icon;
	}
	
	public static Icon getCheckBoxIcon()
	{
		if(check_box_icon == null)
		{
			// Building this icon loads its six images through KDUtils, so that work happens once,
			// on the first request.
			check_box_icon = new CheckBoxIconNew();
		}
		
		return check_box_icon;
	}
	
	public static Icon getComboBoxIcon()
	{
		if(combo_box_icon == null)
		{
			combo_box_icon = new ComboBoxIcon();
		}
		
		return combo_box_icon;
	}
	
	public static Icon getCheckBoxMenuItemIcon()
	{
		if(check_box_menu_item_icon == null)
		{
			check_box_menu_item_icon = new CheckBoxMenuItemIcon();
		}
		
		return check_box_menu_item_icon;
	}
	
	public static Icon getRadioButtonIcon()
	{
		if(radio_button_icon == null)
		{
			radio_button_icon = new RadioButtonIcon();
		}
		
		return radio_button_icon;
	}
	
	public static Icon getRadioButtonMenuItemIcon()
	{
		if(radio_button_menu_item_icon == null)
		{
			radio_button_menu_item_icon = new RadioButtonMenuItemIcon();
		}
		
		return radio_button_menu_item_icon;
	}
	
	public static Icon getMenuArrowIcon()
	{
		if(menu_arrow_icon == null)
		{
			menu_arrow_icon = new MenuArrowIcon();
		}
		
		return menu_arrow_icon;
	}
	
	
	
	
	/**
	 * Solid 13-by-13 swatch in a fixed blue with a grey outline; it ignores the component and its
	 * state.
	 */
	private static class UsedDiskIcon implements Icon, UIResource, Serializable
	{
		private int size = 13;
		
		private Color usedDiskColor = new Color(97, 197, 229);
		private Color borderColor = new Color(165, 172, 178);
		
		protected int getControlSize() { return size; }

		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			g.setColor(usedDiskColor);
			g.fillRect(x, y, size, size);
			
			g.setColor(borderColor);
			// The fill covers 13 pixels each way; drawRect with size - 1 = 12 also spans 13 pixels
			// because an outline is one pixel wider than its width, so the border lands on the
			// filled square's edge pixels.
			g.drawRect(x, y, size - 1, size - 1);			
		}

		public int getIconWidth()
		{
			return size;
		}

		public int getIconHeight()
		{
			return size;
		}
	}
	
	/**
	 * Same 13-pixel square and grey outline as UsedDiskIcon, filled white instead of blue.
	 */
	private static class FreeDiskIcon implements Icon, UIResource, Serializable
	{
		private int size = 13;
		
		private Color freeDiskColor = new Color(255, 255, 255);
		private Color borderColor = new Color(165, 172, 178);
		
		protected int getControlSize() { return size; }

		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			g.setColor(freeDiskColor);
			g.fillRect(x, y, size, size);
			
			g.setColor(borderColor);
			g.drawRect(x, y, size - 1, size - 1);			
		}

		public int getIconWidth()
		{
			return size;
		}

		public int getIconHeight()
		{
			return size;
		}
	}
	
	
	/**
	 * Clears its 15-by-15 area with the parent's background, draws one of six images chosen by
	 * enabled, selected and pressed state, and adds a focus rectangle when the button is enabled
	 * and focused.
	 */
	private static class CheckBoxIconNew implements Icon, UIResource, Serializable
	{
		private int width = 15;
		private int height = 15;
					
		private ImageIcon disabled_checkbox = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_off_dis.png");
		private ImageIcon disabled_checkbox_checked = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_on_dis.png");
		
		private ImageIcon released_checkbox = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_off.png");
		private ImageIcon pressed_checkbox = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_off_p.png");
		
		private ImageIcon released_checkbox_checked = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_on.png");
		private ImageIcon pressed_checkbox_checked = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_on_p.png");

		/**
		 * The focus colour and 1.5-pixel stroke are read once when the icon is built, so a later
		 * change to the CheckBox.focus default does not reach this shared instance.
		 */
		private Color focus = UIManager.getColor("CheckBox.focus");
		private BasicStroke focuse_stroke = new BasicStroke(1.5f);

				
		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			// The component must be an AbstractButton here and a JCheckBox further down, otherwise
			// the casts throw ClassCastException.
			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();
			
			Container parent = c.getParent();

			// With no parent, the fill below uses whatever colour g already holds.
			if(parent != null)
			{
				g.setColor(parent.getBackground());	
			}
			
			// clear the icon area
			g.fillRect(x, y, width, height);
			
			boolean enabled =  model.isEnabled();
			boolean selected = model.isSelected();
			// Pressed counts only while the model is both armed and pressed, meaning the mouse is
			// held down with the pointer still over the button; dragging off disarms it and the
			// released image returns.
			boolean pressed = model.isArmed() && model.isPressed();
			// The focus ring needs both the button's focus-painting flag and actual keyboard
			// focus.
			boolean focused = ((JCheckBox) c).isFocusPainted() && c.hasFocus();
			
			((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			// When enabled, the icon picks one of four images by selected and pressed and may add
			// the focus ring; when disabled, it picks one of two by selected alone and never draws
			// focus.
			if(enabled)
			{				
				if(selected)
				{
					if(pressed)
					{
						g.drawImage(pressed_checkbox_checked.getImage(), x, y, null);
					}
					else
					{
						g.drawImage(released_checkbox_checked.getImage(), x, y, null);
					}
				}
				else
				{
					if(pressed)
					{
						g.drawImage(pressed_checkbox.getImage(), x, y, null);
					}
					else
					{
						g.drawImage(released_checkbox.getImage(), x, y, null);
					}
				}
				
				if(focused)
				{
					g.setColor(focus);
					
					((Graphics2D) g).setStroke(focuse_stroke);
					
					// With width and height 15, the rectangle starts one pixel in and is 12 wide,
					// covering x + 1 to x + 13, which keeps the 1.5 stroke inside the 15-pixel
					// icon.
					g.drawRect(x + 1, y + 1, width - 3, height - 3);					
				}
			}
			else
			{
				if(selected)
				{
					g.drawImage(disabled_checkbox_checked.getImage(), x, y, null);
				}
				else
				{
					g.drawImage(disabled_checkbox.getImage(), x, y, null);
				}
			}			
		}

		
		public int getIconWidth()
		{	
			return width;
		}

		
		public int getIconHeight()
		{
			return height;
		}
	}
	
	
	/**
	 * Draws a 13-pixel check box from primitives: a background chosen by pressed, rollover,
	 * enabled or disabled state, then a border, then a check mark when selected, each in an
	 * enabled or disabled colour.
	 */
	private static class ComboBoxIcon implements Icon, UIResource, Serializable
	{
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

		protected int getControlSize()
		{
			return size;
		}

		/**
		 * When the button is pressed, the check box drawn with a gradient from
		 * dark to light. When it is in rollover state, it is drawn with a
		 * gradient from light to dark.
		 */
		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			// mark the gradients stale when the icon position differs
			if (x != x_location || y != y_location)
			{
				locationChanged = true;
			}

			// normally, only initialize gradient when x & y move
			if (rollover == null || pressed == null || locationChanged)
			{
				// Both gradients run vertically through the icon's centre column; for x = 10, y =
				// 20 they go from (16, 20) to (16, 33), since size / 2 is 6 in integer division.
				// Rollover is light at the top, while pressed is dark at the top.
				rollover = new GradientPaint(x + size / 2, y, rolloverLightColor, x + size / 2, y + size,
						rolloverDarkColor);

				pressed = new GradientPaint(x + size / 2, y, pressedDarkColor, x + size / 2, y + size,
						pressedLightColor);
			}

			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();
			getControlSize();

			// draw background
			if (model.isEnabled())
			{
				// Pressed takes precedence over rollover, so a held button under the pointer shows
				// the pressed gradient.
				if (model.isArmed() && model.isPressed())
				{
					((Graphics2D) g).setPaint(pressed);
				}
				else if (model.isRollover())
				{
					((Graphics2D) g).setPaint(rollover);
				}
				else
				{
					g.setColor(enabledBackground);
				}
			}
			else
			{
				g.setColor(disabledBackground);
			}
			// The order matters: the background fills the whole square first, the border is drawn
			// over its edge pixels, and the check mark goes over the interior last.
			drawBackground(c, g, x, y);

			// draw border
			if (model.isEnabled())
			{
				g.setColor(enabledBorderColor);
			}
			else
			{
				g.setColor(disabledBorderColor);
			}
			drawBorder(c, g, x, y);

			// draw sign check
			boolean drawCheck = model.isSelected();
			if (drawCheck)
			{
				if (model.isEnabled())
				{
					g.setColor(enabledSignColor);
				}
				else
				{
					g.setColor(disabledSignColor);
				}
				drawCheck(c, g, x, y);
			}			
		}

		protected void drawBackground(Component c, Graphics g, int x, int y)
		{
			int controlSize = getControlSize();
			g.fillRect(x, y, controlSize, controlSize);
		}

		protected void drawBorder(Component c, Graphics g, int x, int y)
		{
			int controlSize = getControlSize();
			g.drawRect(x, y, controlSize - 1, controlSize - 1);
		}

		protected void drawCheck(Component c, Graphics g, int x, int y)
		{
			getControlSize();

			// Three stacked one-pixel diagonals make a three-pixel-thick short stroke from column
			// 3 to 5, then three more rise from column 5 to 9; all offsets are relative to the
			// icon origin and stay inside the 13-pixel border.
			g.drawLine(x + 3, y + 5, x + 5, y + 7); // \.
			g.drawLine(x + 3, y + 6, x + 5, y + 8); // \.
			g.drawLine(x + 3, y + 7, x + 5, y + 9); // \.

			g.drawLine(x + 5, y + 9, x + 9, y + 5); // ./
			g.drawLine(x + 5, y + 8, x + 9, y + 4); // ./
			g.drawLine(x + 5, y + 7, x + 9, y + 3); // ./
		}

		public int getIconWidth()
		{
			return getControlSize();
		}

		public int getIconHeight()
		{
			return getControlSize();
		}
	}
	
	
	/**
	 * Menu-item check box drawn from four images chosen by selected and enabled only, with no
	 * pressed or focus variants; each image paints itself at (x, y).
	 */
	private static class CheckBoxMenuItemIcon implements Icon, UIResource, Serializable
	{
		private int size = 15;
				
		private ImageIcon check_on = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_on.png");
		private ImageIcon check_on_disabled = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_on_dis.png");
		
		private ImageIcon check_off = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_off.png");
		private ImageIcon check_off_disabled = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/check_off_dis.png");
	
		
		protected int getControlSize()
		{
			return size;
		}

		public void paintIcon(Component c, Graphics g, int x, int y)
		{	
			AbstractButton cb = (AbstractButton) c;
			cb.getModel();
			
			// draw sign check
			boolean drawCheck = cb.isSelected();
			if (drawCheck)
			{
				if (cb.isEnabled())
				{
					check_on.paintIcon(c, g, x, y);					
				}
				else
				{
					check_on_disabled.paintIcon(c, g, x, y);
				}				
			}
			else
			{
				if (cb.isEnabled())
				{				
					check_off.paintIcon(c, g, x, y);					
				}
				else
				{
					check_off_disabled.paintIcon(c, g, x, y);
				}
			}
		}

		public int getIconWidth()
		{
			return getControlSize();
		}

		public int getIconHeight()
		{
			return getControlSize();
		}
	}
	
	
	/**
	 * Radio button counterpart of CheckBoxIconNew: it clears the area the same way and chooses its
	 * image by enabled, selected and pressed state, but draws a circular focus ring instead of a
	 * rectangle.
	 */
	private static class RadioButtonIcon implements Icon, UIResource, Serializable
	{
		private int width = 15;
		private int height = 15;
		
		private ImageIcon disabled_radio = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/radio_dis.png");
		private ImageIcon disabled_radio_checked = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/radio_dis.png");
		
		private ImageIcon released_radio = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/radio_off.png");
		private ImageIcon pressed_radio = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/radio_off_p.png");
		
		private ImageIcon released_radio_checked = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/radio_on.png");
		private ImageIcon pressed_radio_checked = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/radio_on_p.png");

		private Color focus = UIManager.getColor("RadioButton.focus");
		private BasicStroke focuse_stroke = new BasicStroke(1.5f);

				
		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();
			
			Container parent = c.getParent();

			if(parent != null)
			{
				g.setColor(parent.getBackground());	
			}
			
			// clear the icon area
			g.fillRect(x, y, width, height);
			
			boolean enabled =  model.isEnabled();
			boolean selected = model.isSelected();
			boolean pressed = model.isArmed() && model.isPressed();
			// Requires a JRadioButton, otherwise this cast throws ClassCastException.
			boolean focused = ((JRadioButton) c).isFocusPainted() && c.hasFocus();
			
			((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			if(enabled)
			{				
				if(selected)
				{
					if(pressed)
					{
						g.drawImage(pressed_radio_checked.getImage(), x, y, null);
					}
					else
					{
						g.drawImage(released_radio_checked.getImage(), x, y, null);
					}
				}
				else
				{
					if(pressed)
					{
						g.drawImage(pressed_radio.getImage(), x, y, null);
					}
					else
					{
						g.drawImage(released_radio.getImage(), x, y, null);
					}
				}
				
				if(focused)
				{
					g.setColor(focus);
					
					((Graphics2D) g).setStroke(focuse_stroke);
					
					// A full 0-to-360-degree arc inscribed in the 14-by-14 box at (x, y), which
					// draws a circle around the radio image.
					Arc2D.Float left_arc = new Arc2D.Float(x, y, width - 1, height - 1, 0.0f, 360.0f, Arc2D.OPEN);
					
					((Graphics2D) g).draw(left_arc);
				}
			}
			else
			{
				if(selected)
				{
					g.drawImage(disabled_radio_checked.getImage(), x, y, null);
				}
				else
				{
					g.drawImage(disabled_radio.getImage(), x, y, null);
				}
			}
		}
			
		public int getIconWidth()
		{	
			return width;
		}

		
		public int getIconHeight()
		{
			return height;
		}
	}
	
	
	/**
	 * Menu-item radio icon drawn from three images, each painted at (x, y).
	 */
	private static class RadioButtonMenuItemIcon implements Icon, UIResource, Serializable
	{
		private int size = 15;	
		
		private ImageIcon radio_on = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/radio_on.png");
		private ImageIcon radio_off = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/radio_off.png");
		private ImageIcon radio_disabled = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/radio_dis.png");
		

		protected int getControlSize()
		{
			return size;
		}

		public void paintIcon(Component c, Graphics g, int x, int y)
		{			
			AbstractButton cb = (AbstractButton) c;
			cb.getModel();
			
			// draw sign radio
			boolean drawCheck = cb.isSelected();
			// A selected item uses radio_on whether or not it is enabled; only an unselected item
			// chooses between radio_off and radio_disabled by isEnabled.
			if (drawCheck)
			{
				radio_on.paintIcon(c, g, x, y);				
			}
			else
			{
				if (cb.isEnabled())
				{
					radio_off.paintIcon(c, g, x, y);					
				}
				else
				{
					radio_disabled.paintIcon(c, g, x, y);
				}
			}
		}

		public int getIconWidth()
		{
			return getControlSize();
		}

		public int getIconHeight()
		{
			return getControlSize();
		}
	}
	
	
	/**
	 * Draws a 4-by-7 right-pointing triangle, white when the menu item is selected and dark grey
	 * otherwise; the component must be a JMenuItem.
	 */
	private static class MenuArrowIcon implements Icon, UIResource, Serializable
	{
		private Color arrowColor = new Color(71, 71, 71);
		
		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			JMenuItem menu = (JMenuItem) c;			
			
			if(menu.isSelected())
			{
				g.setColor(Color.white);
			}
			else
			{
				g.setColor(arrowColor);
			}
			
			// draw arrow
			g.drawLine(x + 0, y + 0, x + 0, y + 6);
			// Each column is two pixels shorter and one pixel lower than the one before (7, 5, 3,
			// 1 pixels tall), narrowing to a tip at (x + 3, y + 3), which matches the reported
			// 4-by-7 size.
			g.drawLine(x + 1, y + 1, x + 1, y + 5);
			g.drawLine(x + 2, y + 2, x + 2, y + 4);
			g.drawLine(x + 3, y + 3, x + 3, y + 3);
		}

		public int getIconWidth()
		{
			return 4;
		}

		public int getIconHeight()
		{
			return 7;
		}
		
	}
}
