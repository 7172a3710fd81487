/*
 * Defines how a tab header looks: it supplies the white foregrounds, fonts and two status images
 * to its superclass, and paints a flat gray strip with a lighter top edge and a darker bottom
 * edge. Every constructor funnels into the four-argument one, with a null icon and no status
 * painting as defaults. When painting, a status image wins over a custom icon on the left, and any
 * icon is drawn right-aligned.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.ui.DynamicTabAbstract;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.common.ui.SUI;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class DynamicTab extends DynamicTabAbstract
{

    public DynamicTab(String title, JComponent panel, ImageIcon icon, boolean status_painted)
    {
        super(title, panel, icon, status_painted);
    }

    public DynamicTab(String title, JComponent panel, ImageIcon icon)
    {
        this(title, panel, icon, false);
    }

    public DynamicTab(String title, JComponent panel, boolean status_painted)
    {
        this(title, panel, null, status_painted);
    }

    public DynamicTab(String title, JComponent panel)
    {
        this(title, panel, null, false);
    }

    /**
     * Fills the inherited style fields; status 1 paints regular and any other status paints
     * warning.
     */
    protected void initColorsAndFonts()
    {
        open_tab_foreground = Color.white;
        closed_tab_foreground = Color.white;
        plain = SUI.getPlainFont();
        bold = SUI.getBoldFont();
        regular = BUtils.loadImageIcon("Images/com/obnetia/spire/ui/indication.png");
        warning = BUtils.loadImageIcon("Images/com/obnetia/spire/ui/indicationError.png");
    }

    /**
     * A non-null icon turns off status painting so that paintComponent reaches the custom-icon
     * branch, and it moves the title to x 40 to make room; null changes nothing.
     */
    public void setCustomIcon(Icon icon)
    {
        custom_icon = icon;
        if(custom_icon != null)
        {
            status_painted = false;
            l_title.setBounds(40, 2, 150, 20);
        }
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // The strip width comes from the parent, so a tab with no parent gets only the superclass
        // painting.
        if(getParent() == null)
        {
            return;
        }
        int w = getParent().getWidth();
        int h = getHeight();
        g.setColor(new Color(109, 122, 134));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(121, 135, 149));
        g.drawLine(0, 0, w, 0);
        g.setColor(new Color(80, 89, 98));
        g.drawLine(0, h - 1, w, h - 1);
        if(status_painted)
        {
            if(status == 1)
            {
                regular.paintIcon(this, g, 0, 6);
            } else
            {
                warning.paintIcon(this, g, 0, 6);
            }
        } else
        if(custom_icon != null)
        {
            int custom_icon_size = custom_icon.getIconHeight();
            // Centres the icon vertically: a height of 30 and an icon height of 16 give y = 7.
            int y = (getHeight() - custom_icon_size) / 2;
            // An ImageIcon is drawn scaled to a square of its own height, while other icons paint
            // at their natural size.
            if(custom_icon instanceof ImageIcon)
            {
                Image tmp = ((ImageIcon)custom_icon).getImage();
                g.drawImage(tmp, 5, y, custom_icon_size, custom_icon_size, this);
            } else
            {
                custom_icon.paintIcon(this, g, 5, y);
            }
        }
        if(icon != null)
        {
            int icon_w = icon.getIconWidth();
            int icon_h = icon.getIconHeight();
            // Right-aligns the icon with a 5 px margin: w 200 and an icon 16 wide give x 179.
            int x = w - 5 - icon_w;
            int y = (h - icon_h) / 2;
            g.drawImage(icon.getImage(), x, y, this);
        }
    }
}
