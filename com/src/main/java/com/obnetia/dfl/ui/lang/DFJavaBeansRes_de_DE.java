package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_de_DE class.
 * </p>
 */
public class DFJavaBeansRes_de_DE extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Abbrechen" },

		{ "OK", "OK" },

		{ "Import", "Importieren" },

		{ "messageDialogTitle", "Meldung" },
		{ "inputDialogTitle", "Eingabe" },
		{ "titleText", "Option auswählen" },
		{ "yesButtonText", "Ja" },
		{ "noButtonText", "Nein" },
		{ "cancelButtonText", "Abbrechen" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_de_DE
	 */
	public DFJavaBeansRes_de_DE()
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
