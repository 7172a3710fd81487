/*
 * Supplies German text for the GuiUtilsRes keys, one row per key in the same order as the English
 * table, returned whole by getContents. Weekday keys map to two-letter forms such as So and Mo,
 * months to full names, and the error and login rows to complete sentences. Cancel and Abort both
 * read Abbrechen, so two buttons built from those keys show the same caption.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Holds only the table and its accessor; everything else comes from BaseResourceBundle.
 */
public class GuiUtilsRes_de_DE extends BaseResourceBundle {
  static final Object[][] contents = new String[][] {
         {"OK", "OK"},
         {"No", "Nein"},
         {"Yes", "Ja"},
         {"Cancel", "Abbrechen"},
         {"Continue", "Weiter"},
         {"Abort", "Abbrechen"},
         {"Message", "Meldung"},
         {"Select_an_Option", "Option auswählen"},
         {"Input", "Eingabe"},
         {"january", "Januar"},
         {"february", "Februar"},
         {"march", "März"},
         {"april", "April"},
         {"may", "Mai"},
         {"june", "Juni"},
         {"july", "Juli"},
         {"august", "August"},
         {"september", "September"},
         {"october", "Oktober"},
         {"november", "November"},
         {"december", "Dezember"},
         {"sunday", "So"},
         {"monday", "Mo"},
         {"tuesday", "Di"},
         {"wednesday", "Mi"},
         {"thursday", "Do"},
         {"friday", "Fr"},
         {"saturday", "Sa"},
         {"Name", "Name"},
         {"Date", "Datum"},
         {"Size", "Größe"},
         {"Type", "Typ"},
         {"Details", "Details"},
         {"Thumbnails", "Miniaturansichten"},
         {"Files_of_type", "Dateien vom Typ:"},
         {"Look_in", "Suchen in:"},
         {"Open", "Öffnen"},
         {"Close", "Schließen"},
         {"Choose", "Wählen"},
         {"Save", "Speichern"},
         {"File_Name", "Dateiname:"},
         {"New", "Neu"},
         {"Failed_To_Create_Folder", "Es konnte kein Ordner erstellt werden."},
         {"Error", "Fehler"},
         {"Enter_new_folder_name", "Namen für neuen Ordner eingeben"},
         {"Create_New_Folder", "Neuen Ordner erstellen"},
         {"Archive_job", "Job archivieren"},
         {"PDF2Go", "PDF2GO"},
         {"Insite", "Insite"},
         {"Browse", "Durchsuchen"},
         {"select_date", "Datum auswählen"},
         {"Add", "Hinzufügen"},
         {"Delete", "Löschen"},
         {"Remove", "Entfernen"},
         {"Move", "Verschieben"},
         {"left", "Links"},
         {"right", "Rechts"},
         {"select_date", "Datum auswählen"},
         {"Password", "Kennwort:"},
   {"Type4Digits","Geben Sie ein vierstelliges Kennwort ein"},
    {"IllegalPassword","Das Kennwort ist unzulässig."},
    {"Secure_Printing","Sicheres Drucken"},
    {"network_error","Netzwerkfehler"},
    {"authentication_error","Authentifizierungsfehler"},
    {"selected_path_is_not_legal","Der ausgewählte Pfad ist kein zulässiger Ordnername."},
    {"no_network_provider","Der angegebene Netzwerkpfad wurde von keinem Netzwerk-Provider akzeptiert."},
    {"illegal_user_name","Benutzername und/oder Kennwort ist ungültig. Versuchen Sie es erneut."},
    {"selected_folder_not_exists","Der ausgewählte Ordner ist nicht vorhanden, oder der Zugriff ist nicht möglich."},
    {"user_name_","Benutzername:"},
    {"password_", "Kennwort:"},
    {"connect_to", "Verbinden mit"},
    {"connecting_to", "Es wird eine Verbindung hergestellt mit"}
};

  /**
   * Returns the one shared static array, not a copy of it.
   */
  public Object[][] getContents() {
    // Writing into a returned row would change the German text seen by every instance of this
    // class.
    return contents;
  }
}
