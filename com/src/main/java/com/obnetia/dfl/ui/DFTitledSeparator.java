/*
 * Separator with a title label above two one-pixel lines. A null layout leaves the label to be
 * placed in paintComponent, and getPreferredSize caps the height at LABEL_HEIGHT.
 */
package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.TitledSeparator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * DFL implementation of a titled separator component.
 */
public class DFTitledSeparator extends TitledSeparator {

    private Color top = UIManager.getColor("DFSeparator.topColor");

    private Color bottom = UIManager.getColor("DFSeparator.bottomColor");

    private Color title = UIManager.getColor("DFSeparator.titleColor");

    private JLabel l_title = new JLabel();

    private final static int LABEL_HEIGHT = 15;

    private final static int VERTICAL_TEXT_GAP = 1;

    private String text = "";

    public DFTitledSeparator() {
        this("");
    }

    public DFTitledSeparator(String text) {
        super();
        this.text = text;
        l_title.setText(text);
        l_title.setForeground(title);
        super.setLayout(null);
        add(l_title);
        setPreferredSize(new Dimension(0, 15));
    }

    public String getTitle() {
        return text;
    }

    public void setTitle(String text) {
        this.text = text;
        l_title.setText(text);
        repaint();
    }

    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        // Heights above 15, or 0, become 15, and the result is stored back so later calls start
        // from the capped size. A preferred 200 x 30 becomes 200 x 15, while 200 x 10 is kept.
        if ((dim.height > LABEL_HEIGHT) || (dim.height == 0)) {
            dim.height = LABEL_HEIGHT;
        }
        setPreferredSize(dim);
        return dim;
    }

    /**
     * Places the title label at the bottom and draws the two separator lines below it.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The label ends one pixel above the bottom. For a height of 40 it spans y = 24 to 38, and
        // the lines fall on rows 38 and 39.
        l_title.setBounds(0, getHeight() - LABEL_HEIGHT - VERTICAL_TEXT_GAP, getWidth(), LABEL_HEIGHT);
        int w = getWidth();
        int h = getHeight();
        g.setColor(bottom);
        g.drawLine(0, h - 2, w, h - 2);
        g.setColor(top);
        g.drawLine(0, h - 1, w, h - 1);
    }

}
