/*
 * Checks TableSorter through an STable by clicking its column headers and reading the cells back
 * in view order. The test builds the model, sorter and table inside one event-thread runnable and
 * stores them in fields, so the two helpers can reach the table and count rows through the sorter.
 * Clicking a new column sorts it ascending, and clicking the same column again reverses it. The
 * model's own row order is left as it was.
 */
package com.obnetia.pos.javabase.guiutils.stable;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.Test;

public class TableSorterTest {

    /**
     * Set inside the event-thread runnable before either helper is called; both helpers need table
     * and sorter to be set first.
     */
    private STableModel model;
    private TableSorter sorter;
    private STable table;

    /**
     * Sends a single BUTTON1 click 5 pixels inside the left edge and 5 pixels below the top of the
     * column's header cell. dispatchEvent runs the header's listeners at once on the calling
     * thread, which must be the event thread.
     */
    private void clickHeader(int column) {
        JTableHeader header = table.getTable().getTableHeader();
        int x = header.getHeaderRect(column).x + 5;
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
            0, x, 5, 1, false, MouseEvent.BUTTON1));
    }

    /**
     * Joins the column's cells in view order, separated by spaces, and trims the trailing space.
     * For example, 9, 10 and 100 become "9 10 100".
     */
    private String column(int c) {
        StringBuffer sb = new StringBuffer();
        for (int row = 0; row < sorter.getRowCount(); row++) {
            sb.append(table.getTable().getValueAt(row, c)).append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * A click on a header sorts the rows by that column, a second click reverses them; numbers
     * sort by value and the model's rows stay where they are.
     */
    @Test
    public void headerClickSortsAndReverses() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                model = new STableModel(new SHeaderColumn[] {
                    new SHeaderColumn("Name", 100, false), new SHeaderColumn("Size", 100, false) });
                model.addRow(new Object[] { "beta", new Integer(10) });
                model.addRow(new Object[] { "alpha", new Integer(9) });
                model.addRow(new Object[] { "Gamma", new Integer(100) });
                sorter = new TableSorter(model);
                table = new STable(sorter);

                // "Gamma" sorts after "beta", so this order ignores letter case.
                clickHeader(0);
                assertEquals("alpha beta Gamma", column(0));
                clickHeader(0);
                assertEquals("Gamma beta alpha", column(0));
                // The Integer column sorts by value: a string order would give "10 100 9".
                clickHeader(1);
                assertEquals("9 10 100", column(1));
                assertEquals(true, sorter.isAscending());
                clickHeader(1);
                assertEquals("100 10 9", column(1));
                // The model still holds the row it was given first, even though the view is sorted
                // descending.
                assertEquals("beta", model.getValueAt(0, 0));

                // A row added to the model takes its place in the order of the last sort.
                model.addRow(new Object[] { "delta", new Integer(50) });
                // 50 is placed between 100 and 10, which keeps the last descending sort.
                assertEquals("100 50 10 9", column(1));
            }
        });
    }
}
