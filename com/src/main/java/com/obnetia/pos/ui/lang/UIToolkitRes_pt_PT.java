/*
 * Supplies the European Portuguese texts for the same keys as the base bundle, with the {0}
 * placeholder taking the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_pt_PT extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Procurar"},
		{"selected_file_exists",		"A pasta já contém um ficheiro com o nome <{0}>, pretende substituir o ficheiro existente?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
