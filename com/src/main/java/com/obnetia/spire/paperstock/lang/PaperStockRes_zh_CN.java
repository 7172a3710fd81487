/*
 * Supplies the zh_CN locale's display text for the paper stock screens as key/value rows, with the
 * text written as Unicode escapes; getContents hands the whole table to the resource bundle base
 * class for lookups by key.
 */
package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperStockRes_zh_CN extends SpireResourceBundle
{

  /**
   * Each row is a lookup key followed by its text. The array is really a String[][], so storing a
   * non-String value into a row would throw ArrayStoreException.
   */
  static final Object[][] contents = new String[][]
  {
          {"Paper_Stock_Title", "\u7EB8\u6599"},
          {"Paper_Stock_Properties_Title", "\u7EB8\u6599 - \u5C5E\u6027"},
          {"OK", "\u786E\u5B9A"},
          {"Cancel", "\u53D6\u6D88"},
          {"Close", "\u5173\u95ED"},
          {"Index", "\u7D22\u5F15"},
          {"Media_Name", "\u7248\u6750\u540D\u79F0"},
          {"Paper_Load", "\u88C5\u7EB8\u91CF"},
          {"Stock_Name", "\u7EB8\u6599\u540D\u79F0"},
          {"Size", "\u5C3A\u5BF8"},
          {"Color", "\u5F69\u8272"},
          {"Weight", "\u91CD\u91CF"},
          {"Coating", "\u6D82\u5C42"},
          {"Sides_Coated", "\u6D82\u5C42\u9762"},
          {"Type", "\u7C7B\u578B"},
          {"Drilled", "\u6253\u5B54"},
          {"Modulus", "\u6A21\u91CF"},
          {"Finish", "\u5B8C\u6210"},
          {"Grain", "\u7EB9\u7406"},
          {"Media_Comments", "\u7248\u6750\u6CE8\u91CA"},
          {"Stock_Comments", "\u7EB8\u6599\u6CE8\u91CA"},
          {"Unhidden", "\u4E0D\u9690\u85CF"},
          {"Hidden", "\u9690\u85CF"},
          {"All", "\u5168\u90E8"},
          {"View", "\u67E5\u770B\uFF1A"},
          {"Show_non_matching", "\u663E\u793A\u4E0D\u5339\u914D\u7684\u7EB8\u6599"},
  };

  /**
   * Returns the shared static table itself, so any change a caller makes to a row is seen by every
   * later lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
