package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_no_NO class.
 * </p>
 */
public class DFJavaBeansRes_no_NO extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Avbryt" },

		{ "OK", "OK" },

		{ "Import", "Importer" },

		{ "messageDialogTitle", "Melding" },
		{ "inputDialogTitle", "Inndata" },
		{ "titleText", "Velg et alternativ" },
		{ "yesButtonText", "Ja" },
		{ "noButtonText", "Nei" },
		{ "cancelButtonText", "Avbryt" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_no_NO
	 */
	public DFJavaBeansRes_no_NO()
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
		// exactly; any key left out falls back to the base bundle's English text.
		return contents; 
	}
}
