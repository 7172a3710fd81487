/*
 * Dutch texts for the same keys as the English table, with no key added or left out.
 */
package com.obnetia.nimron.resourcecenter.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class ResourceCenterRes_nl_NL extends ExtResourceBundle {
    /**
     * Rows pair a key with its text and hold only Strings, as the String[][] creation enforces;
     * Coat and Coating share the word Coating, and Media stays untranslated.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Papierstapel" },
        { "Paper_Stock_Properties_Title", "Papierstapel - eigenschappen" },
        { "OK", "OK" },
        { "Cancel", "Annuleren" },
        { "Close", "Sluiten" },
        { "Index", "Index" },
        { "Media_Name", "Materiaalnaam" },
        { "Paper_Load", "Geladen papier" },
        { "Stock_Name", "Stapelnaam" },
        { "Size", "Grootte" },
        { "Color", "Kleur" },
        { "Weight", "Gewicht" },
        { "Coating", "Coating" },
        { "Sides_Coated", "Zijden gecoat" },
        { "Type", "Type" },
        { "Drilled", "Geboord" },
        { "Modulus", "Modulus" },
        { "Finish", "Voltooien" },
        { "Grain", "Korrel" },
        { "Media_Comments", "Opmerkingen bij materiaal" },
        { "Stock_Comments", "Opmerkingen bij papierstapel" },
        { "Unhidden", "Niet verborgen" },
        { "Hidden", "Verborgen" },
        { "All", "Alles" },
        { "View", "Weergave:" },
        { "Show_non_matching", "Niet-overeenkomende stapels weergeven"},
        { "Screen", "Raster" },
        { "Profile", "Profiel" },
        { "Calibration", "Kalibratie" },
        { "Media", "Media" },
        { "Coat", "Coating" }

    };	
    
    /**
     * Hands out the shared static array itself, so any change made through it affects every
     * instance of this table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
