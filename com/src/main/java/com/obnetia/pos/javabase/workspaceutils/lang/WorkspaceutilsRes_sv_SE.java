package com.obnetia.pos.javabase.workspaceutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 *  Swedish resource bundle for workspace utility components and messages
 */
public class WorkspaceutilsRes_sv_SE extends BaseResourceBundle {
    /**
     * Extends BaseResourceBundle instead of ListResourceBundle directly, and keeps the array
     * private. Lookups still rely on getContents below. Unlike the other locales,
     * "does_not_exist_" and "Directory" have no leading space here, so joined messages may space
     * differently. "Insite" is also spelled "InSite" in this bundle. The duplicate "Exit" pair
     * resolves to a single value.
     */
    private static final Object[][] contents = new String[][]{
        {"Cabinet_file", "Kabinettfil"},

        // Cancel
        {"Cancel", "Avbryt"},

        // Archive            
        {"Archive", "Arkivera"},

        // Name
        {"Name_", "Namn:"},

        // Error            
        {"Error", "Fel "},

        // does not exist
        {"does_not_exist_", "finns inte!  "},

        // Directory
        {"Directory", "Katalog  "},

        // "Confirm file replace"
        {"Confirm_file_replace", "Bekräfta ersättning av fil "},

        // ". Would you like to replace"                
        {"_Would_you_like_to", ". Vill du ersätta den befintliga filen?"},

        // "The folder already contains a file named"
        {"The_folder_already", "Mappen innehåller redan en fil med namnet "},

        // Exit
        {"Exit", "Avsluta"},

        // Spire Message header
        {"Spire_Message", "Spire-meddelande"},

        // Spire Message Content
        {"The_print_engine_and", "Utskriftsmotorn och Spire-programmets version matchar inte. Avinstallera det aktuella programmet och installera det Spire-program som matchar din anslutna utskriftsmotor. "},

        //"Job file"
        {"Job_file", "Jobbfil"},

        // "Export"
        {"Export", "Exportera"},

        // "Export as PDF2GO"
        {"Export_as_PDF2GO", "Exportera som PDF2GO"},

        // "Export_as_Insite_Job"
        {"Export_as_Insite_Job", "Exportera som Insite-jobb"},

        // "OK"
        {"OK", "OK"},

        // "All_Booklets"
        {"All_Booklets", "Alla broschyrer"},

        // "Booklet_Range_"
        {"Booklet_Range_", "Broschyrintervall:"},

        {"Print_Optimized", "Skriv ut optimerat"},

        {"Screen_Optimized", "Skärmen optimerad"},

        // Retrieve
        {"Retrieve", "Hämta"},

        // Spire_Message_Content
        {"spire_Message_Content", "Utskriftsmotorn och Spire-programmets version matchar inte. Avinstallera det aktuella programmet och installera det Spire-program som matchar din anslutna utskriftsmotor."},

        // Spire message header
        {"spire_Message", "Spire-meddelande"},

        // Exit
        {"Exit", "Avsluta"},

        // "Open"
        {"Open", "Öppna"},

        // "Close"
        {"Close", "Stäng"},

        // "Archive job"
        {"Archive_job", "Arkivera jobb"},

        // "PDF"
        {"PDF", "PDF"},

        // "PDF2Go"
        {"PDF2Go", "PDF2GO"},

        // "Insite"
        {"Insite", "InSite"},

        // "Items :"
        {"Items_", "Poster"},

        // "file"
        {"file", "fil"},

        // "Cabinet"
        {"Cabinet_files", "Kabinettfiler"},

        // "Adobe Acrobat"
        {"Adobe_Acrobat", "Adobe Acrobat"},

        // "Import"
        {"Import", "Importera"},

        // "Postscript Files"
        {"Postscript_Files", "Postscript-filer"},

        // "All Files"
        {"All_Files", "Alla filer"},

        // "All_color_server_supported_files"
        {"All_color_server_supported_files", "Alla filer som stöds av Color Server"},

        // "All_Moran_Supported files"
        {"All_Moran_Supported files", "Alla filer som stöds av IC-304"},

        // "VI files"
        {"VI_files", "VI-filer"},

        // "GAP files"
        {"GAP_files", "GAP-filer"},

        // "image files"
        {"image_files", "Bildfiler"},

        // "Virtual Printer"
        {"Virtual_Printer_", "Virtuell skrivare:"},

        // "Preparing_to_Import"
        {"Preparing_to_Import", "Förbereder import"}

    };

    /**
     * Returns the private table for the base bundle to read. Any new key must also be added to the
     * other locale files, or lookups for it fall back to the parent bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
