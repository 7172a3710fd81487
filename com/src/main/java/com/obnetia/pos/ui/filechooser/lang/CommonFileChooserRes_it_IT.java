package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Italian (Italy) texts for the common file chooser. The _it_IT suffix is the locale part of the
 * bundle name, so renaming the class changes which locale it serves.
 */
public class CommonFileChooserRes_it_IT extends BaseResourceBundle {

    /**
     * Rows are {key, text} pairs; only the text is translated, and keys must match the lookups
     * exactly. Because the array is really a String[][], putting a non-String into it throws
     * ArrayStoreException. Keep the {0} placeholder in selected_file_exists and the leading space
     * in Items. In illegal_characters, \\ is one backslash and \" one double quote, so the user
     * sees \ / : * ? " > < |.
     */
    private static final Object[][] contents = new String[][]{
        {"lookInLabelText", "Cerca in:"}, // Window Style file chooser
        {"saveInLabelText", "Salva in:"}, // Window Style file chooser
        {"fileNameLabelText", "Nome file:"}, // Windows Name File chooser
        {"filesOfTypeLabelText", "File di tipo:"}, // Windows Type File chooser
        {"upFolderToolTipText", "Su di un livello"}, // Windows Folder Up
        {"upFolderAccessibleName", "Su"}, // Windows Folder Up
        {"homeFolderToolTipText", "Home"}, // Windows Home Folder
        {"homeFolderAccessibleName", "Home"}, // Windows Home Folder
        {"newFolderToolTipText", "Crea nuova cartella"}, // Windows New Folder
        {"newFolderAccessibleName", "Nuova cartella"}, // Windows New Folder
        {"listViewButtonToolTipText", "Elenco"}, // Windows List
        {"listViewButtonAccessibleName", "Elenco"}, // Windows List
        {"detailsViewButtonToolTipText", "Dettagli"}, // Windows Details
        {"detailsViewButtonAccessibleName", "Dettagli"}, // Windows Details
        {"renameFileFolderToolTipText", "Rinomina"}, // Windows Rename
        {"fileNameHeaderText", "Nome"}, // Windows Name File chooser
        {"fileSizeHeaderText", "Dimensioni"}, // Windows Size File chooser
        {"fileTypeHeaderText", "Tipo"}, // Windows Type File chooser
        {"fileDateHeaderText", "Modificato"}, // Windows Modified file chooser
        {"fileAttrHeaderText", "Attributi"}, // Windows File Attributes
        {"saveButtonText", "Salva"}, // Windows Save button
        {"openButtonText", "Apri"}, // Windows Open button
        {"saveDialogTitleText", "Salva"},
        {"openDialogTitleText", "Apri"},
        {"cancelButtonText", "Annulla"}, // Windows Annulla
        {"updateButtonText", "Aggiorna"},
        {"helpButtonText", "?"}, // Windows button
        {"directoryOpenButtonText", "Apri"}, // Windows button
        {"saveButtonToolTipText", "Salva file selezionato"},
        {"openButtonToolTipText", "Apri file selezionato"},
        {"cancelButtonToolTipText", "Chiudi finestra di selezione dei file"}, // Windows Annulla
        {"updateButtonToolTipText", "Aggiorna elenco directory"},
        {"helpButtonToolTipText", "Guida di FileChooser"}, // Windows button
        // Accept all filefilter
        {"acceptAllFileFilterText", "Tutti i file"},
        {"Add", "Aggiungi"},
        {"Remove", "Rimuovi"},
        {"Published_Printer_", "Stampante pubblicata:"},
        {"Items", " Elementi"},
        {"Virtual_Printer_", "Stampante virtuale:"},
        {"Servers_", "Server:"},
        {"OK", "OK"},
        {"network_error", "Errore rete"},
        {"authentication_error", "Errore di autenticazione"},
        {"save_access_denied_error", "Impossibile salvare il file. Accesso negato."},
        {"selected_path_is_not_legal", "Il percorso selezionato non è un nome cartella valido."},
        {"no_network_provider", "Nessun provider di rete ha accettato il percorso di rete specificato."},
        {"illegal_user_name", "Nome utente e/o password non validi. Riprovare."},
        {"selected_folder_not_exists", "La cartella selezionata non esiste o non è possibile accedervi."},
        {"user_name_", "Nome utente:"},
        {"password_", "Password:"},
        {"connect_to", "Connetti a"},
        {"connecting_to", "Connessione a"},
        {"Select", "Seleziona"},
        {"selected_file_exists", "La cartella contiene già un file denominato <{0}>. Sostituire il file esistente?"},
        {"TxtFile", "TXT (delimitato da tabulazione)"},
        {"save_access_denied_error", "Impossibile salvare il file. Accesso negato."},
        {"illegal_characters", "Il nome di un file non può contenere i seguenti caratteri: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the associated resources.
     *
     * @return an array of resources (a set of key, value couple).
     */
    @Override
    public Object[][] getContents() {
        // The static array is handed out directly, not copied; writes through it affect every
        // caller.
        return contents;
    }
}
