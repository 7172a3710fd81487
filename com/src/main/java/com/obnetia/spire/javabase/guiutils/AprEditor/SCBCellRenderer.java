package com.obnetia.spire.javabase.guiutils.AprEditor;

import com.obnetia.spire.common.ui.beans.SCheckBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Check box cell renderer of the APR editor, centred in a white panel like the SCBEditor.
 */
class SCBCellRenderer implements TableCellRenderer
{
    /**
     * Every cell shares this one check box and panel. Each call only sets the selected state and
     * returns the same panel.
     */
    private SCheckBox cb = new SCheckBox();
    private JPanel panel = new JPanel();

    public SCBCellRenderer()
    {
        // It is not opaque, so the white panel shows through behind the box.
        cb.setOpaque(false);
        panel.setBackground(Color.WHITE);
        panel.setLayout(new GridBagLayout());
        panel.add(cb);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The model gives a Boolean for the check box columns.
        cb.setSelected(((Boolean) value).booleanValue());
        return panel;
    }
}
