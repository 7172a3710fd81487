/*
 * Gives the Italian display text for each paper-set key from one static table that getContents
 * returns. Weight-range values use the unit g/mq, and the H and W labels map to A and L.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperSetsRes_it_IT extends SpireResourceBundle {

    /**
     * Each row pairs a key with Italian text, and the array is a String[][], so only strings can
     * be stored. The delete prompt is just the verb Eliminare with two trailing spaces, which
     * belong to the value.
     */
    static final Object[][] contents = new String[][]{
        {"Paper_Set_Title", "Set carta"},
        {"Paper_Set_Properties", "Proprietà set carta"},
        {"_Type_new_name_", "<Immettere un nuovo nome>"},
        {"Paper_set_", "N. set carta"},
        {"The_paper_set_name", "Nome del set di carta già esistente. Sceglierne un altro."},
        {"Name_", "Nome:"},
        {"Size_", "Formato:"},
        {"x", "x:"},
        {"y", "y:"},
        {"Color_", "Colore:"},
        {"Weight_", "Grammatura:"},
        {"Coat_", "Patinatura:"},
        {"Type_", "Tipo:"},
        {"Paper_profile_label", "Profilo personalizzato:"},
        {"Not_calibrated", "Non calibrato"},
        {"LEF", "LEF"},
        {"SEF", "SEF"},
        {"Paper_Set_Name", "Nome set carta"},
        {"Calibration", "Calibrazione"},
        {"Size", "Dimensioni"},
        {"Type", "Tipo"},
        {"Weight", "Grammatura"},
        {"Coating", "Patinatura"},
        {"Color", "Colore"},
        {"Paper_profile", "Profilo personalizzato"},
        {"Coated", "Patinata"},
        {"Uncoated", "Non patinata"},
        {"Are_you_sure_to_want", "Eliminare  "},

        {"64_74_gsm", "64-74 g/mq"},
        {"75_105_gsm", "75-105 g/mq"},
        {"106_135_gsm", "106-135 g/mq"},
        {"136_150_gsm", "136-150 g/mq"},
        {"151_220_gsm", "151-220 g/mq"},
        {"221_300_gsm", "221-300 g/mq"},
        {"Paper", "Carta"},
        {"Transparency", "Trasparenza"},
        {"mm", "mm"},
        {"in", "pollici"},
        {"H", " A:"},
        {"W", " L:"},
        {"OK", "OK"},
        {"Close", "Chiudi"},
        {"Cancel", "Annulla"},
        {"Select", "Seleziona"}
    };

    /**
     * Returns the same static array on every call, not a copy, so writing into it would alter the
     * Italian text for all later lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
