package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_pt_BR class.
 * </p>
 */
public class DFJavaBeansRes_pt_BR extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Cancelar" },

		{ "OK", "OK" },

		{ "Import", "Importar" },

		{ "messageDialogTitle", "Mensagem" },
		{ "inputDialogTitle", "Entrada" },
		{ "titleText", "Selecionar uma opção" },
		{ "yesButtonText", "Sim" },
		{ "noButtonText", "Não" },
		{ "cancelButtonText", "Cancelar" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_pt_BR
	 */
	public DFJavaBeansRes_pt_BR()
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
