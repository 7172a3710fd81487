/*
 * Supplies Dutch display texts for the workspace utilities as key/text pairs for
 * ListResourceBundle. The keys match those of the other tables in this package. getString on this
 * bundle looks a key up in the map ListResourceBundle fills from getContents on first use, falling
 * back to parent bundles and then to MissingResourceException.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

/**
 *
 * Internationalized dutch message content for workspace.
 *
 */
public class WorkspaceutilsRes_nl_NL extends ListResourceBundle
{
    /**
     * Values keep their spaces at both ends, for example " Map  " for Directory and "  bestaat
     * niet  " for does_not_exist_, so text joined to them already has its separating space. The
     * trailing comma after the last row is allowed in Java array initializers and adds no empty
     * row.
     */
    static final Object[][] contents = new String[][]
    {
        {"Cabinet_file", "Cabinetbestand"},
        {"Cancel", "Annuleren"},
        {"Archive", "Archiveren"},
        {"Name_","Naam:"},
        {"Error","Fout "},
        {"does_not_exist_", "  bestaat niet  "}	,
        {"Directory", " Map  "},
        {"Confirm_file_replace", "Bestand vervangen bevestigen "},
        {"_Would_you_like_to", ". Wilt u het bestaande bestand vervangen?"},
        {"The_folder_already", "De map bevat al een bestand met de naam "},
        {"Exit","Afsluiten"},
        {"Spire_Message","Spire-bericht"},
        {"The_print_engine_and","De versies van de afdrukengine en de Spire-toepassing komen niet overeen. Verwijder de huidige toepassing en installeer de Spire-toepassing die met de aangesloten afdrukengine overeenkomt."},
        {"Job_file", "Jobbestand"},
        {"Export", "Exporteren"},
        {"Export_as_PDF2GO", " Als PDF2GO exporteren"},
        {"Export_as_Insite_Job", "Als Insite-job exporteren"},
        {"OK", "OK"},
        {"All_Booklets", "Alle katernen"},
        {"Booklet_Range_", "Bereik katernen:"},
        {"Print_Optimized", "Geoptimaliseerd voor afdrukken"},
        {"Screen_Optimized", "Geoptimaliseerd voor rasteren"},
        {"Retrieve", "Ophalen"},
        {"spire_Message_Content"," De versies van de afdrukengine en de Spire-toepassing komen niet overeen. Verwijder de huidige toepassing en installeer de Spire-toepassing die met uw aangesloten afdrukengine overeenkomt."},
        {"spire_Message", "Spire-bericht"},
        {"Exit", "Afsluiten"},
        {"Open" , "Openen"},
        {"Close" , "Sluiten"},
        {"Archive_job" , "Job archiveren"},
        {"PDF" , "PDF"},
        {"PDF2Go" , "PDF2GO"},
        {"Insite" , "InSite"},
        {"Items_","Items"},
        {"file","bestand"},
        {"Cabinet_files", "Cabinetbestanden"} ,
        {"Adobe_Acrobat", "Adobe Acrobat"},
        {"Import", "Importeren" },
        {"Postscript_Files", "PostScript-bestanden" },
        {"All_Files", "Alle bestanden"},
        {"All_color_server_supported_files", "Alle voor de kleurenserver ondersteunde bestanden"},
        {"All_Moran_Supported files", "Alle voor IC-304 ondersteunde bestanden"},
        {"VI_files", "VI-bestanden"},
        {"GAP_files", "GAP-bestanden"},
        {"image_files", "Beeldbestanden"},
        {"Virtual_Printer_", "Virtuele printer:"},
        {"Preparing_to_Import", "Voorbereiden op importeren"},
    };

    /**
     * The lookup map built from these rows holds one entry per key, so the two Exit rows, both
     * Afsluiten, give a single entry.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }
}
