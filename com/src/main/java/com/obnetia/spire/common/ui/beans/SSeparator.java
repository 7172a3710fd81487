package com.obnetia.spire.common.ui.beans;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.border.AbstractBorder;

/**
 * <p>This class contains the functionality of a separator bar.</p>
 */
public class SSeparator extends JComponent {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    protected static final int   SIZE = 24;
    protected static final Color LT_COLOR = new Color(180, 180, 180);
    protected static final Color RB_COLOR = new Color(255, 255, 255);

    protected Color    ltColor;
    protected Color    rbColor;
    private IcBorder   border;
    private int        size;
    private int        orientation;

    /**
     * Constructor for an SSeparator. Orientation can be
     * HORIZONTAL or VERTICAL.
     * @param orientation HORIZONTAL, or VERTICAL.
     */
    public SSeparator(int orientation, Color lt, Color rb, int size) {
        // Any value other than VERTICAL is treated as HORIZONTAL.
        this.orientation = (orientation == VERTICAL) ? VERTICAL : HORIZONTAL;
        this.ltColor = lt;
        this.rbColor = rb;
        // Sizes below 2 fall back to 24, because the separator is drawn as two lines and needs at
        // least 2 pixels.
        this.size = (size < 2) ? SIZE : size;
        border = new IcBorder();
        setBorder(border);
        setMinimumSize(new Dimension(2, 2));
        Dimension    d = getMaximumSize();
        // This compares the raw argument, not the normalised field, so an out-of-range orientation
        // draws horizontally but gets vertical sizing.
        if (orientation == HORIZONTAL) {
            setPreferredSize(new Dimension(this.size, 2));
            // The thickness is locked at 2 pixels while the length may grow as far as the layout
            // allows.
            setMaximumSize(new Dimension(d.width, 2));
        } else {
            setPreferredSize(new Dimension(2, this.size));
            setMaximumSize(new Dimension(2, d.height));
        }
    }

    /**
     * Constructor for an SSeparator. Orientation can be
     * HORIZONTAL or VERTICAL.
     * @param orientation HORIZONTAL, or VERTICAL.
     */
    public SSeparator(int orientation, Color lt, Color rb) {
        this(orientation, lt, rb, SIZE);
    }

    /**
     * Constructor for a horizontal SSeparator.
     * @param lt Color
     * @param rb Color
     */
    public SSeparator(Color lt, Color rb) {
        this(HORIZONTAL, lt, rb, SIZE);
    }

    /**
     * Constructor for an SSeparator. Orientation can be
     * HORIZONTAL or VERTICAL.
     * @param orientation HORIZONTAL, or VERTICAL.
     */
    public SSeparator(int orientation, Color lt) {
        this(orientation, lt, RB_COLOR, SIZE);
    }

    /**
     * Constructor for a horizontal SSeparator.
     * @param lt Color
     */
    public SSeparator(Color lt) {
        this(HORIZONTAL, lt, RB_COLOR, SIZE);
    }

    /**
     * Constructor for an SSeparator. Orientation can be
     * HORIZONTAL or VERTICAL.
     * @param orientation HORIZONTAL, or VERTICAL.
     */
    public SSeparator(int orientation, int size) {
        this(orientation, LT_COLOR, RB_COLOR, size);
    }

    /**
     * Constructor for an SSeparator. Orientation can be
     * HORIZONTAL or VERTICAL.
     * @param orientation HORIZONTAL, or VERTICAL.
     */
    public SSeparator(int orientation) {
        this(orientation, LT_COLOR, RB_COLOR, SIZE);
    }

    /**
     * Constructor for an SSeparator.
     */
    public SSeparator() {
        this(HORIZONTAL, LT_COLOR, RB_COLOR, SIZE);
    }

    private class IcBorder extends AbstractBorder {
        public void paintBorder( Component c, Graphics g,
                                 int x, int y, int w, int h ) {
            // Draws a pair of lines, the lt colour first and the rb colour beside it, to give a
            // sunken edge; the x and y offsets are ignored, so the lines always start at the
            // component origin.
            if (orientation == HORIZONTAL) {
                g.setColor( ltColor );
                g.drawLine( 0, 0, w - 1, 0 );
                g.setColor( rbColor );
                g.drawLine( 0, 1, w - 1, 1 );
            } else {
                g.setColor( ltColor );
                g.drawLine( 0, 0, 0, h - 1 );
                g.setColor( rbColor );
                g.drawLine( 1, 0, 1, h - 1 );
            }
        }
    
        public Insets getBorderInsets( Component c ) {
            return insets;
        }

        /**
         * One pixel on every side keeps the separator from shrinking to nothing when insets are
         * added.
         */
        private final Insets  insets = new Insets( 1, 1, 1, 1 );
    }
}
