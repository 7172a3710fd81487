/*
 * Supplies the Turkish texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_tr extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Ara"},
		{"selected_file_exists",		"Klasörde <{0}> adlı bir dosya zaten var; mevcut dosyayı değiştirmek istiyor musunuz?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
