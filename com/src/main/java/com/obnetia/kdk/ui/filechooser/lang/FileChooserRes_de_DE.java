/*
 * Holds the German texts for the file chooser, keyed exactly like the English table so lookups by
 * key find the matching translation. getContents passes the table to the SpireResourceBundle base.
 * This table has no Servers_ or illegal_characters entry, and its cancel button text is the
 * abbreviated "Abbr.".
 */
package com.obnetia.kdk.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Localized texts for the file chooser
 */
public class FileChooserRes_de_DE extends SpireResourceBundle
{
    /**
     * Rows are {key, text} pairs in a String[][] typed as Object[][], so only String values can be
     * stored. Texts split across lines with + are compile-time constants joined into one string.
     * The space before each closing quote is therefore what separates the words. For example, "von
     * keinem " + "Netzwerkanbieter" becomes "von keinem Netzwerkanbieter". The Items value keeps
     * its leading space, as in the English table.
     */
    private static final Object[][] contents = new String[][] {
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
        {"acceptAllFileFilterText", "Alle Dateien"},
        {"Add", "Hinzufügen"},
        {"Remove", "Entfernen"},
        {"Published_Printer_", "Virtueller Drucker:"},
        {"Items", " Elemente"},
        {"OK", "OK"},
        {"network_error", "Netzwerkfehler"},
        {"authentication_error", "Authentifizierungsfehler"},
        {"selected_path_is_not_legal",
            "Der ausgewählte Pfad ist kein zulässiger Ordnername."},
        {"no_network_provider",
            "Der angegebene Netzwerkpfad wurde von keinem " +
            "Netzwerkanbieter akzeptiert."},
        {"illegal_user_name", 
            "Benutzername und/oder Kennwort ungültig. Versuchen Sie es erneut."},
        {"selected_folder_not_exists",
            "Der ausgewählte Ordner ist nicht vorhanden, oder auf den " +
            "Ordner kann nicht zugegriffen werden."},
        {"user_name_", "Benutzername:"},
        {"password_", "Kennwort:"},
        {"connect_to", "Verbinden mit"},
        {"connecting_to", "Verbindung wird hergestellt mit"},
        {"save_access_denied_error", "Die Datei konnte nicht gespeichert werden. Zugriff verweigert."}
    };
    
    /**
     * Hands out the static array itself, not a copy. Any change a caller makes to it is seen by
     * all later lookups through this class.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
