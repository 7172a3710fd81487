/*
 * Supplies five German label texts as key/value pairs through getContents, using the same five
 * keys as the other AprEditorRes tables.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class AprEditorRes_de_DE extends SpireResourceBundle{

    /**
     * The two leading spaces in the HiRes_Path text are part of the stored value, so they appear
     * wherever that label is shown.
     */
    static final Object[][] contents = new String[][] {
        {"Search_in_the_input", "Im Eingabeorder suchen"},
        {"_Sub", "+ Sub"},
        {"Path", "Pfad"},
        {"Done", "Fertig"},
        {"HiRes_Path", "  HiRes-Pfad"},
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }

}
