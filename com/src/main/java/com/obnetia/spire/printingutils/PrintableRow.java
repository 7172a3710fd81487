package com.obnetia.spire.printingutils;

import java.io.Serializable;

/**
 * A row of a printed table: each cell broken into the same number of lines (the shorter ones
 * padded with empty lines), each line with the page and the position it is printed at.
 */
public class PrintableRow implements Serializable {
	private String[][] cells;
	private int[] styles;
	private boolean header;
	private int[] pages;
	private int[] positions;

	/**
	 * Package-private, so rows are only built inside printingutils.
	 */
	PrintableRow(String[][] cells, int[] styles, boolean header) {
		// Starts at 1, so a row with no cells, or only empty cells, still takes one line.
		int lines = 1;
		for (int c = 0; c < cells.length; c++) {
			lines = Math.max(lines, cells[c].length);
		}
		this.cells = new String[cells.length][];
		for (int c = 0; c < cells.length; c++) {
			this.cells[c] = new String[lines];
			for (int l = 0; l < lines; l++) {
				// Cells of 2 and 3 lines both become 3 lines, and the first is padded with one "".
				this.cells[c][l] = (l < cells[c].length) ? cells[c][l] : "";
			}
		}
		this.styles = styles;
		this.header = header;
		// One page and one position per line. All stay 0 until the layout sets them.
		pages = new int[lines];
		positions = new int[lines];
	}

	public boolean isHeader() {
		return header;
	}

	public int getLinesCount() {
		return pages.length;
	}

	/**
	 * The lines (String[]) of the cell of the given column.
	 */
	public Object getCell(int column) {
		return cells[column];
	}

	public int getLineStyle(int column) {
		return styles[column];
	}

	public int getPageIndex(int line) {
		return pages[line];
	}

	public void setPageIndex(int line, int page) {
		pages[line] = page;
	}

	public int getPrintPosition(int line) {
		return positions[line];
	}

	public void setPrintPosition(int line, int position) {
		positions[line] = position;
	}
}
