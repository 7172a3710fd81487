/*
 * Supplies Finnish display labels for the option keys used by WidgetsRes, covering media types,
 * paper weight ranges, finishers, staple, punch and fold choices, strength levels and trays.
 * getContents returns the static key/label table, the class's only state, to the ExtResourceBundle
 * superclass.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class WidgetsRes_fi_FI extends ExtResourceBundle
{

  /**
   * Rows are {key, label} pairs in a String[][] held as Object[][]. The first weight label writes
   * its en dash as a Unicode escape, while the other six use the literal character. Both forms
   * compile to the same character, so all seven ranges display alike, as in 91–105 g/m2. The
   * apostrophe in Esirei'itetty needs no escaping inside a Java string literal.
   */
  static final Object[][] contents = new String[][]
  {
    {"MediaTypePolegUncoated", "Päällystämätön"},
    {"MediaTypeCoated", "Päällystetty"},
    {"MediaTypePolegPrePunched", "Esirei'itetty"},
    {"MediaTypePolegTab", "Välilehti"},
    {"MediaTypePolegTransparency", "Kalvo"},
    {"MediaTypePolegUncoated_sd2", "Päällystämätön puoli2"},
    {"MediaTypePolegCoated_sd2", "Päällystetty puoli2"},
    {"MediaTypePolegPostCard", "Postikortti"},
    {"MediaTypePolegTransfer", "Siirrä"},
    {"MediaTypeRecycled", "Kierrätetty"},
    {"MediaTypeLabel", "Tarra"},
    {"MediaTypeCustom1", "Mukautettu1"},
    {"MediaTypeCustom2", "Mukautettu"},
    {"MediaTypeCustom3", "Mukautettu3"},
    {"MediaTypeCustom4", "Mukautettu4"},
    {"MediaTypeCustom5", "Mukautettu5"},
    {"MediaTypeCustom6", "Mukautettu6"},
    {"MediaTypeCustom7", "Mukautettu7"},
    {"MediaTypeCustom8", "Mukautettu8"},
    {"MediaTypeCustom9", "Mukautettu9"},
    {"MediaTypeCustom10", "Mukautettu10"},

    {"81_90_gsm", "81\u201390 g/m2"},
    {"91_105_gsm", "91–105 g/m2"},
    {"106_128_gsm", "106–128 g/m2"},
    {"129_150_gsm", "129–150 g/m2"},
    {"151_176_gsm", "151–176 g/m2"},
    {"177_220_gsm", "177–220 g/m2"},
    {"221_256_gsm", "221–256 g/m2"},

    {"FinisherOCT", "OCT"},
    {"FinisherAdvanced", "Lisäasetukset"},
    {"FinisherProfessional", "Ammattimainen"},
    {"FinisherLightProduction", "Kevyt tuotanto C"},
    {"FinisherHCS", "HCS"},
    {"GenStaplePositionNone", "Ei käytössä"},
    {"GenStaplePositionFront", "Etu"},
    {"GenStaplePositionRear", "Taka"},
    {"GenStaplePositionDual", "Kaksi"},
    {"GenStaplePositionCenter", "Keskellä"},
    {"GenStaplePositionSaddleCenter", "Keskellä"},
    {"GenPunchPositionNone", "Ei käytössä"},
    {"GenPunchPosition2", "Kaksi reikää"},
    {"GenPunchPosition3", "Kolme reikää"},
    {"GenPunchPosition4", "Neljä reikää"},

    {"GenFoldTypeNone", "Ei käytössä"},
    {"GenFoldTypeZ100Fold", "Z-taitto"},
    {"GenFoldType3Foldin", "C-kolmitaitto"},
    {"GenFoldTypeTriZFold", "Z-kolmitaitto"},

    {"StrengthLow2", "Matala 2"},
    {"StrengthLow1", "Matala 1"},
    {"StrengthNormal", "Normaali"},
    {"StrengthHigh1", "Korkea 1"},
    {"StrengthHigh2", "Korkea 2"},

    {"Tray5", "Lokero 5"},
    {"Tray6", "Lokero 6"},
    {"Tray7", "Lokero 7"}
  };

  /**
   * Returns the array itself, not a copy, on every call.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
