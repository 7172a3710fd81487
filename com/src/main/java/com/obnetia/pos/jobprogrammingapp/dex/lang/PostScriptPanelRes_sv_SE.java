/*
 * Holds the Swedish (Sweden) texts for the PostScript settings panel, pairing English identifier
 * keys with the labels shown.
 */
package com.obnetia.pos.jobprogrammingapp.dex.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PostScriptPanelRes_sv_SE extends SpireResourceBundle {

    /**
     * Each row is {key, text}; keys ending in an underscore are labels ending in a colon. The
     * object is a String[][] behind an Object[][] cast, so storing a non-String in it throws
     * ArrayStoreException.
     */
    static final Object[][] contents = (Object[][])new String[][] {
        {"PostScript_format_", "PostScript format:"},
        {"Optimize_for_speed", "Optimera för hastighet"},
        {"Optimize_for_portability_ADSC", "Optimera för portabilitet - ADSC"},
        {"Encapsulated_PS_EPS", "Encapsulated PS - EPS"},
        {"PS_language_level_", "PS-språknivå:"},
        {"2", "2"},
        {"3", "3"},
        {"Send_TrueType_fonts_as_", "Skicka TrueType-teckensnitt som:"},
        {"Automatic", "Automatisk"},
        {"Outlines", "Dispositioner"},
        {"Bitmaps", "Bitmappar"},
        {"Native_TrueType", "Befintliga TrueType"},
        {"TrueType_fonts_settings_", "TrueType-teckensnittsinställningar:"},
        {"Substitute_with_device_fonts", "Ersätt med enhetens teckensnitt"},
        {"Download_as_soft_font", "Hämta som nedladdningsbart teckensnitt"},
        {"Print_PS_error_information", "Skriv ut PS-felinformation"},
        {"Orientation", "Orientering"},
        {"Portrait", "Stående"},
        {"Landscape", "Liggande"},
        {"Output_color", "Utdatafärg"},
        {"Grayscale", "Gråskala"},
        {"Color", "Färg"}
    };

    //Returns an Object Array containing all the contents of this ResourceBundle
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so a change made by a caller is seen by every
        // later lookup.
        return contents;
    }
}
