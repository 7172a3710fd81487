package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes_ja_JP extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "キャリブレーションされたメディア タイプ" },
    { "NoInfoAvailable", "該当なし" },
    { "CloseDialog", "閉じる" },
  };

  /**
   * Inherited from java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for this language.
   */
  @Override
  protected Object[][] getContents( ) {
    // Selected for Japanese in Japan; keys must match the base bundle exactly, and any key missing
    // here falls back to the parent bundle.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes_ja_JP{} ends
