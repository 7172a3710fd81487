package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_es_ES class.
 * </p>
 */
public class DFJavaBeansRes_es_ES extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Cancelar" },

		{ "OK", "Aceptar" },

		{ "Import", "Importar" },

		{ "messageDialogTitle", "Mensaje" },
		{ "inputDialogTitle", "Entrada" },
		{ "titleText", "Seleccione una opción" },
		{ "yesButtonText", "Sí" },
		{ "noButtonText", "No" },
		{ "cancelButtonText", "Cancelar" },
		{ "okButtonText", "Aceptar" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_es_ES
	 */
	public DFJavaBeansRes_es_ES()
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
