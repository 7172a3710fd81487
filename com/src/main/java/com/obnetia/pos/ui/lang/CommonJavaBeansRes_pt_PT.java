/*
 * Supplies the European Portuguese texts for ten dialog keys; unlike the Brazilian table, it has
 * no WRONG_ADDRESS_TEXT row.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_pt_PT extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}
    /**
     * Values differ from the Brazilian table only in spelling, such as "Seleccione" in the title
     * text.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel","Cancelar"},
            {"OK","OK"},
            {"Import","Importar"},
            {"messageDialogTitle","Mensagem"},
            {"inputDialogTitle","Entrada"},
            {"titleText","Seleccione uma opção"},
            {"yesButtonText","Sim"},
            {"noButtonText","Não"},
            {"cancelButtonText","Cancelar"},
            {"okButtonText","OK"},
    };
}
