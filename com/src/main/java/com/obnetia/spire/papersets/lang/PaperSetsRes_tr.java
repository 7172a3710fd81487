/*
 * Supplies the Turkish texts for the paper-set screens as key and text pairs, which getContents
 * returns to the SpireResourceBundle base. Keys ending in an underscore are label forms that end
 * in a colon, distinct from same-named keys without the underscore. Here "OK" maps to "Tamam"
 * rather than staying as "OK".
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The _tr suffix names only a language with no country, unlike the other bundles in this package.
 * The array is built as String[][], so it holds only String values.
 */
public class PaperSetsRes_tr extends SpireResourceBundle {
    // ~ Static Fields/Initializers --------------------------------------------------------------
    static final Object[][] contents = new String[][] {
        { "Paper_Set_Title", "Kağıt Kümeleri" },
        { "Paper_Set_Properties", "Kağıt Kümesi Özellikleri" },
        { "_Type_new_name_", "<Yeni ad yazın>" },
        { "Paper_set_", "Kağıt kümesi no." },
        { "The_paper_set_name", "Kağıt kümesi adı zaten var. Lütfen başka bir ad seçin" },
        { "Name_", "Ad:" }, 
        { "Size_", "Boyut:" }, 
        { "x",  "x:" },
        { "y", "y:" },
        { "Color_", "Renkli:" },
        { "Weight_", "Ağırlık:" },
        { "Coat_", "Kaplama:" },
        { "Type_", "Tür:" },
        { "Paper_profile_label", "Özel profil:" },
        { "Not_calibrated", "Kalibre edilmemiş" }, 
        { "LEF", "LEF" },
        { "SEF", "SEF" }, 
        { "Paper_Set_Name", "Kağıt Kümesi Adı" },
        { "Calibration", "Kalibrasyon" },
        { "Size", "Boyut" },
        { "Type", "Tür" },
        { "Weight", "Ağırlık" },
        { "Coating", "Kaplama" },
        { "Color", "Renk" },
        { "Paper_profile", "Özel Profil" },
        { "Coated", "Kaplanmış" },
        { "Uncoated", "Kaplanmamış" },
        { "Are_you_sure_to_want", "Silmek istediğinizden emin misiniz  " },
        { "64_74_gsm", "64-74 g/m2" }, 
        { "75_105_gsm", "75-105 g/m2" }, 
        { "106_135_gsm", "106-135 g/m2" }, 
        { "136_150_gsm", "136-150 g/m2" },
        { "151_220_gsm", "151-220 g/m2" }, 
        { "221_300_gsm", "221-300 g/m2" },
        { "Paper", "Kağıt" },
        { "Transparency", "Saydam" },
        { "mm", "mm" },
        { "in", "inç" },
        { "H", " Y:" },
        { "W", " G:" },
        { "OK", "Tamam" }, 
        { "Close", "Kapat" },
        { "Cancel", "İptal" },
        { "Select", "Seç" }
    };   

    // ~ Methods ---------------------------------------------------------------------------------

    @Override
    public Object[][] getContents() {
        // Returns the shared static contents array unchanged. The "H" and "W" texts begin with a
        // space, and the delete prompt ends in two spaces; those spaces are kept in the returned
        // value.
        return contents;
    }
}
