/*
 * Supplies the Danish texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_da_DK extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Søg"},
		{"selected_file_exists",		"Mappen indeholder allerede en fil med navnet <{0}>, vil du erstatte den eksisterende fil?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
