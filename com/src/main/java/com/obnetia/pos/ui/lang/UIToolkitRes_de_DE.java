/*
 * Supplies the German texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_de_DE extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Suchen"},
		{"selected_file_exists",		"Der Ordner enthält bereits eine Datei namens <{0}>. Möchten Sie die vorhandene Datei ersetzen?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
