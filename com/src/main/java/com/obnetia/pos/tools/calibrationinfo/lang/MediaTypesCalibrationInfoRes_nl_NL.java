package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes_nl_NL extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "Gekalibreerde materiaalsoorten" },
    { "NoInfoAvailable", "N.v.t." },
    { "CloseDialog", "Sluiten" },
  };

  /**
   * Inherited from java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for this language.
   */
  @Override
  protected Object[][] getContents( ) {
    // Selected for Dutch in the Netherlands; keys must match the base bundle exactly, and any key
    // missing here falls back to the parent bundle.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes_nl_NL{} ends
