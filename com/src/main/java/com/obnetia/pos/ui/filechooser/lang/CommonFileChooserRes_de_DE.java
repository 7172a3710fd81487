/*
 * Supplies the German text for the file chooser dialog and its network-login prompts under the
 * keys of the English table in CommonFileChooserRes. One static array holds the rows, built when
 * the class is initialised and returned as-is by getContents. The rows follow the English order
 * except that Items sits before Virtual_Printer_.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _de_DE suffix follows Java resource bundle naming for German as used in Germany. Keys added
 * to the English table need a matching row here to get German text.
 */
public class CommonFileChooserRes_de_DE extends BaseResourceBundle {

    /**
     * Rows are {key, text}, and only the text is translated. save_access_denied_error appears
     * twice with identical text, so whichever row a key-to-text map keeps, the result does not
     * change. Unicode escapes take exactly four hex digits in either letter case, so in the size
     * header the escape 00df is followed by the plain letter e. The Items text keeps its leading
     * space. selected_file_exists keeps the {0} slot for the file name. In illegal_characters, \\
     * and \" compile to one backslash and one double quote. Built as String[][], so every stored
     * value must be a String.
     */
    private static final Object[][] contents = new String[][] {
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
            {"fileSizeHeaderText", "Gr\u00F6\u00dfe"},
            {"fileTypeHeaderText", "Typ"},
            {"fileDateHeaderText", "Ge\u00E4ndert"},
            {"fileAttrHeaderText", "Attribute"},
            {"saveButtonText", "Speichern"},
            {"openButtonText", "\u00D6ffnen"},
            {"saveDialogTitleText", "Speichern"},
            {"openDialogTitleText", "\u00D6ffnen"},
            {"cancelButtonText", "Abbrechen"},
            {"updateButtonText", "Aktualisieren"},
            {"helpButtonText", "Hilfe"},
            {"directoryOpenButtonText", "\u00D6ffnen"},
            {"saveButtonToolTipText", "Ausgew\u00E4hlte Datei speichern"},
            {"openButtonToolTipText", "Ausgew\u00E4hlte Datei \u00F6ffnen"},
            {"cancelButtonToolTipText", "Dateiauswahldialog abbrechen"},
            {"updateButtonToolTipText", "Verzeichnisliste aktualisieren"},
            {"helpButtonToolTipText", "Hilfe zur Dateiauswahl"},
            {"acceptAllFileFilterText", "Alle Dateien"},
            {"Add", "Hinzuf\u00FCgen"},
            {"Remove", "Entfernen"},
            {"Published_Printer_", "Ver\u00F6ffentlichter Drucker:"},
            {"Items", " Elemente"},
            {"Virtual_Printer_", "Virtueller Drucker:"},
            {"Servers_", "Server:"},
            {"OK", "OK"},
            {"network_error", "Netzwerkfehler"},
            {"authentication_error", "Authentifizierungsfehler"},
            {"save_access_denied_error", "Die Datei konnte nicht gespeichert werden. Zugriff verweigert."},
            {"selected_path_is_not_legal", "Der ausgew\u00E4hlte Pfad ist kein zul\u00E4ssiger Ordnername."},
            {"no_network_provider", "Der angegebene Netzwerkpfad wurde von keinem Netzwerk-Provider akzeptiert."},
            {"illegal_user_name", "Benutzername und/oder Kennwort ist ung\u00FCltig. Versuchen Sie es erneut."},
            {"selected_folder_not_exists", "Der ausgew\u00E4hlte Ordner ist nicht vorhanden, oder der Zugriff ist nicht m\u00F6glich."},
            {"user_name_", "Benutzername:"},
            {"password_", "Kennwort:"},
            {"connect_to", "Verbinden mit"},
            {"connecting_to", "Es wird eine Verbindung hergestellt mit"},
            {"Select", "Ausw\u00E4hlen"},
            {"selected_file_exists", "Der Ordner enth\u00E4lt bereits eine Datei namens <{0}>. M\u00F6chten Sie die bestehende Datei ersetzen?"},
            {"TxtFile", "TXT (Tab-getrennt)"},
            {"save_access_denied_error", "Die Datei konnte nicht gespeichert werden. Zugriff verweigert."},
            {"illegal_characters", "Der Dateiname darf keines der folgenden Zeichen enthalten: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the one static array rather than a copy, so every caller and instance share these
     * rows and would see any change made to them.
     */
    @Override
    public Object[][] getContents() {
        // Does no work per call beyond returning the stored reference.
        return contents;
    }
}
