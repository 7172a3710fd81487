/*
 * Supplies German display labels for the option keys used by WidgetsRes, grouped as media types,
 * paper weight ranges, finishers with staple and punch positions, fold types, strength levels and
 * trays. getContents gives the ExtResourceBundle superclass the static key/label table, which is
 * the class's only state.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class WidgetsRes_de_DE extends ExtResourceBundle
{

  /**
   * Each row is a {key, label} pair in a String[][] typed as Object[][], so only String values can
   * be stored in it. The weight labels use the superscript ² character, and other labels use
   * umlauts written directly in the source; the compiler reads these correctly only with the
   * file's own encoding. Three keys, GenStaplePositionNone, GenPunchPositionNone and
   * GenFoldTypeNone, share the label Kein.
   */
  static final Object[][] contents = new String[][]
  {
    {"MediaTypePolegUncoated", "Ungestrichen"},
    {"MediaTypeCoated", "Gestrichen"},
    {"MediaTypePolegPrePunched", "Vorgestanzt"},
    {"MediaTypePolegTab", "Registerkarte"},
    {"MediaTypePolegTransparency", "Durchsichtvorlage"},
    {"MediaTypePolegUncoated_sd2", "Ungestrichen Seite 2"},
    {"MediaTypePolegCoated_sd2", "Gestrichen Seite 2"},
    {"MediaTypePolegPostCard", "Postkarte"},
    {"MediaTypePolegTransfer", "Transfer"},
    {"MediaTypeRecycled", "Recycling"},
    {"MediaTypeLabel", "Etikett"},
    {"MediaTypeCustom1", "Benutzerdefiniert 1"},
    {"MediaTypeCustom2", "Benutzerdefiniert 2"},
    {"MediaTypeCustom3", "Benutzerdefiniert 3"},
    {"MediaTypeCustom4", "Benutzerdefiniert 4"},
    {"MediaTypeCustom5", "Benutzerdefiniert 5"},
    {"MediaTypeCustom6", "Benutzerdefiniert 6"},
    {"MediaTypeCustom7", "Benutzerdefiniert 7"},
    {"MediaTypeCustom8", "Benutzerdefiniert 8"},
    {"MediaTypeCustom9", "Benutzerdefiniert 9"},
    {"MediaTypeCustom10", "Benutzerdefiniert 10"},

    {"81_90_gsm", "81-90 g/m²"},
    {"91_105_gsm", "91-105 g/m²"},
    {"106_128_gsm", "106-128 g/m²"},
    {"129_150_gsm", "129-150 g/m²"},
    {"151_176_gsm", "151-176 g/m²"},
    {"177_220_gsm", "177-220 g/m²"},
    {"221_256_gsm", "221-256 g/m²"},

    // Finisher and position
    {"FinisherOCT", "OCT"},
    {"FinisherAdvanced", "Erweitert"},
    {"FinisherProfessional", "Professionell"},
    {"FinisherLightProduction", "Kleine Auflage C"},
    {"FinisherHCS", "HCS"},
    {"GenStaplePositionNone", "Kein"},
    {"GenStaplePositionFront", "Vorderseite"},
    {"GenStaplePositionRear", "Rückseite"},
    {"GenStaplePositionDual", "Doppelt"},
    {"GenStaplePositionCenter", "Mitte"},
    {"GenStaplePositionSaddleCenter", "Mitte"},

    {"GenPunchPositionNone", "Kein"},
    {"GenPunchPosition2", "2-Loch"},
    {"GenPunchPosition3", "3-Loch"},
    {"GenPunchPosition4", "4-Loch"},

    // Folding
    {"GenFoldTypeNone", "Kein"},
    {"GenFoldTypeZ100Fold", "Z-Falz"},
    {"GenFoldType3Foldin", "Dreifach-C-Falz"},
    {"GenFoldTypeTriZFold", "Dreifach-Z-Falz"},

    {"StrengthLow2", "Gering 2"},
    {"StrengthLow1", "Gering 1"},
    {"StrengthNormal", "Normal"},
    {"StrengthHigh1", "Hoch 1"},
    {"StrengthHigh2", "Hoch 2"},
    {"Tray5", "Fach 5"},
    {"Tray6", "Fach 6"},
    {"Tray7", "Fach 7"}
  };

  /**
   * Returns the same array on each call, not a copy.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
