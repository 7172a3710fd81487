/*
 * Gives Norwegian texts for the ten dialog and button keys of the default bundle, so a lookup by
 * any of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_no_NO extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Avbryt"}, {"OK", "OK"}, {"Import", "Importer"}, {"messageDialogTitle", "Melding"}, {"inputDialogTitle", "Inndata"}, {"titleText", "Velg et alternativ"}, {"yesButtonText", "Ja"}, {"noButtonText", "Nei"}, {"cancelButtonText", "Avbryt"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
