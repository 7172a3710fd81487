/*
 * Carries the Turkish text for the resource center's paper stock screens as a table of key and
 * translation rows, which getContents returns unchanged.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The tr suffix gives only a language, with no country part, unlike the other tables here that add
 * a country code.
 */
public class ResourceCenterRes_tr extends SpireResourceBundle {

    /**
     * Each row pairs a key with its Turkish text, and the 46 keys follow the same order as in the
     * other tables. The array is created as String[][], so storing any other type into it throws
     * ArrayStoreException. The " Y:" and " G:" values keep a leading space, and the delete prompt
     * keeps two trailing spaces.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Kağıt Yığını"},
        { "Paper_Stock_Properties", "Kağıt Yığını Özellikleri"},
        { "_Type_new_name_", "<Yeni ad yazın>"},
        { "Media_Type", "Ortam Türü"},
        { "Paper_Feed_Orientation", "Kağıt besleme yönlendirmesi:"},
        { "Paper_Stock_", "Kağıt Yığını #"},
        { "The_paper_stock_name", "Kağıt yığını adı zaten var. Lütfen başka bir ad seçin"},
        { "Name_", "Ad:"},
        { "Size_", "Kağıt Boyutu:"},
        { "x", "x:"},
        { "y", "y:"},
        { "Color_", "Renkli:"},
        { "Weight_", "Ortam ağırlığı:"},
        { "Coat_", "Kaplama:"},
        { "Type_", "Ortam türü:"},
        { "Paper_profile_label", "Özel profil:"},
        { "Not_calibrated", "Kalibre edilmemiş"},
        { "LEF", "LEF"},
        { "SEF", "SEF"},
        { "Paper_Stock_Name", "Kağıt Yığını Adı"},
        { "Calibration", "Kalibrasyon"},
        { "Size", "Boyut"},
        { "Type", "Tür"},
        { "Weight", "Ağırlık"},
        { "Coating", "Kaplama"},
        { "Color", "Renk"},
        { "Paper_profile", "Özel Profil"},
        { "Coated", "Kaplanmış"},
        { "Uncoated", "Kaplanmamış"},
        { "Are_you_sure_to_want", "Silmek istediğinizden emin misiniz  "},
        { "64_74_gsm", "64-74 g/m2"},
        { "75_105_gsm", "75-105 g/m2"},
        { "106_135_gsm", "106-135 g/m2"},
        { "136_150_gsm", "136-150 g/m2"},
        { "151_220_gsm", "151-220 g/m2"},
        { "221_300_gsm", "221-300 g/m2"},
        { "Paper", "Kağıt"},
        { "Transparency", "Saydam"},
        { "mm", "mm"},
        { "in", "inç"},
        { "H", " Y:"},
        { "W", " G:"},
        { "OK", "Tamam"},
        { "Close", "Kapat"},
        { "Cancel", "İptal"},
        { "Select", "Seç"}
    };
    
    /**
     * Returns the one shared static array and not a copy, so edits made through it reach every
     * caller.
     */
    public Object[][] getContents() {
        return contents;
    }
}
