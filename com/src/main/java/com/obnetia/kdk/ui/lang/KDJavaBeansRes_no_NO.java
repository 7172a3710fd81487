/*
 * Norwegian text for the ten dialog keys of the default table, kept as a fixed table of key and
 * text pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_no_NO extends SpireResourceBundle
{
    /**
     * The array is created as String[][], so putting a non-String into a row throws
     * ArrayStoreException.
     */
    private static final Object[][] contents = new String[][] {
	{ "Cancel", "Avbryt" },
	{ "OK", "OK" },
	{ "Import", "Importer" },
	{ "messageDialogTitle", "Melding" },
	{ "inputDialogTitle", "Inndata" },
	{ "titleText", "Velg et alternativ" },
	{ "yesButtonText", "Ja" },
	{ "noButtonText", "Nei" },
	{ "cancelButtonText", "Avbryt" },
	{ "okButtonText", "OK" },
    };

    /**
     * Constructs an <code>KDJavaBeansRes_no_NO</code>.
     */
    public KDJavaBeansRes_no_NO()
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
