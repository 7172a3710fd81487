/*
 * Supplies the European Portuguese texts for the paper-set screens as a table of key and text
 * pairs, which getContents hands to the SpireResourceBundle base. The _pt_PT suffix follows the
 * language_COUNTRY form Java uses to name locale variants of a bundle. Keys are case sensitive, so
 * "Size_" (a label ending in a colon) and "Size" (a plain heading) are separate entries.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Each row of contents is {key, text}. The array is created as String[][], so storing anything but
 * a String into it would throw ArrayStoreException even though the field is typed Object[][].
 */
public class PaperSetsRes_pt_PT extends SpireResourceBundle {
    // ~ Static Fields/Initializers --------------------------------------------------------------
    static final Object[][] contents = new String[][] {
        { "Paper_Set_Title", "Conjuntos de papel" },
        { "Paper_Set_Properties", "Propriedades do conjunto de papel" },
        { "_Type_new_name_", "<Escreva o novo nome>" },
        { "Paper_set_", "Conjunto de papel n.º" },
        { "The_paper_set_name", "O nome do conjunto de papel já existe. Escolha outro nome" },
        { "Name_", "Nome:" }, 
        { "Size_", "Tamanho:" }, 
        { "x",  "x:" },
		{ "y", "y:" },
        { "Color_", "Cor:" },
        { "Weight_", "Peso:" },
        { "Coat_", "Revestir:" },
        { "Type_", "Tipo:" },
        { "Paper_profile_label", "Perfil personalizado:" },
        { "Not_calibrated", "Não calibrado" }, 
        { "LEF", "LEF" },
        { "SEF", "SEF" }, 
        { "Paper_Set_Name", "Nome do conjunto de papel" },
        { "Calibration", "Calibração" },
        { "Size", "Tamanho" },
        { "Type", "Tipo" },
        { "Weight", "Peso" },
        { "Coating", "Revestimento" },
        { "Color", "Cor" },
        { "Paper_profile", "Perfil personalizado" },
        { "Coated", "Revestido" },
        { "Uncoated", "Sem revestimento" },
        { "Are_you_sure_to_want", "Tem a certeza de que pretende eliminar  " },
        { "64_74_gsm", "64-74 g/m²" }, 
        { "75_105_gsm", "75-105 g/m²" }, 
        { "106_135_gsm", "106-135 g/m²" }, 
        { "136_150_gsm", "136-150 g/m²" }, 
        { "151_220_gsm", "151-220 g/m²" },
        { "221_300_gsm", "221-300 g/m²" },
        { "Paper", "Papel" },
        { "Transparency", "Transparência" },
        { "mm", "mm" },
        { "in", "pol" },
        { "H", " A:" },
        { "W", " L:" },
        { "OK", "OK" }, 
        { "Close", "Fechar" },
        { "Cancel", "Cancelar" },
        { "Select", "Seleccionar" }
    };

    // ~ Methods ---------------------------------------------------------------------------------

    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so any change made through it is seen by every
        // later lookup. Spaces inside values, such as the two trailing ones after the delete
        // prompt, are part of the returned text.
        return contents;
    }
}
