/*
 * Holds the Norwegian texts for the shared dialog keys; the _no_NO suffix follows the
 * ResourceBundle language_COUNTRY naming pattern.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_no_NO extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}

    /**
     * Each inner array holds two Strings, key first and value second, and the address message is
     * the eleventh row.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel","Avbryt"},
            {"OK","OK"},
            {"Import","Importer"},
            {"messageDialogTitle","Melding"},
            {"inputDialogTitle","Inndata"},
            {"titleText","Velg et alternativ"},
            {"yesButtonText","Ja"},
            {"noButtonText","Nei"},
            {"cancelButtonText","Avbryt"},
            {"okButtonText","OK"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT", "Dette er ikke en gyldig adresse. Skriv inn en gyldig adresse."},

    };
}
