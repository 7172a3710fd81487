/*
 * Spanish (Spain) translations for the calendar chooser's OK and Cancel buttons, returned as
 * key/value pairs through getContents.
 */
package com.obnetia.ibex.ui.calendarchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBCalendarChooserRes_es_ES extends SpireResourceBundle {

	private static final Object[][] contents = {
		{ "OK", "Aceptar" },
		{ "Cancel", "Cancelar" }
	};

	public Object[][] getContents() {
		return contents;
	}
}
