/*
 * Adapts a text-field cell editor so that a cell holding a TemplateDataBean opens showing the
 * bean's name as text, and lets callers detach every registered editor listener at once.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;

/**
 * Edits a template's name in the templates table; the edited value is the new name.
 */
public class TemplateCellEditor extends DefaultCellEditor
{
    public TemplateCellEditor(JTextField textField)
    {
        super(textField);
        // Editing starts only on a double click, so a single click just selects the row.
        setClickCountToStart(2);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        // Values of any other type reach the text field unchanged.
        if (value instanceof TemplateDataBean)
            value = ((TemplateDataBean) value).getName();
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public void removeAllCellEditorListener()
    {
        // The listeners are taken as an array first, so removing them inside the loop does not
        // disturb the iteration.
        CellEditorListener[] listeners = getCellEditorListeners();
        for (int i = 0; i < listeners.length; i++)
            removeCellEditorListener(listeners[i]);
    }
}
