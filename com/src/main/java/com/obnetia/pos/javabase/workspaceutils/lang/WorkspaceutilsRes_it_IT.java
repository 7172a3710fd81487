/*
 * Supplies Italian display texts for the workspace utilities, using the same keys as the other
 * language tables in this package, in the form ListResourceBundle reads through getContents.
 * ListResourceBundle builds its key-to-text map from the returned rows on first use, and a key not
 * found there is looked up in the parent bundles chosen by ResourceBundle.getBundle.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

/**
 *
 * Internationalized italian message content for workspace.
 *
 */
public class WorkspaceutilsRes_it_IT extends ListResourceBundle
{
    /**
     * Typed Object[][] but built as String[][], so only String values can be stored without an
     * ArrayStoreException. Each key and value must be non-null, since ListResourceBundle throws
     * NullPointerException when loading such a row. Spaces at either end of values, as in "Errore
     * " and ". Sostituire il file esistente?", are kept exactly.
     */
    static final Object[][] contents = new String[][]
    {			
        {"Cabinet_file", "File Cabinet"},
        {"Cancel", "Annulla"},
        {"Archive", "Archivia"},
        {"Name_","Nome:"},
        {"Error","Errore "},
        {"does_not_exist_", "  non esiste!  "}	,
        {"Directory", " Directory  "},
        {"Confirm_file_replace", "Conferma sostituzione file "},
        {"_Would_you_like_to", ". Sostituire il file esistente?"},
        {"The_folder_already", "La cartella contiene già un file denominato "},
        {"Exit","Esci"},
        {"Spire_Message","Messaggio Spire"},
        {"The_print_engine_and","Il motore di stampa e la versione dell’applicazione Spire non corrispondono. Disinstallare l'applicazione corrente e installare l'applicazione di applicazione corrispondente al motore di stampa connesso."},
        {"Job_file", "File processo"},
        {"Export", "Esporta"},
        {"Export_as_PDF2GO", " Esporta come PDF2Go"},
        {"Export_as_Insite_Job", "Esporta come processo Insite"},
        {"OK", "OK"},
        {"All_Booklets", "Tutti gli opuscoli"}, 
        {"Booklet_Range_", "Intervallo opuscolo:"},
        {"Print_Optimized", "Stampa ottimizzata"},
        {"Screen_Optimized", "Retino ottimizzato"},
        {"Retrieve", "Recupera"},
        {"spire_Message_Content"," Il motore di stampa e la versione dell’applicazione Spire non corrispondono. Disinstallare l’applicazione corrente e installare l’applicazione Spire che corrisponde al motore di stampa connesso."},
        {"spire_Message", "Messaggio Spire"},
        {"Exit", "Esci"},
        {"Open" , "Apri"},
        {"Close" , "Chiudi"},
        {"Archive_job" , "Archivia processo"},
        {"PDF" , "PDF"},
        {"PDF2Go" , "PDF2GO"},
        {"Insite" , "Insite"},
        {"Items_","Elementi"},
		{"file","file"},
        {"Cabinet_files", "File Cabinet"} ,
        {"Adobe_Acrobat", "Adobe Acrobat"},
        {"Import", "Importa" },
        {"Postscript_Files", "File PostScript" },
        {"All_Files", "Tutti i file"},
        {"All_color_server_supported_files", "Tutti file supportati dal Color Server"},
        {"All_Moran_Supported files", "Tutti i file IC-304 supportati"},
        {"VI_files", "File VI"},
        {"GAP_files", "File GAP"},
        {"image_files", "File immagine"},
        {"Virtual_Printer_", "Stampante virtuale:"},   
        {"Preparing_to_Import", "Preparazione all'importazione in corso"}
    };

    /**
     * Both Exit rows map to Esci; the later row replaces the earlier on loading, so the text is
     * unchanged.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }
}
