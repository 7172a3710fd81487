/*
 * Supplies Japanese display text for shared GUI strings: dialog buttons, month and weekday names,
 * file chooser labels, and network and password messages. The single static table is built once
 * and is returned unchanged by getContents.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class GuiUtilsRes_ja_JP extends SpireResourceBundle {

    public GuiUtilsRes_ja_JP() {
    }

    /**
     * Each row is a {key, Japanese text} pair, and keys match case exactly, so "Password" and
     * "password_" are separate entries. The array is really a String[][], so putting a non-String
     * into it later throws ArrayStoreException. Different keys may share one value, as "Delete"
     * and "Remove" do.
     */
    static final Object contents[][] = new String[][]{

        {"OK", "OK"}, {"No", "いいえ"}, {"Yes", "はい"},
        {"Cancel", "キャンセル"}, {"Continue", "続行"}, {"Abort", "中断"},
        {"Message", "メッセージ"}, {"Select_an_Option", "オプションを選択してください"},
        {"Input", "入力"},
        {"january", "1 月"}, {"february", "2 月"}, {"march", "3 月"},
        {"april", "4 月"}, {"may", "5 月"}, {"june", "6 月"},
        {"july", "7 月"}, {"august", "8 月"}, {"september", "9 月"},
        {"october", "10 月"}, {"november", "11 月"}, {"december", "12 月"},
        {"sunday", "日曜日"}, {"monday", "月曜日"}, {"tuesday", "火曜日"},
        {"wednesday", "水曜日"}, {"thursday", "木曜日"}, {"friday", "金曜日"},
        {"saturday", "土曜日"},
        {"Name", "名前"}, {"Date", "日付"}, {"Size", "サイズ"},
        {"Type", "用紙種類"}, {"Details", "詳細"}, {"Thumbnails", "サムネール"},
        {"Files_of_type", "次のタイプのファイル:"}, {"Look_in", "検索場所:"}, {"Open", "開く"},
        {"Close", "閉じる"}, {"Choose", "選択"}, {"Save", "保存"},
        {"File_Name", "ファイル名:"}, {"New", "新規"},
        {"Failed_To_Create_Folder", "フォルダを作成できませんでした"}, {"Error", "エラー"},
        {"Enter_new_folder_name", "新しいフォルダ名を入力してください"},
        {"Create_New_Folder", "フォルダを新規作成する"},
        {"Archive_job", "ジョブのアーカイブ"}, {"PDF2Go", "PDF2GO"}, {"Insite", "InSite"},
        {"Browse", "参照"},
        {"select_date", "日付の選択"},
        {"Add", "追加"}, {"Delete", "削除"},
        {"Move", "移動"}, {"left", "左"}, {"right", "右"},
        {"Remove", "削除"},
        {"Password", "パスワード:"},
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
        {"Type4Digits", "4 桁のパスワードを入力してください"},
        {"IllegalPassword", "パスワードが不正です"},
        {"Secure_Printing", "セキュリティ保護印刷"}
    };

    /**
     * Hands back the shared static array itself, so any write by a caller changes the text for
     * every instance of this class.
     */
    public Object[][] getContents() {
        return contents;
    }
}
