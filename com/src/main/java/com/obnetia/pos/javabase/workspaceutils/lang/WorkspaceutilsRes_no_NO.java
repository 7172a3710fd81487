/*
 * Supplies Norwegian display texts for the workspace utilities as a fixed table of key/text pairs
 * returned from getContents. Each row is a two-element String array: first the key that calling
 * code passes, then the Norwegian text shown for it. The keys are the same set as in the other
 * language tables of this package, including the key "All_Moran_Supported files" with its inner
 * space.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Relies on BaseResourceBundle for turning the table into lookups; this class adds only the rows.
 */
public class WorkspaceutilsRes_no_NO extends BaseResourceBundle
{

    /**
     * Private, so the table is reached only through getContents. It is built as String[][], so
     * storing a non-String into it throws ArrayStoreException. Both Exit rows read Avslutt, and
     * trailing spaces in values such as "Feil " are kept as written.
     */
    private static final Object[][] contents = new String[][]
    {
        {"Cabinet_file", "Kabinettfil"},
        {"Cancel", "Avbryt"},
        {"Archive", "Arkiv"},
        {"Name_", "Navn:"},
        {"Error", "Feil "},
        {"does_not_exist_", "finnes ikke  "},
        {"Directory", "Katalog  "},
        {"Confirm_file_replace", "Bekreft filerstatning "},
        {"_Would_you_like_to", ". Vil du erstatte den eksisterende filen?"},
        {"The_folder_already", "Mappen inneholder allerede en fil med navnet "},
        {"Exit","Avslutt"},
        {"Spire_Message","Spire-melding"},
        {"The_print_engine_and","Det er ikke samsvar mellom utskriftsmotorens versjon og versjonen av Spire-applikasjonen. Avinstaller den gjeldende applikasjonen og installer Spire-applikasjonen som er i samsvar med utskriftsmotoren du er koblet til. "},
        {"Job_file", "Jobbfil"},
        {"Export", "Eksporter"},
        {"Export_as_PDF2GO", "Eksporter som PDF2GO"},
        {"Export_as_Insite_Job", "Eksporter som Insite-jobb"},
        {"OK", "OK"},
        {"All_Booklets", "Alle hefter"},
        {"Booklet_Range_", "Hefteintervall:"},
        {"Print_Optimized", "Utskriftsoptimalisert"},
        {"Screen_Optimized", "Skjermoptimalisert"},
        {"Retrieve", "Hent"},
        {"spire_Message_Content","Det er ikke samsvar mellom utskriftsmotorens versjon og versjonen av Spire-applikasjonen. Avinstaller den gjeldende applikasjonen og installer Spire-applikasjonen som er i samsvar med utskriftsmotoren du er koblet til."},
        {"spire_Message", "Spire-melding"},
        {"Exit", "Avslutt"},
        {"Open" , "Åpne"},
        {"Close" , "Lukk"},
        {"Archive_job" , "Arkiver jobb"},
        {"PDF" , "PDF"},
        {"PDF2Go" , "PDF2GO"},
        {"Insite" , "Insite"},
        {"Items_","Elementer"},
        {"file","fil"},
        {"Cabinet_files", "Kabinettfiler"},
        {"Adobe_Acrobat", "Adobe Acrobat"},
        {"Import", "Importer"},
        {"Postscript_Files", "PostScript-filer"},
        {"All_Files", "Alle filer"},
        {"All_color_server_supported_files", "Alle filer som støttes av fargeserveren"},
        {"All_Moran_Supported files", "alle IC-304-støttede filer"},
        {"VI_files", "VI-filer"},
        {"GAP_files", "GAP-filer"},
        {"image_files", "Bildefiler"},
        {"Virtual_Printer_", "Virtuell skriver:"},
        {"Preparing_to_Import", "Forbereder import"},
    };

    /**
     * Returns the contents of this ResourceBundle.
     * <p>
     * @return	the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static array itself, not a copy, so every caller sees and shares the same
        // rows.
        return contents;
    }
}
