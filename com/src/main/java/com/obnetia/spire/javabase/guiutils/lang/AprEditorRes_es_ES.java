/*
 * Supplies five Spanish label texts as key/value pairs through getContents, using the same five
 * keys as the other AprEditorRes tables.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class AprEditorRes_es_ES extends SpireResourceBundle{

    /**
     * The HiRes_Path text keeps two leading spaces and one trailing space; all three are part of
     * the value a lookup returns.
     */
    static final Object[][] contents = new String[][] {
        {"Search_in_the_input", "Buscar en la carpeta de entrada"},
        {"_Sub", "+ Sub"},
        {"Path", "Ruta"},
        {"Done", "Realizado"},
        {"HiRes_Path", "  Ruta de alta resolución "},
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }

}
