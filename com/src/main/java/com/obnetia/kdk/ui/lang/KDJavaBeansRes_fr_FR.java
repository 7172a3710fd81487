/*
 * French text for the ten dialog keys of the default table, kept as a fixed table of key and text
 * pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_fr_FR extends SpireResourceBundle
{
    /**
     * Here "Import" gives "Importation" and "inputDialogTitle" gives "Entrée".
     */
    private static final Object[][] contents = new String[][] {
	{ "Cancel", "Annuler" },
	{ "OK", "OK" },
	{ "Import", "Importation" },
	{ "messageDialogTitle", "Message" },
	{ "inputDialogTitle", "Entrée" },
	{ "titleText", "Choisir une option" },
	{ "yesButtonText", "Oui" },
	{ "noButtonText", "Non" },
	{ "cancelButtonText", "Annuler" },
	{ "okButtonText", "OK" },
    };

    /**
     * Constructs an <code>KDJavaBeansRes_fr_FR</code>.
     */
    public KDJavaBeansRes_fr_FR()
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
        // Every call hands back the same static array, not a copy.
        return contents;
    }

}
