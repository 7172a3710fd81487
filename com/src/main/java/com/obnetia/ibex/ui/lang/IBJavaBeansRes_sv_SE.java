/*
 * Gives Swedish texts for the ten dialog and button keys of the default bundle, so a lookup by any
 * of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_sv_SE extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Avbryt"}, {"OK", "OK"}, {"Import", "Importera"}, {"messageDialogTitle", "Meddelande"}, {"inputDialogTitle", "Indata"}, {"titleText", "Välj ett alternativ"}, {"yesButtonText", "Ja"}, {"noButtonText", "Nej"}, {"cancelButtonText", "Avbryt"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
