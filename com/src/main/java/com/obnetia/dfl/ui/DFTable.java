/*
 * JTable that gives every column header the same DFTableHeaderUI.UIResourceTableCellRenderer. It
 * does this once after construction and again whenever a new model is set.
 */
package com.obnetia.dfl.ui;

import com.obnetia.dfl.ui.plaf.DFTableHeaderUI;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class DFTable extends JTable {

    public DFTable() {
        super();
        setHeaderRenderer();
    }

    public DFTable(int numRows, int numColumns) {
        super(numRows, numColumns);
        setHeaderRenderer();
    }

    public DFTable(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
        setHeaderRenderer();
    }

    public DFTable(TableModel dm) {
        super(dm);
        setHeaderRenderer();
    }

    public DFTable(TableModel dm, TableColumnModel cm) {
        super(dm, cm);
        setHeaderRenderer();
    }

    public DFTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        super(dm, cm, sm);
        setHeaderRenderer();
    }

    public DFTable(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
        setHeaderRenderer();
    }

    /**
     * A new model can rebuild the columns from it, which drops their header renderers, so they are
     * reinstalled. JTable's constructors also call setModel, so this override already runs during
     * super(...).
     */
    public void setModel(TableModel tm) {
        super.setModel(tm);
        setHeaderRenderer();
    }

    private void setHeaderRenderer() {
        // One renderer instance is shared by all current columns; columns added to the column
        // model later do not get it.
        DefaultTableCellRenderer rend = new DFTableHeaderUI.UIResourceTableCellRenderer();
        TableColumnModel tcm = getColumnModel();
        for (int i = 0; i < tcm.getColumnCount(); i++) {
            tcm.getColumn(i).setHeaderRenderer(rend);
        }
    }

}
