/*
 * Hands out one shared right-pointing arrow icon for menu items. The icon is 4 pixels wide and 7
 * high, and is painted black when the item is enabled and gray otherwise.
 */
package com.obnetia.spire.common.ui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.plaf.UIResource;

public class SIconsFactory {

	private static Icon menu_arrow_icon;

	/**
	 * Creates the icon on the first call and returns that same instance afterwards.
	 */
	public static Icon getMenuArrowIcon() {
		if ( menu_arrow_icon == null )
			menu_arrow_icon = new MenuArrowIcon();
		return menu_arrow_icon;
	}

	private static class MenuArrowIcon implements Icon, UIResource, Serializable {

		private Color arrowColor = Color.black;
		private Color arrowColorDisabled = new Color(128,128,128);

		public void paintIcon(Component c, Graphics g, int x, int y) {

			// The component must be a JMenuItem, or the cast throws.
			JMenuItem menu = (JMenuItem)c;

			if( menu.isEnabled() ) {
				g.setColor(arrowColor);
			} else {
				g.setColor(arrowColorDisabled);
			}

			g.drawLine(x+0, y+0, x+0, y+6);
			g.drawLine(x+1, y+1, x+1, y+5);
			g.drawLine(x+2, y+2, x+2, y+4);
			g.drawLine(x+3, y+3, x+3, y+3);
		}


		public int getIconWidth() { return 4; }
		public int getIconHeight() { return 7; }
	}
}
