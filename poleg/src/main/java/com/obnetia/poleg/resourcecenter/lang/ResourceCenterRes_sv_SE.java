/*
 * Gives the Swedish text for the resource center's paper stock screens as a fixed table of key and
 * translation rows, which getContents exposes directly.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The sv_SE suffix names the locale, and the keys are the same 46 as in the other tables, in the
 * same order.
 */
public class ResourceCenterRes_sv_SE extends SpireResourceBundle {

    /**
     * Rows are {key, text}, stored in a String[][] so that only Strings can be placed in it. The
     * weight range values end in "g" with no per-area unit, unlike several other tables. The " H:"
     * and " B:" values begin with a space that is part of the text.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Pappersmaterial"},
        { "Paper_Stock_Properties", "Egenskaper för pappersmaterial"},
        { "_Type_new_name_", "<Ange nytt namn>"},
        { "Media_Type", "Medietyp"},
        { "Paper_Feed_Orientation", "Pappersmatningsriktning:"},
        { "Paper_Stock_", "Pappersmaterial nr."},
        { "The_paper_stock_name", "Detta pappersmaterialnamn finns redan. Välj ett annat namn"},
        { "Name_", "Namn:"},
        { "Size_", "Pappersstorlek:"},
        { "x", "x:"},
        { "y", "y:"},
        { "Color_", "Färg:"},
        { "Weight_", "Mediavikt:"},
        { "Coat_", "Bestrykning:"},
        { "Type_", "Mediatyp:"},
        { "Paper_profile_label", "Anpassad profil:"},
        { "Not_calibrated", "Inte kalibrerat"},
        { "LEF", "LEF"},
        { "SEF", "SEF"},
        { "Paper_Stock_Name", "Pappersmaterialnamn"},
        { "Calibration", "Kalibrering"},
        { "Size", "Storlek"},
        { "Type", "Typ"},
        { "Weight", "Vikt"},
        { "Coating", "Bestrykning"},
        { "Color", "Färg"},
        { "Paper_profile", "Anpassad profil"},
        { "Coated", "Bestruket"},
        { "Uncoated", "Obestruket"},
        { "Are_you_sure_to_want", "Är du säker på att du vill ta bort  "},
        { "64_74_gsm", "64-74 g"},
        { "75_105_gsm", "75-105 g"},
        { "106_135_gsm", "106-135 g"},
        { "136_150_gsm", "136-150 g"},
        { "151_220_gsm", "151-220 g"},
        { "221_300_gsm", "221-300 g"},
        { "Paper", "Papper"},
        { "Transparency", "OH-film"},
        { "mm", "mm"},
        { "in", "tum"},
        { "H", " H:"},
        { "W", " B:"},
        { "OK", "OK"},
        { "Close", "Stäng"},
        { "Cancel", "Avbryt"},
        { "Select", "Välj"}
    };
    
    /**
     * Returns the static array itself, so callers share one instance and any change one of them
     * makes is visible to the rest.
     */
    public Object[][] getContents() {
        return contents;
    }
}
