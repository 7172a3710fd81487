package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes_zh_CN extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "已校准的版材类型" },
    { "NoInfoAvailable", "不适用" },
    { "CloseDialog", "关闭" },
  };

  /**
   * Inherited from java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for this language.
   */
  @Override
  protected Object[][] getContents( ) {
    // Selected for Chinese in China; keys must match the base bundle exactly, and any key missing
    // here falls back to the parent bundle.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes_zh_CN{} ends
