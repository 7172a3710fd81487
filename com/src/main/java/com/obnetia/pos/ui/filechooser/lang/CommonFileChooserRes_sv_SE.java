/*
 * Supplies Swedish display text for the file chooser as a fixed table of key and text pairs. The
 * table is created once when the class is initialized and exposed through getContents. Texts are
 * used as written, except selected_file_exists, whose {0} slot a caller has to fill in before
 * showing it.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Every row is a key followed by its Swedish text, inside an array whose real type is String[][].
 * Storing a non-String through the Object[][] reference throws ArrayStoreException. The Items
 * value begins with a space, so "7" + " Poster" yields "7 Poster". In illegal_characters, \\ and
 * \" become one backslash and one quote mark in the text.
 */
public class CommonFileChooserRes_sv_SE extends BaseResourceBundle {

    // Localized Strings go here:
    private static final Object[][] contents = new String[][]{
        {"lookInLabelText", "Sök i:"},
        {"saveInLabelText", "Spara i:"},
        {"fileNameLabelText", "Filnamn:"},
        {"filesOfTypeLabelText", "Filer av typen:"},
        {"upFolderToolTipText", "Upp en nivå"},
        {"upFolderAccessibleName", "Upp"},
        {"homeFolderToolTipText", "Hemsida"},
        {"homeFolderAccessibleName", "Hemsida"},
        {"newFolderToolTipText", "Skapa ny mapp"},
        {"newFolderAccessibleName", "Ny mapp"},
        {"listViewButtonToolTipText", "List"},
        {"listViewButtonAccessibleName", "List"},
        {"detailsViewButtonToolTipText", "Information"},
        {"detailsViewButtonAccessibleName", "Information"},
        {"renameFileFolderToolTipText", "Byt namn"},
        {"fileNameHeaderText", "Namn"},
        {"fileSizeHeaderText", "Storlek"},
        {"fileTypeHeaderText", "Typ"},
        {"fileDateHeaderText", "Ändrad"},
        {"fileAttrHeaderText", "Attribut"},
        {"saveButtonText", "Spara"},
        {"openButtonText", "Öppna"},
        {"saveDialogTitleText", "Spara"},
        {"openDialogTitleText", "Öppna"},
        {"cancelButtonText", "Avbryt"},
        {"updateButtonText", "Uppdatera"},
        {"helpButtonText", "Hjälp"},
        {"directoryOpenButtonText", "Öppna"},
        {"saveButtonToolTipText", "Spara vald fil"},
        {"openButtonToolTipText", "Öppna vald fil"},
        {"cancelButtonToolTipText", "Avbryt väljerdialog"},
        {"updateButtonToolTipText", "Uppdatera kataloglistor"},
        {"helpButtonToolTipText", "FileChooser help"},
        {"acceptAllFileFilterText", "Alla filer"},
        {"Add", "Lägg till"},
        {"Remove", "Ta bort"},
        {"Published_Printer_", "Publiserad skrivare:"},
        {"Virtual_Printer_", "Virtuell skrivare:"},
        {"Items", " Poster"},
        {"OK", "OK"},
        {"network_error", "Nätverksfel"},
        {"authentication_error", "Autentiseringfel"},
        {"save_access_denied_error", "Filerna kunde inte sparas. Åtkomst nekad."},
        {"selected_path_is_not_legal", "Vald sökväg har ogiltigt mappnamn."},
        {"no_network_provider", "Ingen nätleverantör accepterade angiven nätvernssökväg."},
        {"illegal_user_name", "Ogiltigt användarnamn och/eller lösenord. Försök igen."},
        {"selected_folder_not_exists", "Vald mapp finns inte eller kan inte kommas åt."},
        {"user_name_", "Användarnamn:"},
        {"password_", "Lösenord:"},
        {"connect_to", "Anslut till"},
        {"connecting_to", "Ansluter till"},
        {"Select", "Välj"},
        {"selected_file_exists", "Mappen innehåller redan en fil med namnet <{0}> vill du byta ut den befintliga filen?"},
        {"TxtFile", "TXT(Tabbavgränsad)"},
        {"Servers_", "Servrar:"},
        {"illegal_characters", "Ett filnamn får inte innehålla följande tecken: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents() {

        // The static table is returned as is, and no copy is made. Anything a caller writes into
        // it changes what every later lookup for Swedish returns, so it has to be treated as read
        // only.
        return contents;
    }
}
