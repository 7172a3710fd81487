/*
 * Italian texts for the same keys as the English table, with no key added or left out.
 */
package com.obnetia.nimron.resourcecenter.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class ResourceCenterRes_it_IT extends ExtResourceBundle {
    /**
     * Rows pair a key with its text and hold only Strings, as the String[][] creation enforces;
     * Modulus and Media keep their English words, and Coat and Coating share one Italian word.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Stock carta" },
        { "Paper_Stock_Properties_Title", "Stock carta - Proprietà" },
        { "OK", "OK" },
        { "Cancel", "Annulla" },
        { "Close", "Chiudi" },
        { "Index", "Indice" },
        { "Media_Name", "Nome supporto" },
        { "Paper_Load", "Caricamento carta" },
        { "Stock_Name", "Nome stock" },
        { "Size", "Dimensioni" },
        { "Color", "Colore" },
        { "Weight", "Grammatura" },
        { "Coating", "Patinatura" },
        { "Sides_Coated", "Lati patinati" },
        { "Type", "Tipo" },
        { "Drilled", "Forato" },
        { "Modulus", "Modulus" },
        { "Finish", "Fine" },
        { "Grain", "Grana" },
        { "Media_Comments", "Commenti supporto" },
        { "Stock_Comments", "Commenti stock" },
        { "Unhidden", "Visibile" },
        { "Hidden", "Nascosto" },
        { "All", "Tutti" },
        { "View", "Visualizza:" },
        {"Show_non_matching", "Mostra stock carta non corrispondenti"},
        { "Screen", "Retino" },
        { "Profile", "Profilo" },
        { "Calibration", "Calibrazione" },
        { "Media", "Media" },
        { "Coat", "Patinatura" }
    };	
    
    /**
     * Hands out the shared static array itself, so any change made through it affects every
     * instance of this table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
