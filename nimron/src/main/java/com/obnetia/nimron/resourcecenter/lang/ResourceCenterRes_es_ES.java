/*
 * Spanish texts for the same keys as the English table, with no key added or left out.
 */
package com.obnetia.nimron.resourcecenter.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class ResourceCenterRes_es_ES extends ExtResourceBundle {
    /**
     * Rows pair a key with its text and hold only Strings, as the String[][] creation enforces;
     * unlike the English table, OK here becomes a full word and Media stays untranslated.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Stock de papel" },
        { "Paper_Stock_Properties_Title", "Stock de papel - Propiedades" },
        { "OK", "Correcto" },
        { "Cancel", "Cancelar" },
        { "Close", "Cerrar" },
        { "Index", "Índice alfabético" },
        { "Media_Name", "Nombre de material" },
        { "Paper_Load", "Carga de papel" },
        { "Stock_Name", "Nombre del stock" },
        { "Size", "Tamaño" },
        { "Color", "Color" },
        { "Weight", "Peso" },
        { "Coating", "Revestimiento" },
        { "Sides_Coated", "Lados revestidos" },
        { "Type", "Tipo" },
        { "Drilled", "Perforado" },
        { "Modulus", "Módulo" },
        { "Finish", "Finalizar" },
        { "Grain", "Grano" },
        { "Media_Comments", "Comentarios de material" },
        { "Stock_Comments", "Comentarios de stock" },
        { "Unhidden", "No oculto" },
        { "Hidden", "Oculto" },
        { "All", "Todo" },
        { "View", "Vista:" },
        { "Show_non_matching", "Mostrar stocks no coincidentes"},
        { "Screen", "Trama" },
        { "Profile", "Perfil" },
        { "Calibration", "Calibración" },
        { "Media", "Media" },
        { "Coat", "Revestido" }
    };	
    
    /**
     * Hands out the shared static array itself, so any change made through it affects every
     * instance of this table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
