/*
 * Panel filled with a dark base colour, with a fixed preferred size of 29 by 1000. Its rightmost
 * seven pixel columns step from near black up to almost the base colour.
 */
package com.obnetia.dfl.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A simple component that paints a shaded 3D edge along its right side.
 */
public class DFSidePanel extends JPanel {

    private Color c_base = new Color(44, 44, 44);

    private Color c1 = new Color(23, 23, 23);

    private Color c2 = new Color(26, 26, 26);

    private Color c3 = new Color(30, 30, 30);

    private Color c4 = new Color(35, 35, 35);

    private Color c5 = new Color(38, 38, 38);

    private Color c6 = new Color(41, 41, 41);

    private Color c7 = new Color(43, 43, 43);

    public void paintComponent(Graphics g) {

        int w = getWidth();
        int h = getHeight();

        g.setColor(c_base);
        // The full fill comes first. The seven lines then overwrite columns w-1 to w-7, darkest
        // (23) at the outer edge and 43 next to the base of 44.
        g.fillRect(0, 0, w, h);
        g.setColor(c1);
        g.drawLine(w - 1, 0, w - 1, h); // right edge
        g.setColor(c2);
        g.drawLine(w - 2, 0, w - 2, h);
        g.setColor(c3);
        g.drawLine(w - 3, 0, w - 3, h);
        g.setColor(c4);
        g.drawLine(w - 4, 0, w - 4, h);
        g.setColor(c5);
        g.drawLine(w - 5, 0, w - 5, h);
        g.setColor(c6);
        g.drawLine(w - 6, 0, w - 6, h);
        g.setColor(c7);
        g.drawLine(w - 7, 0, w - 7, h);

    }

    public Dimension getPreferredSize() {
        return new Dimension(50 - 21, 1000);
    }

}
