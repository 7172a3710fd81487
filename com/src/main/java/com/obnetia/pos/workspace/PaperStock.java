/*
 * Wraps a printer monitor panel, exposing its tab panel as the component to display and forwarding
 * table refreshes to it.
 */
package com.obnetia.pos.workspace;

import com.obnetia.pos.printermonitor.PrinterMonitorPanel;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * PaperStock
 */

public class PaperStock extends JPanel {

    PrinterMonitorPanel paperStocTabsPanel = null;
    
    public PaperStock(Object spireWorkSpace, Object JPaperTypesMenu) {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**Component initialization*/
    private void jbInit() throws Exception {
        paperStocTabsPanel = new PrinterMonitorPanel();
        // Gives the tab area a preferred size of 300 by 350 points, which the printer status
        // dialog packs around.
        paperStocTabsPanel.tabsPanel.setPreferredSize(new Dimension(300, 350));
    }

    
    public void UpdateTable() {
        paperStocTabsPanel.updateContent();
    }

    public JComponent getPrinterMonitorComponent() {
        return paperStocTabsPanel.tabsPanel;
    }
}
