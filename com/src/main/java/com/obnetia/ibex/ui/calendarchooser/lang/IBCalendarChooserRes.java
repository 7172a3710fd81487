package com.obnetia.ibex.ui.calendarchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBCalendarChooserRes extends SpireResourceBundle {

	/**
	 * English texts of the calendar chooser buttons, the default of the language bundles.
	 */
	private static final Object[][] contents = {
		{ "OK", "OK" },
		{ "Cancel", "Cancel" }
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
