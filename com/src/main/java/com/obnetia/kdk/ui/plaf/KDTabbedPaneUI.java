/*
 * Tabbed pane delegate that keeps the DF tabbed pane look except for tab backgrounds. It fills
 * these flat with the selected or deselected background colour from UIManager.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.dfl.ui.plaf.DFTabbedPaneUI;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

/**
 * TabbedPaneUI implementation: tabs filled with "TabbedPane.selectedTabBackground" or
 * "TabbedPane.deselectedTabBackground".
 */
public class KDTabbedPaneUI extends DFTabbedPaneUI {

    public static ComponentUI createUI(JComponent c) {
        return new KDTabbedPaneUI();
    }

    protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h,
            boolean isSelected) {
        Color color = UIManager.getColor(isSelected ? "TabbedPane.selectedTabBackground" : "TabbedPane.deselectedTabBackground");
        // If the key for the current state is missing, the DF painting takes over for that tab
        // only.
        if (color == null) {
            super.paintTabBackground(g, tabPlacement, tabIndex, x, y, w, h, isSelected);
            return;
        }
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }
}
