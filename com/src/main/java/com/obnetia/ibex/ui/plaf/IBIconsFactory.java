/*
 * Builds the small Swing icons the look and feel paints for check boxes, radio buttons, their menu
 * item forms, submenu arrows and two disk usage legend squares. Each static getter creates its
 * icon on the first call, keeps it in a static field and hands that same instance to every later
 * caller, so one icon object paints for every component that uses it. The check box and radio
 * button icons read the component's ButtonModel on each paint and layer background, border and
 * mark in that order, while the menu item icons draw only the mark. Every icon except the arrow
 * reports a 13 by 13 pixel size.
 */
package com.obnetia.ibex.ui.plaf;

import com.obnetia.ibex.ui.IBRadioButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

public class IBIconsFactory {


	public static final int CHECKBOX_UNCHECKED_RELEASED = 10;
	public static final int CHECKBOX_UNCHECKED_ROLLOVER = 30;
	public static final int CHECKBOX_UNCHECKED_DISABLED = 40;
	public static final int CHECKBOX_CHECKED_RELEASED = 50;
	public static final int CHECKBOX_CHECKED_ROLLOVER = 70;
	public static final int CHECKBOX_CHECKED_DISABLED = 80;
	public static final int CHECKBOX_PRESSED = 80;

	private static Icon check_box_icon;
	private static Icon check_box_menu_item_icon;
	private static Icon radio_button_icon;
	private static Icon radio_button_menu_item_icon;
	private static Icon used_disk_icon;
	private static Icon free_disk_icon;
	private static Icon menu_arrow_icon;



	/**
	 * The first call creates the icon and stores it; every later call returns that stored instance
	 * rather than a new one.
	 */
	public static Icon getUsedDiscIcon(){
		if (used_disk_icon==null){
			used_disk_icon = new UsedDiskIcon();
		}
		return used_disk_icon;
	}



	public static Icon getFreeDiskIcon(){
		if (free_disk_icon==null){
			free_disk_icon = new FreeDiskIcon();
		}
		return free_disk_icon;
	}



	public static Icon getCheckBoxIcon(){
		if (check_box_icon==null){
			check_box_icon = new CheckBoxIcon();
		}
		return check_box_icon;
	}



	/**
	 * The colors of this icon come from UIManager when the first call constructs it, so the
	 * defaults in place at that moment are the ones every later caller sees.
	 */
	public static Icon getCheckBoxMenuItemIcon(){
		if (check_box_menu_item_icon==null){
			check_box_menu_item_icon = new CheckBoxMenuItemIcon();
		}
		return check_box_menu_item_icon;
	}



	public static Icon getRadioButtonIcon(){
		if (radio_button_icon==null){
			radio_button_icon = new RadioButtonIcon();
		}
		return radio_button_icon;
	}



	public static Icon getRadioButtonMenuItemIcon(){
		if (radio_button_menu_item_icon==null){
			radio_button_menu_item_icon = new RadioButtonMenuItemIcon();
		}
		return radio_button_menu_item_icon;
	}



	public static Icon getMenuArrowIcon(){
		if (menu_arrow_icon==null){
			menu_arrow_icon = new MenuArrowIcon();
		}
		return menu_arrow_icon;
	}



	/**
	 * Square check box icon whose fill follows the button model: a vertical gradient while pressed
	 * or rolled over, a flat color otherwise, then a border, then a check mark when selected.
	 */
	private static class CheckBoxIcon implements Icon, UIResource, Serializable {

		/**
		 * Edge length in pixels; the icon's width and height, the filled square, the border and
		 * the gradient span all derive from it.
		 */
		private int size = 13;
		private Color enabledSignColor = new Color(83,115,149);
		private Color disabledSignColor = new Color(174,192,211);
		private Color enabledBorderColor = new Color(165,172,178);
		private Color disabledBorderColor = new Color(207,215,222);
		private Color rolloverLightColor = new Color(232,253,253);
		private Color rolloverDarkColor = new Color(169,205,237);
		private Color pressedLightColor = new Color(226,230,236);
		private Color pressedDarkColor = new Color(171,181,197);
		private Color enabledBackground = new Color(255,255,255);
		private Color disabledBackground = new Color(243,248,253);
		/**
		 * Vertical gradients from the top edge to the bottom edge, anchored at x + size/2 (x + 6
		 * for size 13); rollover runs light to dark, pressed runs dark to light.
		 */
		private GradientPaint rollover;
		private GradientPaint pressed;
		private int x_location;
		private int y_location;
		private boolean locationChanged = false;



