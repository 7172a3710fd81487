/*
 * Draws the plain page template and reports its sizes: a 40-point header band, no logo band, and a
 * 10-point bottom margin returned as the logos margin. Positions are page coordinates offset by
 * the imageable origin.
 */
package com.obnetia.spire.printingutils.format;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.print.PageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Plain report page: the title over a line at the top and the page number centred at the
 * bottom; no logos.
 */
public class DefaultPageFormatter implements ReportPageFormatter {

	private static ResourceBundle res = ResourceBundle.getBundle(
		"com.obnetia.spire.printingutils.lang.PrintingUtilsRes", Locale.getDefault());

	private int header_height = 40;
	private int footer_margin = 10;
	private Font title_font = new Font("Dialog", Font.BOLD, 16);
	private Font p_n_font = new Font("Dialog", Font.PLAIN, 9);

	public int getHeaderHeight() {
		return header_height;
	}

	public int getLogosHeight() {
		return 0;
	}

	public int getLogosMargin() {
		return footer_margin;
	}

	public void drawReportPage(Graphics2D g, PageFormat format, String title, int page_number) {
		double w = format.getWidth(), h = format.getHeight();
		double dx = format.getImageableX(), dy = format.getImageableY();
		// A null or empty title prints the bundle's Untitled_Report text.
		if (title == null || title.length() == 0) {
			title = res.getString("Untitled_Report");
		}
		g.setPaint(Color.black);
		g.setFont(title_font);
		// The title baseline sits 12 above the header's bottom edge. The rule sits 5 above it and
		// spans from dx to its mirror on the right, w - dx.
		g.drawString(title, (float) (dx + 5), (float) (dy + header_height - 12));
		g.draw(new Line2D.Double(dx, dy + header_height - 5, w - dx, dy + header_height - 5));
		g.setFont(p_n_font);
		FontMetrics metrics = g.getFontMetrics();
		// page_number is zero based, so page 0 prints "1".
		String page = String.valueOf(page_number + 1);
		// The number is centred on the full page width, with its baseline at h - dy - 10.
		g.drawString(page, (float) ((w - metrics.stringWidth(page)) / 2), (float) (h - dy - footer_margin));
	}
}
