/*
 * English default bundle for the printing utilities, holding the Untitled_Report text that
 * DefaultPageFormatter prints when a report has no title.
 */
package com.obnetia.spire.printingutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * English (default) strings for the printing utilities.
 */
public class PrintingUtilsRes extends SpireResourceBundle {
	static final Object[][] contents = new String[][] {
		{ "Untitled_Report", "Untitled Report" }
	};

	public Object[][] getContents() {
		return contents;
	}
}
