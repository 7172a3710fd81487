/*
 * Paints a dark tab header strip across the full width of its parent. A light line runs along the
 * top and a dark line along the bottom, with a small status bar at the left and an optional icon
 * at the right. The superclass supplies the title, panel, icon, status and status_painted state.
 * This class fills in the colours, fonts and the two status icons, and those icons are drawn by
 * the nested StatusIcon class.
 */
package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.DynamicTabAbstract;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

public class DynamicTab extends DynamicTabAbstract {

	public DynamicTab(String title, JComponent panel, ImageIcon icon, boolean status_painted) {
		super(title,panel,icon,status_painted);
	}


	public DynamicTab(String title, JComponent panel, ImageIcon icon) {
		this(title,panel,icon,false);
	}

	public DynamicTab(String title, JComponent panel, boolean status_painted) {
		this(title,panel,null,status_painted);
	}

	public DynamicTab(String title, JComponent panel) {
		this(title,panel,null,false);
	}

	/**
	 * Sets the inherited colour, font and status icon fields. Status 1 gives the regular icon, and
	 * status 2 gives the warning icon.
	 */
	protected void initColorsAndFonts() {
		open_tab_foreground = new Color(255,201,4);
		closed_tab_foreground = Color.white;
		plain = UIManager.getFont("DFComponent.plainFont");
		bold = UIManager.getFont("DFComponent.boldFont");
		regular = new StatusIcon( 1 );
		warning = new StatusIcon( 2 );
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		// The width is taken from the parent, so with no parent there is nothing to size the strip
		// against.
		if ( getParent() == null ) {
			return;
		}

		// The parent's width is used instead of the tab's own, so the fill and lines span the
		// whole container row.
		int w = getParent().getWidth();
		int h = getHeight();

		g.setColor(new Color(80,80,80));
		g.fillRect(0,0,w,h);

		g.setColor(new Color(127,127,127));
		g.drawLine(0,0,w,0);
		g.setColor(new Color(38,38,38));
		g.drawLine(0,h-1,w,h-1);

		if (status_painted) {
			// Only status 1 shows the regular icon, and every other status value shows the warning
			// icon.
			if (status == 1) {
				regular.paintIcon(this,g,5,4);
			} else {
				warning.paintIcon(this,g,5,4);
			}
		}

		if (icon != null ) {
			int icon_w = icon.getIconWidth();
			int icon_h = icon.getIconHeight();

			// The icon is right-aligned 5 px from the edge and centred vertically; for w = 200, h
			// = 24 and a 16 by 16 icon, it is drawn at (179, 4).
			int x = w - 5 - icon_w;
			int y = (h-icon_h)/2;
			g.drawImage(icon.getImage(),x,y,this);
		}

	}


	/**
	 * A 9 by 16 status bar filled grey for status 1 and red otherwise, with darker top and left
	 * edges and lighter bottom and right edges for a sunken look.
	 */
	private static class StatusIcon implements Icon, UIResource, Serializable {
		// 1 = regular, anything else = warning
		private int status = 1;
		private int width = 9;
		private int height = 16;

		private Color regularBack = new Color(102,102,102);
		private Color warningBack = new Color(255,0,0);
		private Color top_line = new Color(44,44,44);
		private Color bottom_line = new Color(123,123,123);
		private Color left_line = new Color(64,64,64);
		private Color right_line = new Color(112,112,112);

		public StatusIcon(int status) {
			this.status = status;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			if (status == 1) {
				g.setColor(regularBack);
			} else {
				g.setColor(warningBack);
			}
			g.fillRect(x,y,width,height);

			g.setColor(top_line);
			g.drawLine(x,y,x+width-1,y);
			g.setColor(bottom_line);
			g.drawLine(x,y+height-1,x+width-1,y+height-1);
			g.setColor(left_line);
			// The side lines start at y + 1, so they leave the corner pixels of the top line
			// untouched.
			g.drawLine(x,y+1,x,y+height-1);
			g.setColor(right_line);
			g.drawLine(x+width-1,y+1,x+width-1,y+height-1);
		}

		public int getIconWidth() {
			return width;
		}
		public int getIconHeight() {
			return height;
		}
	}
}
