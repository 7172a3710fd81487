/*
 * Holds the default English wording for a file chooser dialog, its toolbar, column headers and
 * buttons, and for the prompts and errors of a network-share login, as a fixed table of key and
 * text pairs. The table is built once when the class is initialised, and getContents hands out
 * that same table. The locale-suffixed classes beside it in this package reuse these keys with
 * translated text.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The name has no locale suffix, unlike the _da_DK, _de_DE, _es_ES and _fi_FI tables beside it,
 * which under Java resource bundle naming makes this the base table for these keys.
 */
public class CommonFileChooserRes extends BaseResourceBundle {

    /**
     * Each row is {key, text}. The array is created as String[][] and only typed as Object[][], so
     * every text is a String, and storing a non-String into a row would throw ArrayStoreException.
     * The Items text starts with a space, which is part of the value. selected_file_exists holds a
     * {0} slot that the caller fills with the file name. In illegal_characters the escapes \\ and
     * \" compile to one backslash and one double quote, so the list reads \ / : * ? " > < |.
     */
    private static final Object[][] contents = new String[][] {
            {"lookInLabelText", "Look in:"},
            {"saveInLabelText", "Save in:"},
            {"fileNameLabelText", "File name:"},
            {"filesOfTypeLabelText", "Files of type:"},
            {"upFolderToolTipText", "Up One Level"},
            {"upFolderAccessibleName", "Up"},
            {"homeFolderToolTipText", "Home"},
            {"homeFolderAccessibleName", "Home"},
            {"newFolderToolTipText", "Create New Folder"},
            {"newFolderAccessibleName", "New Folder"},
            {"listViewButtonToolTipText", "List"},
            {"listViewButtonAccessibleName", "List"},
            {"detailsViewButtonToolTipText", "Details"},
            {"detailsViewButtonAccessibleName", "Details"},
            {"renameFileFolderToolTipText", "Rename"},
            {"fileNameHeaderText", "Name"},
            {"fileSizeHeaderText", "Size"},
            {"fileTypeHeaderText", "Type"},
            {"fileDateHeaderText", "Modified"},
            {"fileAttrHeaderText", "Attributes"},
            {"saveButtonText", "Save"},
            {"openButtonText", "Open"},
            {"saveDialogTitleText", "Save"},
            {"openDialogTitleText", "Open"},
            {"cancelButtonText", "Cancel"},
            {"updateButtonText", "Update"},
            {"helpButtonText", "Help"},
            {"directoryOpenButtonText", "Open"},
            {"saveButtonToolTipText", "Save selected file"},
            {"openButtonToolTipText", "Open selected file"},
            {"cancelButtonToolTipText", "Abort file chooser dialog"},
            {"updateButtonToolTipText", "Update directory listing"},
            {"helpButtonToolTipText", "FileChooser help"},
            {"acceptAllFileFilterText", "All Files"},
            {"Add", "Add"},
            {"Remove", "Remove"},
            {"Published_Printer_", "Published Printer:"},
            {"Virtual_Printer_", "Virtual printer:"},
            {"Servers_", "Servers:"},
            {"Items", " Items"},
            {"OK", "OK"},
            {"network_error", "Network error"},
            {"authentication_error", "Authentication error"},
            {"save_access_denied_error", "The file could not be saved. Access denied."},
            {"selected_path_is_not_legal", "Selected path is not legal folder name."},
            {"no_network_provider", "No network provider accepted the given network path."},
            {"illegal_user_name", "Illegal user name or/and password. Please, try again."},
            {"selected_folder_not_exists", "Selected folder doesn't exist or can't be accessed."},
            {"user_name_", "User name:"},
            {"password_", "Password:"},
            {"connect_to", "Connect to"},
            {"connecting_to", "Connecting to"},
            {"Select", "Select"},
            {"selected_file_exists", "The folder already contains a file named <{0}> would you like to replace the existing file?"},
            {"TxtFile", "TXT (Tab Delimited)"},
            {"illegal_characters", "File name cannot contain any of the following characters: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the static array itself, not a copy, so every instance and caller share one table,
     * and a write into a returned row changes the text for all of them.
     */
    @Override
    public Object[][] getContents() {
        // Costs nothing per call, since the table was filled in the static initializer.
        return contents;
    }
}
