/*
 * Turkish text for the OK and Cancel labels; the Cancel text uses a Unicode escape for a dotted
 * capital I.
 */
package com.obnetia.kdk.ui.calendarchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDCalendarChooserRes_tr extends SpireResourceBundle {

  private static final Object[][] contents = new String[][] {
      {"OK", "Tamam"},
      {"Cancel", "\u0130ptal"},
  };

  public Object[][] getContents() {
    return contents;
  }
}
