/*
 * Edits a Boolean table cell with a checkbox, centered on a white panel. The table reads the
 * checkbox state back as a Boolean when editing stops.
 */
package com.obnetia.spire.javabase.guiutils.AprEditor;

import com.obnetia.spire.common.ui.beans.SCheckBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Components for editing values in checkbox cell
 */
class SCBEditor extends DefaultCellEditor
{
    private JPanel panel = new JPanel();

    public SCBEditor()
    {
        // The parent is given a plain JCheckBox, and the field is then swapped for an SCheckBox,
        // which the casts below treat as a JCheckBox.
        super(new JCheckBox());
        editorComponent = new SCheckBox();
        panel.setBackground(Color.WHITE);
        panel.setLayout(new GridBagLayout());
        panel.add(editorComponent);
        // One click starts editing, so a single click on a flag cell toggles it.
        setClickCountToStart(1);
    }

    /**
     * Overriding here makes the method reachable within this package, which lets AprEditorForm
     * commit an edit before it changes rows.
     */
    protected void fireEditingStopped()
    {
        super.fireEditingStopped();
    }

    public Object getCellEditorValue()
    {
        return new Boolean(((JCheckBox)editorComponent).isSelected());
    }

    /**
     * Returns the wrapping panel rather than the checkbox; a null or non-Boolean value would fail
     * on the cast or unboxing.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        ((JCheckBox)editorComponent).setSelected(((Boolean)value).booleanValue());

        return panel;
    }

} // SCBEditor
