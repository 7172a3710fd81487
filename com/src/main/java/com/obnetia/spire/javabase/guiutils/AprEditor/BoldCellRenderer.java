package com.obnetia.spire.javabase.guiutils.AprEditor;

import com.obnetia.spire.common.ui.SUI;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Path cell renderer of the APR editor: row 0, the input folder, is drawn in bold so it stands
 * apart from the sub paths.
 */
class BoldCellRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The superclass sets text, colours and border for the cell, and only the font is changed
        // after that. One renderer paints every row, so rows other than 0 must be set back to
        // plain.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setFont(row == 0 ? SUI.getBoldFont() : SUI.getPlainFont());
        return this;
    }
}
