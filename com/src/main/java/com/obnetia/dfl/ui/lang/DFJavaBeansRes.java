package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes class.
 * </p>
 */
public class DFJavaBeansRes extends SpireResourceBundle
{
	/**
	 * The default java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Cancel" },

		{ "OK", "OK" },

		{ "Import", "Import" },

		{ "messageDialogTitle", "Message" },
		{ "inputDialogTitle", "Input" },
		{ "titleText", "Select an Option" },
		{ "yesButtonText", "Yes" },
		{ "noButtonText", "No" },
		{ "cancelButtonText", "Cancel" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes
	 */
	public DFJavaBeansRes()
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
		// The same shared array is returned on every call, so a caller that changes an entry
		// changes it for every later lookup. These keys and values are the fallback when no locale
		// class matches.
		return contents; 
	}
}
