/*
 * A two-pixel-thick JPanel drawn as a pair of lines in two colours, horizontal when orientation is
 * 1 and vertical otherwise, with an optional preferred length along the line.
 */
package com.obnetia.spire.common.ui.beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A visual component used to separate a UI area into two logical parts
 */

public class SnSeparator extends JPanel {
    private Color ltColor  = new java.awt.Color(180, 180, 180);
    private Color rbColor = new java.awt.Color(255, 255, 255);
    // 1 draws a horizontal line, anything else a vertical one
    private int orientation = 1;
    /**
     * Zero or less keeps the panel's own preferred size along the line.
     */
    private int length = 0;

// Constructors
    public SnSeparator() {
        super();
    }

    public SnSeparator(int orientation) {
        super();
        this.orientation = orientation;
    }

    public SnSeparator(int orientation, int length) {
        super();
        this.orientation = orientation;
        this.length = length;
    }

    public Dimension getPreferredSize() {
        // The thickness is set to 2 to match the two lines painted; only a positive length
        // overrides the other dimension.
        Dimension dim = super.getPreferredSize();
        if(orientation == 1) {
            dim.height = 2;
            if(0 < length)
                dim.width = length;
        } else {
            dim.width = 2;
            if(0 < length)
                dim.height = length;
        }
        return dim;
    }

    public void paintComponent(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        if(orientation == 1) {
            g.setColor(this.ltColor);
            // Row 0 in ltColor and row 1 in rbColor, each spanning the full width; any further
            // rows are not drawn here.
            g.drawLine(0,0,w-1,0);
            g.setColor(this.rbColor);
            g.drawLine(0,1,w-1,1);
        } else {
            g.setColor(this.ltColor);
            // Column 0 in ltColor and column 1 in rbColor, each spanning the full height.
            g.drawLine(0,0,0,h-1);
            g.setColor(this.rbColor);
            g.drawLine(1,0,1,h-1);
        }
    } // paintComponent
} // SnSeparator
