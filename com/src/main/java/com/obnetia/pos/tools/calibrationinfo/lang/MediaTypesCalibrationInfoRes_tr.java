package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes_tr extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "Kalibre Edilmiş Ortam Türleri" },
    { "NoInfoAvailable", "Geçerli değil" },
    { "CloseDialog", "Kapat" },
  };

  /**
   * Inherited from java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for this language.
   */
  @Override
  protected Object[][] getContents( ) {
    // Language-only suffix, so it serves every Turkish locale regardless of country; missing keys
    // fall back to the parent bundle.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes_tr{} ends
