package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.ListResourceBundle;

/**
 * Dictionary of constants used within the MediaTypesCalibrationInfoDlg.
 */
public class MediaTypesCalibrationInfoRes_pt_BR extends ListResourceBundle {
  /** Dictionary content for the dialog */
  protected static final Object[][] mDictionayContent = {
    { "CalibrationInfoDlg", "Tipos de mídia calibrados" },
    { "NoInfoAvailable", "N/D" },
    { "CloseDialog", "Fechare" },
  };

  /**
   * Overrides java.util.ListResourceBundle::getContents() method.
   *
   * @return Dictionary of translations for pt_BR locale.
   */
  @Override
  protected Object[][] getContents( ) {
    // Selected only for Brazilian Portuguese, separately from pt_PT; keys must match the base
    // bundle, and missing keys fall back to the parent bundle.
    return mDictionayContent;
  }//getContents() ends
}//MediaTypesCalibrationInfoRes_pt_BR{} ends
