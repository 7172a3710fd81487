/*
 * Tabs panel whose only change is the initColorsAndFonts hook, which sets the inherited background
 * to dark grey (62, 62, 62).
 */
package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.TabsPanelAbstract;

import java.awt.Color;

public class DFTabsPanel extends TabsPanelAbstract {

    public DFTabsPanel() {
        super();
    }

    public DFTabsPanel(boolean fixed_position) {
        super(fixed_position);
    }

    protected void initColorsAndFonts() {
        background = new Color(62, 62, 62);
    }

}
