/*
 * Supplies English display labels for print options: paper media types, paper weight ranges in
 * grams per square metre, finisher models, staple, punch and fold choices, strength levels and
 * trays 5 to 7. The one static table pairs each lookup key with its label, and getContents hands
 * that table to the ExtResourceBundle superclass. The locale-suffixed WidgetsRes classes carry the
 * same keys with translated text.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class WidgetsRes extends ExtResourceBundle
{

  /**
   * Each row is a {key, label} pair. The array is built as String[][] though typed Object[][], so
   * storing a non-String into any row throws ArrayStoreException. Keys differ from row to row
   * while labels may repeat: GenStaplePositionCenter and GenStaplePositionSaddleCenter both read
   * Center.
   */
  static final Object[][] contents = new String[][]
  {
    {"MediaTypePolegUncoated", "Uncoated"},
    {"MediaTypeCoated", "Coated"},
    {"MediaTypePolegPrePunched", "Pre-Punched"},
    {"MediaTypePolegTab", "Tab"},
    {"MediaTypePolegTransparency", "Transparency"},
    {"MediaTypePolegUncoated_sd2", "Uncoated side2"},
    {"MediaTypePolegCoated_sd2", "Coated side2"},
    {"MediaTypePolegPostCard", "Post card"},
    {"MediaTypePolegTransfer", "Transfer"},
    {"MediaTypeRecycled", "Recycled"},
    {"MediaTypeLabel", "Label"},
    {"MediaTypeCustom1", "Custom1"},
    {"MediaTypeCustom2", "Custom2"},
    {"MediaTypeCustom3", "Custom3"},
    {"MediaTypeCustom4", "Custom4"},
    {"MediaTypeCustom5", "Custom5"},
    {"MediaTypeCustom6", "Custom6"},
    {"MediaTypeCustom7", "Custom7"},
    {"MediaTypeCustom8", "Custom8"},
    {"MediaTypeCustom9", "Custom9"},
    {"MediaTypeCustom10", "Custom10"},

    {"81_90_gsm", "81-90 gsm"},
    {"91_105_gsm", "91-105 gsm"},
    {"106_128_gsm", "106-128 gsm"},
    {"129_150_gsm", "129-150 gsm"},
    {"151_176_gsm", "151-176 gsm"},
    {"177_220_gsm", "177-220 gsm"},
    {"221_256_gsm", "221-256 gsm"},

    {"FinisherOCT", "OCT"},
    {"FinisherAdvanced", "Advanced"},
    {"FinisherProfessional", "Professional"},
    {"FinisherLightProduction", "Light Production C"},
    {"FinisherHCS", "HCS"},
    {"GenStaplePositionNone", "None"},
    {"GenStaplePositionFront", "Front"},
    {"GenStaplePositionRear", "Rear"},
    {"GenStaplePositionDual", "Dual"},
    {"GenStaplePositionCenter", "Center"},
    {"GenStaplePositionSaddleCenter", "Center"},

    {"GenPunchPositionNone", "None"},
    {"GenPunchPosition2", "2-Hole"},
    {"GenPunchPosition3", "3-Hole"},
    {"GenPunchPosition4", "4-Hole"},

    {"GenFoldTypeNone", "None"},
    {"GenFoldTypeZ100Fold", "Z-Fold"},
    {"GenFoldType3Foldin", "Tri-fold C"},
    {"GenFoldTypeTriZFold", "Tri-fold Z"},

    {"StrengthLow2", "Low 2"},
    {"StrengthLow1", "Low 1"},
    {"StrengthNormal", "Normal"},
    {"StrengthHigh1", "High 1"},
    {"StrengthHigh2", "High 2"},

    {"Tray5", "Tray 5"},
    {"Tray6", "Tray 6"},
    {"Tray7", "Tray 7"}
  };

  /**
   * Hands out the static array itself rather than a copy, so a caller that writes into a row
   * changes that label for every later reader.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
