/*
 * Maps each paper-set key to its Dutch display text through one static table that getContents
 * returns. The keys match the other locale classes in this package. The W label maps to B, and the
 * weight ranges use the unit gr/m2, as in 64-74 gr/m2.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperSetsRes_nl_NL extends SpireResourceBundle {

    /**
     * Rows are {key, text} pairs stored in a String[][], so a non-String value would throw
     * ArrayStoreException at runtime. LEF, SEF and Coating keep the key text as their Dutch value.
     */
    static final Object[][] contents = new String[][]{
        {"Paper_Set_Title", "Papiersets"},
        {"Paper_Set_Properties", "Papierseteigenschappen"},
        {"_Type_new_name_", "<Typ een nieuwe naam>"},
        {"Paper_set_", "Papiersetnummer"},
        {"The_paper_set_name", "De papiersetnaam bestaat al. Kies een andere naam."},
        {"Name_", "Naam:"},
        {"Size_", "Formaat:"},
        {"x", "x:"},
        {"y", "y:"},
        {"Color_", "Kleur:"},
        {"Weight_", "Gewicht:"},
        {"Coat_", "Coating:"},
        {"Type_", "Type:"},
        {"Paper_profile_label", "Aangepast profiel:"},
        {"Not_calibrated", "Niet gekalibreerd"},
        {"LEF", "LEF"},
        {"SEF", "SEF"},
        {"Paper_Set_Name", "Papiersetnaam"},
        {"Calibration", "Kalibratie"},
        {"Size", "Formaat"},
        {"Type", "Type"},
        {"Weight", "Gewicht"},
        {"Coating", "Coating"},
        {"Color", "Kleur"},
        {"Paper_profile", "Aangepast profiel"},
        {"Coated", "Gecoat"},
        {"Uncoated", "Ongecoat"},
        {"Are_you_sure_to_want", "Weet u zeker dat u wilt verwijderen:  "},

        {"64_74_gsm", "64-74 gr/m2"},
        {"75_105_gsm", "75-105 gr/m2"},
        {"106_135_gsm", "106-135 gr/m2"},
        {"136_150_gsm", "136-150 gr/m2"},
        {"151_220_gsm", "151-220 gr/m2"},
        {"221_300_gsm", "221-300 gr/m2"},
        {"Paper", "Papier"},
        {"Transparency", "Transparant"},
        {"mm", "mm"},
        {"in", "inch"},
        {"H", " H:"},
        {"W", " B:"},
        {"OK", "OK"},
        {"Close", "Sluiten"},
        {"Cancel", "Annuleren"},
        {"Select", "Selecteren"}
    };

    /**
     * Returns the shared static array, not a copy, so callers should only read it.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
