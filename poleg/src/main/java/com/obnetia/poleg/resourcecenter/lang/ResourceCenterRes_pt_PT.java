/*
 * Holds the European Portuguese text for the resource center's paper stock screens as a fixed
 * array of key and translation rows, which getContents returns as it stands.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The pt_PT suffix names the locale, and the keys match the pt_BR table row for row even where the
 * wording differs, such as "Stock de papel" against "Estoque de papel" for the same key.
 */
public class ResourceCenterRes_pt_PT extends SpireResourceBundle {

    /**
     * The comma after the last row is allowed by Java and adds no element, so the table still has
     * 46 rows. Because the runtime type is String[][], putting a non-String into it throws
     * ArrayStoreException. Values such as the delete prompt keep their trailing spaces.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Stock de papel"},
        { "Paper_Stock_Properties", "Propriedades do stock de papel"},
        { "_Type_new_name_", "<Escreva o novo nome>"},
        { "Media_Type", "Tipo de suporte"},
        { "Paper_Feed_Orientation", "Orientação da alimentação do papel"},
        { "Paper_Stock_", "Stock de papel n.º"},
        { "The_paper_stock_name", "O nome do stock de papel já existe. Escolha outro nome"},
        { "Name_", "Nome:"},
        { "Size_", "Tam. papel:"},
        { "x", "x:"},
        { "y", "y:"},
        { "Color_", "Cor:"},
        { "Weight_", "Peso do suporte:"},
        { "Coat_", "Revestir:"},
        { "Type_", "Tipo de suporte:"},
        { "Paper_profile_label", "Perfil personalizado:"},
        { "Not_calibrated", "Não calibrado"},
        { "LEF", "LEF"},
        { "SEF", "SEF"},
        { "Paper_Stock_Name", "Nome do stock de papel"},
        { "Calibration", "Calibração"},
        { "Size", "Tamanho"},
        { "Type", "Tipo"},
        { "Weight", "Peso"},
        { "Coating", "Revestimento"},
        { "Color", "Cor"},
        { "Paper_profile", "Perfil personalizado"},
        { "Coated", "Revestido"},
        { "Uncoated", "Sem revestimento"},
        { "Are_you_sure_to_want", "Tem a certeza de que pretende eliminar  "},
        { "64_74_gsm", "64-74 g/m²"},
        { "75_105_gsm", "75-105 g/m²"},
        { "106_135_gsm", "106-135 g/m²"},
        { "136_150_gsm", "136-150 g/m²"},
        { "151_220_gsm", "151-220 g/m²"},
        { "221_300_gsm", "221-300 g/m²"},
        { "Paper", "Papel"},
        { "Transparency", "Transparência"},
        { "mm", "mm"},
        { "in", "pol"},
        { "H", " A:"},
        { "W", " L:"},
        { "OK", "OK"},
        { "Close", "Fechar"},
        { "Cancel", "Cancelar"},
        { "Select", "Seleccionar"},
    };
    
    /**
     * Hands back the one static array with no copy, so any edit a caller makes is shared by all
     * later callers.
     */
    public Object[][] getContents() {
        return contents;
    }
}
