/*
 * Gives Finnish texts for the ten dialog and button keys of the default bundle, so a lookup by any
 * of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_fi_FI extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Peruuta"}, {"OK", "OK"}, {"Import", "Tuo"}, {"messageDialogTitle", "Viesti"}, {"inputDialogTitle", "Syöte"}, {"titleText", "Valitse asetus"}, {"yesButtonText", "Kyllä"}, {"noButtonText", "Ei"}, {"cancelButtonText", "Peruuta"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
