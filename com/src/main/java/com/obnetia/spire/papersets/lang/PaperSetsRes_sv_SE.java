/*
 * Supplies the Swedish texts for the paper-set screens as key and text pairs that getContents
 * passes to the SpireResourceBundle base. Labels whose keys end in an underscore carry a trailing
 * colon, for example "Name_" gives "Namn:", while bare keys such as "Type" give "Typ" with no
 * colon.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The _sv_SE suffix marks the Swedish-language, Sweden variant. Each weight-range value carries
 * only the unit "g", so "64_74_gsm" becomes "64-74 g".
 */
public class PaperSetsRes_sv_SE extends SpireResourceBundle {
    // ~ Static Fields/Initializers --------------------------------------------------------------
    static final Object[][] contents = new String[][] {
        { "Paper_Set_Title", "Pappersuppsättningar" },
        { "Paper_Set_Properties", "Egenskaper för pappersuppsättning"},
        { "_Type_new_name_", "<Ange nytt namn>" },
        { "Paper_set_", "Pappersuppsättning nr" },
        { "The_paper_set_name", "Det finns redan en pappersuppsättning med det namnet. Välj ett annat namn" },
        { "Name_", "Namn:" }, 
        { "Size_", "Storlek:" }, 
        { "x", "x:" },
	{ "y", "y:" },
	{ "Color_", "Färg:" },
	{ "Weight_", "Vikt:" },
	{ "Coat_", "Bestrykning:" },
	{ "Type_", "Typ:" },
	{ "Paper_profile_label", "Anpassad profil:" },
        { "Not_calibrated", "Inte kalibrerat" }, 
        { "LEF", "LEF" },
	{ "SEF", "SEF" }, 
	{ "Paper_Set_Name", "Namn för pappersuppsättning" },
	{ "Calibration", "Kalibrering" },
	{ "Size", "Storlek" },
	{ "Type", "Typ" },
	{ "Weight", "Vikt" },
	{ "Coating", "Bestrykning" },
	{ "Color", "Färg" },
	{ "Paper_profile", "Anpassad profil" },
	{ "Coated", "Bestruket" },
	{ "Uncoated", "Obestruket" },
	{ "Are_you_sure_to_want", "Är du säker på att du vill radera  " },
	{ "64_74_gsm", "64-74 g" }, 
	{ "75_105_gsm", "75-105 g" }, 
	{ "106_135_gsm", "106-135 g" }, 
	{ "136_150_gsm", "136-150 g" },
	{ "151_220_gsm", "151-220 g" }, 
	{ "221_300_gsm", "221-300 g" },
	{ "Paper", "Papper" },
	{ "Transparency", "OH-film" },
        { "mm", "mm" },
        { "in", "tum" },
        { "H", " H:" },
        { "W", " B:" },
        { "OK", "OK" }, 
        { "Close", "Stäng" },
        { "Cancel", "Avbryt" },
        { "Select", "Välj" }
    };   

    // ~ Methods ---------------------------------------------------------------------------------

    @Override
    public Object[][] getContents() {
        // Returns the static contents array itself, so every caller shares one table. Leading and
        // trailing spaces, as in " H:" and the delete prompt, are part of each value.
        return contents;
    }
}