		protected int getControlSize() {
			return size;
		}



		/**
		 * Expects c to be an AbstractButton, whose model drives every color choice; background,
		 * border and check are painted in that order so each layer lands on top of the one before.
		 */
		public void paintIcon(Component c, Graphics g, int x, int y) {

			if (x!=x_location || y!=y_location){
				locationChanged=true;
			}

			//the gradients are created on first use and again whenever the location has changed
			if (rollover==null || pressed==null || locationChanged){
				rollover = new GradientPaint(x + size/2, y, rolloverLightColor, x + size/2, y + size, rolloverDarkColor);
				pressed = new GradientPaint(x + size/2, y, pressedDarkColor, x + size/2, y + size, pressedLightColor);
			}

			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();
			int controlSize = getControlSize();

			if (model.isEnabled()) {
				// The pressed gradient applies only while the model is both armed and pressed;
				// otherwise rollover and then the plain background are tried in turn.
				if (model.isArmed() && model.isPressed()){
					((Graphics2D)g).setPaint(pressed);
				}
				else if (model.isRollover()){
					((Graphics2D)g).setPaint(rollover);
				}
				else {
					g.setColor( enabledBackground );
				}
			} else {
				g.setColor( disabledBackground );
			}
			// drawBackground fills with whatever paint or color the branch above just set, so that
			// branch must run first.
			drawBackground(c, g, x, y);

			if (model.isEnabled()) {
				g.setColor(enabledBorderColor);
			} else {
				g.setColor(disabledBorderColor);
			}
			drawBorder(c, g, x, y);

			boolean drawCheck = model.isSelected();
			if ( drawCheck ) {
				if (model.isEnabled()) {
					g.setColor( enabledSignColor );
				} else {
					g.setColor( disabledSignColor );
				}
				drawCheck(c, g, x, y);
			}
		}



		protected void drawBackground( Component c, Graphics g, int x, int y ) {
			int controlSize = getControlSize();

			// Fills the full 13 by 13 square; the border drawn next sits on its outermost pixels.
			g.fillRect(x, y, getControlSize(), getControlSize());
		}



		protected void drawBorder( Component c, Graphics g, int x, int y ) {
			int controlSize = getControlSize();
			// drawRect outlines one pixel past its width and height, so size-1 puts the 13 pixel
			// outline on pixels 0 to 12, over the edge of the fill.
			g.drawRect(x, y, controlSize-1, controlSize-1);
		}



		protected void drawCheck( Component c, Graphics g, int x, int y) {
			int controlSize = getControlSize();
			// The first three lines form a three pixel thick short stroke running down-right from
			// (3,5) to (5,9); the last three form the long stroke up-right to (9,3), keeping the
			// mark within pixels 3 to 9 of the box.
			g.drawLine( x+3, y+5, x+5, y+7 );
			g.drawLine( x+3, y+6, x+5, y+8 );
			g.drawLine( x+3, y+7, x+5, y+9 );
			g.drawLine( x+5, y+9, x+9, y+5 );
			g.drawLine( x+5, y+8, x+9, y+4 );
			g.drawLine( x+5, y+7, x+9, y+3 );
		}



		public int getIconWidth() {
			return getControlSize();
		}



		public int getIconHeight() {
			return getControlSize();
		}

	}



	/**
	 * Draws only the check mark, with no background or border, so the menu item's own background
	 * shows behind it.
	 */
	private static class CheckBoxMenuItemIcon implements Icon, UIResource, Serializable {

		private int size = 13;
		/**
		 * These colors are read from UIManager when the icon is constructed; because the factory
		 * keeps a single instance, they are not read again.
		 */
		private Color disabledSignColor = UIManager.getColor( "CheckBoxMenuItem.disabledForeground" );
		private Color enabledSignColor = UIManager.getColor( "CheckBoxMenuItem.selectionBackground" );
		private Color selectionSignColor = UIManager.getColor("CheckBoxMenuItem.selectionForeground" );



		protected int getControlSize() {
			return size;
		}




