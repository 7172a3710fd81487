package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes_ru_RU extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "Откалиброванные типы материала" },
    { "NoInfoAvailable", "Не применимо" },
    { "CloseDialog", "Закрыть" },
  };

  /**
   * Overrides java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for ru_RU locale.
   */
  @Override
  protected Object[][] getContents( ) {
    // Selected for Russian in Russia; keys must match the base bundle exactly, and any key missing
    // here falls back to the parent bundle.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes_ru_RU{} ends
