/*
 * Supplies the Dutch texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_nl_NL extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Zoeken"},
		{"selected_file_exists",		"De map bevat al een bestand genaamd <{0}>. Wilt u het bestaande bestand vervangen?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