		public void paintIcon(Component c, Graphics g, int x, int y) {

			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();

			boolean drawCheck = cb.isSelected();
			if ( drawCheck ) {
				if (cb.isEnabled() ) {
					// An armed menu item is the highlighted one, so the mark takes the selection
					// foreground color used on highlighted items.
					if (model.isArmed() ) {
						g.setColor(selectionSignColor);
					}else{
						g.setColor(enabledSignColor);
					}
				}else{
					g.setColor(disabledSignColor);
				}
				drawCheck(c, g, x, y);
			}

		}



		/**
		 * Same line pattern as the check box mark, so both marks cover the same pixels.
		 */
		protected void drawCheck( Component c, Graphics g, int x, int y) {
			g.drawLine( x+3, y+5, x+5, y+7 );
			g.drawLine( x+3, y+6, x+5, y+8 );
			g.drawLine( x+3, y+7, x+5, y+9 );
			g.drawLine( x+5, y+9, x+9, y+5 );
			g.drawLine( x+5, y+8, x+9, y+4 );
			g.drawLine( x+5, y+7, x+9, y+3 );
		}



		public int getIconWidth() {
			return getControlSize();
		}



		public int getIconHeight() {
			return getControlSize();
		}

	}



	/**
	 * Round counterpart of the check box icon: the same state logic and sign, border and
	 * background colors, slightly different rollover colors, ovals instead of rectangles and a dot
	 * instead of a check.
	 */
	private static class RadioButtonIcon implements Icon, UIResource, Serializable {

		private int size = 13;
		private Color enabledSignColor = new Color(83,115,149);
		private Color disabledSignColor = new Color(174,192,211);
		private Color enabledBorderColor = new Color(165,172,178);
		private Color disabledBorderColor = new Color(207,215,222);
		private Color rolloverLightColor = new Color(232,246,251);
		private Color rolloverDarkColor = new Color(143,210,235);
		private Color pressedLightColor = new Color(226,230,236);
		private Color pressedDarkColor = new Color(171,181,197);
		private Color enabledBackground = new Color(255,255,255);
		private Color disabledBackground = new Color(243,248,253);
		private GradientPaint rollover;
		private GradientPaint pressed;
		private int x_location;
		private int y_location;
		private boolean locationChanged = false;



		protected int getControlSize() {
			return size;
		}



		/**
		 * Antialiasing is switched on for the passed Graphics so the ovals are drawn with smooth
		 * edges.
		 */
		public void paintIcon(Component c, Graphics g, int x, int y) {

			((Graphics2D)g).setRenderingHint( RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON );

			if (x!=x_location || y!=y_location){
				locationChanged=true;
			}

			//the gradients are created on first use and again whenever the location has changed
			if (rollover==null || pressed==null || locationChanged){
				rollover = new GradientPaint(x + size/2, y, rolloverLightColor, x + size/2, y + size, rolloverDarkColor);
				pressed = new GradientPaint(x + size/2, y, pressedDarkColor, x + size/2, y + size, pressedLightColor);
			}

			// Casts to IBRadioButton rather than AbstractButton, so any other component type
			// passed here raises ClassCastException.
			IBRadioButton rb = (IBRadioButton)c;
			ButtonModel model = rb.getModel();
			int controlSize = getControlSize();

			if (model.isEnabled()) {
				if (model.isArmed() && model.isPressed()){
					((Graphics2D)g).setPaint( pressed );
				}
				else if (model.isRollover()){
					((Graphics2D)g).setPaint(rollover);
				}
				else {
					g.setColor( enabledBackground );
				}
			} else {
				g.setColor( disabledBackground );
			}
			drawBackground(c, g, x, y);

			if (model.isEnabled()) {
				g.setColor(enabledBorderColor);
			} else {
				g.setColor(disabledBorderColor);
			}
			drawBorder(c, g, x, y);

			boolean drawCheck = model.isSelected();
			if ( drawCheck ) {
				if (model.isEnabled()) {
					g.setColor( enabledSignColor );
				} else {
					g.setColor( disabledSignColor );
				}
				drawCheck(c, g, x, y);
			}
		}



		protected void drawBackground( Component c, Graphics g, int x, int y ) {
			int controlSize = getControlSize();

			g.fillOval( x, y, getControlSize(), getControlSize() );
		}



		protected void drawBorder( Component c, Graphics g, int x, int y ) {
			int controlSize = getControlSize();
			g.drawOval( x, y, controlSize - 1, controlSize - 1 );
		}



