/*
 * Supplies the Spanish texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_es_ES extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Buscar"},
		{"selected_file_exists",		"La carpeta ya contiene un archivo con el nombre <{0}>. ¿Desea sustituir el archivo existente?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
