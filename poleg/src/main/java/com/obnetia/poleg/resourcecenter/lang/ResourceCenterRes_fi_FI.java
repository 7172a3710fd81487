/*
 * Supplies the Finnish texts for the paper stock screens under the same keys as ResourceCenterRes.
 * The fi_FI suffix is the language and country form that standard ResourceBundle lookup appends to
 * the base name. Each row pairs a shared key with its Finnish display text.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Only values differ from the base. The keys, including LEF and SEF, stay in English.
 */
public class ResourceCenterRes_fi_FI extends SpireResourceBundle {
    /**
     * Returns the static array itself, so all callers share it.
     */
    public Object[][] getContents() { return contents;  }
    final static Object[][] contents = new String[][] {
        {"Paper_Stock_Title","Paperimateriaali"},
        {"Paper_Stock_Properties","Paperimateriaalin ominaisuudet"},
        {"_Type_new_name_","<Kirjoita uusi nimi>"},
        {"Media_Type","Materiaalin tyyppi"},
        {"Paper_Feed_Orientation","Paperin syöttösuunta:"},
        {"Paper_Stock_","Paperimateriaalin nro"},
        {"The_paper_stock_name","Paperimateriaalin nimi on jo käytössä. Valitse toinen nimi."},
        {"Name_","Nimi:"},
        {"Size_","Paperikoko:"},
        {"x","x:"},
        {"y","y:"},
        {"Color_","Väri:"},
        {"Weight_","Materiaalin paino:"},
        {"Coat_","Päällyste:"},
        {"Type_","Materiaalin tyyppi:"},
        {"Paper_profile_label","Mukautettu profiili:"},
        {"Not_calibrated","Ei kalibroitu"},
        {"LEF","PIT"},
        {"SEF","LYH"},
        {"Paper_Stock_Name","Paperimateriaalin nimi"},
        {"Calibration","Kalibrointi"},
        {"Size","Koko"},
        {"Type","Tyyppi"},
        {"Weight","Paino"},
        {"Coating","Päällyste"},
        {"Color","Väri"},
        {"Paper_profile","Mukautettu profiili"},
        {"Coated","Päällystetty"},
        {"Uncoated","Päällystämätön"},
        {"Are_you_sure_to_want","Haluatko varmasti poistaa  "},
        {"64_74_gsm","64\u201374 g/m2"},
        {"75_105_gsm","75\u2013105 g/m2"},
        {"106_135_gsm","106\u2013135 g/m2"},
        {"136_150_gsm","136\u2013150 g/m2"},
        {"151_220_gsm","151\u2013220 g/m2"},
        {"221_300_gsm","221\u2013300 g/m2"},
        {"Paper","Paperi"},
        {"Transparency","Kalvo"},
        {"mm","mm"},
        {"in","tuumaa"},
        {"H"," K:"},
        {"W"," L:"},
        {"OK","OK"},
        {"Close","Sulje"},
        {"Cancel","Peruuta"},
        {"Select","Valitse"}
    };
}
