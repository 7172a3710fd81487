/*
 * Supplies the Italian text for the shared GUI utilities: dialog buttons, calendar month and
 * weekday names, file chooser labels, and messages for folder creation, password entry and network
 * connection. Each row pairs a fixed key with its Italian text, and getContents is the only
 * accessor, returning that table unchanged. Every language table in this package uses the same key
 * set, so callers look up one key and get whichever language's text is loaded.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Adds no state of its own; its only role is to hand the static table below to BaseResourceBundle
 * through getContents.
 */
public class GuiUtilsRes_it_IT extends BaseResourceBundle {
  /**
   * The array is created as String[][] but typed Object[][], so storing a non-String value into a
   * row would throw ArrayStoreException at run time. Labels such as "Files_of_type" and
   * "File_Name" already end in a colon, so callers must not add one. "select_date" appears twice
   * with the same text, so either row yields "Seleziona data".
   */
  static final Object[][] contents = new String[][] {
    {"OK","OK"},
    {"No","No"},
    {"Yes","Sì"},
    {"Cancel","Annulla"},
    {"Continue","Continua"},
    {"Abort","Interrompi"},
    {"Message","Messaggio"},
    {"Select_an_Option","Selezionare un'opzione"},
    {"Input","Input"},
    //calender constants
    {"january","Gennaio"},
    {"february","Febbraio"},
    {"march","Marzo"},
    {"april","Aprile"},
    {"may","Maggio"},
    {"june","Giugno"},
    {"july","Luglio"},
    {"august","Agosto"},
    {"september","Settembre"},
    {"october","Ottobre"},
    {"november","Novembre"},
    {"december","Dicembre"},
    {"sunday","Dom"},
    {"monday","Lun"},
    {"tuesday","Mar"},
    {"wednesday","Mer"},
    {"thursday","Gio"},
    {"friday","Ven"},
    {"saturday","Sab"},
    //file chooser constants
    {"Name","Nome"},
    {"Date","Data"},
    {"Size","Dimensioni"},
    {"Type","Tipo"},
    {"Details","Dettagli"},
    {"Thumbnails","Miniature"},
    {"Files_of_type","File di tipo:"},
    {"Look_in","Cerca in:"},
    {"Open","Apri"},
    {"Close","Chiudi"},
    {"Choose","Scegli"},
    {"Save","Salva"},
    {"File_Name","Nome file:"},
    {"New","Nuovo"},
    {"Failed_To_Create_Folder","Creazione cartella non riuscita"},
    {"Error","Errore"},
    {"Enter_new_folder_name","Immetti nuovo nome cartella"},
    {"Create_New_Folder","Crea nuova cartella"},
    {"Archive_job","Archivia processo"},
    {"PDF2Go","PDF2GO"},
    {"Insite","Insite"},
    {"Browse","Sfoglia"},
    {"select_date","Seleziona data"},
    {"Add","Aggiungi"},
    {"Delete","Elimina"},
    {"Remove","Rimuovi"},
    {"Move","Sposta"},
    {"left","A sinistra"},
    {"right","A destra"},
    {"select_date","Seleziona data"},
    {"Password","Password:"},
    {"Type4Digits","Per la password digitare 4 cifre"},
    {"IllegalPassword","La password non è valida"},
    {"Secure_Printing","Stampa sicura"},
    {"network_error","Errore rete"},
    {"authentication_error","Errore di autenticazione"},
    {"selected_path_is_not_legal","Il percorso selezionato non è un nome cartella valido."},
    {"no_network_provider","Nessun provider di rete ha accettato il percorso di rete specificato."},
    {"illegal_user_name","Nome utente e/o password non validi. Riprovare."},
    {"selected_folder_not_exists","La cartella selezionata non esiste o non è possibile accedervi."},
    {"user_name_","Nome utente:"},
    {"password_","Password:"},
    {"connect_to","Connetti a"},
    {"connecting_to","Connessione a"}
  };

  /**
   * Returns the shared static array itself, not a copy, so every instance sees the same rows and a
   * write into the result changes them for all; for example, key "january" sits in a row with
   * "Gennaio".
   */
  public Object[][] getContents() { return contents; }
}
