package com.obnetia.ibex.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * <code>IBDecoratedPanel</code> is a special JPanel which displays a title in a
 * tab shaped area above a set of horizontal lines.
 */

public class IBDecoratedPanel extends JPanel {

    /**
     * Title of the panel
     */
    private String title;

    /**
     * Width of the title string
     */
    private int textWidth;

    /**
     * Space between the title and the tab shaped border
     */
    private final int TEXT_RIGHT_PAD = 12;

    /**
     * Space between the left edge and the title string
     */
    private final int TEXT_LEFT_PAD = 8;

    /**
     * Space between the baseline of title string and the bottom edge of tab
     * shaped border
     */
    private final int TEXT_DOWN_PAD = 4;

    /**
     * Height of the title area
     */
    private final int TEXT_AREA_HEIGHT = 18;

    /**
     * Specifies the width of the title area
     */
    private int textAreaWidth = 115;

    private Color back;
    /**
     * Border color near the horizontal border at the top of content area
     */
    private Color line1;
    private Color line2;
    private Color line3;
    private Color line4;
    private Color line5;
    private Color line6;

    /**
     * Back color for tab shaped border
     */
    private Color decorationBackColor;

    /**
     * Title color for tab shaped border, if the panel is active
     */
    private Color titleActiveColor;

    /**
     * Title color for tab shaped border, if the panel is inactive
     */
    private Color titleInactiveColor;

    /**
     * Font of the title
     */
    private Font titleFont;

    /**
     * Color of the outermost left border of the tab shaped border
     */
    private Color outer;

    /**
     * Color of the left border of the tab shaped border
     */
    private Color inner;

    /**
     * Color of the inclined section of tab shaped border
     */
    private Color diagonal1;

    /**
     * Color of the inclined section of tab shaped border
     */
    private Color diagonal2;

    /**
     * Specifies if the panel has to display in active or inactive mode
     */
    private boolean active = false;

    /**
     * Specifies whether title area should be of the desired size or is variable
     */
    private boolean fixedTitleAreaWidth = true;

    /**
     * Title for the panel to be displayed specifies the title
     * 
     * @param title
     */
    public IBDecoratedPanel(String title) {
        super();
        back = UIManager.getColor("Panel.background");
        decorationBackColor = UIManager
                .getColor("IBDecoratedPanel.decorationBackColor");
        titleActiveColor = UIManager
                .getColor("IBDecoratedPanel.titleActiveColor");
        titleInactiveColor = UIManager
                .getColor("IBDecoratedPanel.titleInactiveColor");
        titleFont = UIManager.getFont("IBComponent.boldFont");
        // These six colours are fixed here and not read from UIManager, so a look-and-feel change
        // does not alter the horizontal lines.
        line1 = new Color(189, 205, 221);
        line2 = new Color(148, 176, 200);
        line3 = new Color(111, 132, 151);
        line4 = new Color(43, 52, 61);
        line5 = new Color(169, 170, 172);
        line6 = new Color(255, 255, 255);
        outer = new Color(190, 206, 221);
        inner = new Color(168, 189, 208);
        diagonal1 = new Color(137, 159, 183);
        diagonal2 = new Color(209, 225, 240);
        active = false;
        fixedTitleAreaWidth = true;
        this.title = title;
    }

    /**
     * Activates or deactivates the panel
     * 
     * @param active
     */
    public void setActive(boolean active) {
        this.active = active;
        repaint();
    }

