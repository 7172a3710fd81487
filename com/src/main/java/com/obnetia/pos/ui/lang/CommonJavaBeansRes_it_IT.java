/*
 * Supplies the Italian texts for the shared dialog keys, eleven key/value rows that end with the
 * invalid-address message.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_it_IT extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}

    /**
     * Declared Object[][] but built as String[][], so at run time each row accepts only String
     * values; the first row starts on this same line.
     */
    static final private Object[][] contents = new String[][]{{"Cancel","Annulla"},
            {"OK","OK"},
            {"Import","Importa"},
            {"messageDialogTitle","Messaggio"},
            {"inputDialogTitle","Input"},
            {"titleText","Selezionare un'opzione"},
            {"yesButtonText","Sì"},
            {"noButtonText","No"},
            {"cancelButtonText","Annulla"},
            {"okButtonText","OK"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT", "Indirizzo non valido. Digitare un indirizzo valido"},

    };
}