		protected void drawCheck( Component c, Graphics g, int x, int y) {
			int controlSize = getControlSize();
			// A 5 pixel dot covering pixels 4 to 8, centred at 6.5 like the 13 pixel circle around
			// it.
			g.fillOval( x + 4, y + 4, 5, 5 );
		}



		public int getIconWidth() {
			return getControlSize();
		}



		public int getIconHeight() {
			return getControlSize();
		}

	}



	/**
	 * Menu form of the radio icon: draws only the dot, colored from the RadioButtonMenuItem
	 * defaults read at construction, using the selection foreground while the item is armed.
	 */
	private static class RadioButtonMenuItemIcon implements Icon, UIResource, Serializable {

		private int size = 13;
		private Color disabledSignColor = UIManager.getColor( "RadioButtonMenuItem.disabledForeground" );
		private Color enabledSignColor = UIManager.getColor( "RadioButtonMenuItem.selectionBackground" );
		private Color selectionSignColor = UIManager.getColor( "RadioButtonMenuItem.selectionForeground" );



		protected int getControlSize() {
			return size;
		}



		public void paintIcon(Component c, Graphics g, int x, int y) {

			((Graphics2D)g).setRenderingHint( RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON );

			AbstractButton cb = (AbstractButton) c;
			ButtonModel model = cb.getModel();

			boolean drawCheck = model.isSelected();
			if ( drawCheck ) {
				if (model.isEnabled()) {
					if (model.isArmed()) {
						g.setColor(selectionSignColor);
					}else{
						g.setColor(enabledSignColor);
					}
				}else{
					g.setColor(disabledSignColor);
				}
				drawCheck(c, g, x, y);
			}
		}



		protected void drawCheck( Component c, Graphics g, int x, int y) {
			g.fillOval( x + 4, y + 4, 5, 5 );
		}



		public int getIconWidth() {
			return getControlSize();
		}



		public int getIconHeight() {
			return getControlSize();
		}

	}



	/**
	 * Legend square for used space: a filled 13 pixel square outlined in the same gray as the
	 * check box border.
	 */
	private static class UsedDiskIcon implements Icon, UIResource, Serializable {

		private int size = 13;
		private Color usedDiskColor = new Color(97,197,229);
		private Color borderColor = new Color(165,172,178);



		protected int getControlSize() {
			return size;
		}



		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(usedDiskColor);
			g.fillRect(x, y, size, size);
			g.setColor(borderColor);
			g.drawRect(x, y, size-1, size-1);
		}



		public int getIconWidth() {
			return size;
		}



		public int getIconHeight() {
			return size;
		}

	}



	/**
	 * Counterpart of UsedDiskIcon for free space; the two differ only in fill color.
	 */
	private static class FreeDiskIcon implements Icon, UIResource, Serializable {

		private int size = 13;
		private Color freeDiskColor = new Color(255,255,255);
		private Color borderColor = new Color(165,172,178);



		protected int getControlSize() {
			return size;
		}



		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(freeDiskColor);
			g.fillRect(x, y, size, size);
			g.setColor(borderColor);
			g.drawRect(x, y, size-1, size-1);
		}



		public int getIconWidth() {
			return size;
		}



		public int getIconHeight() {
			return size;
		}
	}



	/**
	 * Small right-pointing triangle for submenu items, drawn white while the menu is selected and
	 * dark gray otherwise.
	 */
	private static class MenuArrowIcon implements Icon, UIResource, Serializable {

		private Color arrowColor = new Color(71,71,71);



		public void paintIcon( Component c, Graphics g, int x, int y ) {

			// Requires c to be a JMenuItem, whose selected state picks the color.
			JMenuItem menu = (JMenuItem) c;

			if (menu.isSelected()){
				g.setColor(Color.white);
			}else{
				g.setColor(arrowColor);
			}

			// Four vertical lines of lengths 7, 5, 3 and 1, each starting one pixel lower and one
			// column further right, form a triangle 4 wide and 7 high, matching getIconWidth and
			// getIconHeight.
			g.drawLine(x+0, y+0, x+0, y+0+6 );
			g.drawLine(x+1, y+1, x+1, y+1+4 );
			g.drawLine(x+2, y+2, x+2, y+2+2 );
			g.drawLine(x+3, y+3, x+3, y+3+0 );

		}



		public int getIconWidth() {
			return 4;
		}



		public int getIconHeight() {
			return 7;
		}

	}


}
