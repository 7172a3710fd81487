package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Japanese (Japan) texts for the common file chooser. The _ja_JP suffix is the locale part of the
 * bundle name, so renaming the class changes which locale it serves.
 */
public class CommonFileChooserRes_ja_JP extends BaseResourceBundle {

    /**
     * Rows are {key, text} pairs. Keys must stay unchanged because callers look texts up by them.
     * The array is a String[][] at run time, so a non-String element throws ArrayStoreException.
     * The {0} in selected_file_exists is a placeholder and has to remain in the text. The escapes
     * in illegal_characters show as one backslash and one double quote.
     */
    private static final Object[][] contents = new String[][]{
        {"lookInLabelText", "検索場所:"}, // Window Style file chooser
        {"saveInLabelText", "保存場所:"}, // Window Style file chooser
        {"fileNameLabelText", "ファイル名:"}, // Windows Name File chooser
        {"filesOfTypeLabelText", "次のタイプのファイル:"}, // Windows Type File chooser
        {"upFolderToolTipText", "1 レベル上"}, // Windows Folder Up 
        {"upFolderAccessibleName", "上"}, // Windows Folder Up 
        {"homeFolderToolTipText", "ホーム"}, // Windows Home Folder
        {"homeFolderAccessibleName", "ホーム"}, // Windows Home Folder
        {"newFolderToolTipText", "フォルダの新規作成"}, // Windows New Folder Tool Tip
        {"newFolderAccessibleName", "新規フォルダ"}, // Windows New Folder
        {"listViewButtonToolTipText", "リスト"}, // Windows List Tool Tip
        {"listViewButtonAccessibleName", "リスト"}, // Windows List
        {"detailsViewButtonToolTipText", "詳細"}, // Windows Details Tool Tip
        {"detailsViewButtonAccessibleName", "詳細"}, // Windows Details
        {"renameFileFolderToolTipText", "名前変更"}, // Windows Rename Tool Tip
        {"fileNameHeaderText", "名前"}, // Windows Name File chooser
        {"fileSizeHeaderText", "サイズ"}, // Windows Size File chooser
        {"fileTypeHeaderText", "タイプ"}, // Windows Type File chooser
        {"fileDateHeaderText", "変更済み"}, // Windows Modified File chooser
        {"fileAttrHeaderText", "属性"}, // Windows File Attributes
        {"saveButtonText", "保存"}, // Windows Save button
        {"openButtonText", "開く"}, // Windows Open button
        {"cancelButtonText", "キャンセル"}, // Windows Cancel button
        {"updateButtonText", "更新"}, // Windows Update button
        {"helpButtonText", "ヘルプ"}, // Windows button
        {"directoryOpenButtonText", "開く"}, // Windows button
        {"saveButtonToolTipText", "選択したファイルを保存します"}, // Windows button
        {"openButtonToolTipText", "選択したファイルを開きます"}, // Windows button
        {"cancelButtonToolTipText", "[ファイルの選択] ダイアログを中断します"}, // Windows Cancel Tool Tip
        {"updateButtonToolTipText", "ディレクトリ リストを更新します"}, // Windows actualiser
        {"helpButtonToolTipText", "ファイル選択機能のヘルプです"}, // Windows help
        // Accept all filefilter
        {"acceptAllFileFilterText", "すべてのファイル"},
        {"Add", "追加"},
        {"Remove", "削除"},
        {"Published_Printer_", "仮想プリンタ:"},
        {"Items", " アイテム"},
        {"OK", "OK"},
        {"network_error", "ネットワーク エラー"},
        {"authentication_error", "認証エラー"},
        {"selected_path_is_not_legal", "選択したパスは正当なフォルダ名ではありません。"},
        {"no_network_provider", "入力したネットワーク パスを受け付けるネットワーク プロバイダがありません。"},
        {"illegal_user_name", "ユーザー名 / パスワードが不正です。再入力してください。"},
        {"selected_folder_not_exists", "選択したフォルダが存在しないか、またはアクセスできません。"},
        {"user_name_", "ユーザー名:"},
        {"password_", "パスワード:"},
        {"connect_to", "接続先:"},
        {"connecting_to", "次に接続しています:"},
        {"save_access_denied_error", "ファイルを保存できませんでした。アクセスが拒否されました。"},
        {"illegal_characters", "ファイル名には、次のいずれの文字も使用できません: \\  /  :  *  ?  \"  >  <  |"},
        {"saveDialogTitleText", "保存"},
        {"openDialogTitleText", "開く"},
        {"Select", "選択"},
        {"Virtual_Printer_", "仮想プリンタ:"},
        {"Servers_", "サーバー:"},
        {"selected_file_exists", "フォルダには既に <{0}> という名前のファイルがあります。既存のファイルを置き換えますか?"},
        {"TxtFile", "TXT (タブ区切り)"},};

    /**
     * Returns the associated resources.
     *
     * @return an array of resources (a set of key, value couple).
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, so any change to it is visible to all
        // callers.
        return contents;
    }
}
