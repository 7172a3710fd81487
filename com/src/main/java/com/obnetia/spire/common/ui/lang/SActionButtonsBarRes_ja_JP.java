/*
 * Supplies Japanese display text for action-button and dialog labels, pairing each lookup key with
 * its translated string; the base bundle class reads the pairs through getContents.
 */
package com.obnetia.spire.common.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class SActionButtonsBarRes_ja_JP extends SpireResourceBundle
{

  /**
   * Each row is {key, text}. The runtime type is String[][], so storing a non-String element
   * through this Object[][] reference would throw ArrayStoreException. Remove and Delete map to
   * the same text.
   */
  static final Object[][] contents = new String[][]{

      {"Assign_to_position", "位置への割り当て"},
      {"Edit",               "編集"},
      {"Remove",             "削除"},
      {"Add",                "追加"},
      {"New",                "新規"},
      {"Bottom",             "一番下へ"},
      {"Down",               "下へ"},
      {"Up",                 "上へ"},
      {"Top",                "一番上へ"},
      {"Replace",            "置き換え"},
      {"Rename",             "名前変更"},
      {"Duplicate",          "複製"},
      {"Save",               "保存"},
      {"Delete_position",    "位置の削除"},
      {"Export",             "エクスポート"},
      {"Import",             "インポート"},
      {"Last",               "最終"},
      {"Forward",            "進む"},
      {"Back",               "戻る"},
      {"First",              "先頭"},
      {"Delete",             "削除"},
      {"OK",                 "OK"},
      {"Yes",                "はい"},
      {"No",                 "いいえ"},
      {"Cancel",             "キャンセル"},
      {"Continue",           "続行"},
      {"Abort",              "中断"},
      {"Message",            "メッセージ"},
      {"Select_an_Option",   "オプションを選択してください"},
      {"Input",              "入力"}

  };
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array on every call, not a copy.
    return contents;
  }

}
