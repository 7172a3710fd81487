/*
 * Supplies the Dutch texts for the shared dialog keys in eleven rows, reached through getContents
 * like the other language tables.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_nl_NL extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}

    /**
     * Both "Cancel" and "cancelButtonText" map to "Annuleren", and both OK keys map to "OK", so
     * changing one label leaves its twin unchanged.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel", "Annuleren"},
            {"OK", "OK"},
            {"Import", "Importeren"},
            {"messageDialogTitle", "Bericht"},
            {"inputDialogTitle", "Invoer"},
            {"titleText", "Selecteer een optie"},
            {"yesButtonText", "Ja"},
            {"noButtonText", "Nee"},
            {"cancelButtonText", "Annuleren"},
            {"okButtonText", "OK"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT", "Dit is geen geldig adres. Typ een geldig adres."},

    };
}
