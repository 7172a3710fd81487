package com.obnetia.spire.common.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Header cell renderer of the Spire style: a label with the header colours, font and cell
 * border that SUI puts in the UIManager ("TableHeader.*").
 */
public class STableHeaderCellRenderer extends DefaultTableCellRenderer {

    public STableHeaderCellRenderer() {
        setHorizontalAlignment(CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
        // A null table, or a table without a header, falls back to the UIManager "TableHeader.*"
        // defaults.
        JTableHeader header = (table == null) ? null : table.getTableHeader();
        if (header != null) {
            setForeground(header.getForeground());
            setBackground(header.getBackground());
            setFont(header.getFont());
        } else {
            setForeground(UIManager.getColor("TableHeader.foreground"));
            setBackground(UIManager.getColor("TableHeader.background"));
            setFont(UIManager.getFont("TableHeader.font"));
        }
        // The border always comes from UIManager, even when the header supplies the colours and
        // font.
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        setText((value == null) ? "" : value.toString());
        // The same component is reused for every header cell, so each call resets everything it
        // shows.
        return this;
    }
}
