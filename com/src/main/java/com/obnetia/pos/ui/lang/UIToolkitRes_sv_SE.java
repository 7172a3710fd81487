/*
 * Supplies the Swedish texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_sv_SE extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Sök"},
		{"selected_file_exists",		"Mappen innehåller redan en fil med namnet <{0}> vill du byta ut den befintliga filen?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
