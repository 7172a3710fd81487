package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_da_DK class.
 * </p>
 */
public class DFJavaBeansRes_da_DK extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Annuller" },

		{ "OK", "OK" },

		{ "Import", "Importer" },

		{ "messageDialogTitle", "Meddelelse" },
		{ "inputDialogTitle", "Input" },
		{ "titleText", "Vælg en indstilling" },
		{ "yesButtonText", "Ja" },
		{ "noButtonText", "Nej" },
		{ "cancelButtonText", "Annuller" },
		{ "okButtonText", "OK" }
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_da_DK
	 */
	public DFJavaBeansRes_da_DK()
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
