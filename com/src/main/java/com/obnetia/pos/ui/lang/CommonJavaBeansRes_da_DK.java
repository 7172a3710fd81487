/*
 * Supplies the Danish texts for the shared dialog keys, such as button labels, dialog titles and
 * an invalid-address message, as a two-column key/value table that getContents returns.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_da_DK extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}

    /**
     * The array is built as String[][], so each row is a String[] and storing a non-String value
     * in it would throw ArrayStoreException.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel", "Annuller"},
            {"OK", "OK"},
            {"Import", "Importer"},
            {"messageDialogTitle", "Meddelelse"},
            {"inputDialogTitle", "Input"},
            {"titleText", "Vælg en indstilling"},
            {"yesButtonText", "Ja"},
            {"noButtonText", "Nej"},
            {"cancelButtonText", "Annuller"},
            {"okButtonText", "OK"},
            {"WRONG_ADDRESS_TEXT", "Dette er ikke en gyldig adresse. Skriv en gyldig adresse."},
    };
}
