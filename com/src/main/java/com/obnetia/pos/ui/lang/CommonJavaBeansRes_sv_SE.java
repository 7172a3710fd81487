/*
 * Supplies the Swedish texts for the shared dialog keys as eleven key/value rows that getContents
 * hands out unchanged.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_sv_SE extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}

    /**
     * The String[][] runtime type means a row can hold only String values; storing anything else
     * throws ArrayStoreException.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel","Avbryt"},
            {"OK","OK"},
            {"Import","Importera"},
            {"messageDialogTitle","Meddelande"},
            {"inputDialogTitle","Indata"},
            {"titleText","Välj ett alternativ"},
            {"yesButtonText","Ja"},
            {"noButtonText","Nej"},
            {"cancelButtonText","Avbryt"},
            {"okButtonText","OK"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT", "Det här är inte en giltig adress. Ange en giltig adress."},

    };
}
