/*
 * Maps each lookup key, such as Paper_Set_Title or 64_74_gsm, to its Danish display text in one
 * fixed table that getContents hands out. The keys match those in the other locale classes of this
 * package, so only the values differ between languages.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperSetsRes_da_DK extends SpireResourceBundle {

    /**
     * Each row is a {key, text} pair. The array is really a String[][], so putting a non-String
     * into a row throws ArrayStoreException. The delete prompt keeps two trailing spaces and the H
     * and W labels keep a leading space, and trimming them would lose that spacing.
     */
    static final Object[][] contents = new String[][]{
        {"Paper_Set_Title", "Papirindstillinger"},
        {"Paper_Set_Properties", "Egenskaber for papirindstillinger"},
        {"_Type_new_name_", "<Indtast et nyt navn>"},
        {"Paper_set_", "Papirindstillingsnummer"},
        {"The_paper_set_name", "Papirindstillingsnavnet findes allerede. Vælg et andet navn"},
        {"Name_", "Navn:"},
        {"Size_", "Størrelse:"},
        {"x", "x:"},
        {"y", "y:"},
        {"Color_", "Farve:"},
        {"Weight_", "Vægt:"},
        {"Coat_", "Belægning:"},
        {"Type_", "Type:"},
        {"Paper_profile_label", "Brugerdefineret profil:"},
        {"Not_calibrated", "Ikke kalibreret"},
        {"LEF", "LEF"},
        {"SEF", "SEF"},
        {"Paper_Set_Name", "Papirindstillingsnavn"},
        {"Calibration", "Kalibrering"},
        {"Size", "Format"},
        {"Type", "Type"},
        {"Weight", "Vægt"},
        {"Coating", "Belægning"},
        {"Color", "Farve"},
        {"Paper_profile", "Brugerdefineret profil"},
        {"Coated", "Belagt"},
        {"Uncoated", "Uden belægning"},
        {"Are_you_sure_to_want", "Er du sikker på, du vil slette  "},

        {"64_74_gsm", "64-74 g/m2"},
        {"75_105_gsm", "75-105 g/m2"},
        {"106_135_gsm", "106-135 g/m2"},
        {"136_150_gsm", "136-150 g/m2"},
        {"151_220_gsm", "151-220 g/m2"},
        {"221_300_gsm", "221-300 g/m2"},
        {"Paper", "Papir"},
        {"Transparency", "Transparent"},
        {"mm", "mm"},
        {"in", "tommer"},
        {"H", " H:"},
        {"W", " B:"},
        {"OK", "OK"},
        {"Close", "Luk"},
        {"Cancel", "Annuller"},
        {"Select", "Marker"}
    };

    /**
     * Returns the shared static table itself, not a copy, so callers must not write into it.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
