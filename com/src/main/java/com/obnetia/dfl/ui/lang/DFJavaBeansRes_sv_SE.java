package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_sv_SE class.
 * </p>
 */
public class DFJavaBeansRes_sv_SE extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Avbryt" },

		{ "OK", "OK" },

		{ "Import", "Importera" },

		{ "messageDialogTitle", "Meddelande" },
		{ "inputDialogTitle", "Indata" },
		{ "titleText", "Välj ett alternativ" },
		{ "yesButtonText", "Ja" },
		{ "noButtonText", "Nej" },
		{ "cancelButtonText", "Avbryt" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_sv_SE
	 */
	public DFJavaBeansRes_sv_SE()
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
