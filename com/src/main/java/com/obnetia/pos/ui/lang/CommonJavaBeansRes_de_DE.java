/*
 * Provides the German texts for the shared dialog keys; getContents hands out the static table
 * itself, so every caller sees the same array.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_de_DE extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}

    /**
     * "Cancel" and "cancelButtonText" are separate keys that both carry "Abbrechen", so renaming
     * the cancel label means editing both rows.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel","Abbrechen"},
            {"OK","OK"},
            {"Import","Importieren"},
            {"messageDialogTitle","Meldung"},
            {"inputDialogTitle","Eingabe"},
            {"titleText","Option auswählen"},
            {"yesButtonText","Ja"},
            {"noButtonText","Nein"},
            {"cancelButtonText","Abbrechen"},
            {"okButtonText","OK"},
            {"WRONG_ADDRESS_TEXT", "Dies ist keine gültige Adresse. Geben Sie eine gültige Adresse ein."},
    };
}
