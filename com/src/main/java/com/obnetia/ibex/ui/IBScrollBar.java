/*
 * Scroll bar whose UI class ID makes UIManager install the "IBScrollBarUI" delegate; each
 * constructor passes its arguments on to JScrollBar unchanged.
 */
package com.obnetia.ibex.ui;

import javax.swing.JScrollBar;

/**
 * Scroll bar drawn by the IB scroll bar delegate.
 */
public class IBScrollBar extends JScrollBar {
    private static final String uiClassID = "IBScrollBarUI";

    public IBScrollBar() {
        super();
    }

    public IBScrollBar(int orientation) {
        super(orientation);
    }

    public IBScrollBar(int orientation, int value, int extent, int min, int max) {
        super(orientation, value, extent, min, max);
    }

    public String getUIClassID() {
        return uiClassID;
    }
}
