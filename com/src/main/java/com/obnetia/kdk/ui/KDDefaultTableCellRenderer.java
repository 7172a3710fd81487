package com.obnetia.kdk.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer of the KD tables: the default renderer with 10 pixels of padding on the
 * left and right, as the check box cells of KDTable have.
 */
public class KDDefaultTableCellRenderer extends DefaultTableCellRenderer {

    /**
     * One immutable border shared by every renderer.
     */
    private static final Border harmonizationBorder = new EmptyBorder(0, 10, 0, 10);

    public KDDefaultTableCellRenderer() {
        super();
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Set after super, which installs the focus or no-focus border. The padding replaces it,
        // so a focused cell shows no focus border.
        setBorder(harmonizationBorder);
        return this;
    }

    /**
     * Marks the renderer as installed by the look and feel, so a look-and-feel change may replace
     * it.
     */
    public static class UIResource extends KDDefaultTableCellRenderer implements javax.swing.plaf.UIResource {
    }
}
