/*
 * Supplies Italian text for shared GUI elements as a table of key and translation pairs. It covers
 * dialog button labels, month and weekday names, file-chooser captions, folder and password
 * messages, and network-connection prompts. Each row pairs a lookup key with its display string,
 * and getContents returns the whole table. Accented letters are written as Unicode escapes, which
 * the Java compiler turns into the real characters, so "Yes" shows as "Sì".
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class GuiUtilsRes_it_IT extends SpireResourceBundle {
    /**
     * The field is declared as Object[][] but the array is built as String[][], so every element
     * must be a String. Storing any other object into a row would throw ArrayStoreException at run
     * time. Each row holds exactly a key followed by its value.
     */
    static final Object[][] contents = new String[][] {
        { "OK", "OK" },
        { "No", "No"},
        { "Yes", "S\u00ec" },
        { "Cancel", "Annulla" },
        { "Continue", "Continua" },
        { "Abort", "Interrompi" },
        { "Message", "Messaggio" },
        { "Select_an_Option", "Selezionare un'opzione" },
        { "Input", "Input" },
        { "january","Gennaio" },
        { "february","Febbraio" },
        { "march","Marzo" },
        { "april","Aprile" },
        { "may","Mag." },
        { "june","Giugno" },
        { "july","Luglio" },
        { "august","Agosto" },
        { "september","Settembre" },
        { "october","Ottobre" },
        { "november","Novembre" },
        { "december","Dicembre" },
        { "sunday","Dom" },
        { "monday","Lun" },
        { "tuesday","Mar" },
        { "wednesday","Mer" },
        { "thursday","Gio" },
        { "friday","Ven" },
        { "saturday","Sab" },
        { "Name","Nome" },
        { "Date","Data" },
        { "Size","Dimensioni" },
        { "Type","Tipo" },
        { "Details","Dettagli" },
        { "Thumbnails","Miniature" },
        { "Files_of_type","File di tipo:" },
        { "Look_in","Guarda in:" },
        { "Open","Open" },
        { "Close","Chiudi" },
        { "Choose","Scegli" },
        { "Save","Salva" },
        { "File_Name","Nome file:" },
        { "New","Nuovo" },
        { "Failed_To_Create_Folder","Creazione cartella non riuscita" },
        { "Error","errore" },
        { "Enter_new_folder_name","Immetti nuovo nome cartella" },
        { "Create_New_Folder","Crea nuova cartella" },
        { "Archive_job","Archivia job" },
        { "PDF2Go","PDF2GO" },
        { "Insite", "Insite" },
        { "Browse", "Sfoglia" },
        { "select_date", "Seleziona data" },
        { "Add", "Aggiungi" },
        { "Delete", "Elimina" },
        { "Move", "Sposta" },
        { "left", "Sinistra" },
        { "right", "Destra" },
        { "select_date", "Seleziona data" },
        { "Password", "Password:" },
        { "Type4Digits", "Per la password digitare 4 cifre" },
        { "IllegalPassword", "La password non \u00e8 valida" },
        { "Secure_Printing", "Stampa sicura" },
        // create/connect network path resources
        { "network_error", "Errore rete" },
        { "authentication_error", "Errore di autenticazione" },
        { "selected_path_is_not_legal", "Il percorso selezionato non \u00e8 un nome cartella valido." },
        { "no_network_provider", "Nessun provider di rete ha accettato il percorso di rete specificato." },
        { "illegal_user_name", "Nome utente e/o password non validi. Riprovare." },
        { "selected_folder_not_exists", "La cartella selezionata non esiste o non \u00e8 possibile accedervi." },
        { "user_name_", "Nome utente:" },
        { "password_", "Password:" },
        { "connect_to", "Connetti a" },
        { "connecting_to", "Connessione a" }
    };

    /**
     * Returns the static table itself rather than a copy, so every instance and every caller reads
     * the same rows.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
