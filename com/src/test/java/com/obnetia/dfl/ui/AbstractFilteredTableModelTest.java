/*
 * Checks a filtered table model through an anonymous subclass backed by a plain array of rows,
 * with column 0 marked as filtered; each test edits through the model and then reads values back
 * by view row.
 */
package com.obnetia.dfl.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class AbstractFilteredTableModelTest {

    /** A two-column model over the given rows, with column 0 filtered. */
    private static AbstractFilteredTableModel model(final Object[][] rows) {
        AbstractFilteredTableModel model = new AbstractFilteredTableModel() {
            protected int getNotFilteredRowCount() {
                return rows.length;
            }
            protected Object getNotFilteredValueAt(int row, int column) {
                return rows[row][column];
            }
            public boolean isNotFilteredCellEditable(int row, int column) {
                return true;
            }
            public void setNotFilteredValueAt(Object value, int row, int column) {
                // Edits write straight into the caller's array, so the model and the test share
                // one row store.
                rows[row][column] = value;
            }
            public int getColumnCount() {
                return 2;
            }
        };
        ArrayList filtered = new ArrayList();
        filtered.add(new Integer(0));
        // The list holds column indexes, so only column 0 takes a filter value.
        model.setFilteredColumnsList(filtered);
        return model;
    }

    @Test
    public void editedCellOfAnUnfilteredColumnShowsItsNewValue() {
        AbstractFilteredTableModel model = model(new Object[][] { { "a", "x" }, { "b", "y" } });
        model.setValueAt("z", 2, 1);
        assertEquals("z", model.getValueAt(2, 1));
    }

    @Test
    public void filterSkipsRowsWithoutAValue() {
        AbstractFilteredTableModel model = model(new Object[][] { { "a", "x" }, { null, "y" }, { "a", "z" } });
        // Row 0 here takes the filter value a for column 0; the expected count of three is that
        // row plus the two data rows holding a, with the null row left out.
        model.setValueAt("a", 0, 0);
        assertEquals(3, model.getRowCount());
        assertEquals("z", model.getValueAt(2, 1));
    }
}
