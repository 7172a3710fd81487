package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_fr_FR class.
 * </p>
 */
public class DFJavaBeansRes_fr_FR extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Annuler" },

		{ "OK", "OK" },

		{ "Import", "Importation" },

		{ "messageDialogTitle", "Message" },
		{ "inputDialogTitle", "Entrée" },
		{ "titleText", "Choisir une option" },
		{ "yesButtonText", "Oui" },
		{ "noButtonText", "Non" },
		{ "cancelButtonText", "Annuler" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_fr_FR
	 */
	public DFJavaBeansRes_fr_FR()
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
