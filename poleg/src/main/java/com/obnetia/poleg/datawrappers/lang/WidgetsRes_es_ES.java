/*
 * Supplies Spanish display labels for the option keys used by WidgetsRes: media types, paper
 * weight ranges, finishers, staple, punch and fold choices, strength levels and trays. The static
 * table is the only state, and getContents returns it for the ExtResourceBundle superclass to read
 * under the es_ES locale suffix.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class WidgetsRes_es_ES extends ExtResourceBundle
{

  /**
   * Rows are {key, label} pairs, and the array is created as String[][] behind an Object[][] type,
   * so a non-String written into it throws ArrayStoreException. Weight labels put spaces around
   * the hyphen, as in 81 - 90 g/m2. Accented letters such as í and ó are literal, so the compiler
   * must read the file in its saved encoding.
   */
  static final Object[][] contents = new String[][]
  {
    {"MediaTypePolegUncoated", "No revestido"},
    {"MediaTypeCoated", "Revestido"},
    {"MediaTypePolegPrePunched", "Pre-perforado"},
    {"MediaTypePolegTab", "Ficha"},
    {"MediaTypePolegTransparency", "Transparencia"},
    {"MediaTypePolegUncoated_sd2", "No revestido lado 2"},
    {"MediaTypePolegCoated_sd2", "Revestido lado 2"},
    {"MediaTypePolegPostCard", "Postal"},
    {"MediaTypePolegTransfer", "Transferencia"},
    {"MediaTypeRecycled", "Reciclado"},
    {"MediaTypeLabel", "Etiqueta"},
    {"MediaTypeCustom1", "Personalizado 1"},
    {"MediaTypeCustom2", "Personalizado 2"},
    {"MediaTypeCustom3", "Personalizado 3"},
    {"MediaTypeCustom4", "Personalizado 4"},
    {"MediaTypeCustom5", "Personalizado 5"},
    {"MediaTypeCustom6", "Personalizado 6"},
    {"MediaTypeCustom7", "Personalizado 7"},
    {"MediaTypeCustom8", "Personalizado 8"},
    {"MediaTypeCustom9", "Personalizado 9"},
    {"MediaTypeCustom10", "Personalizado 10"},

    {"81_90_gsm", "81 - 90 g/m2"},
    {"91_105_gsm", "91 - 105 g/m2"},
    {"106_128_gsm", "106 - 128 g/m2"},
    {"129_150_gsm", "129 - 150 g/m2"},
    {"151_176_gsm", "151 - 176 g/m2"},
    {"177_220_gsm", "177 - 220 g/m2"},
    {"221_256_gsm", "221 - 256 g/m2"},

    {"FinisherOCT", "OCT"},
    {"FinisherAdvanced", "Avanzado"},
    {"FinisherProfessional", "Profesional"},
    {"FinisherLightProduction", "Producción básica C"},
    {"FinisherHCS", "HCS"},

    {"GenStaplePositionNone", "Ninguno"},
    {"GenStaplePositionFront", "Delante"},
    {"GenStaplePositionRear", "detrás"},
    {"GenStaplePositionDual", "Doble"},
    {"GenStaplePositionCenter", "Centro"},
    {"GenStaplePositionSaddleCenter", "Centro"},

    {"GenPunchPositionNone", "Ninguno"},
    {"GenPunchPosition2", "2 orificios"},
    {"GenPunchPosition3", "3 orificios"},
    {"GenPunchPosition4", "4 orificios"},

    {"GenFoldTypeNone", "Ninguno"},
    {"GenFoldTypeZ100Fold", "Plegado en Z"},
    {"GenFoldType3Foldin", "Plegado en tríptico C"},
    {"GenFoldTypeTriZFold", "Plegado en tríptico Z"},

    {"StrengthLow2", "Bajo 2"},
    {"StrengthLow1", "Bajo 1"},
    {"StrengthNormal", "Normal"},
    {"StrengthHigh1", "Alto 1"},
    {"StrengthHigh2", "Alto 2"},

    {"Tray5", "Bandeja 5"},
    {"Tray6", "Bandeja 6"},
    {"Tray7", "Bandeja 7"}
  };

  /**
   * Gives back the static array itself, so a change to any row is visible to all later lookups.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
