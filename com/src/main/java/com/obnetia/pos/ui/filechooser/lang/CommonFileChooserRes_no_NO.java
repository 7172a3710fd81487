package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Norwegian (Norway) texts for the common file chooser. The _no_NO suffix is the locale part of
 * the bundle name, so renaming the class changes which locale it serves.
 */
public class CommonFileChooserRes_no_NO extends BaseResourceBundle {

    /**
     * Rows are {key, text} pairs. Translate only the second column; the key column must match the
     * callers' lookups character for character. The array is created as String[][], so storing a
     * non-String throws ArrayStoreException. selected_file_exists keeps {0} as a placeholder. In
     * illegal_characters, \\ and \" produce one backslash and one double quote.
     */
    private static final Object[][] contents = new String[][]{
        {"lookInLabelText", "Se i:"}, // Window Style file chooser
        {"saveInLabelText", "Lagre i:"}, // Window Style file chooser
        {"fileNameLabelText", "Filnavn:"}, // Windows Name File chooser
        {"filesOfTypeLabelText", "Filer av typen:"}, // Windows Type File chooser
        {"upFolderToolTipText", "Opp ett nivå"}, // Windows Folder Up
        {"upFolderAccessibleName", "Opp"}, // Windows Folder Up
        {"homeFolderToolTipText", "Start"}, // Windows Home Folder
        {"homeFolderAccessibleName", "Start"}, // Windows Home Folder
        {"newFolderToolTipText", "Opprett ny mappe"}, // Windows New Folder
        {"newFolderAccessibleName", "Ny mappe"}, // Windows New Folder
        {"listViewButtonToolTipText", "Liste"}, // Windows List
        {"listViewButtonAccessibleName", "Liste"}, // Windows List
        {"detailsViewButtonToolTipText", "Detaljer"}, // Windows Details
        {"detailsViewButtonAccessibleName", "Detaljer"}, // Windows Details
        {"renameFileFolderToolTipText", "Gi nytt navn"}, // Windows Rename
        {"fileNameHeaderText", "Navn"}, // Windows Name File chooser
        {"fileSizeHeaderText", "Størrelse"}, // Windows Size File chooser
        {"fileTypeHeaderText", "Type"}, // Windows Type File chooser
        {"fileDateHeaderText", "Endret"}, // Windows Modified file chooser
        {"fileAttrHeaderText", "Attributter"}, // Windows File Attributes
        {"saveButtonText", "Lagre"}, // Windows Save button
        {"openButtonText", "Åpne"}, // Windows Open button
        {"saveDialogTitleText", "Lagre"},
        {"openDialogTitleText", "Åpne"},
        {"cancelButtonText", "Avbryt"}, // Windows Avbryt
        {"updateButtonText", "Oppdater"},
        {"helpButtonText", "Hjelp"}, // Windows button
        {"directoryOpenButtonText", "Åpne"}, // Windows button
        {"saveButtonToolTipText", "Lagre valgt fil"},
        {"openButtonToolTipText", "Åpne valgt fil"},
        {"cancelButtonToolTipText", "Avbryt filvalgsdialogboks"}, // Windows Avbryt
        {"updateButtonToolTipText", "Oppdater katalogliste"},
        {"helpButtonToolTipText", "Hjelp for FileChooser"}, // Windows button
        // Accept all filefilter
        {"acceptAllFileFilterText", "Alle filer"},
        {"Add", "Legg til"},
        {"Remove", "Fjern"},
        {"Published_Printer_", "Publisert skriver:"},
        {"Virtual_Printer_", "Virtuell skriver:"},
        {"Servers_", "Servere:"},
        {"Items", "Elementer"},
        {"OK", "OK"},
        {"network_error", "Nettverksfeil"},
        {"authentication_error", "Godkjenningsfeil"},
        {"save_access_denied_error", "Kan ikke lagre filen. Ingen tilgang."},
        {"selected_path_is_not_legal", "Den valgte banen er ikke et gyldig mappenavn."},
        {"no_network_provider", "Ingen nettverksleverandører godtok den oppgitte nettverksbanen."},
        {"illegal_user_name", "Ugyldig brukernavn og/eller passord. Prøv igjen."},
        {"selected_folder_not_exists", "Den valgte mappen finnes ikke eller er ikke tilgjengelig."},
        {"user_name_", "Brukernavn:"},
        {"password_", "Passord:"},
        {"connect_to", "Koble til"},
        {"connecting_to", "Kobler til"},
        {"Select", "Velg"},
        {"selected_file_exists", "Mappen inneholder allerede en fil med navnet <{0}>. Vil du erstatte den eksisterende filen?"},
        {"TxtFile", "TXT (tabulatordelt)"},
        {"illegal_characters", "Filnavn kan ikke inneholde noen av følgende tegn: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the associated resources.
     *
     * @return an array of resources (a set of key, value couple).
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array, not a copy; whatever a caller changes in it persists
        // for all.
        return contents;
    }
}
