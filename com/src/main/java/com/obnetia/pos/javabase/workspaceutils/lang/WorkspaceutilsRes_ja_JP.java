/*
 * Supplies Japanese display texts for the workspace utilities as key/text pairs read by
 * ListResourceBundle through getContents. The rows are copied into a lookup map on first use, so
 * their order does not matter for lookup: "PDF" sits at the end here yet is found the same way as
 * any other key.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the Workspace module
 */
public class WorkspaceutilsRes_ja_JP extends ListResourceBundle
{
    /**
     * Package-private and built as String[][], so classes in this package can read it and any
     * value written into it must be a String. The Exit key appears twice with the same text 終了;
     * the later row is the one kept.
     */
    static final Object[][] contents = new String[][] 
    {
        {"Cabinet_file", "キャビネット ファイル"},
        {"Cancel", "キャンセル"},
        {"Archive", "アーカイブ"},
        {"Name_","名前:"},
        {"Error","エラー "},
        {"does_not_exist_", "  は存在しません。  "},
        {"Directory", " ディレクトリ  "},
        {"Confirm_file_replace", "ファイル置き換えの確認 "},
        {"_Would_you_like_to", ". 既存のファイルを置き換えますか?"},
        {"The_folder_already", "フォルダには既に次の名前のファイルがあります "},
        {"Exit","終了"},
        {"Spire_Message","Spire メッセージ"},
        {"The_print_engine_and","印刷エンジンと Spire アプリケーションのバージョンが一致しません。 現在のアプリケーションをアンインストールして、 接続した印刷エンジンと一致する Spire アプリケーションをインストールしてください。 "},
        {"Job_file", "ジョブファイル"},
        {"Export", "エクスポート"},
        {"Export_as_PDF2GO", " PDF2Go としてエクスポート"},
        {"Export_as_Insite_Job", "InSite ジョブとしてエクスポート"},
        {"OK", "OK"},
        {"All_Booklets", "すべてのブックレット"},
        {"Booklet_Range_", "ブックレットの範囲:"},
        {"Print_Optimized", "印刷用にオプティマイズ済み"},
        {"Screen_Optimized", "画面表示用にオプティマイズ済み"},
        {"Retrieve", "読み込み"},
        {"spire_Message_Content"," 印刷エンジンと Spire アプリケーションのバージョンが一致しません。現在のアプリケーションをアンインストールして、接続されている印刷エンジンに一致する Spire アプリケーションをインストールしてください。"},
        {"spire_Message", "Spire メッセージ"},
        {"Exit", "終了"},
        {"Open" , "開く"},
        {"Close" , "閉じる"},
        {"Archive_job" , "ジョブのアーカイブ"},
        {"PDF2Go" , "PDF2GO"},
        {"Insite" , "InSite"},
        {"Items_","アイテム"},
        {"file","ファイル"},
        {"Cabinet_files", "キャビネット ファイル"},
        {"Adobe_Acrobat", "Adobe Acrobat"},
        {"Import", "インポート"},
        {"Postscript_Files", "PostScript ファイル"},
        {"All_Files", "すべてのファイル"},
        {"All_color_server_supported_files", "カラー サーバーがサポートするすべてのファイル"},
        {"All_Moran_Supported files", "IC-304 がサポートするすべてのファイル"}, 
        {"VI_files", "VI ファイル"},
        {"GAP_files", "GAP ファイル"}, 
        {"image_files" , "画像ファイル"},
        {"Virtual_Printer_", "仮想プリンタ:"},
        {"Preparing_to_Import", "インポートの準備中"},
        {"PDF" , "PDF"},
    };

    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on each call.
        return contents;
    }
}
