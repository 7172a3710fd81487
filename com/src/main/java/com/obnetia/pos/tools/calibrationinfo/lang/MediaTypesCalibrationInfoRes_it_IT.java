package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes_it_IT extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "Tipi di supporto calibrati" },
    { "NoInfoAvailable", "N/A" },
    { "CloseDialog", "Chiudie" },
  };

  /**
   * Inherited from java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for this language.
   */
  @Override
  protected Object[][] getContents( ) {
    // Selected for Italian in Italy; keys must match the base bundle exactly, and any key missing
    // here falls back to the parent bundle.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes_it_IT{} ends
