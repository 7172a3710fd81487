/*
 * Frames the status bean at the top of a panel with a one-pixel grey line along its top edge only.
 */
package com.obnetia.pos.workspace;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * SStatusPanel is a status panel, which contains the status panel bean
 */

public class SStatusPanel extends JPanel {

    StatusPanelBean statusPanelBean = null;

    public SStatusPanel(StatusPanelBean aStatusPanelBean) {

        statusPanelBean = aStatusPanelBean;

        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        this.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(0xa3, 0xac, 0xb3)));

        this.setLayout(new BorderLayout());
        // NORTH keeps the bean at its preferred height instead of stretching it.
        this.add(statusPanelBean, BorderLayout.NORTH);
    }
}
