package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_tr class.
 * </p>
 */
public class DFJavaBeansRes_tr extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "İptal" },

		{ "OK", "Tamam" },

		{ "Import", "Al" },

		{ "messageDialogTitle", "İleti" },
		{ "inputDialogTitle", "Girdi" },
		{ "titleText", "Bir Seçenek Seçin" },
		{ "yesButtonText", "Evet" },
		{ "noButtonText", "Hayır" },
		{ "cancelButtonText", "İptal" },
		{ "okButtonText", "Tamam" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_tr
	 */
	public DFJavaBeansRes_tr()
	{
	}

	/**
	 * Gets the varries spire java beans resources
	 * 
	 * @return contents
	 */
	@Override
	public Object[][] getContents()
	{ 
		// The suffix names only a language, so this bundle serves Turkish in any country. The
		// shared array is returned on every call; missing keys fall back to the base bundle.
		return contents; 
	}
}