    /**
     * Returns activation status of the panel.
     * 
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Overrides javax.swing.JPanel.paintComponent(Graphics g). <br>
     * Fills the background of the decorated panel. <br>
     * Renders horizontal lines and a tab shaped border at the top of the
     * decorated panel. <br>
     * Draws the title in the tab shaped border area depending on whether the
     * decorated panel is in active or inactive state. <br>
     * 
     * @param g
     *            <code>java.awt.Graphics</code> object used to render the panel
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        int w = this.getWidth();
        int h = this.getHeight();

        g.setFont(titleFont);
        // Measured every paint because the font comes from UIManager and may change; a null title
        // throws here.
        textWidth = g.getFontMetrics().stringWidth(title);

        g.setColor(back);
        g.fillRect(0, 0, w, h);// fill background

        GeneralPath path = new GeneralPath();
        Color background = null;
        // The parent background is looked up but never used in the drawing below.
        Component parent = getParent();

        // Getting the background color of the parent
        if (parent == null)
            background = getBackground();
        else
            background = parent.getBackground();

        g.setColor(line1);
        // Six one-pixel lines in a band from TEXT_AREA_HEIGHT-2 to +3, that is y 16 to 21, under
        // the tab.
        g.drawLine(0, TEXT_AREA_HEIGHT - 2, w, TEXT_AREA_HEIGHT - 2);
        g.setColor(line2);
        g.drawLine(0, TEXT_AREA_HEIGHT - 1, w, TEXT_AREA_HEIGHT - 1);
        g.setColor(line3);
        g.drawLine(0, TEXT_AREA_HEIGHT, w, TEXT_AREA_HEIGHT);
        g.setColor(line4);
        g.drawLine(0, TEXT_AREA_HEIGHT + 1, w, TEXT_AREA_HEIGHT + 1);
        g.setColor(line5);
        g.drawLine(0, TEXT_AREA_HEIGHT + 2, w, TEXT_AREA_HEIGHT + 2);
        g.setColor(line6);
        g.drawLine(0, TEXT_AREA_HEIGHT + 3, w, TEXT_AREA_HEIGHT + 3);

        // Filling the background color of the tab shaped border with specified
        // colors
        g.setColor(decorationBackColor);
        // The tab is a rectangle 98 wide (115-18+1) plus a right triangle whose sloped edge rises
        // one pixel per pixel across the remaining 18, giving a 45 degree end.
        g.fillRect(0, 0, textAreaWidth - TEXT_AREA_HEIGHT + 1,
                TEXT_AREA_HEIGHT);
        path.moveTo(textAreaWidth - TEXT_AREA_HEIGHT + 1, TEXT_AREA_HEIGHT);
        path.lineTo(textAreaWidth, TEXT_AREA_HEIGHT);
        // Ending at y -1, one pixel above the top, keeps the triangle's top edge from leaving a
        // gap at row 0.
        path.lineTo(textAreaWidth - TEXT_AREA_HEIGHT, -1);
        path.closePath();
        ((Graphics2D) g).fill(path);

        // Drawing the outermost left border of the tab shaped border
        g.setColor(outer);
        g.drawLine(0, 0, textAreaWidth - TEXT_AREA_HEIGHT, 0);
        g.drawLine(0, 0, 0, TEXT_AREA_HEIGHT-1);

        // Drawing the left border of the tab shaped border
        g.setColor(inner);
        g.drawLine(1, 1, textAreaWidth - TEXT_AREA_HEIGHT, 1);
        g.drawLine(1, 1, 1, TEXT_AREA_HEIGHT-1);

        // Drawing the inclined section of tab shaped border
        g.setColor(diagonal1);
        // Two sloped lines one pixel apart shade the diagonal edge, from x 98 to x 113.
        g.drawLine(textAreaWidth - TEXT_AREA_HEIGHT + 1, 1, textAreaWidth - 2,
                TEXT_AREA_HEIGHT - 2);

        g.setColor(diagonal2);
        g.drawLine(textAreaWidth - TEXT_AREA_HEIGHT + 1, 0, textAreaWidth - 2,
                TEXT_AREA_HEIGHT - 3);

        // Setting the color of panel's title depending on the activation status
        // of the panel
        if (active)
            g.setColor(titleActiveColor);
        else
            g.setColor(titleInactiveColor);

        // Drawing the title string
        g.drawString(title, TEXT_LEFT_PAD, TEXT_AREA_HEIGHT - TEXT_DOWN_PAD);
    }
}
