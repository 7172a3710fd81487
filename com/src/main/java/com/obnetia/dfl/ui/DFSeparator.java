/*
 * Panel drawn as a two-pixel separator, horizontal or vertical. getPreferredSize fixes the
 * thickness at 2, and paintComponent fills those two pixel rows or columns with two colours read
 * from UIManager.
 */
package com.obnetia.dfl.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class DFSeparator extends JPanel {

    private Color top = UIManager.getColor("DFSeparator.topColor");

    private Color bottom = UIManager.getColor("DFSeparator.bottomColor");

    // 1 is horizontal, any other value vertical
    private int orientation = 1;

    /**
     * Preferred length along the line; 0 or less keeps the length JPanel computes.
     */
    private int length = 0;

    public DFSeparator() {
        super();
    }

    public DFSeparator(int orientation) {
        super();
        this.orientation = orientation;
    }

    public DFSeparator(int orientation, int length) {
        super();
        this.orientation = orientation;
        this.length = length;
    }

    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        if (orientation == 1) {
            dim.height = 2;
            // For example DFSeparator(1, 200) prefers 200 wide by 2 high.
            if (length > 0) {
                dim.width = length;
            }
        } else {
            dim.width = 2;
            if (length > 0) {
                dim.height = length;
            }
        }
        return dim;
    }

    public void paintComponent(Graphics g) {

        int w = getWidth();
        int h = getHeight();
        // The "bottom" colour goes on row or column 0 and the "top" colour on row or column 1.
        g.setColor(bottom);
        if (orientation == 1) {
            g.drawLine(0, 0, w, 0);
        } else {
            g.drawLine(0, 0, 0, h);
        }
        g.setColor(top);
        if (orientation == 1) {
            g.drawLine(0, 1, w, 1);
        } else {
            g.drawLine(1, 0, 1, h);
        }
    }

}
