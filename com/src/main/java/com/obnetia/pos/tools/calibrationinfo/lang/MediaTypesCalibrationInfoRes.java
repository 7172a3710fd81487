package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "Calibrated Media Types" },
    { "NoInfoAvailable", "N/A" },
    { "CloseDialog", "Close" },
  };

  /**
   * Overrides java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for the default locale.
   */
  @Override
  protected Object[][] getContents( ) {
    // Returns the shared static array, so any caller that modifies it changes the strings for
    // every lookup of this default bundle.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes{} ends
