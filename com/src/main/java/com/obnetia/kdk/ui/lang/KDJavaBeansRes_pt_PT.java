/*
 * European Portuguese text for the ten dialog keys of the default table, kept as a fixed table of
 * key and text pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes_pt_PT extends SpireResourceBundle
{
    /**
     * Only "titleText", here "Seleccione uma opção", differs from the Brazilian table.
     */
    private static final Object[][] contents = new String[][] {
	{ "Cancel", "Cancelar" },
	{ "OK", "OK" },
	{ "Import", "Importar" },
	{ "messageDialogTitle", "Mensagem" },
	{ "inputDialogTitle", "Entrada" },
	{ "titleText", "Seleccione uma opção" },
	{ "yesButtonText", "Sim" },
	{ "noButtonText", "Não" },
	{ "cancelButtonText", "Cancelar" },
	{ "okButtonText", "OK" },
    };

    /**
     * Constructs an <code>KDJavaBeansRes_pt_PT</code>.
     */
    public KDJavaBeansRes_pt_PT()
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
