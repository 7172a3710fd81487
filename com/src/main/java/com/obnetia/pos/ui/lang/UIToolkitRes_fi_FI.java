/*
 * Supplies the Finnish texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_fi_FI extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Etsi"},
		{"selected_file_exists",		"Kansio sisältää jo tiedoston nimeltä <{0}>. Haluatko korvata nykyisen tiedoston?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
