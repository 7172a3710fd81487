/*
 * Supplies the Japanese (ja_JP) text for the Resource Center as a fixed table of key and value
 * pairs. The table is built once, in a static field, when the class loads, and getContents hands
 * that same table to the BaseResourceBundle machinery that looks values up by key. Each row has
 * two cells: the lookup key, then the value a lookup returns. Most values are display text, but
 * one is a resource path. Banner comments group the keys by editor or panel, and several keys
 * appear in more than one group.
 */
package com.obnetia.pos.resourcecenter.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * <p>Title: ResourceCenterRes_ja_JP</p>
 *
 * <p>Description: It holds locale (ja_JP) specific values for the Resource Center</p>
 */
public class ResourceCenterRes_ja_JP extends BaseResourceBundle {

	/**
	 * Fills the contents hook by returning the shared static table rather than building a new one,
	 * so repeated calls do no work and every caller gets the same rows. Key lookup happens in the
	 * base class; this method only provides the data. A new Japanese string becomes available by
	 * adding a row to the table below. A key that has no row here is not in this table.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the field itself, not a copy, so anything written into the returned array or its
		// rows changes the strings for every later reader of this table. The array's runtime type
		// is String[][] even though the declared type is Object[][]. Storing a non-String into a
		// row, for example an Integer, therefore throws ArrayStoreException.
		return contents;
	}

	/**
	 * Each row is a String pair of key, then value, and the value is returned exactly as written.
	 * Leading and trailing spaces, as in " 仮想プリンタ ", and the embedded newline in
	 * "Some_of_the_restored" are part of the string. "_Resources" maps to the path
	 * "/Resources/ResourcesCenterGui.xml", not to text. Keys such as "Cancel", "OK", "Error",
	 * "Message", "Name_" and "Are_you_sure_to_want" appear in more than one row.
	 * "Are_you_sure_to_want" has different text in different rows, so the value a lookup returns
	 * depends on how the base class reads this array. When editing such a key, check every row
	 * that uses it.
	 */
	static final Object[][] contents = new String[][] {
			{ "_Resources", "/Resources/ResourcesCenterGui.xml" },
			{ "Resource_", "リソース:"}, 
			{ "Close", "閉じる"},

			/////Factory Tree...

			{ "Create_Instance", "インスタンスの作成"},

			////////Imposition Editor
			{"Duplex", "両面印刷"},
			{"Simplex", "片面印刷"},
			{"Rotated", "回転"},
			{"HTH", "標準"},
			{"HTT", "うら面 180 度回転"},
			{ "Imposition_Template", "面付けテンプレートが初期化されていません。"},
			{ "Error_init_Imposition", "面付けテンプレートの初期化でエラーが発生しました。"},
			{ "Imposition_Template1", "面付けテンプレートが既に存在します。"},
			{ "Imposition_Template2", "面付けテンプレートが見つかりません"},
			{ "Imposition_Template3", "面付けテンプレート名が間違っています"},
			{ "Imposition_Template4", "面付けテンプレートが壊れています"},
			{ "Unknown_Error", " 不明なエラー"},
			{ "Cancel", "キャンセル"},

			{ "Import", "インポート"},
			{ "lock_job_ticket", "ジョブ チケットのロック"},
			{ "Method_", "方法:        "},
			{ "Imposition_Template_", "面付けテンプレート: "},
			{ "Imposition_Layout_", "面付けレイアウト:"},
			{ "Locked_Templates_", "ロックされたテンプレート: "},
			{ "Date_", "日付:"},
			{ "Rows_", "行:"},
			{ "Columns_", "列:"},
			{ "Are_you_sure_to_want", "削除してもよろしいですか  "},
			{ "Message", "メッセージ"},
			{ "Are_you_sure_to_want1", "削除してもよろしいですか "},
			{ "Rename", "名前変更"},

			{ "Rename_Imposition", "面付けテンプレート名の変更"},

			///////Imposition Editor

			{ "Error", "エラー"},

			// Default font
			{ "SetDefaultFont", "SetDefaultFont"},
			{ "Unpossible_get", "ResourceDocBean から仮想プリンタ グループを取得できません"},
			{ "ResourceDocBean_", " ResourceDocBean =   "},

			{ "Resource_Center", "リソース センター"},

			// Menu

			{ "Edit", "編集   "},
			{ "Remove", "削除"},
			{ "New", "新規"},

			// Button

			{ "Yes", "はい"},
			{ "No", "いいえ"},
			{ "OK", "OK"},
			{ "Add", "追加"},
			{ "Cancel", "キャンセル"},

			// Paper Set Editor

			{ "Paper_Set_Properties", "用紙セットのプロパティ"},
			{ "_Type_new_name_", "<新しい名前を入力>"},
			{ "Paper_set_", "用紙セット #"},
			{ "The_paper_set_name", "その用紙セット名は既に存在します。別の名前を選択してください"},
			{ "Name_", "名前:"},
			{ "Size_", "サイズ:"},
			{ "x", "x:"},
			{ "y", "y:"},
			{ "Color_", "カラー:"},
			{ "Weight_", "坪量:"},
			{ "Coat_", "塗工:"},
			{ "Type_", "タイプ:"},
			{ "Not_calibrated", "キャリブレーションされていません"},

			{ "LEF", "LEF"},
			{ "SEF", "SEF"},
			{ "Paper_Set_Name", "用紙セット名"},
			{ "Calibration", "キャリブレーション"},

			// Globals used in various editors

			{ "Type", "タイプ"},
			{ "Weight", "坪量"},
			{ "Coating", "コーティング"},
			{ "Color", "カラー"},

			// Used with "Weight" & "Coating" combo boxes

			{ "Coated", "塗工紙"},
			{ "Uncoated", "非塗工紙"},

			{ "Are_you_sure_to_want", "削除してもよろしいですか  "},
			{ "64_74_gsm", "64-74g/m2"},
			{ "75_105_gsm", "75-105g/m2"},
			{ "106_135_gsm", "106-135g/m2"},
			{ "136_150_gsm", "136-150g/m2"},
			{ "151_220_gsm", "151-220g/m2"},
			{ "221_300_gsm", "221-300g/m2"},
			{ "Paper", "用紙"},
			{ "Transparency", "OHP フィルム"},
			{ "NO_VI_E", "NO_VI_E"},
			{ "TREE", "TREE"},
			{ "Icon", "アイコン"},
			{ "Element_Name", "エレメント名"},
			{ "System_Name", "システム名 "},
			{ "Submitted_Time", "送信時刻"},
			{ "Size", "サイズ"},
			{ "Source_File", "ソース ファイル"},
			{ "Feed_Direction", "給紙方向"},
			{ "up_folder", "上のフォルダへ"},
			{ "new_folder", "新規フォルダ"},
			{ "list_view", "一覧表示"},
			{ "thumb_view", "サムネイル表示"},
			{ "VPS", "VPS"},
			{ "PPML", "PPML"},
			{ "VIPP", "VIPP"},
			{ "Archive", "アーカイブ"},
			{ "Delete", "削除"},
			{ "View_", "表示: "},
			{ "ChangeViewsAction", "ChangeViewsAction"},
			{ "Submited_Time_", "送信時刻:"},
			{ "Size_", "サイズ:"},
			{ "Source_File_", "ソース ファイル:"},
			{ "Feed_Direction_", "給紙方向:"},

			// Virtual Printer

			{ "NewPrinter", "新規プリンタ"},
			{ "Error", "エラー"},
			{ "Virtual_printer_name", "仮想プリンタ名は既に存在します。別の名前を選択してください。"},
			{ "Please_enter_a_name", "仮想プリンタ名を入力してください。"},
			{ "Virtual_printer_name1", "仮想プリンタ名は既に存在します。別の名前を選択してください。"},
			{ "OK", "OK"},
			{ "Cancel", "キャンセル"},
			{ "Name_", "名前:"},
			{ "Based_on_", "ベース:"},
			{ "Publish_on_the", "ネットワークに公開"},
			{ "Override_PPD", "PPD パラメータよりも優先"},
			{ "Support_dynamic_page", "ダイナミック ページ プログラミングをサポート"},
			{ "Comments_", "コメント:"},
			{ "Edit_", "編集..."},

			{ "CANCEL", "キャンセル"},
			{ "Title", "タイトル"},
			{ "Published", "ネットワークに公開"},
			{ "Override_PPD1", "PPD よりも優先 "},
			{ "Dynamic_page", "ダイナミック ページ"},
			{ "Comments", "コメント"},
			{ "isDefault", "デフォルト"},
			{ "Name", "名前"},
			{ "isLocked", "ロック"},
			{ "is_Locked_by_another", " は、別のユーザーによってロックされています。後で再実行してください。"},
			{ "The_virtual_printer", " 仮想プリンタ "},
			{ "Are_you_sure_to_want", "次を削除してもよろしいですか:  "},
			{ "virtual_printer", "仮想プリンタ "},
			{ "virtual_printers_", " 仮想プリンタ"},
			{ "Message", "メッセージ"},
			{ "Type", "タイプ"},

			// New Fonts
			{ "Font_Library_", "フォント ライブラリ:"},
			{ "Latin", "1 バイト"},
			{ "Are_you_sure_to_want", "次を削除してもよろしいですか:  "},
			{ "font_", " フォント ?"},
			{ "fonts_", " フォント ?"},
			{ "Message", "メッセージ"},
			{ "Kanji", "漢字"},
			{ "Set_as_Default", "デフォルトに設定"},
			{ "Delete_font", "フォントの削除"},
			{ "Total_Fonts_in_List_", "リスト内の合計フォント数:"},
			{ "Default_Font_", "デフォルト フォント:"},
			{ "Column_", "列:"},

			{ "Process_Print", "ProcessPrint"},
			{ "_Print", "Print"},
			{ "Are_you_sure_you_want", "次を削除してもよろしいですか "},
			{ "font_Changed", "デフォルト フォントが次に変更されました"},

			// File Types
			{ "files_type", "ファイル タイプ"},

			// Delete Virtual Printer

			{ "deleteVP", "仮想プリンタの削除"},

			// VI Message

			{ "viMessage", "VI メッセージ"},
			{ "viMessageContent", "選択したコンポーネントは他の VI ジョブによって使用されている可能性があります。削除してもよろしいですか?"},

			//ColorManager
			{ "OK", "OK"},
			{ "Cancel", "キャンセル"},
			{ "Add_Color", " カラーの追加"},
			{ "Add_New_Color_", "新規カラーの追加: "},
			{ "Error", "エラー"},
			{ "Please_Enter_name_for", "新規カラー名を入力してください。"},
			{ "Import", "インポート"},
			{ "Select_ICC_Profile", "ICC プロファイルの選択"},
			{ "Source_Profile_", "元プロファイル:"},
			{ "Emulation_Name_", "エミュレーション名:"},
			{ "Please_enter", "ICC プロファイルのエミュレーション名を入力してください。 "},
			{ "Error_in_Profile", "プロファイルのエラーです。カラー エミュレーションは作成されませんでした。"},
			{ "Color_Emulation", "カラー エミュレーションは既に存在します。置き換えますか?"},
			{ "Media_Color_Mapping", "メディア カラー変換"},
			{ "Paper_Color", "用紙のカラー"},
			{ "Profile", "プロファイル"},
			{ "Close", "閉じる"},

			// Media Manager
			{ "The_selected_paper", "選択された用紙のカラーは使用中です。この用紙のカラーを削除すると、自動的に次に置き換えられます "},
			{ "color_", " カラー"},
			{ "Are_you_sure_to_want", "次を削除してもよろしいですか: "},

			// Profile Manager
			{ "Profile_Name_", "プロファイル名:"},
			{ "Original_", "オリジナル:"},
			{ "Created_", "作成:"},
			{ "Color_Space_", "カラー スペース:"},
			{ "Make_Default", "デフォルトに設定"},
			{ "Color_Mapping_", "カラー変換..."},
			{ "Destination_Profile_", "対象プロファイル:"},
			{ "CMYK", "CMYK"},
			{ "RGB", "RGB"},
			{ "Source_Profile", "ソース プロファイル "},
			{ "Destination_Profile", "デスティネーション プロファイル "},
			{ "Import_Source_ICC", " ソース ICC プロファイルのインポート"},
			{ "Import_Destination", " デスティネーション ICC プロファイルのインポート"},
			{ "Delete", "削除"},
			{ "Are_you_sure_to_want1", "次を削除してもよろしいですか:  "},
			{ "The_selected", " 選択されたデスティネーション ICC プロファイルは使用されています。このプロファイルを削除すると、自動的にデフォルト プロファイルに置き換えられます。[OK] をクリックして削除するか、[キャンセル] をクリックしてください。"},
			{ "_Click_OK_to_delete", ". [OK] をクリックして削除するか、[キャンセル] をクリックしてください。"},
			{ "The_selected_profile", "選択されたプロファイルは、デフォルトの ICC プロファイルです。このプロファイルを削除すると、自動的にデフォルト プロファイルに置き換えられます。 "},

			// For stats panel

			{ "Virtual_Printers", "仮想プリンタ"},
			{ "Fonts_", "フォント"},
			{ "Imposition_Templates", "面付けテンプレート"},
			{ "Cached_VI_Elements", "VI エレメント"},
			{ "Paper_Sets", "用紙セット"},
			{ "Profile_Manager", "プロファイル マネージャー"},
			{ "Message", "メッセージ"},

			//System Main Panel

			{ "DFE_Monitor", "DFE モニタ"},
			{ "Disk_Usage", "ディスク使用状況"},
			{ "Network_", "ネットワーク"},
			{ "Host_Domain", "ホスト ドメイン:"},
			{ "DHCP_Server", "DHCP サーバー:"},
			{ "Apple_Talk_Zone", "AppleTalk ゾーン: "},
			{ "IPX_Printing", "IPX 印刷:"},
			{ "IPX_Setup", "IPX 設定:"},
			{ "Host_Name", "ホスト名:"},
			{ "IP_Address_", "IP アドレス:"},
			{ "User_Disk", "ユーザー ディスク"},
			{ "Printer_Disk", "プリンタ ディスク"},
			{ "Total_", "合計:"},
			{ "Used_", "使用中:"},
			{ "Free_", "空き:"},
			{ "Enabled", "有効"},
			{ "Disabled", "無効"},

			//System main panel combo box
			{ "Adobe_Acrobat", "Adobe Acrobat"},
			{ "Postscript_Files", "PostScript ファイル"},
			{ "All_Files", "すべてのファイル"},
			{ "All_Spire_Supported files", "IC-301 がサポートするすべてのファイル"},
			{ "All_Moran_Supported files", "IC-304 がサポートするすべてのファイル"},
			{ "VI_files", "VI ファイル"},
			{ "GAP_files", "GAP ファイル"},
			{ "image_files", "画像ファイル"},

			{ "Virtual_Printer_", "仮想プリンタ:"},
			{ "Open_", "開く"},
			{ "Items_", "アイテム"},
			{ "Destination_Name", "デスティネーション名:"},
			{ "Destination_Profile_", "デスティネーション プロファイル:"},

			{ "add_VP", "仮想プリンタの追加"},
			{ "edit_VP", "仮想プリンタの編集"},
			{ "Details", "詳細"},

			//For Template files
			{ "template_files", "テンプレート ファイル"},

			{ "Preview", "プレビュー"},

			// Configuration backup and restore
			{ "BRConfig_", "設定情報のバックアップと復元"},
			{ "To_", "コピー先:"},
			{ "From_", "コピー元:"},

			{ "Restore_Configuration", "設定情報の復元"},
			{ "Backup_Configuration", "設定情報のバックアップ"},

			{ "ConfigurationBackupKey", "設定情報のバックアップ"},
			{ "Browse_", "参照..."},
			{ "Start_Backup", "バックアップの開始"},
			{ "Start_Restore", "復元の開始"},
			{ "Restore_Completed", "復元が完了しました。変更はコンピュータの再起動後に有効になります。"},
			{ "Restore_Aborted_", "復元が中断されました。"},
			{ "Restore_Failed_Try", "復元できませんでした。別の設定情報を復元してみてください。"},
			{ "Backup_Failed_Please", "バックアップできませんでした。再実行してください。"},
			{ "Backup_Completed_", "バックアップが完了しました。"},
			{ "Some_of_the_restored", "復元ファイルのいくつかは、既にシステムに存在します。\n既存のファイルに上書きしますか?"},

			{ "CNF_file_cnf_", "CNF ファイル (*.cnf)"},
			{ "_updated_on", "(更新日 "},
			{ "Configuration", "設定"},
			{ "Do_not_use_restore", "以前のバージョン 1.0 からバージョン 3.0 にアップグレードする場合は復元操作を行わないでください。"},
			{ "restore_restart", "変更は IC-301 アプリケーションの再起動後に有効になります。"},
			{ "Warning_", " 警告:"},
			{ "Select_Restore", "復元するカテゴリを選択してください"},

			// Restore categories

			{ "ServerInfo", "サーバー情報"},
			{ "NetworkSetup", "ネットワーク設定"},
			{ "ServerResources", "サーバー リソース"},
			{ "ColorTables", "カラー テーブル"},
			{ "ImpositionTemplates", "面付けテンプレート"},
			{ "PaperSets", "用紙セット"},
			{ "SystemPreferences", "システム環境設定"},

			// Paper type profile
			{ "PaperType_Profiles", "用紙タイプ プロファイル ID"},
			{ "Punched", "パンチ済み"},
			{ "DestinationICCProfile", "デスティネーション プロファイル"},
			{ "Paper_Type_Profile", "用紙タイプ プロファイル"},
			{ "Profile_Name", "プロファイル名"},
			{ "Profile_ID", "プロファイル ID"},
			{ "PaperSize", "用紙サイズ"},
			{ "PaperName", "用紙名"},
			{ "PaperType", "タイプ"},
			{ "PaperWeight", "坪量"},
			{ "PaperColor", "カラー"},
			{ "Use_Printer_Settings", "プリンタ設定を使用"},

			{ "gsm", "g/m2"},
			{ "cashed_vi_elements", "キャッシュされた_VI_エレメント"},
			{ "substrates_list", "被印刷物リスト"},
			{ "imposition_templates", "面付けテンプレート"},

			{ "size_", "サイズ: "},

			{ "Cached_VDP_Elements", "VDP エレメント"},
			{ "Disable_font", "無効"},
			{ "Process_Print1", "印刷"},
			{ "file_type", "ファイル タイプ:"},
			{ "paper_stocks", "用紙セット"},
			{ "Enable_font", "有効"},
			{ "Select", "選択"},
			{ "_cancel", "キャンセル"},
			{ "_save", "保存"},
			{ "abort", "中断"},
			{ "paper_size", "用紙サイズ"},
			{ "media_type", "用紙種類"},
			{ "destination_profile", "デスティネーション プロファイル"},
			{ "Custom", "不定形"},
			{ "A3", "A3"},
			{ "mm_unit", "ミリメートル"},
			{ "inch_unit", "インチ"},
			{ "best_fit", "最適フィット"},
			{ "_error", "エラー "},
			{ "Coat", "塗工"},
			{ "Spot_Name", "スポット カラー名"},

			{ "RestoreDefaults", "デフォルトを復元"},
			{ "Are_you_sure_restore", "復元してもよろしいですか  "},
			{ "restore_parameters", "パラメータを出荷時の設定に戻す"},
			{ "Delete_All", "すべて削除"},
			{ "Are_you_sure_you_want_vi", "すべてのキャッシュ エレメントを削除してもよろしいですか "},
			{ "restoreVP", "仮想プリンタを復元"},

			//strings to be used for substrate preferences
			{ "Substrates_List", "被印刷物リスト"},
			{ "spot_ink", "スポット カラー インキ"},
			{ "substrate", "被印刷物"},
			{ "_new_substrate_data", "新しい被印刷物データ"},
			{ "_edit_substrate_data", "被印刷物データを編集"},
			{ "_substrate_name", "被印刷物の名前"},
			{ "create_auto_pantone_library", "HP Professional PANTONE エミュレーションを作成"},
			{ "paper_feed_orientation", "給紙方向"},
			{ "width", "幅:"},
			{ "height", "高さ:"},
			{ "Gloss", "光沢"},
			{ "name_exists_error", "選択した被印刷物の名前は既に存在します。別の名前を選択してください。"},
			{ "custom_values_error", "選択した用紙サイズの値は有効ではありません。用紙サイズの最小値は 182 mm、最大値は 475 mm です。"},
			{ "custom_values_error_inches", "選択した用紙サイズの値は有効ではありません。用紙サイズの最小値は 7.17 インチ、最大値は 18.715 インチです。"},
			{ "minimum_size_not_allowed", "用紙の幅または高さのどちらかに限り 320 mm を超えてもかまいません。"},
			{ "minimum_size_not_allowed_inches", "用紙の幅または高さのどちらかに限り 12.6 インチを超えてもかまいません。"},

			//Spot Color strings To be used for SPOT INK Preferences
			{ "Separation_Name", "色版名"},
			{ "Ink_Name", "インキ名"},
			{ "Sep_Id", "色版 ID"},
			{ "No_Data_error", "サーバーから受信したデータはありません"},
			{ "Server_Error_title", "サーバー エラー"},
			{ "Add_Spot_Ink", "スポット カラー インキを追加"},
			{ "sep_name_exists_error", "選択した色版名は既に存在します。別の名前を選択してください。"},
			{ "Edit_Spot_Ink", "スポット カラー インキを編集"},
			{ "Separation", "色版 :"},
			{ "Separation_Exists", "この色版は既に存在します。既存の色版を置き換えますか?"},

			{ "Media", "用紙"},
			{ "Screen", "スクリーン"},
			{ "Media_And_Color_Manager", "用紙とカラーのマネージャー"},
			{ "Calibrations", "キャリブレーション"},

			{ "Add_VP_Label_1", "この仮想プリンタに用紙セットを割り当てる必要があります。"},
			{ "Add_VP_Label_2", "このプリンタに用紙セットを設定しない場合"},
			{ "Add_VP_Label_3", "プリンタは無効になります。"},
	
	};


}
