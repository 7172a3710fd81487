/*
 * Danish text for the ten dialog keys of the default table; for example, "Cancel" gives
 * "Annuller".
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_da_DK extends SpireResourceBundle
{
    /**
     * The array is created as String[][], so storing a non-String in a row throws
     * ArrayStoreException.
     */
    private static final Object[][] contents = new String[][] {
        { "Cancel", "Annuller" },
	{ "OK", "OK" },
	{ "Import", "Importer" },
	{ "messageDialogTitle", "Meddelelse" },
	{ "inputDialogTitle", "Input" },
	{ "titleText", "Vælg en indstilling" },
	{ "yesButtonText", "Ja" },
	{ "noButtonText", "Nej" },
	{ "cancelButtonText", "Annuller" },
	{ "okButtonText", "OK" }
    };

    public KDJavaBeansRes_da_DK()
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
