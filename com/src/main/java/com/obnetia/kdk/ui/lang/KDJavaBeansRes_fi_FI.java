/*
 * Finnish text for the ten dialog keys of the default table, returned by getContents as one fixed
 * table.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_fi_FI extends SpireResourceBundle
{
    /**
     * Key "Import" maps to "Tuo", and both cancel keys give "Peruuta".
     */
    private static final Object[][] contents = new String[][] {
        { "Cancel", "Peruuta" },
        { "OK", "OK" },
	{ "Import", "Tuo" },
	{ "messageDialogTitle", "Viesti" },
	{ "inputDialogTitle", "Syöte" },
	{ "titleText", "Valitse asetus" },
	{ "yesButtonText", "Kyllä" },
	{ "noButtonText", "Ei" },
	{ "cancelButtonText", "Peruuta" },
	{ "okButtonText", "OK" },	
    };

    public KDJavaBeansRes_fi_FI()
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
