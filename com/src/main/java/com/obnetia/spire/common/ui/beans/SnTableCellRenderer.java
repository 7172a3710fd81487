/*
 * A table cell renderer that gives unselected rows alternating backgrounds by row parity, using
 * colours from UI defaults, and pads every cell with a ten-pixel margin on each side.
 */
package com.obnetia.spire.common.ui.beans;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class SnTableCellRenderer extends DefaultTableCellRenderer {

    /**
     * Both colours are read once when the renderer is created; UIManager returns null for a key
     * that is not defined.
     */
    private Color color_1 
        = UIManager.getColor("Table.NoOddRowColor");
    private Color color_2 
        = UIManager.getColor("Table.OddRowColor");

    private static Border border = new EmptyBorder(1, 10, 1, 10);

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Selected rows keep the selection background set by the superclass; odd rows get color_1
        // and even rows color_2.
        if (!isSelected)
            if (isOdd(row)) c.setBackground(color_1);
            else c.setBackground(color_2);
        // Set after the superclass call, so it replaces the border that DefaultTableCellRenderer
        // chooses, including its focus border.
        setBorder(border);
        return c;
    } // getTableCellRendererComponent

    private boolean isOdd(int i) {
        // Tests the lowest bit, e.g. row 3 is odd and row 4 is even.
        return (i & 1) != 0;
    } // isOdd

    /**
     * Marker subclass that lets look-and-feel code recognise this renderer as a UI resource.
     */
    public static class UIResource extends SnTableCellRenderer 
        implements javax.swing.plaf.UIResource {
    }
}
