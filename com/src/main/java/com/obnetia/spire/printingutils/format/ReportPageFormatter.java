package com.obnetia.spire.printingutils.format;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * Draws the template of a report page (header with the title, logos, page number) and tells the
 * report printer how much of the page the template takes.
 */
public interface ReportPageFormatter {

	/**
	 * Heights are in page units and are taken off the page to get the report area.
	 */
	public int getHeaderHeight();

	public int getLogosHeight();

	public int getLogosMargin();

	/**
	 * @param page_number zero based index of the page
	 */
	public void drawReportPage(Graphics2D g, PageFormat format, String title, int page_number);
}
