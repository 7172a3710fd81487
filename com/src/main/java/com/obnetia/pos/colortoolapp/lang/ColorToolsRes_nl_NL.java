/*
 * Contains the Dutch texts for the color tool interface in a fixed table of key and text pairs.
 * The table is initialized once, as a static field, and is never rebuilt. getContents returns this
 * same table each time it is called. The keys are identical to those in the other language
 * bundles, and only the second element of each pair carries the Dutch wording, so keys must not be
 * translated or renamed here.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Provides the Dutch content table to BaseResourceBundle by overriding getContents.
 */
public class ColorToolsRes_nl_NL extends BaseResourceBundle {

    /**
     * Every row has two Strings, key first and text second. Some texts are the same as their keys:
     * "Open", "Contrast" and "Magenta" keep the key's spelling, and the "DefaultTable" text is the
     * same in each of these bundles. Markers such as %1% and %0% are kept as plain characters. In
     * illegal_characters, the escapes \\ and \" produce one backslash and one double quote.
     */
    private static final Object[][] contents = new String[][] {
        {"Gradation_Tool", "Gradatiehulpmiddel"},
        {"Brightness", "Helderheid"},
        {"Contrast", "Contrast"},
        {"DefaultTable", "DefaultGradTable"},
        {"OK", "OK"},
        {"Cancel", "Annuleren"},
        {"Close", "Sluiten"},
        {"Lightness", "Lichtheid"},
        {"Saturation", "Verzadiging"},
        {"Hue", "Tint"},
        {"Dialog", "Dialoog"},
        {"Gradations", "Gradaties"},
        {"Hue_Saturation", "Tint Verzadiging Lichtheid"},
        {"Gradiations", "Gradaties"},
        {"Brightness_Contrast", "Helderheid Contrast"},
        {"H", "H:"},
        {"S", "S:"},
        {"L", "L:"},
        {"Preview_File_", "Voorbeeld weergeven:"},
        {"Browse_", "Bladeren..."},
        {"C", "C:"},
        {"M", "M"},
        {"Y", "Y:"},
        {"K", "K:"},
        {"Red", "Rood"},
        {"Yellow", "Geel"},
        {"Green", "Groen"},
        {"Cyan", "Cyaan"},
        {"Blue", "Blauw"},
        {"Orange", "Oranje"},
        {"Violet", "Violet"},
        {"Magenta", "Magenta"},
        {"Predefined_Colors_", "Voorgedefinieerde kleuren:"},
        {"Adjust_Color_Range", "Kleurbereik aanpassen"},
        {"CMYK_Correction", "CMYK-correctie"},
        {"Gradation_table_1", "Gradatietabel %1% bestaat niet op de server. In plaats daarvan wordt de standaard gradatietabel geladen."},
        {"Table_changed", "Gradatietabel %1% is gewijzigd. Wilt u de wijzigingen opslaan?"},
        {"warning", "waarschuwing"},
        {"Gradation_Table_1", "Gradatietabel %1% bestaat niet."},
        {"Gradation_Table_does", "Gradatietabel bestaat niet."},
        {"error", "fout"},
        {"Deleting_Gradation", "Verwijderen van gradatietabel %1% mislukt."},
        {"Saving_Gradation", "Opslaan van gradatietabel %1% mislukt."},
        {"Gradiation_Table_", "Gradatietabel:"},
        {"Loading_data_Please", "Bezig met laden van gegevens. Een ogenblik geduld..."},
        {"Save", "Opslaan"},
        {"Save_Gradation_Table", "Gradatietabel opslaan"},
        {"Remove", "Verwijderen"},
        {"Are_you_sure_you_want", "Weet u zeker dat u gradatietabel %1% wilt verwijderen?"},
        {"Deleting_Gradation1", "Gradatietabel wordt verwijderd"},
        {"Deleting_table_Please", "Tabel wordt verwijderd. Een ogenblik geduld..."},
        {"Revert", "Terugdraaien"},
        {"Input_", "Invoer (%)"},
        {"Output_", "Uitvoer (%)"},
        {"Separations_", "Separaties:"},
        {"All_Colors", "Alle kleuren"},
        {"Black", "Zwart"},
        {"Reset", "Opnieuw instellen"},
        {"Undo", "Ongedaan maken"},
        {"Input_1", "Invoer:"},
        {"Print", "Afdrukken"},
        {"User_points_", "Gebruikerspunten:"},
        {"Point_", "\tPunt["},
        {"Output_1", "Uitvoer:"},
        {"Add", "Toevoegen"},
        {"Contrast_Center", "Contrastmiddelpunt"},
        {"HSL_Table_", "HSL-tabel:"},
        {"Gradation_table_11", "Gradatietabel %1% bestaat al. Wilt u deze overschrijven?"},
        {"question", "vraag"},
        {"Table_name_", "Tabelnaam:"},
        {"RTP_Jobs", "Verwerkte jobs"},
        {"Open", "Open"},
        {"Name", "Naam"},
        {"Pages", "Pagina's"},
        {"Size", "Formaat"},
        {"illegal_characters", "De naam van een gradatietabel mag niet de volgende tekens bevatten: \\  /  :  *  ?  \"  >  <  |"},
        {"tool_is_busy", "Het Gradatiehulpmiddel kon niet worden geopend, omdat dit momenteel in gebruik is door %0%"}
    };

    /**
     * Returns the shared array by reference rather than as a copy, so a change made by any caller
     * persists for all instances.
     */
    @Override
    public Object[][] getContents() {
        // Because the array was created as String[][], storing a non-String value into it through
        // this Object[][] reference would throw ArrayStoreException.
        return contents;
    }
}
