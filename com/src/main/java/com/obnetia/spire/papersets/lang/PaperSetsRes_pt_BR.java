/*
 * Supplies Brazilian Portuguese display text for each paper-set key from one static table that
 * getContents returns. The keys match the other locale classes in this package. Weight ranges use
 * the superscript ² unit, as in 64-74 g/m², and H and W map to A and L.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperSetsRes_pt_BR extends SpireResourceBundle {

    /**
     * Rows are {key, text} pairs in a String[][], so only strings can be stored. The trailing
     * comma after the last row adds no empty row, and the delete prompt keeps its two trailing
     * spaces.
     */
    static final Object[][] contents = new String[][]{
        {"Paper_Set_Title", "Conjuntos de papel"},
        {"Paper_Set_Properties", "Propriedades do conjunto de papel"},
        {"_Type_new_name_", "<Digite o novo nome>"},
        {"Paper_set_", "Nº do conjunto de papel"},
        {"The_paper_set_name", "O nome do conjunto de papel já existe. Escolha outro nome"},
        {"Name_", "Nome:"},
        {"Size_", "Tamanho:"},
        {"x", "x:"},
        {"y", "y:"},
        {"Color_", "Cor:"},
        {"Weight_", "Peso:"},
        {"Coat_", "Revestimento:"},
        {"Type_", "Tipo:"},
        {"Paper_profile_label", "Perfil de personalização:"},
        {"Not_calibrated", "Não calibrado"},
        {"LEF", "LEF"},
        {"SEF", "SEF"},
        {"Paper_Set_Name", "Nome do conjunto de papel"},
        {"Calibration", "Calibração"},
        {"Size", "Tamanho"},
        {"Type", "Digite"},
        {"Weight", "Peso"},
        {"Coating", "Revestimento"},
        {"Color", "Cores"},
        {"Paper_profile", "Perfil de personalização"},
        {"Coated", "Revestido"},
        {"Uncoated", "Não revestido"},
        {"Are_you_sure_to_want", "Tem certeza de que deseja excluir  "},
        {"64_74_gsm", "64-74 g/m²"},
        {"75_105_gsm", "75-105 g/m²"},
        {"106_135_gsm", "106-135 g/m²"},
        {"136_150_gsm", "136-150 g/m²"},
        {"151_220_gsm", "151-220 g/m²"},
        {"221_300_gsm", "221-300 g/m²"},
        {"Paper", "Papel"},
        {"Transparency", "Transparência"},
        {"mm", "mm"},
        {"in", "pol."},
        {"H", " A:"},
        {"W", " L:"},
        {"OK", "OK"},
        {"Close", "Fechar"},
        {"Cancel", "Cancelar"},
        {"Select", "Selecionar"},
    };

    /**
     * Returns the shared static array itself, not a copy, so a caller's write would change it for
     * every later lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
