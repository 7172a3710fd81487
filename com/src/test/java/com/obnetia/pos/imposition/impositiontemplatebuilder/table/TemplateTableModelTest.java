/*
 * Adds three templates to a TemplateTableModel shared by a sorted JTable and a
 * TemplateSorterModel, then removes the middle one. Both views must then show only rows 0 and 2,
 * in that order.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.table;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;

import javax.swing.JTable;
import javax.swing.table.TableRowSorter;

import org.junit.Test;

/**
 * The template builder's list of templates: a removed template leaves the tables that show it.
 */
public class TemplateTableModelTest {

    @Test
    public void removedTemplateLeavesTheTables() {
        TBScreenDataBean screen = TBScreenDataBean.getInstance();
        TemplateTableModel model = new TemplateTableModel(screen);
        // The sorter model wraps the same table model, so it must see the removal too.
        TemplateSorterModel sorted = new TemplateSorterModel(model);
        JTable table = new JTable(model);
        // A Swing row sorter sits between the table and the model, so view rows are mapped through
        // it.
        table.setRowSorter(new TableRowSorter(model));
        TemplateDataBean middle = null;
        for (int i = 0; i < 3; i++) {
            // Each template takes the next index from the shared screen bean, so indexes stay
            // distinct across the loop.
            TemplateDataBean template = new TemplateDataBean(screen.getNextTemplateIndex(), "Row " + i, 1, 1, false, 0,
                    new Integer(0), CollectionType.STEPREPEAT, TemplateDataBean.STATUS_NEW);
            model.addTemplate(template);
            if (i == 1) middle = template;
        }

        model.removeTemplate(middle);

        // Two rows remain; the old row 2 now sits at view row 1.
        assertEquals(2, table.getRowCount());
        assertEquals("Row 2", table.getValueAt(1, 0).toString());
        assertEquals(2, sorted.getRowCount());
        // Rows 0 and 2 stay in their original order in the sorter model.
        assertEquals("Row 0", sorted.getValueAt(0, 0).toString());
        assertEquals("Row 2", sorted.getValueAt(1, 0).toString());
    }
}
