package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes_fr_CA extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "Types de supports calibrés" },
    { "NoInfoAvailable", "S. O." },
    { "CloseDialog", "Fermer" },
  };

  /**
   * Overrides java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for fr_CA locale.
   */
  @Override
  protected Object[][] getContents( ) {
    // Selected only for Canadian French; other French locales get the fr_FR strings only if that
    // exact locale is resolved.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes_fr_CA{} ends
