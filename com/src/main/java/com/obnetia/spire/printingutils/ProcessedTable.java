/*
 * Turns a PrintableTable into rows ready for layout. The constructor only copies the table's
 * arrays. doPreformatting must run before the row and column getters, because until then there are
 * no rows and no columns. It scales each screen column width to the report width. It then wraps
 * every header and body cell into a PrintableRow, whose line count is that of its tallest cell.
 */
package com.obnetia.spire.printingutils;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;

/**
 * A table of the report: its columns share the report's width in the proportions they had on
 * the screen, and its cells are broken into lines that fit their columns.
 */
public class ProcessedTable extends ProcessedElement {
	private String[][] cells;
	private int[][] styles;
	private int[] screen_widths;
	private String[] header;
	private boolean separated;
	private double[] widths = new double[0];
	private ArrayList rows = new ArrayList();

	public ProcessedTable(PrintableTable table) {
		cells = table.getCells();
		styles = table.getStyles();
		screen_widths = table.getColumnWidths();
		header = table.getHeader();
		separated = table.isSeparated();
	}

	public void doPreformatting(int area_width, Graphics g) {
		int columns = screen_widths.length;
		int sum = 0;
		for (int c = 0; c < columns; c++) {
			sum += screen_widths[c];
		}
		widths = new double[columns];
		for (int c = 0; c < columns; c++) {
			// For screen widths 100 and 300 and an area_width of 600, the columns get 150 and 450;
			// a zero sum gives every column a width of 0.
			widths[c] = (sum == 0) ? 0 : (double) area_width * screen_widths[c] / sum;
		}
		// Clearing stops a second call from appending the rows again.
		rows.clear();
		if (header != null) {
			int[] header_styles = new int[columns];
			for (int c = 0; c < columns; c++) {
				header_styles[c] = PrintingConstants.HEADER;
			}
			// When a header is present it becomes row 0, in HEADER style for every column.
			rows.add(createRow(header, header_styles, true, g));
		}
		for (int r = 0; r < cells.length; r++) {
			rows.add(createRow(cells[r], styles[r], false, g));
		}
	}

	private PrintableRow createRow(String[] texts, int[] row_styles, boolean isHeader, Graphics g) {
		String[][] lines = new String[texts.length][];
		for (int c = 0; c < texts.length; c++) {
			FontMetrics metrics = g.getFontMetrics(PrintingConstants.getFont(row_styles[c]));
			// A few points are left between the columns.
			lines[c] = wrap(texts[c], (int) widths[c] - 4, metrics);
		}
		return new PrintableRow(lines, row_styles, isHeader);
	}

	public boolean isSeparated() {
		return separated;
	}

	public int getRowsCount() {
		return rows.size();
	}

	public PrintableRow getPrintableRow(int row) {
		return (PrintableRow) rows.get(row);
	}

	public int getColumnsCount() {
		return widths.length;
	}

	public double getColumnWidth(int column) {
		return widths[column];
	}
}
