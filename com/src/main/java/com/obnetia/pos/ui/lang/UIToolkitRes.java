/*
 * Supplies the base key/value UI text pairs through getContents; the locale-suffixed classes in
 * this package supply the same keys for other languages.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class UIToolkitRes extends SpireResourceBundle
{
	/**
	 * In each row the first entry is the lookup key and the second is the text shown; the {0}
	 * placeholder takes the file name.
	 */
	private static final Object[][] contents = {
		{"Search",				"Search"},
		{"selected_file_exists",		"The folder already contains a file named <{0}> would you like to replace the existing file?"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
