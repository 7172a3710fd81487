/*
 * Gives the file chooser its Italian texts as a table of key and text pairs, returned whole by
 * getContents. Its keys are those of FileChooserRes in the same order, without Servers_ and
 * illegal_characters. Where two keys share a text, as homeFolderToolTipText and
 * homeFolderAccessibleName both give Home, each row is still separate, so either text can change
 * alone.
 */
package com.obnetia.dfl.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The _it_IT suffix marks Italian as used in Italy in java.util.ResourceBundle naming for the base
 * FileChooserRes.
 */
public class FileChooserRes_it_IT extends SpireResourceBundle {

    /**
     * Texts with è rely on the source being compiled in its saved encoding. The comma after the
     * save_access_denied_error row is a legal trailing comma in a Java array initializer and
     * creates no extra row, so new rows can be added after it directly.
     */
    private static final Object[][] contents = new String[][]{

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

            // Buttons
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

            // Choosable filters
            {"acceptAllFileFilterText", "Tutti i file"},

            // New commands
            {"Add", "Aggiungi"},
            {"Remove", "Rimuovi"},

            {"Published_Printer_", "Stampante virtuale:"},
            {"Items", " Elementi"},

            {"OK", "OK"},

            {"network_error", "Errore rete"},
            {"authentication_error", "Errore di autenticazione"},

            {"selected_path_is_not_legal", "Il percorso selezionato non è un nome cartella valido."},
            {"no_network_provider", "Nessun provider di rete ha accettato il percorso di rete specificato."},
            {"illegal_user_name", "Nome utente e/o password non validi. Riprovare."},
            {"selected_folder_not_exists", "La cartella selezionata non esiste o non è possibile accedervi."},
            {"user_name_", "Nome utente:"},
            {"password_", "Password:"},
            {"connect_to", "Connetti a"},
            {"connecting_to", "Connessione a"},

            {"save_access_denied_error", "Impossibile salvare il file. Accesso negato."},

    };

    @Override
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy; every instance of this class gives
        // out the same array, so a write into it shows up in all of them.
        return contents;
    }

}
