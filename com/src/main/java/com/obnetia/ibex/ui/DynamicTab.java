/*
 * Draws a tab header strip across its parent's full width: a flat tinted band with a light top
 * edge and a darker bottom edge, an optional status block at the left and an optional icon at the
 * right. The constructors funnel into the four-argument form, which defaults to no icon and no
 * status block. initColorsAndFonts supplies the colours, fonts and two StatusIcon instances, and
 * paintComponent picks between those icons.
 */
package com.obnetia.ibex.ui;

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

public class DynamicTab extends DynamicTabAbstract
{
	public DynamicTab(String title,  JComponent panel, ImageIcon icon, boolean status_painted)
	{
		super(title, panel, icon, status_painted);
	}

	public DynamicTab(String title,  JComponent panel, ImageIcon icon)
	{
		this(title, panel, icon, false);
	}

	public DynamicTab(String title,  JComponent panel, boolean status_painted)
	{
		this(title, panel, null, status_painted);
	}

	public DynamicTab(String title,  JComponent panel)
	{
		this(title, panel, null, false);
	}

    /**
     * Fills inherited fields. plain and bold both read IBComponent.boldFont, so the two title
     * fonts are the same.
     */
    protected void initColorsAndFonts()
    {
		open_tab_foreground = new Color(95, 98, 103);
		closed_tab_foreground = new Color(111, 141, 174);

		plain = UIManager.getFont("IBComponent.boldFont");
    	bold = UIManager.getFont("IBComponent.boldFont");

    	regular = new StatusIcon(1);
    	warning = new StatusIcon(2);
    }

    public void paintComponent(Graphics g)
    {
		super.paintComponent(g);
		
		// The width comes from the parent, so without a parent there is nothing to size against
		// and painting stops after the superclass call.
		if(getParent() == null)
			return;
        int w = getParent().getWidth();
		int h = getHeight();

        g.setColor(new Color(207, 214, 222));
        g.fillRect(0, 0, w, h);

		g.setColor(new Color(215, 220, 227));
		g.drawLine(0, 0, w, 0);

		g.setColor(new Color(189, 198, 210));
		g.drawLine(0, h - 1, w, h - 1);

        // Status 1 selects the grey block; any other value selects the red one.
        if(status_painted)
		{
			if(status == 1)
				regular.paintIcon(this, g, 5, 4);
			else
				warning.paintIcon(this, g, 5, 4);
		}

		// The icon sits 5 pixels from the right edge and is centred vertically. For example, width
		// 200, height 24 and a 16×16 icon give x 179 and y 4.
		if(icon != null)
		{
			int icon_w = icon.getIconWidth();
			int icon_h = icon.getIconHeight();
			int x = w - 5 - icon_w;
			int y = (h - icon_h)/2;
			g.drawImage(icon.getImage(), x, y, this);
		}		
	}

    /**
     * A 9×16 filled block with a bevelled border: darker top and left lines, lighter bottom and
     * right lines.
     */
    private static class StatusIcon implements Icon, UIResource, Serializable
    {
    	private int status = 1;
    	private int width = 9;
    	private int height = 16;

    	private Color regularBack = new Color(102, 102, 102);
    	private Color warningBack = new Color(255, 0, 0);

    	private Color top_line = new Color(44, 44, 44);
    	private Color bottom_line = new Color(123, 123, 123);
    	private Color left_line = new Color(64, 64, 64);
    	private Color right_line = new Color(112, 112, 112);

    	public StatusIcon(int status)
    	{
    		this.status = status;
    	}
    
    	public void paintIcon(Component c, Graphics g, int x, int y)
    	{
    		if(status == 1)
    			g.setColor(regularBack);
    		else
    			g.setColor(warningBack);

    		g.fillRect(x, y, width, height);

    		g.setColor(top_line);
    		g.drawLine(x, y, x + width - 1, y);
    		
    		g.setColor(bottom_line);
    		g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);

    		// The side lines start one pixel down so they do not overwrite the top line's end
    		// pixels.
    		g.setColor(left_line);
    		g.drawLine(x, y + 1, x, y + height - 1);

    		g.setColor(right_line);
    		g.drawLine(x + width - 1, y + 1, x + width - 1, y + height - 1);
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
}
