/*
 * Holds the zh_CN text for the Untitled_Report key, as the single row that getContents returns.
 */
package com.obnetia.spire.printingutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PrintingUtilsRes_zh_CN extends SpireResourceBundle {
	static final Object[][] contents = new String[][] {
		{ "Untitled_Report", "未命名报告" }
	};
	
	public Object[][] getContents() {
		return contents;
	}
}
