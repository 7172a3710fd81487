package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.impositiontemplatebuilder.table.TemplateSorterModel;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * The list of templates of one imposition method, sorted by name, one template selected at a
 * time.
 */
public class TemplatesTable extends JTable
{
    public TemplatesTable(TemplateSorterModel model)
    {
        // JTable registers itself as a listener of the model, so the model's change events repaint
        // the table.
        super(model);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // one column of names: no header
        setTableHeader(null);
    }
}
