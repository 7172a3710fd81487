/*
 * Dutch text for the ten dialog keys of the default table, kept as a fixed table of key and text
 * pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_nl_NL extends SpireResourceBundle
{
    /**
     * Both cancel keys give "Annuleren", and "noButtonText" gives "Nee".
     */
    private static final Object[][] contents = new String[][] {
	{ "Cancel", "Annuleren" },
	{ "OK", "OK" },
	{ "Import", "Importeren" },
	{ "messageDialogTitle", "Bericht" },
 	{ "inputDialogTitle", "Invoer" },
	{ "titleText", "Selecteer een optie" },
	{ "yesButtonText", "Ja" },
	{ "noButtonText", "Nee" },
	{ "cancelButtonText", "Annuleren" },
	{ "okButtonText", "OK" },
    };

    /**
     * Constructs an <code>KDJavaBeansRes_nl_NL</code>.
     */
    public KDJavaBeansRes_nl_NL()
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
        // Every call returns the same static array, not a copy.
        return contents;
    }

}
