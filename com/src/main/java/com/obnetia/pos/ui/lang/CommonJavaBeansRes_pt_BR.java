/*
 * Provides the Brazilian Portuguese texts for the shared dialog keys in eleven rows, including the
 * invalid-address message.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_pt_BR extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}

    /**
     * The last row here has no trailing comma, so adding a row after it needs a comma first or the
     * file will not compile.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel","Cancelar"},
            {"OK","OK"},
            {"Import","Importar"},
            {"messageDialogTitle","Mensagem"},
            {"inputDialogTitle","Entrada"},
            {"titleText","Selecionar uma opção"},
            {"yesButtonText","Sim"},
            {"noButtonText","Não"},
            {"cancelButtonText","Cancelar"},
            {"okButtonText","OK"},
            {"WRONG_ADDRESS_TEXT", "Este não é um endereço válido. Digite um endereço válido."}

    };
}
