/*
 * Provides the French texts for the shared dialog keys as a static two-column table that
 * getContents returns unchanged.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_fr_FR extends SpireResourceBundle{
    /**
     * Returns the field itself rather than a copy, so a caller that changed a row would change
     * that text for every later user.
     */
    public Object[][] getContents(){ return contents;}

    static final private Object[][] contents = new String[][]{
            {"Cancel", "Annuler"},
            {"OK", "OK"},
            {"Import", "Importation"},
            {"messageDialogTitle", "Message"},
            {"inputDialogTitle", "Entrée"},
            {"titleText", "Choisir une option"},
            {"yesButtonText", "Oui"},
            {"noButtonText", "Non"},
            {"cancelButtonText", "Annuler"},
            {"okButtonText", "OK"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT", "Ceci n’est pas une adresse valide. Entrez une adresse valide."},

    };
}
