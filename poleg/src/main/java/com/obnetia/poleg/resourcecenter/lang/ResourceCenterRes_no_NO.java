/*
 * Supplies the Norwegian texts for the paper stock screens under the same keys as
 * ResourceCenterRes. The no_NO suffix is the language and country form that standard
 * ResourceBundle lookup appends to the base name. Each row pairs a shared key with its Norwegian
 * display text.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Rows pair the shared base keys with Norwegian values. A missing or misspelled key gives that
 * locale no text of its own for it.
 */
public class ResourceCenterRes_no_NO extends SpireResourceBundle {
    /**
     * Returns the static array itself, so all callers share it.
     */
    public Object[][] getContents() { return contents;  }
    final static Object[][] contents = new String[][] {
        {"Paper_Stock_Title","Papirtype"},
        {"Paper_Stock_Properties","Papirtypeegenskaper"},
        {"_Type_new_name_","<Skriv inn nytt navn>"},
        {"Media_Type","Medietype"},
        {"Paper_Feed_Orientation","Papirmatingsretning:"},
        {"Paper_Stock_","Papirtypenr."},
        {"The_paper_stock_name","En papirtype med dette navnet finnes allerede. Velg et annet navn."},
        {"Name_","Navn:"},
        {"Size_","Papirstørrelse:"},
        {"x","x:"},
        {"y","y:"},
        {"Color_","Farge:"},
        {"Weight_","Medievekt:"},
        {"Coat_","Bestrøket:"},
        {"Type_","Medietype:"},
        {"Paper_profile_label","Tilpasset profil:"},
        {"Not_calibrated","Ikke kalibrert"},
        {"LEF","LEF"},
        {"SEF","SEF"},
        {"Paper_Stock_Name","Papirtypenavn"},
        {"Calibration","Kalibrering"},
        {"Size","Størrelse"},
        {"Type","Type"},
        {"Weight","Vekt"},
        {"Coating","Bestrykning"},
        {"Color","Farge"},
        {"Paper_profile","Tilpasset profil"},
        {"Coated","Bestrøket"},
        {"Uncoated","Ubestrøket"},
        {"Are_you_sure_to_want","Er du sikker på at du vil slette  "},
        {"64_74_gsm","64\u201374 g/m2"},
        {"75_105_gsm","75\u2013105 g/m2"},
        {"106_135_gsm","106\u2013135 g/m2"},
        {"136_150_gsm","136\u2013150 g/m2"},
        {"151_220_gsm","151\u2013220 g/m2"},
        {"221_300_gsm","221\u2013300 g/m2"},
        {"Paper","Papir"},
        {"Transparency","Transparent"},
        {"mm","mm"},
        {"in","tommer"},
        {"H"," H:"},
        {"W"," B:"},
        {"OK","OK"},
        {"Close","Lukk"},
        {"Cancel","Avbryt"},
        {"Select","Velg"}
    };
}
