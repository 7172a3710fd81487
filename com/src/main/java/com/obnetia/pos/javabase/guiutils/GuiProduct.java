package com.obnetia.pos.javabase.guiutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.spireutils.docmanager.Preferences;

/** Responsible for getting the currently running GUI product.
*/
public class GuiProduct
{
	/**
	 * Parameter path inside the client configuration group.
	 */
	private static final String PRODUCT = "GUI_Product";
	
	private static String guiProduct = null;
	
	/** Returns the currently running GUI product, read once from the client configuration.
	*/
	public static String getProduct()
	{
		// Cached after the first successful read; a failed read leaves it null, so the next call
		// tries again.
		if(guiProduct == null){
		try
		{
			Preferences preferences = Preferences.getInstance();
			IDataGroup clientConfigGroup = preferences.GetClientConfig();
			guiProduct = clientConfigGroup.GetParamByRelPath(PRODUCT).getStringValue(); 
		}
		catch (Exception e)
		{
		}
		}
		return guiProduct;
	}
	
}
