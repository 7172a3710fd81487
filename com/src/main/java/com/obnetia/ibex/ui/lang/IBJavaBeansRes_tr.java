/*
 * Gives Turkish texts for the ten dialog and button keys, keyed by language alone with no country
 * suffix.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_tr extends SpireResourceBundle {

   /**
    * Both OK keys map to the same text, as do both cancel keys.
    */
   static private final Object[][] contents = new String[][] {{"Cancel", "İptal"}, {"OK", "Tamam"}, {"Import", "Al"}, {"messageDialogTitle", "İleti"}, {"inputDialogTitle", "Girdi"}, {"titleText", "Bir Seçenek Seçin"}, {"yesButtonText", "Evet"}, {"noButtonText", "Hayır"}, {"cancelButtonText", "İptal"}, {"okButtonText", "Tamam"} };

   @Override
   public Object[][] getContents() { return contents; }

}
