/*
 * A tab header that paints a flat grey strip with shaded top and bottom edges, an optional status
 * marker at the left and an optional icon aligned to the right. initColorsAndFonts fills inherited
 * fields: the foreground colours, the two fonts and the regular and warning marker icons.
 * paintComponent then reads those icons together with the inherited status, status_painted and
 * icon values. StatusIcon is the marker itself, a 9x16 block with a four-colour border, filled
 * grey for status 1 and red for any other status.
 */
package com.obnetia.kdk.ui;

import com.obnetia.pos.ui.DynamicTabAbstract;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.plaf.UIResource;

public class DynamicTab extends DynamicTabAbstract {

    /**
     * Fill colour for the whole strip, which spans the parent's width rather than the tab's own
     * width.
     */
    private Color background = new Color(208, 208, 208);
    private Color top_line_1 = new Color(232, 232, 232);
    private Color top_line_2 = new Color(216, 216, 216);
    private Color bottom_line_1 = new Color(193, 193, 193);
    private Color bottom_line_2 = new Color(162, 162, 162);

    /**
     * Fixed-size marker: a status of 1 fills it grey, and any other value, such as the 2 used for
     * the warning icon, fills it red.
     */
    private static class StatusIcon implements Icon, UIResource, Serializable {

        private int status = 1;
        private int width = 9;
        private int height = 16;

        private Color regularBack = new Color(102, 102, 102);
        private Color warningBack = new Color(255, 0, 0);
        private Color top_line = new Color(44, 44, 44);
        private Color bottom_line = new Color(123, 123, 123);
        private Color left_line = new Color(64, 64, 64);
        private Color right_line = new Color(112, 112, 112);

        public StatusIcon(int status) {
            this.status = status;
        }

        /**
         * The fill comes first and the four edges are drawn over it. The right and bottom edges
         * sit at width-1 and height-1 so they stay inside the box: painted at x=5, the right edge
         * lands on x=13. The left and right edges start at y+1 so the top line keeps its colour at
         * the corners.
         */
        public void paintIcon(Component c, Graphics g, int x, int y) {

            if (status == 1) {
                g.setColor(regularBack);
            } else {
                g.setColor(warningBack);
            }
            g.fillRect(x, y, width, height);
            g.setColor(top_line);
            g.drawLine(x, y, x + width - 1, y);
            g.setColor(bottom_line);
            g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
            g.setColor(left_line);
            g.drawLine(x, y + 1, x, y + height - 1);
            g.setColor(right_line);
            g.drawLine(x + width - 1, y + 1, x + width - 1, y + height - 1);
        }

        public int getIconWidth() {
            return width;
        }

        public int getIconHeight() {
            return height;
        }
    }

    public DynamicTab(String title, JComponent panel, ImageIcon icon, boolean status_painted) {
        super(title, panel, icon, status_painted);
    }

    /**
     * The shorter constructors default to no icon and no status marker.
     */
    public DynamicTab(String title, JComponent panel, ImageIcon icon) {
        this(title, panel, icon, false);
    }

    public DynamicTab(String title, JComponent panel, boolean status_painted) {
        this(title, panel, null, status_painted);
    }

    public DynamicTab(String title, JComponent panel) {
        this(title, panel, null, false);
    }

    /**
     * Both foregrounds share one dark grey. The regular marker is built with status 1 (grey) and
     * the warning marker with status 2 (red).
     */
    protected void initColorsAndFonts() {
        open_tab_foreground = new Color(57, 57, 57);
        closed_tab_foreground = new Color(57, 57, 57);
        plain = KDUI.getPlainFont();
        bold = KDUI.getBoldFont();
        regular = new StatusIcon(1);
        warning = new StatusIcon(2);
    }

    public void paintComponent(Graphics g) {


        // The superclass paints first, and everything below paints over it.
        super.paintComponent(g);

        // The width comes from the parent, so without a parent nothing beyond the superclass
        // painting is drawn.
        if (getParent() == null) {
            return;
        }

        int w = getParent().getWidth();
        int h = getHeight();

        g.setColor(background);
        g.fillRect(0, 0, w, h);

        g.setColor(top_line_1);
        g.drawLine(0, 0, w, 0);
        g.setColor(top_line_2);
        g.drawLine(0, 0, w, 0);

        // The two bottom rows get progressively darker lines to form a shaded lower edge.
        g.setColor(bottom_line_1);
        g.drawLine(0, h - 2, w, h - 2);
        g.setColor(bottom_line_2);
        g.drawLine(0, h - 1, w, h - 1);

        // The marker goes at (5,4) only when status painting is on. It uses the grey icon for
        // status 1 and the red icon for anything else.
        if (status_painted) {
            if (status == 1) {
                regular.paintIcon(this, g, 5, 4);
            } else {
                warning.paintIcon(this, g, 5, 4);
            }
        }

        if (icon != null) {
            int icon_w = icon.getIconWidth();
            int icon_h = icon.getIconHeight();

            // The icon sits 5 px from the right edge and is centred vertically. For example,
            // w=200, h=24 and a 16x16 icon give x=179 and y=4.
            int x = w - 5 - icon_w;
            int y = (h - icon_h) / 2;

            g.drawImage(icon.getImage(), x, y, this);
        }

    } /* paintComponent */

}
