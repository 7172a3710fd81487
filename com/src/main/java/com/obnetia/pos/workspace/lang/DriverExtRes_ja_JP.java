package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class DriverExtRes_ja_JP extends BaseResourceBundle 
{
	/**
	 * The array is created as String[][], so putting a non-String value into it through the
	 * Object[][] reference throws ArrayStoreException. "OK_" and "?_" keep the same text as in
	 * other languages.
	 */
	static final Object[][] contents = new String[][]
	{
                                    {"Server_Name", "\u30b5\u30fc\u30d0\u30fc\u540d"}, 
                                    {"Spire_Settings", "Spire \u8a2d\u5b9a"}, 
                                    {"Printer_", "\u30d7\u30ea\u30f3\u30bf"}, 
                                    {"Postscript_Settings", "PostScript \u8a2d\u5b9a"}, 
                                    {"About_", "\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831"}, 
                                    {"?_", "?"}, 
                                    {"Update_", "\u66f4\u65b0"}, 
                                    {"Connect_", "\u63a5\u7d9a"}, 
                                    {"OK_", "OK"}, 
                                    {"Cancel_", "\u30ad\u30e3\u30f3\u30bb\u30eb"}, 
                                    {"Close_", "\u9589\u3058\u308b"}, 
                                    {"Status_", "\u30b9\u30c6\u30fc\u30bf\u30b9: "}, 
                                    {"online", "\u30aa\u30f3\u30e9\u30a4\u30f3"}, 
                                    {"offline", "\u30aa\u30d5\u30e9\u30a4\u30f3"}, 
                                    {"On_Line", "\u30aa\u30f3\u30e9\u30a4\u30f3"}, 
                                    {"Off_Line", "\u30aa\u30d5\u30e9\u30a4\u30f3"}, 
                                    {"Abort_", "中断"}, 
                                    {"Retrieving_resources", "ロードしています..."}, 
                                    {"Printer_Status_", "プリンタ ステータス..."}, 
                                    {"Postscript_", "PostScript..."}
	};

    /**
     * Returns the static array itself, so any change a caller makes is seen by every later lookup.
     */
    public Object[][] getContents() 
	{
		return contents;
	}
}
