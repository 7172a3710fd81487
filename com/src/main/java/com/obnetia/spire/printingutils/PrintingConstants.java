package com.obnetia.spire.printingutils;

import java.awt.Font;

/**
 * The styles of the report lines and cells and their fonts. The styles are those of the job
 * ticket report items: 0 item, 1 job name, 2 section, 3 sub item; HEADER is a table header.
 */
public class PrintingConstants {
	public static final int ITEM = 0;
	public static final int TITLE = 1;
	public static final int SECTION = 2;
	public static final int SUB_ITEM = 3;
	/**
	 * Not a job ticket style. Used only for table header cells.
	 */
	public static final int HEADER = 4;

	/**
	 * The report is measured with these same fonts, so changing a size changes where lines break.
	 */
	private static final Font ITEM_FONT = new Font("Dialog", Font.PLAIN, 9);
	private static final Font TITLE_FONT = new Font("Dialog", Font.BOLD, 12);
	private static final Font SECTION_FONT = new Font("Dialog", Font.BOLD, 10);
	private static final Font HEADER_FONT = new Font("Dialog", Font.BOLD, 9);

	/**
	 * SUB_ITEM and any unknown style fall back to the 9-point item font.
	 */
	public static Font getFont(int style) {
		switch (style) {
			case TITLE:
				return TITLE_FONT;
			case SECTION:
				return SECTION_FONT;
			case HEADER:
				return HEADER_FONT;
			default:
				return ITEM_FONT;
		}
	}
}
