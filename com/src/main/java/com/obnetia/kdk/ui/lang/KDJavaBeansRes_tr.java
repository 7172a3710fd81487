/*
 * Turkish text for the ten dialog keys of the default table; the class name has a language suffix
 * only, with no country part.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_tr extends SpireResourceBundle
{
    /**
     * Both OK keys give "Tamam", and both cancel keys give "İptal".
     */
    private static final Object[][] contents = new String[][] {
	{ "Cancel", "İptal" },
	{ "OK", "Tamam" },
	{ "Import", "Al" },
	{ "messageDialogTitle", "İleti" },
	{ "inputDialogTitle", "Girdi" },
	{ "titleText", "Bir Seçenek Seçin" },
	{ "yesButtonText", "Evet" },
	{ "noButtonText", "Hayır" },
	{ "cancelButtonText", "İptal" },
	{ "okButtonText", "Tamam" },
    };

    /**
     * Constructs an <code>KDJavaBeansRes_tr</code>.
     */
    public KDJavaBeansRes_tr()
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
        // Returns the shared static array.
        return contents;
    }

}
