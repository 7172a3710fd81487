/*
 * Supplies the German texts for the paper stock screens under the same keys as ResourceCenterRes.
 * The de_DE suffix is the language and country form that standard ResourceBundle lookup appends to
 * the base name. Each row pairs a shared key with its German display text.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Replaces only the values. Every key must match the base table character for character, because
 * lookup is by exact key.
 */
public class ResourceCenterRes_de_DE extends SpireResourceBundle {
    /**
     * Returns the static array itself, so all callers share it.
     */
    public Object[][] getContents() { return contents;  }
    /**
     * Unlike most siblings, the LEF and SEF rows add a bracketed German word after the
     * abbreviation. The weight ranges use the literal superscript ² instead of a plain 2, and ß, ä
     * and ö are literal too, so the compile encoding must keep them intact. The delete prompt ends
     * in a colon plus two spaces.
     */
    final static Object[][] contents = new String[][] {
        {"Paper_Stock_Title","Papiermaterial"},
        {"Paper_Stock_Properties","Papiermaterial-Eigenschaften"},
        {"_Type_new_name_","<Neuen Namen eingeben>"},
        {"Media_Type","Medientyp"},
        {"Paper_Feed_Orientation","Papiereinzugsausrichtung:"},
        {"Paper_Stock_","Papiermaterial-Nr."},
        {"The_paper_stock_name","Der Papiermaterialname ist bereits vorhanden. Wählen Sie bitte einen anderen Namen."},
        {"Name_","Name:"},
        {"Size_","Papierformat:"},
        {"x","X:"},
        {"y","Y:"},
        {"Color_","Farbe:"},
        {"Weight_","Mediengewicht:"},
        {"Coat_","Beschichtung:"},
        {"Type_","Medientyp:"},
        {"Paper_profile_label","Benutzerdefiniertes Profil:"},
        {"Not_calibrated","Nicht kalibriert"},
        {"LEF","LEF (quer)"},
        {"SEF","SEF (längs)"},
        {"Paper_Stock_Name","Papiermaterialname"},
        {"Calibration","Kalibrierung"},
        {"Size","Größe"},
        {"Type","Typ"},
        {"Weight","Gewicht"},
        {"Coating","Beschichtung"},
        {"Color","Farbe"},
        {"Paper_profile","Benutzerdefiniertes Profil"},
        {"Coated","Gestrichen"},
        {"Uncoated","Ungestrichen"},
        {"Are_you_sure_to_want","Möchten Sie Folgendes wirklich löschen:  "},
        {"64_74_gsm","64-74 g/m²"},
        {"75_105_gsm","75-105 g/m²"},
        {"106_135_gsm","106-135 g/m²"},
        {"136_150_gsm","136-150 g/m²"},
        {"151_220_gsm","151-220 g/m²"},
        {"221_300_gsm","221-300 g/m²"},
        {"Paper","Papier"},
        {"Transparency","Durchsichtvorlage"},
        {"mm","mm"},
        {"in","Zoll"},
        {"H"," H:"},
        {"W"," B:"},
        {"OK","OK"},
        {"Close","Schließen"},
        {"Cancel","Abbrechen"},
        {"Select","Auswählen"}
    };
}
