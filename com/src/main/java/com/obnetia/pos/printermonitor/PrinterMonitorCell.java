package com.obnetia.pos.printermonitor;

import javax.swing.Icon;

/**
 * This class is the cell of the PrinterMonitor table. Its content
 * is a combination of an Icon and a description
 */
public class PrinterMonitorCell {
    /** the icon of the cell */
    private Icon m_icon;
    /** the display of the cell */
    private String m_display;

    /**
     * c'tor
     * @param icon the icon of the cell
     * @param display the display of the cell
     */
    public PrinterMonitorCell(Icon icon, String display) {
        m_icon = icon;
        m_display = display;
    }

    /**
     * c'tor
     * @param icon the icon of the cell
     */
    public PrinterMonitorCell(Icon icon) {
        m_icon = icon;
        // Icon-only cells use an empty display so that toString and getDisplay show nothing rather
        // than a placeholder.
        m_display = "";
    }

    /**
     * c'tor
     * @param display the display of the cell
     */
    public PrinterMonitorCell(String display) {
        // Text-only cells carry a null icon; callers of getIcon must handle null.
        m_icon = null;
        m_display = display;
    }

    /**
     * Sets the icon of the cell
     * @param icon the icon of the cell
     */
    public void setIcon(Icon icon) {
        m_icon = icon;
    }

    /**
     * Sets the display of the cell
     * @param display the display of the cell
     */
    public void setDisplay(String display) {
        m_display = display;
    }

    /**
     * Return the Icon of the cell
     * @return the Icon of the cell
     */
    public Icon getIcon() {
        return m_icon;
    }

    /**
     * Return the display of the cell
     * @return the display of the cell
     */
    public String getDisplay() {
        // The display is never returned as null, even when null was passed to a constructor or
        // setDisplay.
        if (m_display == null) {
            return "";
        } else {
            return m_display;
        }
    }

    /**
     * Return the String representation of the class
     * @return the String representation of the class
     */
    public String toString() {
        // The table renders a cell as its display text, so toString must stay in step with
        // getDisplay.
        return getDisplay();
    }
}
