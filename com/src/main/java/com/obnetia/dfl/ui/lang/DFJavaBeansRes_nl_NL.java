package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_nl_NL class.
 * </p>
 */
public class DFJavaBeansRes_nl_NL extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Annuleren" },

		{ "OK", "OK" },

		{ "Import", "Importeren" },

		{ "messageDialogTitle", "Bericht" },
		{ "inputDialogTitle", "Invoer" },
		{ "titleText", "Selecteer een optie" },
		{ "yesButtonText", "Ja" },
		{ "noButtonText", "Nee" },
		{ "cancelButtonText", "Annuleren" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_nl_NL
	 */
	public DFJavaBeansRes_nl_NL()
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
		// The shared array is returned on every call, not a copy. Keys must match the base bundle
		// exactly; a key left out here falls back to the base bundle's English text.
		return contents; 
	}
}
