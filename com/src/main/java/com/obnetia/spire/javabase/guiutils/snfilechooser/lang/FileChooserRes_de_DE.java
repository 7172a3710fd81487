/*
 * Supplies the German text for the file chooser dialog, keyed exactly like the base English table,
 * as one static key/value array that getContents returns. The table has 54 rows and 53 distinct
 * keys: save_access_denied_error occurs twice with the same text, and illegal_characters, present
 * in the base table, is absent. When a key is added to the base table, a row with the same key has
 * to be added here for German text to exist.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class FileChooserRes_de_DE extends SpireResourceBundle {

    /**
     * In selected_file_exists, {0} marks where the first argument goes when the text is formatted
     * in java.text.MessageFormat style. Formatting it with report.txt, for example, puts
     * report.txt between the angle brackets. The value of Items starts with a space that belongs
     * to the text, so appending it to the number 12 gives "12 Elemente" with no extra separator.
     * The umlauts and sharp s are Unicode escapes, so the file stays ASCII.
     */
    private static final Object[][] contents = new String[][]{
            {"lookInLabelText", "Suchen in:"},
            {"saveInLabelText", "Speichern in:"},
            {"fileNameLabelText", "Dateiname:"},
            {"filesOfTypeLabelText", "Dateien vom Typ:"},
            {"upFolderToolTipText", "Eine Ebene nach oben"},
            {"upFolderAccessibleName", "Nach oben"},
            {"homeFolderToolTipText", "Stammverzeichnis"},
            {"homeFolderAccessibleName", "Stammverzeichnis"},
            {"newFolderToolTipText", "Neuen Ordner erstellen"},
            {"newFolderAccessibleName", "Neuer Ordner"},
            {"listViewButtonToolTipText", "Liste"},
            {"listViewButtonAccessibleName", "Liste"},
            {"detailsViewButtonToolTipText", "Details"},
            {"detailsViewButtonAccessibleName", "Details"},
            {"renameFileFolderToolTipText", "Umbenennen"},
            {"fileNameHeaderText", "Name"},
            {"fileSizeHeaderText", "Gr\u00f6\u00dfe"},
            {"fileTypeHeaderText", "Typ"},
            {"fileDateHeaderText", "Ge\u00e4ndert"},
            {"fileAttrHeaderText", "Attribute"},
            {"saveButtonText", "Speichern"},
            {"openButtonText", "\u00d6ffnen"},
            {"cancelButtonText", "Abbrechen"},
            {"updateButtonText", "Aktualisieren"},
            {"helpButtonText", "Hilfe"},
            {"directoryOpenButtonText", "\u00d6ffnen"},
            {"saveButtonToolTipText", "Ausgew\u00e4hlte Datei speichern"},
            {"openButtonToolTipText", "Ausgew\u00e4hlte Datei \u00f6ffnen"},
            {"cancelButtonToolTipText", "Dateiauswahldialog abbrechen"},
            {"updateButtonToolTipText", "Verzeichnisliste aktualisieren"},
            {"helpButtonToolTipText", "Hilfe zur Dateiauswahl"},
            {"acceptAllFileFilterText", "Alle Dateien"},
            {"Add", "Hinzuf\u00fcgen"},
            {"Remove", "Entfernen"},
            {"Published_Printer_", "Ver\u00f6ffentlichter Drucker:"},
            {"Items", " Elemente"},
            {"Virtual_Printer_", "Virtueller Drucker:"},
            {"Servers_", "Server:"},
            {"OK", "OK"},
            {"network_error", "Netzwerkfehler"},
            {"authentication_error", "Authentifizierungsfehler"},
            {"save_access_denied_error", "Die Datei konnte nicht gespeichert werden. Zugriff verweigert."},
            {"selected_path_is_not_legal", "Der ausgew\u00e4hlte Pfad ist kein zul\u00e4ssiger Ordnername."},
            {"no_network_provider", "Der angegebene Netzwerkpfad wurde von keinem Netzwerk-Provider akzeptiert."},
            {"illegal_user_name", "Benutzername und/oder Kennwort ist ung\u00fcltig. Versuchen Sie es erneut."},
            {"selected_folder_not_exists", "Der ausgew\u00e4hlte Ordner ist nicht vorhanden, oder der Zugriff ist nicht m\u00f6glich."},
            {"user_name_", "Benutzername:"},
            {"password_", "Kennwort:"},
            {"connect_to", "Verbinden mit"},
            {"connecting_to", "Es wird eine Verbindung hergestellt mit"},
            {"Select", "Ausw\u00e4hlen"},
            {"selected_file_exists", "Der Ordner enth\u00e4lt bereits eine Datei namens <{0}>. M\u00f6chten Sie die vorhandene Datei ersetzen?"},
            {"TxtFile", "TXT (Tab-getrennt)"},
            {"save_access_denied_error", "Die Datei konnte nicht gespeichert werden. Zugriff verweigert."}
    };

    /**
     * Hands back the one static array itself rather than a copy; every lookup through any instance
     * sees the same rows.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
