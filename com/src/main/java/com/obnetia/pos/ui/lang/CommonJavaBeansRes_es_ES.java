/*
 * Holds the Spanish texts for the shared dialog keys in eleven rows; here "OK" and "okButtonText"
 * both become "Aceptar" rather than staying OK.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_es_ES extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}

    /**
     * Each row is {key, value}, and the row after the ten dialog labels carries the
     * address-validation message.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel","Cancelar"},
            {"OK","Aceptar"},
            {"Import","Importar"},
            {"messageDialogTitle","Mensaje"},
            {"inputDialogTitle","Entrada"},
            {"titleText","Seleccione una opción"},
            {"yesButtonText","Sí"},
            {"noButtonText","No"},
            {"cancelButtonText","Cancelar"},
            {"okButtonText","Aceptar"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT", "Esta dirección no es válida. Escriba una dirección válida."},
    };
}
