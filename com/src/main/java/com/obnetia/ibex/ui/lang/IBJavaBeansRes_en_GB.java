/*
 * Holds British English texts for the ten dialog keys and extends the standard ListResourceBundle
 * directly, unlike the other locale bundles here.
 */
package com.obnetia.ibex.ui.lang;

import java.util.ListResourceBundle;

public class IBJavaBeansRes_en_GB extends ListResourceBundle {

   /**
    * Every text matches the default bundle's text for the same key.
    */
   static private final Object[][] contents = new String[][] {{"Cancel", "Cancel"}, {"OK", "OK"}, {"Import", "Import"}, {"messageDialogTitle", "Message"}, {"inputDialogTitle", "Input"}, {"titleText", "Select an Option"}, {"yesButtonText", "Yes"}, {"noButtonText", "No"}, {"cancelButtonText", "Cancel"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
