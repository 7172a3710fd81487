/*
 * Supplies the Dutch wording for the file chooser dialog as key and text pairs, covering captions,
 * tool tips, column headers, connection prompts and error messages. One static table, built when
 * the class initialises, holds every pair, and getContents passes that table out under the
 * SpireResourceBundle contract. The key list and its order are the same as in the Italian,
 * Norwegian and Portuguese classes, so a key added to one is absent from the others until added
 * there too.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * FileChooserRes_nl_NL provides the Dutch message text of FileChooser.
 */
public class FileChooserRes_nl_NL extends SpireResourceBundle
{
    /**
     * Each inner array holds exactly two strings: index 0 is the key the dialog looks up and index
     * 1 is the Dutch text. Because the runtime type is String[][], only strings can be placed in
     * it even though the declared type is Object[][]. Keys ending in an underscore, such as
     * user_name_ and password_, carry text ending in a colon. The placeholder {0} in
     * selected_file_exists must survive translation unchanged. Both save_access_denied_error rows
     * carry the same text.
     */
    private static final Object[][] contents = new String[][]{

            // LOCALIZED STRINGS
            {"lookInLabelText", "Zoeken in:"},
            {"saveInLabelText", "Opslaan in:"},
            {"fileNameLabelText", "Bestandsnaam:"},
            {"filesOfTypeLabelText","Bestandstype:"},
            {"upFolderToolTipText","Eén niveau hoger"},
            {"upFolderAccessibleName","Omhoog"},
            {"homeFolderToolTipText","Begin"},
            {"homeFolderAccessibleName","Begin"},
            {"newFolderToolTipText","Nieuwe map maken"},
            {"newFolderAccessibleName","Nieuwe map"},
            {"listViewButtonToolTipText","Lijst"},
            {"listViewButtonAccessibleName","Lijst"},
            {"detailsViewButtonToolTipText","Details"},
            {"detailsViewButtonAccessibleName","Details"},
            {"renameFileFolderToolTipText","Naam wijzigen"},
            {"fileNameHeaderText", "Naam"},
            {"fileSizeHeaderText", "Formaat"},
            {"fileTypeHeaderText", "Type"},
            {"fileDateHeaderText", "Aangepast"},
            {"fileAttrHeaderText", "Kenmerken"},
            // Shown in Save mode
            {"saveButtonText", "Opslaan"},
            // Shown when not in Save mode
            {"openButtonText", "Open"},
            {"cancelButtonText","Annuleren"},
            {"updateButtonText","Bijwerken"},
            {"helpButtonText","Help"},
            // For Dir Open mode
            {"directoryOpenButtonText", "Open"},

            {"saveButtonToolTipText", "Geselecteerd bestand opslaan"},
            {"openButtonToolTipText", "Geselecteerd bestand openen"},
            {"cancelButtonToolTipText", "Dialoogvenster Bestand kiezen annuleren"},
            {"updateButtonToolTipText", "Mappenlijst bijwerken"},
            {"helpButtonToolTipText", "Help bij Bestand kiezen"},
            {"acceptAllFileFilterText", "Alle bestanden"},
            {"Add",   "Toevoegen"},
            {"Remove", "Verwijderen"},
            {"Published_Printer_", "Gepubliceerde printer:"},
            {"Items", " Items"},
            {"Virtual_Printer_", "Virtuele printer:"},
            {"Servers_","Servers:"},
            {"OK","OK"},
            {"network_error", "Netwerkfout"},
            {"authentication_error","Verificatiefout"},
            {"save_access_denied_error","Het bestand niet worden opgeslagen. Geen toegang."},
            {"selected_path_is_not_legal","Geselecteerd pad is geen toegestane mapnaam."},
            {"no_network_provider","Het opgegeven netwerkpad is door geen enkele netwerkprovider geaccepteerd."},
            {"illegal_user_name","Gebruikersnaam en/of wachtwoord onjuist. Probeer het nogmaals."},
            {"selected_folder_not_exists","Geselecteerde map bestaat niet of is niet toegankelijk."},
            {"user_name_","Gebruikersnaam:"},
            {"password_","Wachtwoord:"},
            {"connect_to","Verbinden met"},
            {"connecting_to","Verbinding wordt gemaakt met"},
            {"Select","Selecteren"},
            {"selected_file_exists","De map bevat al een bestand genaamd <{0}>. Wilt u het bestaande bestand vervangen?"},
            {"TxtFile", "TXT (tab is scheidingsteken)"},
            {"save_access_denied_error","Het bestand niet worden opgeslagen. Geen toegang."}
    };

    /**
     * The annotation ties this method to a matching declaration in SpireResourceBundle or above,
     * and the compiler rejects it if none exists.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same array on every call, so all callers share one mutable table and none
        // receives a private copy.
        return contents;
    }
}
