/*
 * Supplies the Brazilian Portuguese text for the resource center's paper stock screens as a fixed
 * table of key and translation pairs, which getContents returns unchanged.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The pt_BR suffix names the locale this table serves, and its 46 keys appear in the same order as
 * in the other locale tables shown here, so one row can be compared with the same row in the other
 * tables.
 */
public class ResourceCenterRes_pt_BR extends SpireResourceBundle {

    /**
     * Each row is {key, text}. The array is built as String[][], so storing a non-String into it
     * through this Object[][] field throws ArrayStoreException. Leading and trailing spaces belong
     * to the values, as in the two trailing spaces of the delete prompt and the leading space of "
     * A:".
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Estoque de papel"},
        { "Paper_Stock_Properties", "Estoque de papel - Propriedades"},
        { "_Type_new_name_", "<Digite o novo nome>"},
        { "Media_Type", "Tipo de mídia"},
        { "Paper_Feed_Orientation", "Orientação da alimentação do papel:"},
        { "Paper_Stock_", "N do estoque de papel"},
        { "The_paper_stock_name", "O nome do estoque de papel já existe. Escolha outro nome"},
        { "Name_", "Nome:"},
        { "Size_", "Tam. do papel:"},
        { "x", "x:"},
        { "y", "y:"},
        { "Color_", "Cor:"},
        { "Weight_", "Peso da mídia:"},
        { "Coat_", "Revestimento:"},
        { "Type_", "Tipo de mídia:"},
        { "Paper_profile_label", "Perfil de personalização:"},
        { "Not_calibrated", "Não calibrado"},
        { "LEF", "LEF"},
        { "SEF", "SEF"},
        { "Paper_Stock_Name", "Nome do estoque de papel"},
        { "Calibration", "Calibração"},
        { "Size", "Tamanho"},
        { "Type", "Digite"},
        { "Weight", "Peso"},
        { "Coating", "Revestimento"},
        { "Color", "Cores"},
        { "Paper_profile", "Perfil de personalização"},
        { "Coated", "Revestido"},
        { "Uncoated", "Não revestido"},
        { "Are_you_sure_to_want", "Tem certeza de que deseja excluir  "},
        { "64_74_gsm", "64-74 g/m²"},
        { "75_105_gsm", "75-105 g/m²"},
        { "106_135_gsm", "106-135 g/m²"},
        { "136_150_gsm", "136-150 g/m²"},
        { "151_220_gsm", "151-220 g/m²"},
        { "221_300_gsm", "221-300 g/m²"},
        { "Paper", "Papel"},
        { "Transparency", "Transparência"},
        { "mm", "mm"},
        { "in", "pol."},
        { "H", " A:"},
        { "W", " L:"},
        { "OK", "OK"},
        { "Close", "Fechar"},
        { "Cancel", "Cancelar"},
        { "Select", "Selecionar"}
    };
    
    /**
     * Returns the shared static array itself rather than a copy, so a change one caller makes to
     * it is seen by every later caller of getContents.
     */
    public Object[][] getContents() {
        return contents;
    }
}
