/*
 * Supplies the Italian texts for the paper stock screens under the same keys as ResourceCenterRes.
 * The it_IT suffix is the language and country form that standard ResourceBundle lookup appends to
 * the base name. Each row pairs a shared key with its Italian display text.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Keys must equal the base keys character for character. Lookup does not match a key that differs
 * in case or in its underscores.
 */
public class ResourceCenterRes_it_IT extends SpireResourceBundle {
    /**
     * Returns the static array itself, so all callers share it.
     */
    public Object[][] getContents() { return contents;  }
    /**
     * The Are_you_sure_to_want value is a single word followed by two spaces, much shorter than
     * the base sentence. Its trailing spaces match the base row. The weight rows use g/mq, and H
     * and W map to A and L, each keeping the leading space.
     */
    final static Object[][] contents = new String[][] {
        {"Paper_Stock_Title","Stock carta"},
        {"Paper_Stock_Properties","Proprietà stock carta"},
        {"_Type_new_name_","<Immettere un nuovo nome>"},
        {"Media_Type","Tipo di supporto"},
        {"Paper_Feed_Orientation","Orientamento alimentazione carta:"},
        {"Paper_Stock_","Stock carta n."},
        {"The_paper_stock_name","Il nome dello stock carta esiste già. Sceglierne un altro."},
        {"Name_","Nome:"},
        {"Size_","Formato carta:"},
        {"x","x:"},
        {"y","y:"},
        {"Color_","Colore:"},
        {"Weight_","Grammatura supporto:"},
        {"Coat_","Patinatura:"},
        {"Type_","Tipo di supporto:"},
        {"Paper_profile_label","Profilo personalizzato:"},
        {"Not_calibrated","Non calibrato"},
        {"LEF","LEF"},
        {"SEF","SEF"},
        {"Paper_Stock_Name","Nome stock carta"},
        {"Calibration","Calibrazione"},
        {"Size","Dimensioni"},
        {"Type","Tipo"},
        {"Weight","Grammatura"},
        {"Coating","Patinatura"},
        {"Color","Colore"},
        {"Paper_profile","Profilo personalizzato"},
        {"Coated","Patinata"},
        {"Uncoated","Non patinata"},
        {"Are_you_sure_to_want","Eliminare  "},
        {"64_74_gsm","64-74 g/mq"},
        {"75_105_gsm","75-105 g/mq"},
        {"106_135_gsm","106-135 g/mq"},
        {"136_150_gsm","136-150 g/mq"},
        {"151_220_gsm","151-220 g/mq"},
        {"221_300_gsm","221-300 g/mq"},
        {"Paper","Carta"},
        {"Transparency","Trasparenza"},
        {"mm","mm"},
        {"in","pollici"},
        {"H"," A:"},
        {"W"," L:"},
        {"OK","OK"},
        {"Close","Chiudi"},
        {"Cancel","Annulla"},
        {"Select","Seleziona"}
    };
}
