package com.obnetia.ibex.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Square icon that keeps the place of the sort arrow; with a colour it draws its frame.
 */
public class IBBlankIcon implements Icon {
    private Color fillColor;
    private int size;

    public IBBlankIcon() {
        this(null, 7);
    }

    public IBBlankIcon(Color color, int width) {
        fillColor = color;
        size = width;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (fillColor != null) {
            g.setColor(fillColor);
            // drawRect covers width plus one pixels, so size - 1 keeps the frame inside the icon;
            // the default size 7 draws a 7 x 7 outline.
            g.drawRect(x, y, size - 1, size - 1);
        }
    }

    public int getIconWidth() {
        return size;
    }

    public int getIconHeight() {
        return size;
    }
}
