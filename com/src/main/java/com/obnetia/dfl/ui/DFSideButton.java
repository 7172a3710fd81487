/*
 * Toggle button that carries an integer status and is sized from its text in a bold font. The
 * status is 0 by default, or WORKING = 1 or ERROR = 2. Its look-and-feel delegate is looked up
 * under "DFSideButtonUI".
 */
package com.obnetia.dfl.ui;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

/**
 * Toggle button for the side panel with an optional status.
 */

public class DFSideButton extends JToggleButton {

    private static final String uiClassID = "DFSideButtonUI";

    /**
     * Read once when the class loads, so later changes to this UIManager key are not picked up.
     */
    private static Font boldFont = UIManager.getFont("DFComponent.boldFont");

    public static final int WORKING = 1;

    public static final int ERROR = 2;

    private int m_status = 0;

    public DFSideButton() {
        super();
    }

    public DFSideButton(Action a) {
        super(a);
    }

    public DFSideButton(Icon icon) {
        super(icon);
    }

    public DFSideButton(String text) {
        super(text);
    }

    public DFSideButton(String text, int status) {
        super(text);
        m_status = status;
    }

    public DFSideButton(String text, Icon icon) {
        super(text, icon);
    }

    public Dimension getPreferredSize() {
        String t = getText();
        // Metrics come from the component itself, so this also works before the button is shown.
        int width = getFontMetrics(boldFont).stringWidth(t);
        // Fixed width of 29 while the height grows with the text. A label 70 pixels wide gives 29
        // x 100, with 15 pixels of padding at each end.
        return new Dimension(50 - 21, 15 + width + 15);
    }

    public int getStatus() {
        return m_status;
    }

    public void setStatus(int status) {
        m_status = status;
        // Repaint so the new status is drawn at once.
        repaint();
    }

    public String getUIClassID() {
        return uiClassID;
    }
}
