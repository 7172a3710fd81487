/*
 * Supplies the English texts of the PostScript panel as key/text pairs, handed out through
 * getContents.
 */
package com.obnetia.pos.jobprogrammingapp.dex.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Default (English) bundle for the PostScript panel, used for every locale without its own bundle;
 * keys must match the other locale bundles exactly.
 */
public class PostScriptPanelRes extends SpireResourceBundle {

    /**
     * Each row is {key, text}; the array is built as String[][] and widened to Object[][]. Keys
     * ending in an underscore carry a colon in their text, so "PS_language_level_" gives "PS
     * language level:", while the keys "2" and "3" map to themselves.
     */
    static final Object[][] contents = (Object[][])new String[][] {
        {"PostScript_format_", "PostScript format:"},
        {"Optimize_for_speed", "Optimize for speed"},
        {"Optimize_for_portability_ADSC", "Optimize for portability - ADSC"},
        {"Encapsulated_PS_EPS", "Encapsulated PS - EPS"},
        {"PS_language_level_", "PS language level:"},
        {"2", "2"},
        {"3", "3"},
        {"Send_TrueType_fonts_as_", "Send TrueType fonts as:"},
        {"Automatic", "Automatic"},
        {"Outlines", "Outlines"},
        {"Bitmaps", "Bitmaps"},
        {"Native_TrueType", "Native TrueType"},
        {"TrueType_fonts_settings_", "TrueType fonts settings:"},
        {"Substitute_with_device_fonts", "Substitute with device fonts"},
        {"Download_as_soft_font", "Download as soft font"},
        {"Print_PS_error_information", "Print PS error information"},
        {"Orientation", "Orientation"},
        {"Portrait", "Portrait"},
        {"Landscape", "Landscape"},
        {"Output_color", "Output color"},
        {"Grayscale", "Grayscale"},
        {"Color", "Color"}
    };

    /**
     * Hands back the same static array on every call, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
