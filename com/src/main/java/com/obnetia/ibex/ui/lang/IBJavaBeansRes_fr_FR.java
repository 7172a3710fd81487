/*
 * Gives French texts for the ten dialog and button keys of the default bundle, so a lookup by any
 * of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_fr_FR extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Annuler"}, {"OK", "OK"}, {"Import", "Importation"}, {"messageDialogTitle", "Message"}, {"inputDialogTitle", "Entrée"}, {"titleText", "Choisir une option"}, {"yesButtonText", "Oui"}, {"noButtonText", "Non"}, {"cancelButtonText", "Annuler"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
