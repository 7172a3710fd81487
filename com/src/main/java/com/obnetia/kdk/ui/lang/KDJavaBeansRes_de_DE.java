/*
 * German text for the ten dialog keys of the default table, kept as one fixed table of key and
 * text pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_de_DE extends SpireResourceBundle
{
    /**
     * Key "titleText" maps to "Option auswählen", and both cancel keys give "Abbrechen".
     */
    private static final Object[][] contents = new String[][] {
		{ "Cancel", "Abbrechen" },
		{ "OK", "OK" },
		{ "Import", "Importieren" },
		{"messageDialogTitle", "Meldung" },
		{ "inputDialogTitle", "Eingabe" },
		{ "titleText", "Option auswählen" },
		{ "yesButtonText", "Ja" },
		{ "noButtonText", "Nein" },
		{ "cancelButtonText", "Abbrechen" },
		{ "okButtonText", "OK" },
				};

    /**
     * Constructs an <code>KDJavaBeansRes_de_DE</code>.
     */
    public KDJavaBeansRes_de_DE()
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
