/*
 * Supplies Danish display labels for the same option keys as WidgetsRes: media types, weight
 * ranges, finishers, staple, punch and fold choices, strength levels and trays. The table is the
 * only state, and getContents returns it for the ExtResourceBundle superclass to read. The da_DK
 * suffix follows the java.util.ResourceBundle naming pattern for a language and country variant.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class WidgetsRes_da_DK extends ExtResourceBundle
{

  /**
   * Labels hold literal non-ASCII characters such as æ, ø and the en dash in the side2 entries, so
   * the source must be compiled with the encoding it was saved in, or these labels come out
   * garbled. Weight units are written g/m2 with a plain digit 2.
   */
  static final Object[][] contents = new String[][]
  {
    {"MediaTypePolegUncoated", "Uden belægning"},
    {"MediaTypeCoated", "Belagt"},
    {"MediaTypePolegPrePunched", "Forudstanset"},
    {"MediaTypePolegTab", "Fane"},
    {"MediaTypePolegTransparency", "Transparent"},
    {"MediaTypePolegUncoated_sd2", "Uden belægning – side2"},
    {"MediaTypePolegCoated_sd2", "Belægning – side2"},
    {"MediaTypePolegPostCard", "Postkort"},
    {"MediaTypePolegTransfer", "Overfør"},
    {"MediaTypeRecycled", "Genbrugspapir"},
    {"MediaTypeLabel", "Etiket"},
    {"MediaTypeCustom1", "Brugerdefineret1"},
    {"MediaTypeCustom2", "Brugerdefineret2"},
    {"MediaTypeCustom3", "Brugerdefineret3"},
    {"MediaTypeCustom4", "Brugerdefineret4"},
    {"MediaTypeCustom5", "Brugerdefineret5"},
    {"MediaTypeCustom6", "Brugerdefineret6"},
    {"MediaTypeCustom7", "Brugerdefineret7"},
    {"MediaTypeCustom8", "Brugerdefineret8"},
    {"MediaTypeCustom9", "Brugerdefineret9"},
    {"MediaTypeCustom10", "Brugerdefineret10"},

    {"81_90_gsm", "81-90 g/m2"},
    {"91_105_gsm", "91-105 g/m2"},
    {"106_128_gsm", "106-128 g/m2"},
    {"129_150_gsm", "129-150 g/m2"},
    {"151_176_gsm", "151-176 g/m2"},
    {"177_220_gsm", "177-220 g/m2"},
    {"221_256_gsm", "221-256 g/m2"},

    {"FinisherOCT", "OCT"},
    {"FinisherAdvanced", "Avanceret"},
    {"FinisherProfessional", "Professionel"},
    {"FinisherLightProduction", "Let produktion C"},
    {"FinisherHCS", "HCS"},
    {"GenStaplePositionNone", "Ingen"},
    {"GenStaplePositionFront", "Forside"},
    {"GenStaplePositionRear", "Bagest"},
    {"GenStaplePositionDual", "Dobbelt"},
    {"GenStaplePositionCenter", "Midterst"},
    {"GenStaplePositionSaddleCenter", "Midterst"},

    {"GenPunchPositionNone", "Ingen"},
    {"GenPunchPosition2", "2 huller"},
    {"GenPunchPosition3", "3 huller"},
    {"GenPunchPosition4", "4 huller"},

    {"GenFoldTypeNone", "Ingen"},
    {"GenFoldTypeZ100Fold", "Z-falsning"},
    {"GenFoldType3Foldin", "Trefalsning C"},
    {"GenFoldTypeTriZFold", "Trefalsning Z"},

    {"StrengthLow2", "Lav 2"},
    {"StrengthLow1", "Lav 1"},
    {"StrengthNormal", "Normal"},
    {"StrengthHigh1", "Høj 1"},
    {"StrengthHigh2", "Høj 2"},

    {"Tray5", "Bakke 5"},
    {"Tray6", "Bakke 6"},
    {"Tray7", "Bakke 7"}
  };

  /**
   * Returns the shared array itself, so changes a caller makes to a row are seen by every later
   * lookup.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
