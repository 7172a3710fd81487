/*
 * Supplies the Dutch texts for the paper stock screens under the same keys as ResourceCenterRes.
 * The nl_NL suffix is the language and country form that standard ResourceBundle lookup appends to
 * the base name. Each row pairs a shared key with its Dutch display text.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Only the values are Dutch. The keys are the base table's English identifiers, unchanged.
 */
public class ResourceCenterRes_nl_NL extends SpireResourceBundle {
    /**
     * Returns the static array itself, so all callers share it.
     */
    public Object[][] getContents() { return contents;  }
    /**
     * Like the German version, the delete prompt ends in a colon plus two spaces. The weight
     * ranges use gr/m2 with a plain hyphen. The W key maps to a B label with a leading space. The
     * LEF, SEF, Type and Coating rows keep the English spelling, so values equal to the key are
     * intended text, not missing entries.
     */
    final static Object[][] contents = new String[][] {
        {"Paper_Stock_Title","Papierstapel"},
        {"Paper_Stock_Properties","Papierstapeleigenschappen"},
        {"_Type_new_name_","<Typ een nieuwe naam>"},
        {"Media_Type","Materiaalsoort"},
        {"Paper_Feed_Orientation","Papierinvoerrichting:"},
        {"Paper_Stock_","Papierstapelnr."},
        {"The_paper_stock_name","De papierstapelnaam bestaat al. Kies een andere naam."},
        {"Name_","Naam:"},
        {"Size_","Papierformaat:"},
        {"x","x:"},
        {"y","y:"},
        {"Color_","Kleur:"},
        {"Weight_","Materiaalgewicht:"},
        {"Coat_","Coating:"},
        {"Type_","Materiaalsoort:"},
        {"Paper_profile_label","Aangepast profiel:"},
        {"Not_calibrated","Niet gekalibreerd"},
        {"LEF","LEF"},
        {"SEF","SEF"},
        {"Paper_Stock_Name","Naam papierstapel"},
        {"Calibration","Kalibratie"},
        {"Size","Formaat"},
        {"Type","Type"},
        {"Weight","Gewicht"},
        {"Coating","Coating"},
        {"Color","Kleur"},
        {"Paper_profile","Aangepast profiel"},
        {"Coated","Gecoat"},
        {"Uncoated","Ongecoat"},
        {"Are_you_sure_to_want","Weet u zeker dat u wilt verwijderen:  "},
        {"64_74_gsm","64-74 gr/m2"},
        {"75_105_gsm","75-105 gr/m2"},
        {"106_135_gsm","106-135 gr/m2"},
        {"136_150_gsm","136-150 gr/m2"},
        {"151_220_gsm","151-220 gr/m2"},
        {"221_300_gsm","221-300 gr/m2"},
        {"Paper","Papier"},
        {"Transparency","Transparant"},
        {"mm","mm"},
        {"in","inch"},
        {"H"," H:"},
        {"W"," B:"},
        {"OK","OK"},
        {"Close","Sluiten"},
        {"Cancel","Annuleren"},
        {"Select","Selecteren"}
    };
}
