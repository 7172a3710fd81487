/*
 * Turkish translations for the calendar chooser's OK and Cancel buttons, returned as key/value
 * pairs through getContents.
 */
package com.obnetia.ibex.ui.calendarchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBCalendarChooserRes_tr extends SpireResourceBundle {

	private static final Object[][] contents = {
		{ "OK", "Tamam" },
		{ "Cancel", "\u0130ptal" }
	};

	public Object[][] getContents() {
		return contents;
	}
}
