/*
 * Maps each paper-set lookup key to its German display text through one static table that
 * getContents returns. The keys are the same as in the other locale classes here. The German LEF
 * and SEF values add a bracketed word after the key text, so those labels are longer than the key.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperSetsRes_de_DE extends SpireResourceBundle {

    /**
     * Rows are {key, text} pairs held in a String[][], so only strings may be stored. The comma
     * after the last row is legal Java and adds no empty row.
     */
    static final Object[][] contents = new String[][]{
        {"Paper_Set_Title", "Papiersätze"},
        {"Paper_Set_Properties", "Papiersatz-Eigenschaften"},
        {"_Type_new_name_", "<Neuen Namen eingeben>"},
        {"Paper_set_", "Papiersatz-Nr."},
        {"The_paper_set_name", "Der Papiersatzname ist bereits vorhanden. Wählen Sie bitte einen anderen Namen."},
        {"Name_", "Name:"},
        {"Size_", "Größe:"},
        {"x", "X:"},
        {"y", "Y:"},
        {"Color_", "Farbe:"},
        {"Weight_", "Gewicht:"},
        {"Coat_", "Beschichtung:"},
        {"Type_", "Typ:"},
        {"Paper_profile_label", "Benutzerdefiniertes Profil:"},
        {"Not_calibrated", "Nicht kalibriert"},
        {"LEF", "LEF (quer)"},
        {"SEF", "SEF (längs)"},
        {"Paper_Set_Name", "Papiersatz-Name"},
        {"Calibration", "Kalibrierung"},
        {"Size", "Größe"},
        {"Type", "Typ"},
        {"Weight", "Gewicht"},
        {"Coating", "Beschichtung"},
        {"Color", "Farbe"},
        {"Paper_profile", "Benutzerdefiniertes Profil"},
        {"Coated", "Gestrichen"},
        {"Uncoated", "Ungestrichen"},
        {"Are_you_sure_to_want", "Möchten Sie Folgendes wirklich löschen:  "},

        {"64_74_gsm", "64-74 g/m²"},
        {"75_105_gsm", "75-105 g/m²"},
        {"106_135_gsm", "106-135 g/m²"},
        {"136_150_gsm", "136-150 g/m²"},
        {"151_220_gsm", "151-220 g/m²"},
        {"221_300_gsm", "221-300 g/m²"},
        {"Paper", "Papier"},
        {"Transparency", "Durchsichtvorlage"},
        {"mm", "mm"},
        {"in", "Zoll"},
        {"H", " H:"},
        {"W", " B:"},
        {"OK", "OK"},
        {"Close", "Schließen"},
        {"Cancel", "Abbrechen"},
        {"Select", "Auswählen"},
    };

    /**
     * Hands out the same static array on every call, so any edit a caller made to it would show up
     * in every later lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
