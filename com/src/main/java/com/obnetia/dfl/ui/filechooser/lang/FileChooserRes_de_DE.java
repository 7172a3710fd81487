/*
 * Gives the file chooser its German texts as a table of key and text pairs, returned whole by
 * getContents. Rows keep the key order of FileChooserRes, and the keys are the same except
 * Servers_ and illegal_characters, which have no row here. Only the second string of a row is
 * translated; the key must match the one in FileChooserRes character for character for the two
 * rows to correspond.
 */
package com.obnetia.dfl.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The _de_DE suffix on the base name FileChooserRes follows java.util.ResourceBundle naming for
 * German as used in Germany.
 */
public class FileChooserRes_de_DE extends SpireResourceBundle {

    /**
     * Texts such as Größe and Öffnen are written as literal non-ASCII characters, so javac must
     * read this source in the encoding it was saved in, or the strings come out garbled. The
     * trailing comma after the last row is legal in a Java array initializer and adds no empty
     * row.
     */
    private static final Object[][] contents = new String[][]{

            {"lookInLabelText", "Nachschauen in:"},
            {"saveInLabelText", "Speichern in:"},
            {"fileNameLabelText", "Dateiname:"},
            {"filesOfTypeLabelText", "Dateien vom Typ:"},
            {"upFolderToolTipText", "Nächsthöhere Ebene"},
            {"upFolderAccessibleName", "Nach oben"},
            {"homeFolderToolTipText", "Startverzeichnis"},
            {"homeFolderAccessibleName", "Startverzeichnis"},
            {"newFolderToolTipText", "Neuen Ordner erstellen"},
            {"newFolderAccessibleName", "Neuer Ordner"},
            {"listViewButtonToolTipText", "Liste"},
            {"listViewButtonAccessibleName", "Liste"},
            {"detailsViewButtonToolTipText", "Details"},
            {"detailsViewButtonAccessibleName", "Details"},
            {"renameFileFolderToolTipText", "Umbenennen"},

            {"fileNameHeaderText", "Name"},
            {"fileSizeHeaderText", "Größe"},
            {"fileTypeHeaderText", "Typ"},
            {"fileDateHeaderText", "Modifiziert"},
            {"fileAttrHeaderText", "Attribute"},

            // Buttons
            {"saveButtonText", "Speichern"},
            {"openButtonText", "Öffnen"},
            {"cancelButtonText", "Abbr."},
            {"updateButtonText", "Aktualisieren"},
            {"helpButtonText", "Hilfe"},
            {"directoryOpenButtonText", "Öffnen"},
            {"saveButtonToolTipText", "Ausgewählte Datei speichern"},
            {"openButtonToolTipText", "Ausgewählte Datei öffnen"},
            {"cancelButtonToolTipText", "Dateiauswahldialog abbrechen"},
            {"updateButtonToolTipText", "Verzeichnisliste aktualisieren"},
            {"helpButtonToolTipText", "Hilfe zur Dateiauswahl"},

            // Choosable filters
            {"acceptAllFileFilterText", "Alle Dateien"},

            // New commands
            {"Add", "Hinzufügen"},
            {"Remove", "Entfernen"},

            {"Published_Printer_", "Virtueller Drucker:"},
            {"Items", " Elemente"},

            {"OK", "OK"},

            {"network_error", "Netzwerkfehler"},
            {"authentication_error", "Authentifizierungsfehler"},

            {"selected_path_is_not_legal", "Der ausgewählte Pfad ist kein zulässiger Ordnername."},
            {"no_network_provider", "Der angegebene Netzwerkpfad wurde von keinem Netzwerkanbieter akzeptiert."},
            {"illegal_user_name", "Benutzername und/oder Kennwort ungültig. Versuchen Sie es erneut."},
            {"selected_folder_not_exists", "Der ausgewählte Ordner ist nicht vorhanden, oder auf den Ordner kann nicht zugegriffen werden."},
            {"user_name_", "Benutzername:"},
            {"password_", "Kennwort:"},
            {"connect_to", "Verbinden mit"},
            {"connecting_to", "Verbindung wird hergestellt mit"},

            {"save_access_denied_error", "Die Datei konnte nicht gespeichert werden. Zugriff verweigert."},

    };

    @Override
    public Object[][] getContents() {
        // Hands back the shared static table, not a copy, so every instance returns the same
        // array.
        return contents;
    }

}
