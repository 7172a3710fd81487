/*
 * Spanish text for the OK and Cancel labels, handed out as key/value pairs by getContents.
 */
package com.obnetia.kdk.ui.calendarchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDCalendarChooserRes_es_ES extends SpireResourceBundle {

  private static final Object[][] contents = new String[][] {
      {"OK", "Aceptar"},
      {"Cancel", "Cancelar"},
  };

  public Object[][] getContents() {
    return contents;
  }
}
