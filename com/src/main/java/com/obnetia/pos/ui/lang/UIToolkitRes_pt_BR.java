/*
 * Supplies the Brazilian Portuguese texts for the same keys as the base bundle, with the {0}
 * placeholder taking the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_pt_BR extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Pesquisar"},
		{"selected_file_exists",		"A pasta já contém um arquivo chamado <{0}>, você gostaria de substituir o arquivo existente?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
