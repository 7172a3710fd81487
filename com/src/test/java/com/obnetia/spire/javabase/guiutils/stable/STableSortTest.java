/*
 * Checks that an STable over a TableSorter reorders its rows when the header is clicked and moves
 * the selection as letters are typed. It also checks that dragging the selected row of a sorted
 * table into a second STable moves the matching model row. Each test does its Swing work on the
 * event thread through invokeAndWait, and a failed assertion inside run comes back wrapped in an
 * InvocationTargetException.
 */
package com.obnetia.spire.javabase.guiutils.stable;

import static org.junit.Assert.assertEquals;

import java.awt.dnd.DnDConstants;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.Test;

public class STableSortTest {

    /**
     * Builds a KEY_TYPED event and calls keyTyped on each of the table's key listeners directly,
     * without the focus system, so the type-to-select listener runs without a focused window.
     */
    private static void type(JTable t, char c) {
        KeyEvent e = new KeyEvent(t, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c);
        KeyListener[] listeners = t.getKeyListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].keyTyped(e);
        }
    }

    /**
     * The spire STable sorts on a header click and a typed letter selects the next row whose
     * value in the sorted column starts with it.
     */
    @Test
    public void headerClickSortsAndTypingSelects() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                STableModel model = new STableModel(new SHeaderColumn[] {
                    new SHeaderColumn("Name", 100, false), new SHeaderColumn("Size", 100, false) });
                model.addRow(new Object[] { "beta", new Integer(10) });
                model.addRow(new Object[] { "alpha", new Integer(9) });
                model.addRow(new Object[] { "bravo", new Integer(100) });
                TableSorter sorter = new TableSorter(model);
                STable table = new STable(sorter);
                JTable t = table.getTable();
                JTableHeader header = t.getTableHeader();
                // The click at (5, 5) falls inside the first header cell, which is 100 wide, so
                // the table sorts on column 0, "Name". Ascending order gives alpha, beta, bravo.
                header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                assertEquals("alpha", t.getValueAt(0, 0));
                assertEquals("bravo", t.getValueAt(2, 0));

                // With rows alpha(0), beta(1), bravo(2), the first 'b' selects row 1. The second
                // 'b' searches on from that selection and reaches row 2.
                type(t, 'b');
                assertEquals(1, t.getSelectedRow());
                type(t, 'b');
                assertEquals(2, t.getSelectedRow());
            }
        });
    }

    /**
     * Dragging the selected row of a sorted table to another table moves that very row.
     */
    @Test
    public void draggingASortedRowMovesThatRow() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                STableModel model = new STableModel(new SHeaderColumn[] {
                    new SHeaderColumn("Name", 100, false), new SHeaderColumn("Size", 100, false) });
                model.addRow(new Object[] { "beta", new Integer(10) });
                model.addRow(new Object[] { "alpha", new Integer(9) });
                STable source = new STable(new TableSorter(model));
                // After the ascending sort, view row 0 shows "alpha" while model row 0 holds
                // "beta". The drag must map view row 0 to model row 1.
                source.getTable().getSorter().sortByColumn(0, true);
                STable target = new STable(new STableModel(new SHeaderColumn[] {
                    new SHeaderColumn("Name", 100, false), new SHeaderColumn("Size", 100, false) }));
                source.getTable().setRowSelectionInterval(0, 0);
                new STableToSTableAdapter().dragAndDrop(source.getTable(), target.getTable(), 0, 0,
                    DnDConstants.ACTION_MOVE);
                // The move puts alpha into the target, and only beta stays in the source model.
                assertEquals("alpha", target.getTable().getSTableModel().getValueAt(0, 0));
                assertEquals(1, model.getRowCount());
                assertEquals("beta", model.getValueAt(0, 0));
            }
        });
    }
}
