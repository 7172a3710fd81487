/*
 * Supplies the Japanese display strings for the job preview editor as a fixed key-to-text table,
 * which getContents hands to the BaseResourceBundle superclass. The class name ends in _ja_JP, the
 * language and country suffix that Java resource bundle lookup matches against a requested locale.
 * Keys are the same identifiers the other language tables would use, and only the values are
 * translated.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * This class stores all the resource string for Japanese Locale format
 *
 */
@SuppressWarnings("serial")
public class PreviewEditorRes_ja_JP extends BaseResourceBundle {

    /**
     * Each row is a key and its text. Some values carry placeholders in differing forms, such as
     * %0!s!, %0% and %1%, and callers must substitute the form each entry uses. Keys ending in an
     * underscore often map to text ending in a colon and space, so a value like a size can be
     * appended directly. The array is created as String[][], so storing a non-String element
     * through this Object[][] reference would throw ArrayStoreException.
     */
    static private final Object[][] contents = new String[][] {
        {"Cyan", "シアン"},
        {"Magenta", "マゼンタ"},
        {"Yellow", "イエロー"},
        {"Black", "ブラック"},
        {"Refresh", "更新"},
        {"Actual_size", "1 対 1 ズーム"},
        {"Fit_to_page", "画面に合わせる"},
        {"Zoom_in", "ズーム イン"},
        {"Zoom_out", "ズーム アウト"},
        {"Hand", "パン"},
        {"Pipette", "カラー濃度"},
        {"Rotate", "ビューを回転"},
        {"Cmyk", "分版の表示/非表示"},
        {"M1", "M"},
        {"Cancel", "キャンセル"},
        {"OK", "OK"},
        {"Name", "名前"},
        {"Job_Title", "ジョブ タイトル"},
        {"Pages", "ページ"},
        {"Size", "サイズ"},
        {"RTP_Jobs", "RTP ジョブ"},
        {"Do_you_want_to", "既存の %0!s! ジョブを置き換えますか?"},
        {"Are_you_sure_you_want", "変更を保存せずに終了してよろしいですか?"},
        {"Save_As_", "別名で保存..."},
        {"Close", "閉じる"},
        {"Booklet", "ブックレット"},
        {"Thumbnails", "サムネイル"},
        {"Imposed_Sheets", "面付けシート"},
        {"Cover_Composition", "表紙の構成"},
        {"Merge_Jobs", "ジョブの結合"},
        {"Select_Job", "ジョブの選択"},
        {"Delete", "削除"},
        {"Close_Job", "ジョブを閉じる"},
        {"Loading_image_", "画像のロード中..."},
        {"Abort", "中断"},
        {"Save_job_as_", "ジョブを別名で保存:"},
        {"Invalid_file_name_", "無効なファイル名です"},
        {"Job_cannot_contain_", "ジョブ名に次のどの文字も使用することはできません:"},
        {"Sheet_size_", "シート サイズ: "},
        {"Trim_size_", "トリミング サイズ: "},
        {"Margins_", "余白: "},
        {"Gutters_", "ドブ: "},
        {"Spine_trim_size_", "ノド: "},
        {"Step_Repeat", "ステップ & リピート "},
        {"Saddle_Stitch", "中綴じ "},
        {"Perfect_Bound", "くるみ製本 "},
        {"Cut_Stack", "カット & スタック "},
        {"Step_Continue", "ステップ & コンティニュー"},
        {"Sheet_Info", "シート情報"},
        {"Booklet_", "ブックレット "},
        {"Page_", "ページ "},
        {"Sheet_", "シート "},
        {"first_page", "先頭ページ"},
        {"next_page", "次のページ"},
        {"previous_page", "前のページ"},
        {"last_page", "最終ページ"},
        {"Job_Preview_Editor_Title", "ジョブ プレビュー & エディタ - "},
        {"Job_Preview_Editor_Messages_Title", "ジョブ プレビュー & エディタ"},
        {"Job_Preview_Title", "ジョブ プレビュー - "},
        {"Original_view", "オリジナル ビュー"},
        {"Original", "オリジナル"},
        {"Edited_view", "編集後のビュー"},
        {"Edited", "編集後"},
        {"Original_Edited_view", "オリジナル / 編集後のビュー"},
        {"No_Imposition_is_selected", "面付けが選択されていません"},
        {"Loading_image", "画像のロード中..."},
        {"Saving_job", "ジョブ %1% を保存中..."},
        {"Merge", "結合"},
        {"Merge_all", "すべてを結合"},
        {"Merge_job", "ジョブの結合..."},
        {"Remove", "削除"},
        {"Confirmation", "確認"},
        {"retrieving_preview_failed", "プレビュー データを読み取れませんでした。"},
        {"Save", "保存"},
        {"Orange", "オレンジ"},
        {"Violet", "バイオレット"},
        {"Green", "グリーン"},
        {"Saving_job_0_s_", "ジョブ %0!s! を保存中..."},
        {"Before_view", "変更前"},
        {"Before", "前"},
        {"After_view", "変更後"},
        {"After", "開始ページ"},
        {"Before_After_view", "変更前 / 変更後"},
        {"tool_is_busy", "ジョブ プレビュー ツールは現在 %0% が使用中のため、開くことができませんでした"},
        {"job_is_in_use", "ジョブ %0% は使用中です。後でやり直してください"}
    };

    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so any caller that changes an
        // element changes the table for every later lookup.
        return contents;
    }

}
