/*
 * Tab list that places and colours the labels in the inherited labels_list itself, marking the one
 * at the inherited selected_index.
 */
package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.TabbedListAbstract;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;

public class DFTabbedList extends TabbedListAbstract {

    public DFTabbedList() {
        super();
        // A null layout leaves label placement to paintComponent.
        setLayout(null);
        setBackground(new Color(62, 62, 62));
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // -------- position and color the labels in the panel --------
        for (int i = 0; i < labels_list.size(); i++) {
            JLabel label = (JLabel)(labels_list.get(i));
            // Rows are 24 pixels tall and full width, so label 2 sits at y = 48.
            label.setBounds(0, i * 24, getWidth(), 24);
            if (i == selected_index) {
                label.setForeground(Color.white);
                label.setBackground(new Color(65, 102, 172));
            } else {
                label.setForeground(new Color(253, 255, 166));
                label.setBackground(new Color(62, 62, 62));
            }
        }
    }

}
