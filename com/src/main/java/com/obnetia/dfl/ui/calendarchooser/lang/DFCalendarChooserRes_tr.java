/*
 * Turkish resources for the calendar chooser's "OK" and "Cancel" keys, served from one shared
 * static array.
 */
package com.obnetia.dfl.ui.calendarchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class DFCalendarChooserRes_tr extends SpireResourceBundle
{
	private static final Object[][] contents = new String[][] {
        { "OK", "Tamam" },
        { "Cancel", "\u0130ptal" }
    };

	/**
	 * @return java.lang.Object[][]
	 */
	public Object[][] getContents() {
		return contents;
	}
}
