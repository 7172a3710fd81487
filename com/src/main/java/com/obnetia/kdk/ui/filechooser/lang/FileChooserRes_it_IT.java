/*
 * Holds the Italian texts for the file chooser under the same keys as the English table, served to
 * the SpireResourceBundle base by getContents. It carries every English key except Servers_ and
 * illegal_characters. The fileSizeHeaderText entry is "Formato", and the password label is left as
 * "Password:".
 */
package com.obnetia.kdk.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Localized texts for the file chooser
 */
public class FileChooserRes_it_IT extends SpireResourceBundle
{
    /**
     * Each row is a {key, text} pair, and every value is a String because the array is created as
     * String[][]. The space before the closing brace in the Published_Printer_ row is outside the
     * literal, so it does not appear in the text. The Items value starts with a space.
     */
    private static final Object[][] contents = new String[][] {
        {"lookInLabelText", "Cerca in:"},
        {"saveInLabelText", "Salva in:"},
        {"fileNameLabelText", "Nome file:"},
        {"filesOfTypeLabelText", "File di tipo:"},
        {"upFolderToolTipText", "Su di un livello"},
        {"upFolderAccessibleName", "Su"},
        {"homeFolderToolTipText", "Home"},
        {"homeFolderAccessibleName", "Home"},
        {"newFolderToolTipText", "Crea nuova cartella"},
        {"newFolderAccessibleName", "Nuova cartella"},
        {"listViewButtonToolTipText", "Elenco"},
        {"listViewButtonAccessibleName", "Elenco"},
        {"detailsViewButtonToolTipText", "Dettagli"},
        {"detailsViewButtonAccessibleName", "Dettagli"},
        {"renameFileFolderToolTipText", "Rinomina"},
        {"fileNameHeaderText", "Nome"},
        {"fileSizeHeaderText", "Formato"},
        {"fileTypeHeaderText", "Tipo"},
        {"fileDateHeaderText", "Modificato"},
        {"fileAttrHeaderText", "Attributi"},
        {"saveButtonText", "Salva"},
        {"openButtonText", "Apri"},
        {"cancelButtonText", "Annulla"},
        {"updateButtonText", "Aggiorna"},
        {"helpButtonText", "Aiuto"},
        {"directoryOpenButtonText", "Apri"},
        {"saveButtonToolTipText", "Salva file selezionato"},
        {"openButtonToolTipText", "Apri file selezionato"},
        {"cancelButtonToolTipText", "Chiudi finestra di selezione dei file"},
        {"updateButtonToolTipText", "Aggiorna elenco directory"},
        {"helpButtonToolTipText", "Guida di FileChooser"},
        {"acceptAllFileFilterText", "Tutti i file"},
        {"Add", "Aggiungi"},
        {"Remove", "Rimuovi"},
        {"Published_Printer_", "Stampante virtuale:" },
        {"Items", " Elementi"},
        {"OK", "OK"},
        {"network_error", "Errore rete"},
        {"authentication_error", "Errore di autenticazione"},
        {"selected_path_is_not_legal",
            "Il percorso selezionato non è un nome cartella valido."},
        {"no_network_provider",
            "Nessun provider di rete ha accettato il percorso di rete specificato."},
        {"illegal_user_name", 
            "Nome utente e/o password non validi. Riprovare."},
        {"selected_folder_not_exists",
            "La cartella selezionata non esiste o non è possibile accedervi."},
        {"user_name_", "Nome utente:"},
        {"password_", "Password:"},
        {"connect_to", "Connetti a"},
        {"connecting_to", "Connessione a"},
        {"save_access_denied_error", "Impossibile salvare il file. Accesso negato."}
    };
    
    /**
     * Returns the class's static array itself rather than a copy. Edits made through the returned
     * reference affect all later lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
