/*
 * A list cell renderer that keeps the default appearance but fixes every row's preferred height at
 * 20 pixels.
 */
package com.obnetia.kdk.ui;

import java.awt.Dimension;

import javax.swing.DefaultListCellRenderer;

public class KDDefaultListCellRenderer extends DefaultListCellRenderer {

    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.height = 20;
        return dim;
    }

}
