package com.obnetia.pos.tools.calibrationinfo.lang;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Definitions of Dictionary keys.
 */
public interface Dictionary {

  /**
   * The locale is captured once, when the interface is initialized, so a later Locale.setDefault
   * does not change the strings.
   */
  Locale currLocale = Locale.getDefault();
  /**
   * Resolves to the ListResourceBundle classes in this package by base name plus locale suffix,
   * falling back to the base class; a missing key throws MissingResourceException during class
   * initialization.
   */
  ResourceBundle resBundle = ResourceBundle.getBundle(
      Dictionary.class.getPackage().getName() + ".MediaTypesCalibrationInfoRes",
      currLocale
  );

  /** Title of the calibration info dialog. */
  String TITLE_CALIBRATION_INFO_DIALOG = resBundle.getString( "CalibrationInfoDlg" );

  /** A label providing information about calibration date not available. */
  String LABEL_CALIBRATION_INFO_NOT_AVAILABLE = resBundle.getString( "NoInfoAvailable" );

  /** Caption for close dialog button. */
  String CAPTION_CLOSE_DIALOG = resBundle.getString( "CloseDialog" );
}//Dictionary{} ends
