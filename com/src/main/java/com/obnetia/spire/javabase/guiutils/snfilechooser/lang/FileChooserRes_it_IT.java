/*
 * Supplies the Italian wording for the file chooser dialog, covering labels, button captions, tool
 * tips, column headers, network and login prompts, and error messages. A single static table pairs
 * each lookup key with its text, and getContents exposes that table through the
 * SpireResourceBundle contract. No per-instance state is kept. The keys match the Dutch, Norwegian
 * and both Portuguese classes row for row, and only the displayed text differs.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * FileChooserRes_it_IT provides the Italian message text of FileChooser.
 */
public class FileChooserRes_it_IT extends SpireResourceBundle
{
    /**
     * Each row is a pair with the key first and the Italian text second. The array is created as
     * String[][] but typed Object[][], so storing a non-String into it at run time throws
     * ArrayStoreException. The key save_access_denied_error appears in two rows with identical
     * text, so either row yields the same message. In selected_file_exists, {0} marks where the
     * file name goes, and a translation must keep that token.
     */
    private static final Object[][] contents = new String[][]{

            // LOCALIZED STRINGS
            {"lookInLabelText", "Cerca in:"},
            {"saveInLabelText", "Salva in:"},
            {"fileNameLabelText", "Nome file:"},
            {"filesOfTypeLabelText","File di tipo:"},
            {"upFolderToolTipText","Su di un livello"},
            {"upFolderAccessibleName","Su"},
            {"homeFolderToolTipText","Home"},
            {"homeFolderAccessibleName","Home"},
            {"newFolderToolTipText","Crea nuova cartella"},
            {"newFolderAccessibleName","Nuova cartella"},
            {"listViewButtonToolTipText","Elenco"},
            {"listViewButtonAccessibleName","Elenco"},
            {"detailsViewButtonToolTipText","Dettagli"},
            {"detailsViewButtonAccessibleName","Dettagli"},
            {"renameFileFolderToolTipText","Rinomina"},
            {"fileNameHeaderText", "Nome"},
            {"fileSizeHeaderText", "Dimensioni"},
            {"fileTypeHeaderText", "Tipo"},
            {"fileDateHeaderText", "Modificato"},
            {"fileAttrHeaderText", "Attributi"},
            // Shown in Save mode
            {"saveButtonText", "Salva"},
            // Shown when not in Save mode
            {"openButtonText", "Apri"},
            {"cancelButtonText","Annulla"},
            {"updateButtonText","Aggiorna"},
            {"helpButtonText","?"},
            // For Dir Open mode
            {"directoryOpenButtonText", "Apri"},

            {"saveButtonToolTipText", "Salva file selezionato"},
            {"openButtonToolTipText", "Apri file selezionato"},
            {"cancelButtonToolTipText", "Chiudi finestra di selezione dei file"},
            {"updateButtonToolTipText", "Aggiorna elenco directory"},
            {"helpButtonToolTipText", "Guida di FileChooser"},
            {"acceptAllFileFilterText", "Tutti i file"},
            {"Add",   "Aggiungi"},
            {"Remove", "Rimuovi"},
            {"Published_Printer_", "Stampante pubblicata:"},
            {"Items", " Elementi"},
            {"Virtual_Printer_", "Stampante virtuale:"},
            {"Servers_","Server:"},
            {"OK","OK"},
            {"network_error", "Errore rete"},
            {"authentication_error","Errore di autenticazione"},
            {"save_access_denied_error","Impossibile salvare il file. Accesso negato."},
            {"selected_path_is_not_legal","Il percorso selezionato non è un nome cartella valido."},
            {"no_network_provider","Nessun provider di rete ha accettato il percorso di rete specificato."},
            {"illegal_user_name","Nome utente e/o password non validi. Riprovare."},
            {"selected_folder_not_exists","La cartella selezionata non esiste o non è possibile accedervi."},
            {"user_name_","Nome utente:"},
            {"password_","Password:"},
            {"connect_to","Connetti a"},
            {"connecting_to","Connessione a"},
            {"Select","Seleziona"},
            {"selected_file_exists","La cartella contiene già un file denominato <{0}>. Sostituire il file esistente?"},
            {"TxtFile", "TXT (delimitato da tabulazione)"},
            {"save_access_denied_error","Impossibile salvare il file. Accesso negato."}
    };

    /**
     * The annotation makes compilation fail unless SpireResourceBundle or one of its supertypes
     * declares this exact signature.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static table itself, not a copy, so any change a caller makes to
        // its rows is seen by every later call and every instance.
        return contents;
    }
}
