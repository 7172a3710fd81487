/*
 * Provides the Norwegian text shown by the file chooser dialog, from field labels and toolbar tool
 * tips to login prompts and error messages. Every entry lives in one static key and text table.
 * getContents returns that table to callers of the SpireResourceBundle type. The keys line up row
 * for row with the other locale classes here, so callers can use one key set for every language.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * FileChooserRes_no_NO provides the Norwegian message text of FileChooser.
 */
public class FileChooserRes_no_NO extends SpireResourceBundle
{
    /**
     * Rows are key then text. The outer array is a String[][] behind an Object[][] declaration, so
     * a non-String element would raise ArrayStoreException. The text for Items begins with a
     * space, and that space is part of the stored value. In selected_file_exists, {0} stands for
     * the name inserted into the question, so it must not be translated. save_access_denied_error
     * is listed twice with the same wording.
     */
    private static final Object[][] contents = new String[][]{

            // LOCALIZED STRINGS
            {"lookInLabelText", "Se i:"},
            {"saveInLabelText", "Lagre i:"},
            {"fileNameLabelText", "Filnavn:"},
            {"filesOfTypeLabelText","Filer av typen:"},
            {"upFolderToolTipText","Opp ett nivå"},
            {"upFolderAccessibleName","Opp"},
            {"homeFolderToolTipText","Start"},
            {"homeFolderAccessibleName","Start"},
            {"newFolderToolTipText","Opprett ny mappe"},
            {"newFolderAccessibleName","Ny mappe"},
            {"listViewButtonToolTipText","Liste"},
            {"listViewButtonAccessibleName","Liste"},
            {"detailsViewButtonToolTipText","Detaljer"},
            {"detailsViewButtonAccessibleName","Detaljer"},
            {"renameFileFolderToolTipText","Gi nytt navn"},
            {"fileNameHeaderText", "Navn"},
            {"fileSizeHeaderText", "Størrelse"},
            {"fileTypeHeaderText", "Type"},
            {"fileDateHeaderText", "Endret"},
            {"fileAttrHeaderText", "Attributter"},
            // Shown in Save mode
            {"saveButtonText", "Lagre"},
            // Shown when not in Save mode
            {"openButtonText", "Åpne"},
            {"cancelButtonText","Avbryt"},
            {"updateButtonText","Oppdater"},
            {"helpButtonText","Hjelp"},
            // For Dir Open mode
            {"directoryOpenButtonText", "Åpne"},

            {"saveButtonToolTipText", "Lagre valgt fil"},
            {"openButtonToolTipText", "Åpne valgt fil"},
            {"cancelButtonToolTipText", "Avbryt filvalgsdialogboks"},
            {"updateButtonToolTipText", "Oppdater katalogliste"},
            {"helpButtonToolTipText", "Hjelp for FileChooser"},
            {"acceptAllFileFilterText", "Alle filer"},
            {"Add",   "Legg til"},
            {"Remove", "Fjern"},
            {"Published_Printer_", "Publisert skriver:"},
            {"Items", " Elementer"},
            {"Virtual_Printer_", "Virtuell skriver:"},
            {"Servers_","Servere:"},
            {"OK","OK"},
            {"network_error", "Nettverksfeil"},
            {"authentication_error","Godkjenningsfeil"},
            {"save_access_denied_error","Kan ikke lagre filen. Ingen tilgang."},
            {"selected_path_is_not_legal","Den valgte banen er ikke et gyldig mappenavn."},
            {"no_network_provider","Ingen nettverksleverandører godtok den oppgitte nettverksbanen."},
            {"illegal_user_name","Ugyldig brukernavn og/eller passord. Prøv igjen."},
            {"selected_folder_not_exists","Den valgte mappen finnes ikke eller er ikke tilgjengelig."},
            {"user_name_","Brukernavn:"},
            {"password_","Passord:"},
            {"connect_to","Koble til"},
            {"connecting_to","Kobler til"},
            {"Select","Velg"},
            {"selected_file_exists","Mappen inneholder allerede en fil med navnet <{0}>. Vil du erstatte den eksisterende filen?"},
            {"TxtFile", "TXT (tabulatordelt)"},
            {"save_access_denied_error","Kan ikke lagre filen. Ingen tilgang."}
    };

    /**
     * This method is declared to match a signature in SpireResourceBundle or its supertypes, and a
     * mismatch is a compile error.
     */
    @Override
    public Object[][] getContents() {
        // Yields the static table directly, so a caller that edits a row changes the text for
        // every other user of this class.
        return contents;
    }
}
