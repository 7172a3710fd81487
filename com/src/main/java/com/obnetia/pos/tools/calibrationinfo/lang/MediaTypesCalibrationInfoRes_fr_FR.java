package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes_fr_FR extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "Types de supports calibrés" },
    { "NoInfoAvailable", "N/A" },
    { "CloseDialog", "Fermer" },
  };

  /**
   * Overrides java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for fr_FR locale.
   */
  @Override
  protected Object[][] getContents( ) {
    // Selected for French in France; keys must match the base bundle exactly, and any key missing
    // here falls back to the parent bundle.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes_fr_FR{} ends
