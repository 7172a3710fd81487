/*
 * Supplies French display labels for the option keys used by WidgetsRes: media types, paper weight
 * ranges, finishers, staple, punch and fold choices, strength levels and trays. The static
 * key/label table is the class's only state, and getContents hands it to the ExtResourceBundle
 * superclass.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class WidgetsRes_fr_FR extends ExtResourceBundle
{

  /**
   * Rows are {key, label} pairs in a String[][] typed as Object[][], so only Strings can be
   * stored. Weight, punch and tray labels join number and word with a no-break space (U+00A0).
   * This keeps the two together when text wraps, so a label such as Bac 5 stays on one line.
   * Weight units are written gr/m2.
   */
  static final Object[][] contents = new String[][]
  {
    {"MediaTypePolegUncoated", "Non couché"},
    {"MediaTypeCoated", "Couché"},
    {"MediaTypePolegPrePunched", "Préperforé"},
    {"MediaTypePolegTab", "Onglet"},
    {"MediaTypePolegTransparency", "Transparent"},
    {"MediaTypePolegUncoated_sd2", "Côté2 non couché"},
    {"MediaTypePolegCoated_sd2", "Côté2 couché"},
    {"MediaTypePolegPostCard", "Carte postale"},
    {"MediaTypePolegTransfer", "Transférer"},
    {"MediaTypeRecycled", "Recyclé"},
    {"MediaTypeLabel", "Étiquette"},
    {"MediaTypeCustom1", "Personnalisé1"},
    {"MediaTypeCustom2", "Personnalisé2"},
    {"MediaTypeCustom3", "Personnalisé3"},
    {"MediaTypeCustom4", "Personnalisé4"},
    {"MediaTypeCustom5", "Personnalisé5"},
    {"MediaTypeCustom6", "Personnalisé6"},
    {"MediaTypeCustom7", "Personnalisé7"},
    {"MediaTypeCustom8", "Personnalisé8"},
    {"MediaTypeCustom9", "Personnalisé9"},
    {"MediaTypeCustom10", "Personnalisé10"},

    {"81_90_gsm", "81-90\u00a0gr/m2"},
    {"91_105_gsm", "91-105\u00a0gr/m2"},
    {"106_128_gsm", "106-128\u00a0gr/m2"},
    {"129_150_gsm", "129-150\u00a0gr/m2"},
    {"151_176_gsm", "151-176\u00a0gr/m2"},
    {"177_220_gsm", "177-220\u00a0gr/m2"},
    {"221_256_gsm", "221-256\u00a0gr/m2"},

    {"FinisherOCT", "OCT"},
    {"FinisherAdvanced", "Avancé"},
    {"FinisherProfessional", "Édition professionnelle"},
    {"FinisherLightProduction", "Production simple C"},
    {"FinisherHCS", "HCS"},
    {"GenStaplePositionNone", "Aucun"},
    {"GenStaplePositionFront", "Recto"},
    {"GenStaplePositionRear", "Arrière"},
    {"GenStaplePositionDual", "Double"},
    {"GenStaplePositionCenter", "Centre"},
    {"GenStaplePositionSaddleCenter", "Centre"},
    {"GenPunchPositionNone", "Aucun"},
    {"GenPunchPosition2", "2\u00a0trous"},
    {"GenPunchPosition3", "3\u00a0trous"},
    {"GenPunchPosition4", "4\u00a0trous"},

    // Folding
    {"GenFoldTypeNone", "Aucun"},
    {"GenFoldTypeZ100Fold", "Pliage en Z"},
    {"GenFoldType3Foldin", "Pliage triple de base"},
    {"GenFoldTypeTriZFold", "Pliage triple en accordéon"},

    {"StrengthLow2", "Faible 2"},
    {"StrengthLow1", "Faible 1"},
    {"StrengthNormal", "Normal"},
    {"StrengthHigh1", "Elevé 1"},
    {"StrengthHigh2", "Elevé 2"},

    {"Tray5", "Bac\u00a05"},
    {"Tray6", "Bac\u00a06"},
    {"Tray7", "Bac\u00a07"}

  };

  /**
   * Returns the shared array itself, so any change a caller makes to a row shows up in every later
   * lookup.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
