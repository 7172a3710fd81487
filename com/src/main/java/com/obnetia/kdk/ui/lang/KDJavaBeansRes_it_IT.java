/*
 * Italian text for the ten dialog keys of the default table, returned by getContents as one fixed
 * table.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_it_IT extends SpireResourceBundle
{
    /**
     * Key "titleText" maps to "Selezionare un'opzione", and both OK keys stay "OK".
     */
    private static final Object[][] contents = new String[][] {
	{ "Cancel", "Annulla" },
	{ "OK", "OK" },
	{ "Import", "Importa" },
	{ "messageDialogTitle", "Messaggio" },
	{ "inputDialogTitle", "Input" },
	{ "titleText", "Selezionare un'opzione" },
	{ "yesButtonText", "Sì" },
	{ "noButtonText", "No" },
	{ "cancelButtonText", "Annulla" },
	{ "okButtonText", "OK" },
    };

    public KDJavaBeansRes_it_IT()
    {
        super();
    }

    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array.
        return contents;
    }

}
