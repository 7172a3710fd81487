package com.obnetia.dfl.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * <br>
 * <p>
 * the DFJavaBeansRes_ru_RU class.
 * </p>
 */
public class DFJavaBeansRes_ru_RU extends SpireResourceBundle
{
	/**
	 * The translated java beans resources
	 */
	private static final Object[][] contents = new String[][]
	{
		{ "Cancel", "Отмена" },

		{ "OK", "OK" },

		{ "Import", "Импорт" },

		{ "messageDialogTitle", "Сообщение" },
		{ "inputDialogTitle", "Ввод" },
		{ "titleText", "Выберите вариант" },
		{ "yesButtonText", "Да" },
		{ "noButtonText", "Нет" },
		{ "cancelButtonText", "Отмена" },
		{ "okButtonText", "OK" },
	};
	
	/**
	 * contructs an instance of DFJavaBeansRes_ru_RU
	 */
	public DFJavaBeansRes_ru_RU()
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
