/*
 * Draws a rectangular Swing border made of one or more concentric one-pixel rings, each ring with
 * its own colour for the four sides and four corner pixels. The constructors fill every ring with
 * the same colours, setColors then recolours single rings, and paintBorder walks the rings from
 * the outside in. The static factories build the preset borders, taking colours from SUI, and some
 * of them widen the insets beyond the painted thickness to add padding.
 */
package com.obnetia.spire.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

public class SBorder extends AbstractBorder {
    /**
     * Number of rings painted; at least 1 after construction.
     */
    protected int n;
    /**
     * One row per ring, index 0 being the outermost; each row holds top, left, bottom, right, then
     * the left-top, right-top, left-bottom and right-bottom corner colours.
     */
    protected Color colors[][];
    /**
     * Space reported to the layout; starts as n on every side but can be replaced without changing
     * how many rings are painted.
     */
    protected Insets insets;

    /**
     * 4 sides and 4 corners respectively with immediate colors
     */
    public SBorder(int thickness, Color top, Color left, Color bottom, Color right, Color lt, Color rt, Color lb,
            Color rb) {
        // A thickness of 0 or less becomes 1, so the border always paints at least one ring.
        this.n = (thickness < 1) ? 1 : thickness;

        insets = new Insets(this.n, this.n, this.n, this.n);

        colors = new Color[this.n][];
        for (int i = 0; i < this.n; i++) {
            colors[i] = new Color[8];

            colors[i][0] = top;
            colors[i][1] = left;

            colors[i][2] = bottom;
            colors[i][3] = right;

            colors[i][4] = lt;
            colors[i][5] = rt;
            colors[i][6] = lb;
            colors[i][7] = rb;
        }
    } // SBorder

    /**
     * Corners follow the side they start: left-top takes top, right-top takes right, left-bottom
     * takes left, right-bottom takes bottom.
     */
    public SBorder(int thickness, Color top, Color left, Color bottom, Color right) {
        this(thickness, top, left, bottom, right, top, right, left, bottom);
    } // SBorder

    /**
     * Two-colour bevel: top, left and the left-top and left-bottom corners use lt; bottom, right
     * and the right-top and right-bottom corners use rb.
     */
    public SBorder(int thickness, Color lt, Color rb) {
        this(thickness, lt, lt, rb, rb, lt, rb, lt, rb);
    } // SBorder

    public SBorder(int thickness, Color c) {
        this(thickness, c, c, c, c, c, c, c, c);
    } // SBorder

    public SBorder(int thickness) {
        this(thickness, Color.black);
    } // SBorder

    public SBorder() {
        this(1, Color.black);
    } // SBorder

    // --------------------------------------------------------
    public void setBorderInsets(Insets i) {
        // The given Insets object is stored and returned by getBorderInsets, so later changes to
        // it also change the border's insets.
        insets = i;
    } // setBorderInsets

    // --------------------------------------------------------
    /**
     * 4 sides + 4 corners of the given line
     */
    public void setColors(int line, Color top, Color left, Color bottom, Color right, Color lt, Color rt, Color lb,
            Color rb) {
        // line must lie in 0..n-1, otherwise the array access throws.
        colors[line][0] = top;
        colors[line][1] = left;

        colors[line][2] = bottom;
        colors[line][3] = right;

        colors[line][4] = lt;
        colors[line][5] = rt;
        colors[line][6] = lb;
        colors[line][7] = rb;
    } // setColors

    // --------------------------------------------------------
    public void setColors(int line, Color top, Color left, Color bottom, Color right) {
        setColors(line, top, left, bottom, right, top, right, left, bottom);
    } // setColors

    // --------------------------------------------------------
    public void setColors(int line, Color lt, Color rb) {
        setColors(line, lt, lt, rb, rb, lt, rb, lt, rb);
    } // setColors

