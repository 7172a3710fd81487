/*
 * Brazilian Portuguese texts for the same keys as the English table, with no key added or left
 * out.
 */
package com.obnetia.nimron.resourcecenter.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class ResourceCenterRes_pt_BR extends ExtResourceBundle {
    /**
     * Rows pair a key with its text and hold only Strings, as the String[][] creation enforces;
     * unlike most other locale tables, Media is translated here, and Coat and Coating share one
     * word.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Estoque de papel" },
        { "Paper_Stock_Properties_Title", "Papel - Propriedades" },
        { "OK", "OK" },
        { "Cancel", "Cancelar" },
        { "Close", "Fechar" },
        { "Index", "Índice" },
        { "Media_Name", "Nome da mídia" },
        { "Paper_Load", "Carregamento do papel" },
        { "Stock_Name", "Nome do estoque" },
        { "Size", "Tamanho" },
        { "Color", "Cores" },
        { "Weight", "Peso" },
        { "Coating", "Revestimento" },
        { "Sides_Coated", "Laterais revestidas" },
        { "Type", "Tipo" },
        { "Drilled", "Perfurado" },
        { "Modulus", "Módulo" },
        { "Finish", "Terminar" },
        { "Grain", "Grão" },
        { "Media_Comments", "Comentários de mídia" },
        { "Stock_Comments", "Comentários de papel" },
        { "Unhidden", "Não oculto" },
        { "Hidden", "Oculto" },
        { "All", "Tudo" },
        { "View", "Exibir:" },
        {"Show_non_matching", "Exibir estoques não correspondentes"},
        { "Screen", "Tela" },
        { "Profile", "Perfil" },
        { "Calibration", "Calibragem" },
        { "Media", "Mídia" },
        { "Coat", "Revestimento" }
    };	
    
    /**
     * Hands out the shared static array itself, so any change made through it affects every
     * instance of this table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
