/*
 * Supplies five Italian label texts as key/value pairs through getContents, using the same five
 * keys as the other AprEditorRes tables.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class AprEditorRes_it_IT extends SpireResourceBundle{

    /**
     * The _Sub text here has no space after the plus sign, unlike the German and Spanish tables,
     * which use "+ Sub".
     */
    static final Object[][] contents = new String[][] {
        {"Search_in_the_input", "Cerca nella cartella di input"},
        {"_Sub", "+Sub"},
        {"Path", "Percorso"},
        {"Done", "Eseguito"},
        {"HiRes_Path", "  Percorso HiRes"},
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }

}
