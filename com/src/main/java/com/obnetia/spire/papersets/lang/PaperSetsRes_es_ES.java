/*
 * Gives the Spanish display text for each paper-set key from a single static table that
 * getContents returns. The weight keys such as 64_74_gsm encode a range with underscores, while
 * the values spell it with spaced hyphens and a unit, for example 64 - 74 g/m2.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperSetsRes_es_ES extends SpireResourceBundle {

    /**
     * Each row pairs a key with its Spanish text in a String[][]. OK maps to Aceptar, and H and W
     * map to short labels that begin with a space, which trimming would remove.
     */
    static final Object[][] contents = new String[][]{
        {"Paper_Set_Title", "Juegos de papel"},
        {"Paper_Set_Properties", "Propiedades de juego de papel"},
        {"_Type_new_name_", "<Escriba nuevo nombre>"},
        {"Paper_set_", "Juego de papel #"},
        {"The_paper_set_name", "El nombre del juego de papel ya existe. Seleccione otro nombre."},
        {"Name_", "Nombre:"},
        {"Size_", "Tamaño:"},
        {"x", "x:"},
        {"y", "y:"},
        {"Color_", "Color:"},
        {"Weight_", "Peso:"},
        {"Coat_", "Revestido:"},
        {"Type_", "Tipo:"},
        {"Paper_profile_label", "Perfil personalizado:"},
        {"Not_calibrated", "No calibrado"},
        {"LEF", "LEF"},
        {"SEF", "SEF"},
        {"Paper_Set_Name", "Nombre del juego de papel"},
        {"Calibration", "Calibración"},
        {"Size", "Tamaño"},
        {"Type", "Tipo"},
        {"Weight", "Peso"},
        {"Coating", "Revestimiento"},
        {"Color", "Color"},
        {"Paper_profile", "Perfil personalizado"},
        {"Coated", "Revestido"},
        {"Uncoated", "No revestido"},
        {"Are_you_sure_to_want", "¿Está seguro de que desea eliminar?  "},

            {"64_74_gsm", "64 - 74 g/m2"},
            {"75_105_gsm", "75 - 105 g/m2"},
            {"106_135_gsm", "106 - 135 g/m2"},
            {"136_150_gsm", "136 - 150 g/m2"},
            {"151_220_gsm", "151 - 220 g/m2"},
            {"221_300_gsm", "221 - 300 g/m2"},
        {"Paper", "Papel"},
        {"Transparency", "Transparencia"},
        {"mm", "mm"},
        {"in", "pulg."},
        {"H", " Al.:"},
        {"W", " An.:"},
        {"OK", "Aceptar"},
        {"Close", "Cerrar"},
        {"Cancel", "Cancelar"},
        {"Select", "Seleccionar"}
    };

    /**
     * Returns the table by reference. It is the same array every time, so it must be treated as
     * read-only.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
