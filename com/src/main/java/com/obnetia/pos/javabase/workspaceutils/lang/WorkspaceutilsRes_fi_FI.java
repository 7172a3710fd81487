/*
 * Supplies Finnish display texts for the workspace utilities as a fixed table of key/text pairs,
 * handed out through getContents. Each row is a two-element array: first the lookup key, which is
 * the same set of keys used by every language table in this package, then the Finnish text for it.
 * Calling code passes the keys, so each key must be spelled exactly as here, including the space
 * inside "All_Moran_Supported files".
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * How rows are turned into lookups is left to BaseResourceBundle; this class only provides the
 * rows.
 */
public class WorkspaceutilsRes_fi_FI extends BaseResourceBundle
{

    /**
     * The array is typed Object[][] but built as String[][], so storing a non-String into a row
     * throws ArrayStoreException. Spaces at either end of a value, as in "Virhe " and "Hakemisto
     * ", are part of the text and kept as written. The key Exit appears twice, both times with
     * Lopeta, so whichever row wins the text is the same.
     */
    private static final Object[][] contents = new String[][]
    {
        {"Cabinet_file", "Kaappitiedosto"},
        {"Cancel", "Peruuta"},
        {"Archive", "Arkistoi"},
        {"Name_", "Nimi:"},
        {"Error", "Virhe "},
        {"does_not_exist_", "ei ole olemassa.  "},
        {"Directory", "Hakemisto  "},
        {"Confirm_file_replace", "Vahvista tiedoston korvaaminen "},
        {"_Would_you_like_to", ". Haluatko korvata aiemman tiedoston?"},
        {"The_folder_already", "Kansiossa on jo tiedosto nimeltä "},
        {"Exit","Lopeta"},
        {"Spire_Message","Spire-viesti"},
        {"The_print_engine_and","Tulostin ja Spire-sovelluksen versio eivät ole yhteensopivia. Poista nykyinen sovellus ja asenna Spire-sovellus, joka vastaa tietokoneeseen kytkettyä tulostinta. "},
        {"Job_file","Työtiedosto"},
        {"Export", "Vie"},
        {"Export_as_PDF2GO", "Vie PDF2GO-muodossa"},
        {"Export_as_Insite_Job", "Vie Insite-työnä"},
        {"OK", "OK"},
        {"All_Booklets", "Kaikki vihkot"},
        {"Booklet_Range_", "Vihkon alue:"},
        {"Print_Optimized", "Tulostus optimoitu"},
        {"Screen_Optimized", "Näyttö optimoitu"},
        {"Retrieve", "Hae"},
        {"spire_Message_Content","Tulostin ja Spire-sovelluksen versio eivät ole yhteensopivia. Poista nykyinen sovellus ja asenna Spire-sovellus, joka vastaa tietokoneeseen kytkettyä tulostinta."},
        {"spire_Message", "Spire-viesti"},
        {"Exit", "Lopeta"},
        {"Open" , "Avaa"},
        {"Close" , "Sulje"},
        {"Archive_job" , "Arkistoi työ"},
        {"PDF" , "PDF"},
        {"PDF2Go" , "PDF2GO"},
        {"Insite" , "Insite"},
        {"Items_","Kohteet"},
		{"file","tiedosto"},
        {"Cabinet_files", "Kaappitiedostot"},
        {"Adobe_Acrobat", "Adobe Acrobat"},
        {"Import", "Tuo" },
        {"Postscript_Files", "Postscript-tiedostot" },
        {"All_Files", "Kaikki tiedostot"},
        {"All_color_server_supported_files", "Kaikki väripalvelimen tukemat tiedostot"},
        {"All_Moran_Supported files", "Kaikki IC-304-tuetut tiedostot"},
        {"VI_files", "VI-tiedostot"},
        {"GAP_files", "GAP-tiedostot"},
        {"image_files", "Kuvatiedostot"},
        {"Virtual_Printer_", "Virtuaalitulostin:"},
        {"Preparing_to_Import", "Valmistaudutaan tuomaan"},
    };

    /**
     * Returns the contents of this ResourceBundle.
     * <p>
     * @return	the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every caller shares one instance and a
        // write into it changes the table for all of them.
        return contents;
    }
}
