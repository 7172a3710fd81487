package com.obnetia.spire.printingutils;

import java.awt.Graphics;
import java.io.Serializable;

/**
 * A report element ready for the page layout: its text is broken into lines that fit the width
 * of the report, and each line gets the page and the vertical position it is printed at.
 */
public abstract class ProcessedElement implements Serializable {

	/**
	 * Breaks the text into lines no wider than area_width, measured with the fonts of g.
	 */
	public abstract void doPreformatting(int area_width, Graphics g);

	/**
	 * Breaks text into lines of at most width pixels, at spaces when it can.
	 */
	static String[] wrap(String text, int width, java.awt.FontMetrics metrics) {
		// Always returns at least one line. Null text gives one empty line.
		java.util.ArrayList lines = new java.util.ArrayList();
		String rest = (text == null) ? "" : text;
		// Each line keeps at least one character, even if it is wider than width, so the loop
		// always advances. The last line can still be too wide.
		while (metrics.stringWidth(rest) > width && rest.length() > 1) {
			int end = rest.length();
			while (end > 1 && metrics.stringWidth(rest.substring(0, end)) > width) {
				end--;
			}
			// A space at index 0 is not used, so a word longer than width is cut mid-word. With
			// "ab cd" and room for 4 characters, end is 4 and the space at 2 gives "ab", then
			// "cd".
			int space = rest.lastIndexOf(' ', end);
			if (space > 0) {
				end = space;
			}
			lines.add(rest.substring(0, end));
			// The trim drops the space the break was made at, so no line starts with one.
			rest = rest.substring(end).trim();
		}
		lines.add(rest);
		return (String[]) lines.toArray(new String[lines.size()]);
	}
}
