/*
 * German texts for the same keys as the English table, with no key added or left out.
 */
package com.obnetia.nimron.resourcecenter.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class ResourceCenterRes_de_DE extends ExtResourceBundle {
    /**
     * Rows pair a key with its text and hold only Strings, as the String[][] creation enforces;
     * Media keeps its English word, and Coat and Coating share one German word.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Papiermaterial" },
        { "Paper_Stock_Properties_Title", "Papiermaterial-Eigenschaften" },
        { "OK", "OK" },
        { "Cancel", "Abbrechen" },
        { "Close", "Schließen" },
        { "Index", "Index" },
        { "Media_Name", "Medienname" },
        { "Paper_Load", "Papierladesystem" },
        { "Stock_Name", "Materialname" },
        { "Size", "Größe" },
        { "Color", "Farbe" },
        { "Weight", "Gewicht" },
        { "Coating", "Beschichtung" },
        { "Sides_Coated", "Beschichtete Seiten" },
        { "Type", "Typ" },
        { "Drilled", "Gelocht" },
        { "Modulus", "Modulus" },
        { "Finish", "Fertig stellen" },
        { "Grain", "Körnung" },
        { "Media_Comments", "Kommentare zum Medium" },
        { "Stock_Comments", "Kommentare zum Material" },
        { "Unhidden", "Eingeblendet" },
        { "Hidden", "Ausgeblendet" },
        { "All", "Alle" },
        { "View", "Anzeigen:" },
        { "Show_non_matching", "Nicht passende Materialien anzeigen"},
        { "Screen", "Raster" },
        { "Profile", "Profil" },
        { "Calibration", "Kalibrierung" },
        { "Media", "Media" },
        { "Coat", "Beschichtung" }

    };	
    
    /**
     * Hands out the shared static array itself, so any change made through it affects every
     * instance of this table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
