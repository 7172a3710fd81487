/*
 * Supplies the Danish texts for the paper stock screens under the same keys as ResourceCenterRes.
 * The da_DK suffix is the language and country form that standard ResourceBundle lookup appends to
 * the base name when it searches for a locale.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Only the rows listed here are Danish. Any key this table lacks gets no Danish text from this
 * class.
 */
public class ResourceCenterRes_da_DK extends SpireResourceBundle {
    /**
     * Hands back the shared static array without copying it, as in the base class.
     */
    public Object[][] getContents() { return contents;  }
    final static Object[][] contents = new String[][] {
        {"Paper_Stock_Title","Papirlager"},
        {"Paper_Stock_Properties","Egenskaber for papirlager"},
        {"_Type_new_name_","<Indtast et nyt navn>"},
        {"Media_Type","Medietype"},
        {"Paper_Feed_Orientation","Papirfremføringsretning:"},
        {"Paper_Stock_","Papirlager nr."},
        {"The_paper_stock_name","Papirlagernavnet findes allerede. Vælg et andet navn"},
        {"Name_","Navn:"},
        {"Size_","Papirformat:"},
        {"x","x:"},
        {"y","y:"},
        {"Color_","Farve:"},
        {"Weight_","Medievægt:"},
        {"Coat_","Belægning:"},
        {"Type_","Medietype:"},
        {"Paper_profile_label","Brugerdefineret profil:"},
        {"Not_calibrated","Ikke kalibreret"},
        {"LEF","LEF"},
        {"SEF","SEF"},
        {"Paper_Stock_Name","Papirlagernavn"},
        {"Calibration","Kalibrering"},
        {"Size","Format"},
        {"Type","Type"},
        {"Weight","Vægt"},
        {"Coating","Belægning"},
        {"Color","Farve"},
        {"Paper_profile","Brugerdefineret profil"},
        {"Coated","Belagt"},
        {"Uncoated","Uden belægning"},
        {"Are_you_sure_to_want","Er du sikker på, du vil slette  "},
        {"64_74_gsm","64-74 g/m2"},
        {"75_105_gsm","75-105 g/m2"},
        {"106_135_gsm","106-135 g/m2"},
        {"136_150_gsm","136-150 g/m2"},
        {"151_220_gsm","151-220 g/m2"},
        {"221_300_gsm","221-300 g/m2"},
        {"Paper","Papir"},
        {"Transparency","Transparent"},
        {"mm","mm"},
        {"in","tommer"},
        {"H"," H:"},
        {"W"," B:"},
        {"OK","OK"},
        {"Close","Luk"},
        {"Cancel","Annuller"},
        {"Select","Marker"}
    };
}
