/*
 * Tabs panel that only sets the inherited background field to RGB 78, 87, 96; both constructors
 * defer entirely to the superclass.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.ui.TabsPanelAbstract;

import java.awt.Color;

public class STabsPanel extends TabsPanelAbstract {

    public STabsPanel() {
        super();    
    }

    public STabsPanel(boolean fixed_position) {
        super(fixed_position);
    }

    protected void initColorsAndFonts() {
        background = new Color(78, 87, 96);
    }
}
