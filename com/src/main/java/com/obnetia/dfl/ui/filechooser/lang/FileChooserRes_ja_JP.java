/*
 * Gives the file chooser its Japanese texts as a table of key and text pairs, returned whole by
 * getContents. Its rows cover labels, tooltips, column headers, buttons, the accept-all filter,
 * Add, Remove, Published_Printer_ and Items, keyed as in FileChooserRes.
 */
package com.obnetia.dfl.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The _ja_JP suffix marks Japanese as used in Japan in java.util.ResourceBundle naming.
 */
public class FileChooserRes_ja_JP extends SpireResourceBundle {

    /**
     * All texts are non-ASCII, so the source must be compiled in the encoding it is saved in.
     * Items keeps its leading space before 項目, like the other tables.
     */
    private static final Object[][] contents = new String[][]{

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

            // Buttons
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

            // Choosable filters
            {"acceptAllFileFilterText", "すべてのファイル"},

            // New commands
            {"Add", "追加"},
            {"Remove", "削除"},

            { "Published_Printer_", "仮想プリンタ:"},
            { "Items", " 項目"}

    };

    @Override
    public Object[][] getContents() {
        // Returns the shared static array, not a copy.
        return contents;
    }

}
