package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_fi_FI class.
 * </p>
 */
public class DFJavaBeansRes_fi_FI extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Peruuta" },

		{ "OK", "OK" },

		{ "Import", "Tuo" },

		{ "messageDialogTitle", "Viesti" },
		{ "inputDialogTitle", "Syöte" },
		{ "titleText", "Valitse asetus" },
		{ "yesButtonText", "Kyllä" },
		{ "noButtonText", "Ei" },
		{ "cancelButtonText", "Peruuta" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_fi_FI
	 */
	public DFJavaBeansRes_fi_FI()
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
