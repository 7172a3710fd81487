package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Dutch (Netherlands) texts for the common file chooser. The _nl_NL suffix is the locale part of
 * the bundle name, so renaming the class changes which locale it serves.
 */
public class CommonFileChooserRes_nl_NL extends BaseResourceBundle {

    /**
     * Each row pairs a lookup key with its Dutch text. Only the text column is translated; keys,
     * trailing underscores included, must match callers exactly. As a String[][] at run time, the
     * array rejects non-String values with ArrayStoreException. Keep the {0} placeholder in
     * selected_file_exists and the leading space in Items. \\ and \" in illegal_characters each
     * render as a single character.
     */
    private static final Object[][] contents = new String[][]{
        {"lookInLabelText", "Zoeken in:"}, // Windows Style file chooser
        {"saveInLabelText", "Opslaan in:"}, // Windows Style file chooser
        {"fileNameLabelText", "Bestandsnaam:"}, // Windows Name File chooser
        {"filesOfTypeLabelText", "Bestandstype:"}, // Windows Type File chooser
        {"upFolderToolTipText", "Eén niveau hoger"}, // Windows Folder Up
        {"upFolderAccessibleName", "Omhoog"}, // Windows Folder Up
        {"homeFolderToolTipText", "Begin"}, // Windows Home Folder
        {"homeFolderAccessibleName", "Begin"}, // Windows Home Folder
        {"newFolderToolTipText", "Nieuwe map maken"}, // Windows New Folder
        {"newFolderAccessibleName", "Nieuwe map"}, // Windows New Folder
        {"listViewButtonToolTipText", "Lijst"}, // Windows List
        {"listViewButtonAccessibleName", "Lijst"}, // Windows List
        {"detailsViewButtonToolTipText", "Details"}, // Windows Details
        {"detailsViewButtonAccessibleName", "Details"}, // Windows Details
        {"renameFileFolderToolTipText", "Naam wijzigen"}, // Windows Rename
        {"fileNameHeaderText", "Naam"}, // Windows Name File chooser
        {"fileSizeHeaderText", "Grootte"}, // Windows Size File chooser
        {"fileTypeHeaderText", "Type"}, // Windows Type File chooser
        {"fileDateHeaderText", "Aangepast"}, // Windows Modified file chooser
        {"fileAttrHeaderText", "Kenmerken"}, // Windows File Attributes
        {"saveButtonText", "Opslaan"}, // Windows Save button
        {"openButtonText", "Openen"}, // Windows Open button
        {"saveDialogTitleText", "Opslaan"},
        {"openDialogTitleText", "Openen"},
        {"cancelButtonText", "Annuleren"}, // Windows Annuleren
        {"updateButtonText", "Bijwerken"},
        {"helpButtonText", "Help"}, // Windows button
        {"directoryOpenButtonText", "Openen"}, // Windows button
        {"saveButtonToolTipText", "Geselecteerd bestand opslaan"},
        {"openButtonToolTipText", "Geselecteerd bestand openen"},
        {"cancelButtonToolTipText", "Dialoogvenster Bestand kiezen annuleren"}, // Windows Annuleren
        {"updateButtonToolTipText", "Mappenlijst bijwerken"},
        {"helpButtonToolTipText", "Help bij Bestand kiezen"}, // Windows button
        // Accept all filefilter
        {"acceptAllFileFilterText", "Alle bestanden"},
        {"Add", "Toevoegen"},
        {"Remove", "Verwijderen"},
        {"Published_Printer_", "Gepubliceerde printer:"},
        {"Items", " Items"},
        {"Virtual_Printer_", "Virtuele printer:"},
        {"Servers_", "Servers:"},
        {"OK", "OK"},
        {"network_error", "Netwerkfout"},
        {"authentication_error", "Verificatiefout"},
        {"save_access_denied_error", "Het bestand niet worden opgeslagen. Geen toegang."},
        {"selected_path_is_not_legal", "Geselecteerd pad is geen toegestane mapnaam."},
        {"no_network_provider", "Het opgegeven netwerkpad is door geen enkele netwerkprovider geaccepteerd."},
        {"illegal_user_name", "Gebruikersnaam en/of wachtwoord onjuist. Probeer het nogmaals."},
        {"selected_folder_not_exists", "Geselecteerde map bestaat niet of is niet toegankelijk."},
        {"user_name_", "Gebruikersnaam:"},
        {"password_", "Wachtwoord:"},
        {"connect_to", "Verbinden met"},
        {"connecting_to", "Verbinding wordt gemaakt met"},
        {"Select", "Selecteren"},
        {"selected_file_exists", "De map bevat al een bestand genaamd <{0}>. Wilt u het bestaande bestand vervangen?"},
        {"TxtFile", "TXT (tab is scheidingsteken)"},
        {"save_access_denied_error", "Het bestand niet worden opgeslagen. Geen toegang."},
        {"illegal_characters", "De bestandsnaam mag niet de volgende tekens bevatten: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the associated resources.
     *
     * @return an array of resources (a set of key, value couple).
     */
    @Override
    public Object[][] getContents() {
        // Gives out the static array itself rather than a copy, so callers share and can alter it.
        return contents;
    }
}