    // --------------------------------------------------------
    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
        // Ring i is inset by i pixels. Each side stops one pixel short of each corner, so the
        // corner colours are not overdrawn; for w = 10 and i = 0, top covers x 1..8 and the
        // corners sit at x 0 and 9.
        for (int i = 0; i < n; i++) {
            g.setColor(colors[i][0]);
            g.drawLine(i + 1, i, w - i - 2, i);
            // Top

            g.setColor(colors[i][1]);
            g.drawLine(i, i + 1, i, h - i - 2);
            // Left

            g.setColor(colors[i][2]);
            g.drawLine(i + 1, h - i - 1, w - i - 2, h - i - 1);
            // Bottom

            g.setColor(colors[i][3]);
            g.drawLine(w - i - 1, i + 1, w - i - 1, h - i - 2);
            // Right

            g.setColor(colors[i][4]);
            // Each corner is a single pixel, drawn as a zero-length line.
            g.drawLine(i, i, i, i);
            // Left-top

            g.setColor(colors[i][5]);
            g.drawLine(w - i - 1, i, w - i - 1, i);
            // Right-top

            g.setColor(colors[i][6]);
            g.drawLine(i, h - i - 1, i, h - i - 1);
            // Left-bottom

            g.setColor(colors[i][7]);
            g.drawLine(w - i - 1, h - i - 1, w - i - 1, h - i - 1);
            // Right-bottom
        } // for
    } // paintBorder

    // --------------------------------------------------------
    @Override
    public Insets getBorderInsets(Component c) {
        // This may be wider than the painted rings, as in the button borders, which reserve 10
        // pixels left and right but paint only 2.
        return insets;
    } // getBorderInsets

    //		------------------------------------------------
    public static SBorder createInternalFrameBorder() {
        Color C__0 = SUI.getColor(0);
        Color CLT1 = SUI.getColor(255);
        Color CLT2 = SUI.getColor(235);
        Color CLT3 = SUI.getColor(230);
        Color CRB1 = SUI.getColor(153);
        Color CRB2 = SUI.getColor(180);
        Color CRB3 = SUI.getColor(200);
        Color CCOR = SUI.getColor(80);

        // Four rings: the outermost has one colour on all four sides and a separate corner colour,
        // and the three inner rings are light on the top-left and dark on the bottom-right.
        SBorder b = new SBorder(4);
        b.setColors(0, C__0, C__0, C__0, C__0, CCOR, CCOR, CCOR, CCOR);
        b.setColors(1, CLT1, CLT1, CRB1, CRB1, CLT1, CRB1, CLT1, CRB1);
        b.setColors(2, CLT2, CLT2, CRB2, CRB2, CLT2, CRB2, CLT2, CRB2);
        b.setColors(3, CLT3, CLT3, CRB3, CRB3, CLT3, CRB3, CLT3, CRB3);

        return b;
    } // createInternalFrameBorder

    public static SBorder createWindowTitleBorder() {
        Color CLT0 = SUI.getColor(128);
        Color CLT1 = SUI.getColor(103);
        Color CRB0 = SUI.getColor(41);
        Color CRB1 = SUI.getColor(67);

        SBorder b = new SBorder(2);
        // The right-top corner uses the top colour and the left-bottom corner uses the bottom
        // colour, unlike the two-colour setColors, where those corners get the bottom-right
        // colour.
        b.setColors(0, CLT0, CLT0, CRB0, CRB0, CLT0, CLT0, CRB0, CRB0);
        b.setColors(1, CLT1, CLT1, CRB1, CRB1, CLT1, CLT1, CRB1, CRB1);

        return b;
    } // createWindowTitleBorder

    //		------------------------------------------------
    public static SBorder createButtonBorder() {
        Color T = SUI.getTransparentColor();
        Color LT0 = SUI.getColor(225);
        Color LT1 = SUI.getColor(208);
        Color RB0 = SUI.getColor(126);
        Color RB1 = SUI.getColor(176);

        SBorder b = new SBorder(2);
        // Outer ring corners are transparent, so the four corner pixels show what lies behind the
        // border.
        b.setColors(0, LT0, LT0, RB0, RB0, T, T, T, T);
        b.setColors(1, LT1, LT1, RB1, RB1);
        // Reserves 10 pixels left and right as padding while painting only 2 rings.
        b.setBorderInsets(new Insets(2, 10, 2, 10));

        return b;
    } // createButtonBorder

    public static SBorder createButtonPressedBorder() {
        Color T = SUI.getTransparentColor();
        Color LT0 = SUI.getColor(82);
        Color LT1 = SUI.getColor(140);
        Color RB0 = SUI.getColor(208);
        Color RB1 = SUI.getColor(184);

        SBorder b = new SBorder(2);
        b.setColors(0, LT0, LT0, RB0, RB0, T, T, T, T);
        b.setColors(1, LT1, LT1, RB1, RB1);
        b.setBorderInsets(new Insets(2, 10, 2, 10));

        return b;
    } // createButtonPressedBorder

    //		------------------------------------------------
    public static SBorder createTextFieldBorder() {
        SBorder b = new SBorder(1, SUI.getColor(176), SUI.getColor(225));
        // Insets are top 1, left 5, bottom 1, right 1, so text starts 5 pixels in from the
        // one-pixel left edge.
        b.setBorderInsets(new Insets(1, 5, 1, 1));

        return b;
    } // createTextFieldBorder

    public static SBorder createTextFieldFocusedBorder() {
        // One ring with a single colour looked up by key rather than by number.
        SBorder b = new SBorder(1, SUI.getColor("spire.COLOR_55_114_164"));
        b.setBorderInsets(new Insets(1, 5, 1, 1));

        return b;
    } // createTextFieldFocusedBorder

    public static SBorder createTextFieldLockedBorder() {
        SBorder b = new SBorder(1, SUI.getColor(176), SUI.getColor(255));
        b.setBorderInsets(new Insets(1, 5, 1, 1));

        return b;
    } // createTextFieldLockedBorder

    //		------------------------------------------------
    public static SBorder createListBorder() {
        return new SBorder(1, SUI.getColor(180), SUI.getColor(225));
    } // createListBorder

    //		------------------------------------------------
    public static SBorder createScrollPaneBorder() {
        return new SBorder(1, SUI.getColor(180), SUI.getColor(225));
    } // createScrollPaneBorder

    //		------------------------------------------------
    public static SBorder createTableBorder() {
        return new SBorder(1, SUI.getColor(180), SUI.getColor(225));
    } // createTableBorder

    public static SBorder createTableHeaderBorder() {
        return new SBorder(1, SUI.getColor(255), SUI.getColor(180));
    } // createTableHeaderBorder

    //		------------------------------------------------
    public static SBorder createTreeBorder() {
        return new SBorder(1, SUI.getColor(180), SUI.getColor(225));
    } // createTreeBorder

    public static SBorder createPopupMenuBorder() {
        SBorder b = new SBorder(2);
        // Outer ring black on every side; the inner ring is white on the top-left and darker on
        // the bottom-right.
        b.setColors(0, Color.black, Color.black);
        b.setColors(1, Color.white, SUI.getColor(180));
        return b;
    } // createPopupMenuBorder

} // class SBorder
// ============================================================================
