/*
 * Holds the Turkish texts for the PostScript settings panel, pairing the same English identifier
 * keys as the Swedish and Chinese bundles with the labels shown.
 */
package com.obnetia.pos.jobprogrammingapp.dex.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PostScriptPanelRes_tr extends SpireResourceBundle {

    /**
     * Rows are {key, text}; the language level keys 2 and 3 stay untranslated. The array is a
     * String[][] under an Object[][] cast, so a non-String stored in it throws
     * ArrayStoreException.
     */
    static final Object[][] contents = (Object[][])new String[][] {
        {"PostScript_format_", "PostScript biçimi:"},
        {"Optimize_for_speed", "Hız için optimize et"},
        {"Optimize_for_portability_ADSC", "Taşınabilirlik için optimize et – ADSC"},
        {"Encapsulated_PS_EPS", "Kapsüllü PS – EPS"},
        {"PS_language_level_", "PS dil düzeyi:"},
        {"2", "2"},
        {"3", "3"},
        {"Send_TrueType_fonts_as_", "TrueType yazı tiplerini gönderme biçimi:"},
        {"Automatic", "Otomatik"},
        {"Outlines", "Anahatlar"},
        {"Bitmaps", "Bit eşlemler"},
        {"Native_TrueType", "Yerel TrueType"},
        {"TrueType_fonts_settings_", "TrueType yazı tipi ayarları:"},
        {"Substitute_with_device_fonts", "Cihaz yazı tipleriyle değiştir"},
        {"Download_as_soft_font", "Yumuşak yazı tipi olarak indir"},
        {"Print_PS_error_information", "PS hata bilgilerini yazdır"},
        {"Orientation", "Yönlendirme"},
        {"Portrait", "Dikey"},
        {"Landscape", "Yatay"},
        {"Output_color", "Çıktı rengi"},
        {"Grayscale", "Gri tonlama"},
        {"Color", "Renk"}
    };

    //Returns an Object Array containing all the contents of this ResourceBundle
    @Override
    public Object[][] getContents() {
        // Hands out the static array itself rather than a copy.
        return contents;
    }
}
