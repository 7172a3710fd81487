/*
 * Supplies a fixed table of display strings, keyed by identifiers, for a paper-set dialog's
 * titles, field labels, messages, weight ranges and buttons. The table is handed to the
 * SpireResourceBundle base through getContents so that text can be looked up by key.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Holds no state of its own beyond the static table, so every instance serves the same strings.
 */
public class PaperSetsRes_ja_JP extends SpireResourceBundle {
    public Object[][] getContents()
    {
        // Returns the shared static array itself on every call, not a new array.
        return contents;
    }

    /**
     * Each row is a key and value pair. The array is created as String[][], so it holds only
     * strings. Storing another type into it through this Object[][] reference would throw
     * ArrayStoreException. Some values, such as those for H, W and Are_you_sure_to_want, keep
     * leading or trailing spaces as part of the text shown.
     */
    static final Object[][] contents = new String[][]
    {
        {"Paper_Set_Title", "\u7528\u7d19\u30bb\u30c3\u30c8"},
        {"Paper_Set_Properties", "\u7528\u7d19\u30bb\u30c3\u30c8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3"},
        {"_Type_new_name_", "<\u65b0\u3057\u3044\u540d\u524d\u3092\u5165\u529b>"},
        {"Paper_set_", "\u7528\u7d19\u30bb\u30c3\u30c8 #"},
        {"The_paper_set_name", "\u305d\u306e\u7528\u7d19\u30bb\u30c3\u30c8\u540d\u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u5225\u306e\u540d\u524d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},
        {"Name_", "\u540d\u524d:"},
        {"Size_", "\u30b5\u30a4\u30ba:"},
        {"x", "x:"},
        {"y", "y:"},
        {"Color_", "\u30ab\u30e9\u30fc:"},
        {"Weight_", "\u7c73\u576a\u91cf:"},
        {"Coat_", "\u5857\u5de5:"},
        {"Type_", "\u30bf\u30a4\u30d7:"},
        {"Paper_profile_label", "\u30ab\u30b9\u30bf\u30e0 \u30d7\u30ed\u30d5\u30a1\u30a4\u30eb:"},
        {"Not_calibrated", "\u30ad\u30e3\u30ea\u30d6\u30ec\u30fc\u30b7\u30e7\u30f3\u3055\u308c\u3066\u3044\u307e\u305b\u3093"},
        {"LEF", "LEF"},
        {"SEF", "SEF"},
        {"Paper_Set_Name", "\u7528\u7d19\u30bb\u30c3\u30c8\u540d"},
        {"Calibration", "\u30ad\u30e3\u30ea\u30d6\u30ec\u30fc\u30b7\u30e7\u30f3"},
        {"Size", "\u30b5\u30a4\u30ba"},
        {"Type", "\u30bf\u30a4\u30d7"},
        {"Weight", "\u7c73\u576a\u91cf"},
        {"Coating", "\u30b3\u30fc\u30c6\u30a3\u30f3\u30b0"},
        {"Color", "\u30ab\u30e9\u30fc"},
        {"Paper_profile", "\u30ab\u30b9\u30bf\u30e0 \u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},
        {"Coated", "\u5857\u5de5\u7d19"},
        {"Uncoated", "\u975e\u5857\u5de5\u7d19"},
        {"Are_you_sure_to_want", "\u524a\u9664\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b  "},
        {"64_74_gsm", "64-74 gsm"},
        {"75_105_gsm", "75-105 gsm"},
        {"106_135_gsm", "106-135 gsm"},
        {"136_150_gsm", "136-150 gsm"},
        {"151_220_gsm", "151-220 gsm"},
        {"221_300_gsm", "221-300 gsm"},
        {"Paper", "\u7528\u7d19"},
        {"Transparency", "OHP \u30d5\u30a3\u30eb\u30e0"},
        {"mm", "\u30df\u30ea\u30e1\u30fc\u30c8\u30eb"},
        {"in", "\u30a4\u30f3\u30c1"},
        {"H", " \u9ad8\u3055:"},
        {"W", " \u5e45:"},
        {"OK", "OK"},
        {"Close", "\u9589\u3058\u308b"},
        {"Cancel", "\u30ad\u30e3\u30f3\u30bb\u30eb"},
        {"Select", "\u9078\u629e"}
    };
}
