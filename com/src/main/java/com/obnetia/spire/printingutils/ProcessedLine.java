/*
 * Holds one report line in one style and, once doPreformatting runs, its wrapped rows, each with
 * the page index and print position that the page layout sets. Until then the rows and both arrays
 * are empty, so any row getter or setter throws.
 */
package com.obnetia.spire.printingutils;

import java.awt.Graphics;

/**
 * A line of text of the report in one style, broken into rows that fit the report's width.
 */
public class ProcessedLine extends ProcessedElement {
	private String text;
	private int style;
	private String[] rows = new String[0];
	private int[] pages = new int[0];
	private int[] positions = new int[0];

	public ProcessedLine(String text, int style) {
		this.text = text;
		this.style = style;
	}

	public void doPreformatting(int area_width, Graphics g) {
		// Calling this again replaces the rows and resets every page and position to 0.
		rows = wrap(text, area_width, g.getFontMetrics(PrintingConstants.getFont(style)));
		pages = new int[rows.length];
		positions = new int[rows.length];
	}

	public int getLineStyle() {
		return style;
	}

	public String[] getRows() {
		return rows;
	}

	public int getPageIndex(int row) {
		return pages[row];
	}

	public void setPageIndex(int row, int page) {
		pages[row] = page;
	}

	public int getPrintPosition(int row) {
		return positions[row];
	}

	public void setPrintPosition(int row, int position) {
		positions[row] = position;
	}
}
