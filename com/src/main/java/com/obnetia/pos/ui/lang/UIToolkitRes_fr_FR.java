/*
 * Supplies the French texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_fr_FR extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Outil de recherche"},
		{"selected_file_exists",		"Le dossier contient déjà un fichier nommé <{0}>. Voulez-vous remplacer le fichier existant\u00a0?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
