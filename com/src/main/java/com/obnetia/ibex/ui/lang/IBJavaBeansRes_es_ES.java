/*
 * Gives Spanish texts for the ten dialog and button keys of the default bundle, so a lookup by any
 * of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_es_ES extends SpireResourceBundle {

   /**
    * Both OK keys map to the same text, as do both cancel keys.
    */
   static private final Object[][] contents = new String[][] {{"Cancel", "Cancelar"}, {"OK", "Aceptar"}, {"Import", "Importar"}, {"messageDialogTitle", "Mensaje"}, {"inputDialogTitle", "Entrada"}, {"titleText", "Seleccione una opción"}, {"yesButtonText", "Sí"}, {"noButtonText", "No"}, {"cancelButtonText", "Cancelar"}, {"okButtonText", "Aceptar"} };

   @Override
   public Object[][] getContents() { return contents; }

}
