/*
 * Supplies the Italian texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_it_IT extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Cerca"},
		{"selected_file_exists",		"La cartella contiene già un file denominato <{0}>. Sostituire il file esistente?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
