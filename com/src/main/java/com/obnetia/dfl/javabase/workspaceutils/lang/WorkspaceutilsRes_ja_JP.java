/*
 * Holds the Japanese texts for part of the base WorkspaceutilsRes keys, which
 * ResourceBundle.getBundle picks for the ja_JP locale. Keys absent here, such as "PDF", "Import"
 * and "Adobe_Acrobat", resolve through parent bundles ending at the base class, so in that locale
 * those labels show in English.
 */
package com.obnetia.dfl.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

public class WorkspaceutilsRes_ja_JP extends ListResourceBundle{
			/**
			 * The Japanese text is written literally, so the file must be compiled with its real
			 * encoding; "Exit" is listed twice as 終了.
			 */
			static final Object[][] contents = new String[][]{
					{"Cabinet_file","キャビネット ファイル"},
					{"Cancel","キャンセル"},
					{"Archive","アーカイブ"},
					{"Name_","名前:"},
					{"Error","エラー "},
					{"does_not_exist_","  は存在しません。  "},
					{"Directory"," ディレクトリ  "},
					{"Confirm_file_replace","ファイル置き換えの確認 "},
					{"_Would_you_like_to",". 既存のファイルを置き換えますか？"},
					{"The_folder_already","フォルダには既に次の名前のファイルがあります "},
					{"Exit","終了"},
					{"Spire_Message","Spire メッセージ"},
					{"The_print_engine_and","印刷エンジンと Spire アプリケーションのバージョンが一致しません。 現在のアプリケーションをアンインストールして、Spire をインストール アプリケーション" + "接続した印刷エンジンと一致します。 "},
					{"Job_file","ジョブファイル"},
					{"Export","エクスポート"},
					{"Export_as_PDF2GO"," PDF2Go としてエクスポート"},
					{"Export_as_Insite_Job","エクスポート InSite ジョブ"},
					{"OK","OK"},
					{"All_Booklets","すべてのブックレット"},
					{"Booklet_Range_","ブックレットの範囲:"},
					{"Print_Optimized","印刷用に最適化"},
					{"Screen_Optimized","画面表示用に最適化"},
					{"Retrieve","リトリーブ"},
					{"spire_Message_Content"," 印刷エンジンと Spire アプリケーションのバージョンが一致しません。現在のアプリケーションをアンインストールして、接続されている印刷エンジンに一致する Spire アプリケーションをインストールしてください。"},
					{"spire_Message","Spire メッセージ"},
					{"Exit","終了"},
					{"Open","開く"},
					{"Close","閉じる"},
					{"Archive_job","ジョブのアーカイブ"},
					{"PDF2Go","PDF2GO"},
					{"Insite","InSite"},
					{"Items_","アイテム"},
					{"file","ファイル"},
					{"Cabinet_files","キャビネット ファイル"},
		    		};
			/**
			 * Returns the shared array itself; lookups of keys not in it go on to the parent
			 * bundle.
			 */
			@Override
			public Object[][] getContents(){
				return contents;
			}
		}
