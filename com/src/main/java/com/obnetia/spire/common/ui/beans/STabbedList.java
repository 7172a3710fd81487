package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.ui.TabbedListAbstract;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * A tabbed list made of a number of JLabel objects.
 */
public class STabbedList extends TabbedListAbstract {

    /**
     * Null layout: labels are positioned by hand in paintComponent.
     */
    public STabbedList() {
        setLayout(null);
        setBackground(new Color(78, 87, 96));
    }

    // Overridden
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (int i=0;i<labels_list.size();i++) {
            JLabel label = (JLabel) labels_list.get(i);
            // Each label is a 24 pixel row stacked from the top and spanning the full width.
            label.setBounds(0,i*24,getWidth(),24); //DEVELOPER TODO : Number 24 is to be replace by a meaningful variable.
            // The selected label is shown dark on a light fill; the rest use white on the panel
            // colour.
            if(i==selected_index){
		label.setForeground(Color.black);
                label.setBackground(new Color(255, 231, 157));
            }else{
                label.setForeground(Color.white);
                label.setBackground(new Color(78, 87, 96));
            }
        }
    }
}
