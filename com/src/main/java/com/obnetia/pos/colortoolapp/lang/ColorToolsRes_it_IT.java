/*
 * Supplies the Italian texts for the color tool as a constant table of key and translation pairs.
 * The table lives in a private static final field that is filled when the class initializes.
 * getContents, which overrides the method from BaseResourceBundle, returns that table directly.
 * Other code selects a text by its key, so keys must stay spelled exactly as they are in the other
 * language bundles, while only the second column is localized.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Extends BaseResourceBundle only to provide the Italian content table.
 */
public class ColorToolsRes_it_IT extends BaseResourceBundle {

    /**
     * Two different keys may share the same text. For example, "Gradations" and "Gradiations" both
     * map to "Gradazioni", and each row still stands on its own. The "%" inside "Input (%)" and
     * "Output (%)" is a literal percent sign, not one of the %1% or %0% markers. The "Point_" text
     * keeps its leading tab and its unclosed bracket. In illegal_characters, the escaped backslash
     * and quote each become a single character.
     */
    private static final Object[][] contents = new String[][] {
        {"Gradation_Tool", "Strumento Gradazione"},
        {"Brightness", "Luminosità"},
        {"Contrast", "Contrasto"},
        {"DefaultTable", "DefaultGradTable"},
        {"OK", "OK"},
        {"Cancel", "Annulla"},
        {"Close", "Chiudi"},
        {"Lightness", "Luce"},
        {"Saturation", "Saturazione"},
        {"Hue", "Tonalità"},
        {"Dialog", "Dialogo"},
        {"Gradations", "Gradazioni"},
        {"Hue_Saturation", "Tonalità saturazione luce"},
        {"Gradiations", "Gradazioni"},
        {"Brightness_Contrast", "Contrasto luminosità"},
        {"H", "A:"},
        {"S", "S:"},
        {"L", "L:"},
        {"Preview_File_", "Anteprima file:"},
        {"Browse_", "Sfoglia..."},
        {"C", "C:"},
        {"M", "M:"},
        {"Y", "Y:"},
        {"K", "K:"},
        {"Red", "Rosso"},
        {"Yellow", "Giallo"},
        {"Green", "Verde"},
        {"Cyan", "Ciano"},
        {"Blue", "Blu"},
        {"Orange", "Arancione"},
        {"Violet", "Lilla"},
        {"Magenta", "Magenta"},
        {"Predefined_Colors_", "Colori predefiniti:"},
        {"Adjust_Color_Range", "Regolazione intervallo colore"},
        {"CMYK_Correction", "Correzioni CMYK"},
        {"Gradation_table_1", "La tabella di gradazione %1% non esiste sul server. Verrà caricata la tabella di gradazione predefinita."},
        {"Table_changed", "La tabella di gradazione %1% è stata modificata. Salvare le modifiche?"},
        {"warning", "avvertimento"},
        {"Gradation_Table_1", "La tabella di gradazione %1 non esiste."},
        {"Gradation_Table_does", "La tabella di gradazione non esiste."},
        {"error", "errore"},
        {"Deleting_Gradation", "Eliminazione tabella di gradazione %1% non riuscita."},
        {"Saving_Gradation", "Salvataggio tabella di gradazione %1% non riuscito."},
        {"Gradiation_Table_", "Tabella di gradazione:"},
        {"Loading_data_Please", "Caricamento dati in corso. Attendere..."},
        {"Save", "Salva"},
        {"Save_Gradation_Table", "Salva tabella di gradazione"},
        {"Remove", "Rimuovi"},
        {"Are_you_sure_you_want", "Eliminare la tabella di gradazione %1%?"},
        {"Deleting_Gradation1", "Eliminazione tabella di gradazione"},
        {"Deleting_table_Please", "Eliminazione tabella in corso. Attendere..."},
        {"Revert", "Inverti"},
        {"Input_", "Input (%)"},
        {"Output_", "Output (%)"},
        {"Separations_", "Selezioni:"},
        {"All_Colors", "Tutti i colori"},
        {"Black", "Nero"},
        {"Reset", "Ripristina"},
        {"Undo", "Annulla"},
        {"Input_1", "Input:"},
        {"Print", "Stampa"},
        {"User_points_", "Punti utente:"},
        {"Point_", "\tPunto["},
        {"Output_1", "Output:"},
        {"Add", "Aggiungi"},
        {"Contrast_Center", "Centro di contrasto"},
        {"HSL_Table_", "Tabella HSL:"},
        {"Gradation_table_11", "La tabella di gradazione %1% esiste già. Sovrascriverla?"},
        {"question", "domanda"},
        {"Table_name_", "Nome tabella:"},
        {"RTP_Jobs", "Processi elaborati"},
        {"Open", "Apri"},
        {"Name", "Nome"},
        {"Pages", "Pagine"},
        {"Size", "Dimensioni"},
        {"illegal_characters", "Il nome di una tabella di gradazione non può contenere i seguenti caratteri: \\  /  :  *  ?  \"  >  <  |"},
        {"tool_is_busy", "Impossibile aprire lo Strumento gradazione poiché al momento viene utilizzato da %0"}
    };

    /**
     * Returns the static array itself. Because there is no copy, writes through the returned
     * reference affect every user of this class.
     */
    @Override
    public Object[][] getContents() {
        // The Object[][] return type covers an array created as String[][], so only Strings can be
        // stored in its rows.
        return contents;
    }
}
