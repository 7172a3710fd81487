package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.ui.TitledSeparator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * Separator that shows a title label along the bottom with a two-tone line under it.
 */
public class STitledSeparator extends TitledSeparator {

    //
    // Colors
    //

    private Color top          = new Color(180, 180, 180);
    private Color bottom       = new Color(255, 255, 255);
    private Color title        = new Color(49, 113, 165);

    //
    // Title Label
    //

    private JLabel l_title     = new SLabel();
    public static final int      PREFERRED_HEIGHT   = 15;
    private static final int     LABEL_HEIGHT       = 15;
    private static final int     VERTICAL_TEXT_GAP  = 0;

    //
    // Title
    //

    private String              text               = "";

    //***********************************************************
    // INIT
    //***********************************************************

    /**
     * Constructor with an empty title.
     */
    public STitledSeparator() {
        this("");
    }

    /**
     * Constructor.
     * 
     * @param text
     *            Title of separator.
     */
    public STitledSeparator(String text) {
        this.text = text;

        // 1. Setup title label
        l_title.setText(text);
        l_title.setForeground(title);

        // 2. Setup header panel
        super.setLayout(null);
        add(l_title);

        setPreferredSize(new Dimension(0, PREFERRED_HEIGHT));
    }

    //***********************************************************
    // INTERFACE ( TitledSeparator )
    //***********************************************************

    //
    // Setter/Getter
    //

    public String getTitle() {
        return text;
    }

    public void setTitle(String text) {
        this.text = text;
        l_title.setText(text);
        repaint();
    }

    /**
     * Caps the preferred height at 15; a height of 0 is also set to 15.
     */
    public Dimension getPreferredSize() {
        // The result is stored back as the preferred size, so once capped it stays at 15 or less
        // on later calls.
        Dimension dim = super.getPreferredSize();
        if (dim.height > PREFERRED_HEIGHT || dim.height == 0)
            dim.height = PREFERRED_HEIGHT;
        setPreferredSize(dim);
        return dim;
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        // Update label location on container resize
        l_title.setBounds(0, getHeight() - LABEL_HEIGHT - VERTICAL_TEXT_GAP,
                getWidth(), // Width
                LABEL_HEIGHT);

        int w = getWidth();
        int h = getHeight();

        // Draw upper line
        g.setColor(top);
        // The two lines sit on the last two pixel rows, darker above and white below.
        g.drawLine(0, h - 2, w, h - 2);

        // Draw lower line
        g.setColor(bottom);
        g.drawLine(0, h - 1, w, h - 1);
    }
}
