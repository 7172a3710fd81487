/*
 * Gives European Portuguese texts for the ten dialog and button keys of the default bundle, so a
 * lookup by any of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_pt_PT extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Cancelar"}, {"OK", "OK"}, {"Import", "Importar"}, {"messageDialogTitle", "Mensagem"}, {"inputDialogTitle", "Entrada"}, {"titleText", "Seleccione uma opção"}, {"yesButtonText", "Sim"}, {"noButtonText", "Não"}, {"cancelButtonText", "Cancelar"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
