/*
 * Supplies the Finnish texts for the shared dialog keys; the _fi_FI suffix in the class name
 * follows the ResourceBundle language_COUNTRY naming pattern.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_fi_FI extends SpireResourceBundle{
    public  Object[][] getContents(){return contents;}

    /**
     * The trailing comma and blank line after the last row are legal in a Java array initializer
     * and add no empty row.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel", "Peruuta"},
            {"OK", "OK"},
            {"Import", "Tuo"},
            {"messageDialogTitle", "Viesti"},
            {"inputDialogTitle", "Syöte"},
            {"titleText", "Valitse asetus"},
            {"yesButtonText", "Kyllä"},
            {"noButtonText", "Ei"},
            {"cancelButtonText", "Peruuta"},
            {"okButtonText", "OK"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT", "Tämä ei ole kelvollinen osoite. Kirjoita kelvollinen osoite."},

    };
}
