package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_it_IT class.
 * </p>
 */
public class DFJavaBeansRes_it_IT extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Annulla" },

		{ "OK", "OK" },

		{ "Import", "Importa" },

		{ "messageDialogTitle", "Messaggio" },
		{ "inputDialogTitle", "Input" },
		{ "titleText", "Selezionare un'opzione" },
		{ "yesButtonText", "Sì" },
		{ "noButtonText", "No" },
		{ "cancelButtonText", "Annulla" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_it_IT
	 */
	public DFJavaBeansRes_it_IT()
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
