/*
 * Gives Dutch texts for the ten dialog and button keys of the default bundle, so a lookup by any
 * of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_nl_NL extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Annuleren"}, {"OK", "OK"}, {"Import", "Importeren"}, {"messageDialogTitle", "Bericht"}, {"inputDialogTitle", "Invoer"}, {"titleText", "Selecteer een optie"}, {"yesButtonText", "Ja"}, {"noButtonText", "Nee"}, {"cancelButtonText", "Annuleren"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
