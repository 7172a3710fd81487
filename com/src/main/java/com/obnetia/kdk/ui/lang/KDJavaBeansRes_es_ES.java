/*
 * Spanish text for the ten dialog keys of the default table, held as a fixed table of key and text
 * pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_es_ES extends SpireResourceBundle
{
    /**
     * Both OK keys give "Aceptar" here, while in the default table they give "OK".
     */
    private static final Object[][] contents = new String[][] {
	{ "Cancel", "Cancelar" },
	{ "OK", "Aceptar" },
	{ "Import", "Importar" },
	{ "messageDialogTitle", "Mensaje" },
	{ "inputDialogTitle", "Entrada" },
	{ "titleText", "Seleccione una opción" },
	{ "yesButtonText", "Sí" },
	{ "noButtonText", "No" },
	{ "cancelButtonText", "Cancelar" },
	{ "okButtonText", "Aceptar" },
    };

    /**
     * Constructs an <code>KDJavaBeansRes_es_ES</code>.
     */
    public KDJavaBeansRes_es_ES()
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
        // Returns the shared static array, not a copy.
        return contents;
    }

}
