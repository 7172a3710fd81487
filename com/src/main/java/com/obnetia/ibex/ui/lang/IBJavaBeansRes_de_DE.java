/*
 * Gives German texts for the ten dialog and button keys of the default bundle, so a lookup by any
 * of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_de_DE extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Abbrechen"}, {"OK", "OK"}, {"Import", "Importieren"}, {"messageDialogTitle", "Meldung"}, {"inputDialogTitle", "Eingabe"}, {"titleText", "Option auswählen"}, {"yesButtonText", "Ja"}, {"noButtonText", "Nein"}, {"cancelButtonText", "Abbrechen"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
