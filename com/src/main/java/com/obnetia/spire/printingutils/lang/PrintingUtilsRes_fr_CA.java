/*
 * Holds the fr_CA text for the Untitled_Report key, as the single row that getContents returns.
 */
package com.obnetia.spire.printingutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PrintingUtilsRes_fr_CA extends SpireResourceBundle {
	static final Object[][] contents = new String[][] {
		{ "Untitled_Report", "Rapport sans titre" }
	};
	
	public Object[][] getContents() {
		return contents;
	}
}
