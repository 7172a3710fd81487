/*
 * Swedish text for the ten dialog keys of the default table, kept as a fixed table of key and text
 * pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_sv_SE extends SpireResourceBundle
{
    /**
     * Key "Import" gives "Importera", and both cancel keys give "Avbryt".
     */
    private static final Object[][] contents = new String[][] {
	{ "Cancel", "Avbryt" },
	{ "OK", "OK" },
	{ "Import", "Importera" },
	{ "messageDialogTitle", "Meddelande" },
	{ "inputDialogTitle", "Indata" },
	{ "titleText", "Välj ett alternativ" },
	{ "yesButtonText", "Ja" },
	{ "noButtonText", "Nej" },
	{ "cancelButtonText", "Avbryt" },
	{ "okButtonText", "OK" },
    };

    /**
     * Constructs an <code>KDJavaBeansRes_sv_SE</code>.
     */
    public KDJavaBeansRes_sv_SE()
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
        // Every call returns the same static array.
        return contents;
    }

}
