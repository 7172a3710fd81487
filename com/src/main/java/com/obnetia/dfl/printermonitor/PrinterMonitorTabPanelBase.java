/*
 * Base panel giving the monitor tabs a dark background and a vertical stack of sections pinned to
 * the top. Subclasses add sections with addSection and clear them with removeAll. Each section is
 * made transparent so the panel background shows through, and each gets the same two-line bottom
 * border: a lighter line over a darker one.
 */
package com.obnetia.dfl.printermonitor;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class PrinterMonitorTabPanelBase extends JPanel {
    public static final Color BG_COLOR = new Color(62,62,62);
    public static final Color NORMAL_TEXT_COLOR = new Color(200, 200, 200);
    public static final Color RED_TEXT_COLOR = new Color(255, 102, 85);
    public static final Color BLUE_TEXT_COLOR = new Color(127, 204, 255);
    public static final Color YELLOW_TEXT_COLOR = new Color(255, 204, 0);

    Border border = null;
    /**
     * Sections live only in this box, never directly in the panel.
     */
    Box box = new Box(BoxLayout.Y_AXIS);

    public PrinterMonitorTabPanelBase() {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        Border outsideBorder =
                BorderFactory.createMatteBorder(0,0,1,0, new Color(106,106,106));
        Border insideBorder =
                BorderFactory.createMatteBorder(0,0,1,0, new Color(38,38,38));
        border =
                BorderFactory.createCompoundBorder(outsideBorder,
                                                   insideBorder);

        box.setOpaque(false);
        setBackground(BG_COLOR);

        setLayout(new BorderLayout());
        // At NORTH the box keeps its preferred height instead of stretching over the whole panel.
        add(box, BorderLayout.NORTH);
    }

    /**
     * Every section shares the one compound border built in jbInit.
     */
    public void addSection(JComponent section) {
        section.setOpaque(false);
        section.setBorder(border);
        box.add(section);
    }
    /**
     * Clears only the box, so the box itself stays in the panel and later sections still show;
     * clearing the panel itself would detach the box.
     */
    @Override
    public void removeAll() {
        box.removeAll();
    }
}
