/*
 * Gives Danish texts for the ten dialog and button keys of the default bundle, so a lookup by any
 * of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_da_DK extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Annuller"}, {"OK", "OK"}, {"Import", "Importer"}, {"messageDialogTitle", "Meddelelse"}, {"inputDialogTitle", "Input"}, {"titleText", "Vælg en indstilling"}, {"yesButtonText", "Ja"}, {"noButtonText", "Nej"}, {"cancelButtonText", "Annuller"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
