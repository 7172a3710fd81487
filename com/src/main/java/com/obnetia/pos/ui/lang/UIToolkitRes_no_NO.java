/*
 * Supplies the Norwegian texts for the same keys as the base bundle, with the {0} placeholder
 * taking the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_no_NO extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Søk"},
		{"selected_file_exists",		"Mappen inneholder allerede en fil med navnet <{0}>. Vil du erstatte den eksisterende filen?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
