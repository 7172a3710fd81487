/*
 * Holds the Japanese texts for the file chooser, returned to the SpireResourceBundle base by
 * getContents. This table stops at the Items key. It has no renameFileFolderToolTipText entry and
 * none of the OK, network, authentication, login, connection, save-error, Servers_ or
 * illegal_characters keys found in the English table.
 */
package com.obnetia.kdk.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Localized texts for the file chooser
 */
public class FileChooserRes_ja_JP extends SpireResourceBundle
{
    /**
     * Rows are {key, text} in a String[][] typed as Object[][]. Labels end with a half-width
     * colon, as in the other tables. The Items value keeps a leading space before the Japanese
     * word.
     */
    private static final Object[][] contents = new String[][] {
        {"lookInLabelText", "検索場所:"},
        {"saveInLabelText", "保存場所:"},
        {"fileNameLabelText", "ファイル名:"},
        {"filesOfTypeLabelText", "ファイルタイプ:"},
        {"upFolderToolTipText", "1 つ上へ"},
        {"upFolderAccessibleName", "上"},
        {"homeFolderToolTipText", "ホーム"},
        {"homeFolderAccessibleName", "ホーム"},
        {"newFolderToolTipText", "フォルダを新規作成します。"},
        {"newFolderAccessibleName", "新規フォルダ"},
        {"listViewButtonToolTipText", "リスト"},
        {"listViewButtonAccessibleName", "リスト"},
        {"detailsViewButtonToolTipText", "詳細"},
        {"detailsViewButtonAccessibleName", "詳細"},
        {"fileNameHeaderText", "名前"},
        {"fileSizeHeaderText", "サイズ"},
        {"fileTypeHeaderText", "タイプ"},
        {"fileDateHeaderText", "変更済み"},
        {"fileAttrHeaderText", "属性"},
        {"saveButtonText", "保存"},
        {"openButtonText", "開く"},
        {"cancelButtonText", "キャンセル"},
        {"updateButtonText", "更新"},
        {"helpButtonText", "ヘルプ"},
        {"directoryOpenButtonText", "開く"},
        {"saveButtonToolTipText", "選択されたジョブの保存"},
        {"openButtonToolTipText", "選択したファイルを開く"},
        {"cancelButtonToolTipText", "ファイル選択ダイアログを終了"},
        {"updateButtonToolTipText", "ディレクトリーリストの更新"},
        {"helpButtonToolTipText", "ファイル選択機能ヘルプ"},
        {"acceptAllFileFilterText", "すべてのファイル"},
        {"Add", "追加"},
        {"Remove", "削除"},
        {"Published_Printer_", "仮想プリンタ:"},
        {"Items", " 項目"}
    };
    
    /**
     * Returns the static array without copying it, so modifying the result changes these Japanese
     * texts for every later lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
