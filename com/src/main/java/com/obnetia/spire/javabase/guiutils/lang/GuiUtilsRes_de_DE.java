/*
 * Pairs the same keys as the English GuiUtilsRes table, in the same order, with German text, and
 * returns them from getContents. Only the values differ from the English table, so code that looks
 * up a key gets German wording without any change at the call site. A key renamed here but not in
 * the English table, or the reverse, stops matching between the two. Comments and escapes in the
 * values do not affect the keys.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * German GUI Utils Resources.
 *
 *
 */
public class GuiUtilsRes_de_DE extends SpireResourceBundle {

    static final Object[][] contents = new String[][] {
        { "OK" , "OK" },
        { "No" , "Nein" },
        { "Yes" , "Ja" },
        { "Cancel" , "Abbrechen" },
        { "Continue" , "Weiter" },
        { "Abort" , "Abbrechen" },
        { "Message" , "Nachricht" },
        { "Select_an_Option" , "Option ausw\u00E4hlen" },
        { "Input" , "Eingabe" },
        { "january" , "Januar" },
        { "february" , "Februar" },
        { "march" , "M\u00E4rz" },
        { "april" , "April" },
        { "may" , "Mai" },
        { "june" , "Juni" },
        { "july" , "Juli" },
        { "august" , "August" },
        { "september" , "September" },
        { "october" , "Oktober" },
        { "november" , "November" },
        { "december" , "Dezember" },
        { "sunday" , "So" },
        { "monday" , "Mo" },
        { "tuesday" , "Di" },
        { "wednesday" , "Mi" },
        { "thursday" , "Do" },
        { "friday" , "Fr" },
        { "saturday" , "Sa" },
        { "Name", "Name" },
        { "Date", "Datum" },
        { "Size", "Gr\u00F6\u00DFe" },
        { "Type", "Typ" },
        { "Details", "Details" },
        { "Thumbnails", "Miniaturansichten" },
        { "Files_of_type", "Dateien vom Typ:" },
        { "Look_in", "Suchen in:" },
        { "Open", "Offen" },
        { "Close", "Schlie\u00DFen" },
        { "Choose", "W\u00E4hlen" },
        { "Save", "Speichern" },
        { "File_Name", "Dateiname:" },
        { "New", "Neu" },
        { "Failed_To_Create_Folder", "Fehler beim Anlegen des Ordners." },
        { "Error", "Fehler" },
        { "Enter_new_folder_name", "Neuen Ordnernamen eingeben" },
        { "Create_New_Folder", "Neuen Ordner erstellen" },
        { "Archive_job", "Job archivieren" },
        { "PDF2Go", "PDF2GO" },
        { "Insite", "Insite" },
        { "Browse", "Durchsuchen" },
        {"select_date", "Datum ausw\u00E4hlen"},
        {"Add", "Hinzuf\u00FCgen"},
        {"Delete", "L\u00F6schen"},
        {"Move", "Verschieben"},
        {"left" , "Links"},
        {"right" , "Rechts"},
        {"select_date" , "Datum ausw\u00E4hlen"},
        {"Password" , "Kennwort:"},
        {"Type4Digits" , "Geben Sie ein vierstelliges Kennwort ein"},
        {"IllegalPassword" , "Das Kennwort ist ung\u00FCltig."},
        {"Secure_Printing", "Sicheres Drucken"},
        {"network_error", "Netzwerkfehler"},
        {"authentication_error", "Authentifizierungsfehler"},
        {"selected_path_is_not_legal", "Der ausgew\u00E4hlte Pfad ist ein ung\u00FCltiger Ordnername."},
        {"no_network_provider", "Der angegebene Netzwerkpfad wurde von keinem Netzwerkprovider akzeptiert."},
        {"illegal_user_name", "Benutzername und/oder Kennwort ist ung\u00FCltig. Versuchen Sie es erneut."},
        {"selected_folder_not_exists", "Der ausgew\u00E4hlte Ordner ist nicht vorhanden, oder es besteht kein Zugriff darauf."},
        {"user_name_", "Benutzername:"},
        {"password_", "Kennwort:"},
        {"connect_to", "Verbinden mit"},
        {"connecting_to", "Es wird eine Verbindung hergestellt mit"}
    };

    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so changes a caller makes to its
        // rows persist for all later calls.
        return contents;
    }
}
