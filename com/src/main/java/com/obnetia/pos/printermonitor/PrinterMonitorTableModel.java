package com.obnetia.pos.printermonitor;

import javax.swing.table.DefaultTableModel;

/**
 * The table model holding the current state of a printer monitor doc: one row per
 * tray / toner / finisher component, one column per identifier set by the doc.
 * The cells are not editable by the user.
 */
public class PrinterMonitorTableModel extends DefaultTableModel {

    public PrinterMonitorTableModel() {
        super();
    }

    /**
     * c'tor
     * @param rows number of rows
     * @param cols number of columns
     */
    public PrinterMonitorTableModel(int rows, int cols) {
        super(rows, cols);
    }

    /**
     * Removes all the rows of the model
     */
    public void removeAllRows() {
        // Only the rows are removed. The column identifiers and column count stay, so the model
        // can be refilled without setting its columns again.
        setRowCount(0);
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
