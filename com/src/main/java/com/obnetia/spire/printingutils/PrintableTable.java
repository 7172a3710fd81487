package com.obnetia.spire.printingutils;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * The content of a JTable taken for printing: the cell texts and styles, the relative column
 * widths as shown, and the header (the given names, or the model's column names when the native
 * header is asked for, or none).
 */
public class PrintableTable {
	private String[][] cells;
	private int[][] styles;
	private int[] widths;
	private String[] header;
	private boolean separated;

	public PrintableTable(JTable table, boolean separated, boolean isNativeHeader, String[] header) {
		this.separated = separated;
		TableModel model = table.getModel();
		int columns = model.getColumnCount();
		int rows = model.getRowCount();
		widths = new int[columns];
		for (int c = 0; c < columns; c++) {
			// Widths are kept in model order. A model column hidden from the view maps to -1.
			int view = table.convertColumnIndexToView(c);
			// A hidden or zero-width column still gets 1, so the sum of the widths is never 0 when
			// there are columns.
			widths[c] = Math.max(1, (view < 0) ? 0 : table.getColumnModel().getColumn(view).getWidth());
		}
		cells = new String[rows][columns];
		styles = new int[rows][columns];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				// Read from the model, so rows print in model order, not in any sorted view order.
				Object value = model.getValueAt(r, c);
				cells[r][c] = (value == null) ? "" : value.toString();
				styles[r][c] = (value instanceof PrintableItem)
					? ((PrintableItem) value).getStyle() : PrintingConstants.ITEM;
			}
		}
		// The given names win over isNativeHeader. With neither, the header stays null.
		if (header != null) {
			this.header = header;
		} else if (isNativeHeader) {
			this.header = new String[columns];
			for (int c = 0; c < columns; c++) {
				this.header[c] = model.getColumnName(c);
			}
		}
	}

	public String[][] getCells() {
		return cells;
	}

	public int[][] getStyles() {
		return styles;
	}

	public int[] getColumnWidths() {
		return widths;
	}

	/**
	 * The header names, or null for a table without a header.
	 */
	public String[] getHeader() {
		return header;
	}

	public boolean isSeparated() {
		return separated;
	}
}
