/*
 * Gives Italian texts for the ten dialog and button keys of the default bundle, so a lookup by any
 * of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_it_IT extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Annulla"}, {"OK", "OK"}, {"Import", "Importa"}, {"messageDialogTitle", "Messaggio"}, {"inputDialogTitle", "Input"}, {"titleText", "Selezionare un'opzione"}, {"yesButtonText", "Sì"}, {"noButtonText", "No"}, {"cancelButtonText", "Annulla"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
