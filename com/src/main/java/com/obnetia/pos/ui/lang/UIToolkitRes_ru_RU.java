/*
 * Supplies the Russian texts for the same keys as the base bundle, with the {0} placeholder taking
 * the file name.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes_ru_RU extends SpireResourceBundle
{
	private static final Object[][] contents = {
		{"Search",				"Поиск"},
		{"selected_file_exists",		"Папка уже содержит файл с именем <{0}>. Заменить существующий файл?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
