/*
 * Supplies Finnish text for the paper-set keys through one static table that getContents returns
 * unchanged. Here LEF and SEF map to PIT and LYH rather than echoing the key, so the shown label
 * comes only from the lookup.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperSetsRes_fi_FI extends SpireResourceBundle {


    /**
     * Rows are {key, text} pairs in a String[][]. The weight ranges use an en dash between the two
     * numbers, as in 64–74 g/m2, and the delete prompt ends with a colon and two spaces.
     */
    static final Object[][] contents = new String[][]{
        {"Paper_Set_Title", "Paperiryhmät"},
        {"Paper_Set_Properties", "Paperiryhmän ominaisuudet"},
        {"_Type_new_name_", "<Kirjoita uusi nimi>"},
        {"Paper_set_", "Paperiryhmän nro"},
        {"The_paper_set_name", "Paperiryhmän nimi on jo käytössä. Valitse toinen nimi."},
        {"Name_", "Nimi:"},
        {"Size_", "Koko:"},
        {"x", "x:"},
        {"y", "y:"},
        {"Color_", "Väri:"},
        {"Weight_", "Paino:"},
        {"Coat_", "Päällyste:"},
        {"Type_", "Tyyppi:"},
        {"Paper_profile_label", "Mukautettu profiili:"},
        {"Not_calibrated", "Ei kalibroitu"},
        {"LEF", "PIT"},
        {"SEF", "LYH"},
        {"Paper_Set_Name", "Paperiryhmän nimi"},
        {"Calibration", "Kalibrointi"},
        {"Size", "Koko"},
        {"Type", "Tyyppi"},
        {"Weight", "Paino"},
        {"Coating", "Päällyste"},
        {"Color", "Väri"},
        {"Paper_profile", "Mukautettu profiili"},
        {"Coated", "Päällystetty"},
        {"Uncoated", "Päällystämätön"},
        {"Are_you_sure_to_want", "Haluatko varmasti poistaa seuraavan:  "},

            {"64_74_gsm", "64–74 g/m2"},
            {"75_105_gsm", "75–105 g/m2"},
            {"106_135_gsm", "106–135 g/m2"},
            {"136_150_gsm", "136–150 g/m2"},
            {"151_220_gsm", "151–220 g/m2"},
            {"221_300_gsm", "221–300 g/m2"},
        {"Paper", "Paperi"},
        {"Transparency", "Kalvo"},
        {"mm", "mm"},
        {"in", "tuumaa"},
        {"H", " K:"},
        {"W", " L:"},
        {"OK", "OK"},
        {"Close", "Sulje"},
        {"Cancel", "Peruuta"},
        {"Select", "Valitse"}
    };

    /**
     * Returns the shared array itself, not a copy, so writes by a caller would reach every later
     * lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
