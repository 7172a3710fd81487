/*
 * Maps 26 fixed keys to Japanese text for the window titles, buttons, property row labels,
 * visibility filter choices and view label. All rows are stored in one static String table.
 */
package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Keys are left in English so they line up with the other locale classes, and values are free
 * Unicode text. The view value ends in its own colon, so code showing it need not add one.
 */
public class PaperStockRes_ja_JP extends SpireResourceBundle {

	/*
	 * Japanese language strings for the Paper Stock window.
	 */

	// @formatter:off
	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","用紙セット"},
		{"Paper_Stock_Properties_Title","用紙セット - プロパティ"},

		// Dialog buttons
		{"OK", "OK"},
		{"Cancel", "キャンセル"},
		{"Close", "閉じる"},

		// Row names
		{"Index", "インデックス"},
		{"Media_Name", "メディア名"},
		{"Paper_Load", "用紙のロード"},
		{"Stock_Name", "セット名"},
		{"Size", "サイズ"},
		{"Color", "カラー"},
		{"Weight", "米坪量"},
		{"Coating", "コーティング"},
		{"Sides_Coated", "塗工面"},
		{"Type", "タイプ"},
		{"Drilled", "ドリル済み"},
		{"Modulus", "弾性係数"},
		{"Finish", "仕上げ"},
		{"Grain", "紙目"},
		{"Media_Comments", "メディア コメント"},
		{"Stock_Comments", "セット コメント"},

		// Binary selections
		{"Unhidden", "表示"},
		{"Hidden", "非表示"},
		{"All", "すべて"},

		// Misc
		{"View", "表示:"},


		{"Show_non_matching", "一致しないセットを表示"}};

		// @formatter:on

	@Override
	public Object[][] getContents() {
		// Hands out the one static array, not a copy.
		return contents;
	}
}
