/*
 * Supplies Japanese display text for the color tool as fixed key-value pairs. The keys cover
 * gradation tables, HSL and brightness-contrast adjustment, CMYK correction, color names, job
 * listings and dialog messages. A single static table holds every pair, and the one overriding
 * method hands that table out on request. Callers look up text by an English-style key and get
 * back the localized value. Values are written as Unicode escapes, and several carry markers such
 * as %1% or %0%, which stay as literal text in this table and must be kept intact when a value is
 * edited.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _ja_JP suffix follows the standard Java resource bundle naming form for the Japanese
 * language in Japan. The class holds no state beyond the shared table and adds no lookup logic of
 * its own.
 */
public class ColorToolsRes_ja_JP extends BaseResourceBundle {

	/**
	 * Each row is a two-element pair, key first and value second. The array is created as
	 * String[][], so through Java array covariance any attempt to store a non-String into a row
	 * through this Object[][] reference throws ArrayStoreException. Gradations and Gradiations are
	 * two distinct keys that carry identical escaped values. The illegal_characters value is
	 * joined from two string literals, the second listing characters with a doubled backslash and
	 * an escaped quote so that each reaches the text as a single character. The Point_ value
	 * begins with a tab and ends with an open bracket, and both are part of the stored text.
	 */
	private static final Object[][] contents = new String[][] {
		
		{"Gradation_Tool", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C4\u30FC\u30EB"},
		{"Brightness", "\u660E\u5EA6"},
		{"Contrast", "\u30B3\u30F3\u30C8\u30E9\u30B9\u30C8"},
		{"DefaultTable", "\u30C7\u30D5\u30A9\u30EB\u30C8"},
		{"OK", "OK"},
		{"Cancel", "\u30AD\u30E3\u30F3\u30BB\u30EB"},
		{"Close", "\u9589\u3058\u308B"},
		{"Lightness", "\u8F1D\u5EA6"},
		{"Saturation", "\u5F69\u5EA6"},
		{"Hue", "\u8272\u76F8"},
		{"Dialog", "\u30C0\u30A4\u30A2\u30ED\u30B0"},
		{"Gradations", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3"},
		{"Hue_Saturation", "HSL (\u8272\u76F8-\u5F69\u5EA6-\u8F1D\u5EA6)"},
		{"Gradiations", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3"},
		{"Brightness_Contrast", "\u660E\u5EA6\u30B3\u30F3\u30C8\u30E9\u30B9\u30C8"},
		{"H", "H:"},
		{"S", "S:"},
		{"L", "L:"},
		{"Preview_File_", "\u30D5\u30A1\u30A4\u30EB:"},
		{"Browse_", "\u53C2\u7167..."},
		{"C", "C:"},
		{"M", "M:"},
		{"Y", "Y:"},
		{"K", "K:"},
		{"Red", "\u30EC\u30C3\u30c9"},
		{"Yellow", "\u30A4\u30A8\u30ED\u30FC"},
		{"Green", "\u30B0\u30EA\u30FC\u30F3"},
		{"Cyan", "\u30B7\u30A2\u30F3"},
		{"Blue", "\u30D6\u30EB\u30FC"},
		{"Magenta", "\u30DE\u30BC\u30F3\u30BF"},
		{"Predefined_Colors_", "\u5B9A\u7FA9\u6E08\u307F\u30AB\u30E9\u30FC:"},
		{"Adjust_Color_Range", "\u8272\u306E\u7BC4\u56F2\u3092\u8ABF\u6574"},
		{"CMYK_Correction", "CMYK \u4FEE\u6B63"},
		{"Gradation_table_1", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30D6\u30EB %1% \u306F\u3001\u30B5\u30fc\u30d0\u30fc\u4e0a\u306b\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u30c7\u30d5\u30a9\u30eb\u30c8 \u30b0\u30e9\u30c7\u30fc\u30b7\u30e7\u30f3 \u30c6\u30fc\u30d6\u30eb\u304c\u4ee3\u308f\u308a\u306b\u30ed\u30fc\u30c9\u3055\u308c\u307e\u3059\u3002"},
		{"Table_changed", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30D6\u30EB %1% \u306F\u5909\u66F4\u3055\u308C\u307E\u3057\u305F\u3002\u5909\u66F4\u3092\u4fdd\u5b58\u3057\u307e\u3059\u304b?"},
		{"warning", "\u8B66\u544A"},
		{"Gradation_Table_1", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30d6\u30eb %1% \u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
		{"Gradation_Table_does", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30d6\u30eb\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
		{"error", "\u30A8\u30E9\u30FC"},
		{"Deleting_Gradation", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30D6\u30EB %1% \u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
		{"Saving_Gradation", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30D6\u30EB %1% \u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
		{"Gradiation_Table_", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3:"},
		{"Loading_data_Please", "\u30c7\u30fc\u30bf\u3092\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059\u3002\u304a\u5f85\u3061\u304f\u3060\u3055\u3044..."},
		{"Save", "\u4fdd\u5b58"},
		{"Save_Gradation_Table", "\u30b0\u30e9\u30c7\u30fc\u30b7\u30e7\u30f3 \u30c6\u30fc\u30d6\u30eb\u3092\u4fdd\u5b58"},
		{"Remove", "\u524a\u9664"},
		{"Are_you_sure_you_want", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30D6\u30EB %1% \u3092\u524A\u9664\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B?"},
		{"Deleting_Gradation1", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30D6\u30EB\u3092\u524A\u9664\u4e2d"},
		{"Deleting_table_Please", "\u30C6\u30FC\u30D6\u30EB\u3092\u524A\u9664\u3057\u3066\u3044\u307e\u3059\u3002\u304A\u5f85\u3061\u304F\u3060\u3055\u3044..."},
		{"Revert", "\u5143\u306b\u623b\u3059"},
		{"Input_", "\u5165\u529B (%)"},
		{"Output_", "\u51FA\u529B (%)"},
		{"Separations_", "\u8272\u7248:"},
		{"All_Colors", "\u3059\u3079\u3066\u306E\u30AB\u30E9\u30FC"},
		{"Black", "\u30D6\u30E9\u30C3\u30AF"},
		{"Reset", "\u30EA\u30BB\u30C3\u30C8"},
		{"Undo", "\u53D6\u308A\u6D88\u3059"},
		{"Input_1", "\u5165\u529B:"},
		{"Print", "\u5370\u5237"},
		{"User_points_", "\u30E6\u30FC\u30B6\u30FC \u30DD\u30A4\u30F3\u30C8:"},
		{"Point_", "\t \u30DD\u30a4\u30f3\u30c8["},
		{"Output_1", "\u51FA\u529B:"},
		{"Add", "\u8FFD\u52A0"},
		{"Contrast_Center", "\u30B3\u30F3\u30C8\u30E9\u30B9\u30C8\u306E\u4E2D\u5FC3"},
		{"HSL_Table_", "HSL \u30C6\u30FC\u30D6\u30EB:"},
		{"Gradation_table_11", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30D6\u30EB %1% \u306F\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b?"},
		{"question", "\u8CEA\u554F"},
		{"Table_name_", "\u30C6\u30FC\u30D6\u30EB\u540D:"},
		{"RTP_Jobs", "RTP \u30B8\u30E7\u30D6"},
		{"Open", "\u958b\u304f"},
		{"Job_Title", "\u30b8\u30e7\u30d6 \u30bf\u30a4\u30c8\u30eb"},
		{"Name", "\u540D\u524D"},
		{"Pages", "\u30DA\u30FC\u30B8"},
		{"Size", "\u30B5\u30A4\u30BA"},
		{"illegal_characters", ("\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C6\u30FC\u30D6\u30EB\u540D\u306B\u306F\u3001\u6B21\u306E\u3044\u305A\u308c\u306E\u6587\u5B57\u3082\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093: ") + ("\\  /  :  *  ?  \"  >  <  |")},
		{"Orange", "\u30aa\u30ec\u30f3\u30b8"},
		{"Violet", "\u30d0\u30a4\u30aa\u30ec\u30c3\u30c8"},
		{"tool_is_busy", "\u30B0\u30E9\u30C7\u30FC\u30B7\u30E7\u30F3 \u30C4\u30FC\u30EB\u306F\u73FE\u5728 %0% \u304C\u4F7F\u7528\u4E2D\u306E\u305F\u3081\u3001\u958B\u304F\u3053\u3068\u304C\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"}
	};

	/**
	 * Returns the contents of this <code>ResourceBundle</code>.
	 * <p>
	 * The keys contained in the returned <code>Object[][]</code> should be of
	 * exact datatype as '<code>String</code>'. Each row should contain only two
	 * elements, where the first is for the 'key' and the second is for the
	 * 'value'.
	 * 
	 * @return the contents of this <code>ResourceBundle</code>.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every call yields the same row
		// arrays, which are built once when the class initializes.
		return contents;
	}
}
