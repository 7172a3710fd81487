/*
 * Russian text for the ten dialog keys of the default table, kept as a fixed table of key and text
 * pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_ru_RU extends SpireResourceBundle
{
    /**
     * The keys stay in ASCII and the values are Cyrillic, except both OK keys, which keep the
     * Latin "OK".
     */
    private static final Object[][] contents = new String[][] {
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
     * Constructs an <code>KDJavaBeansRes_ru_RU</code>.
     */
    public KDJavaBeansRes_ru_RU()
    {
        super();
    }

    /**
     * Returns the contents of this ResourceBundle.
     *
     * <p>
     *
     * @return the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array each call.
        return contents;
    }

}
