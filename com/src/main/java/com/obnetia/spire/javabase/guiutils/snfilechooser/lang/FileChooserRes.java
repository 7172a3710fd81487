/*
 * Supplies the default English text for a file chooser dialog and its network-login and printer
 * prompts, as a table of key/value string pairs. The one static array is built when the class is
 * initialised, and getContents hands that same array to the SpireResourceBundle machinery. The
 * sibling classes whose names add a language and country suffix carry the same keys with
 * translated values. A key string here must therefore match both the key the chooser asks for and
 * the key in each translation.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Without a suffix this is the base name, and the locale tables below append suffixes such as
 * _da_DK, the naming pattern java.util.ResourceBundle uses for locale variants.
 */
public class FileChooserRes extends SpireResourceBundle {

    /**
     * Each row is {key, value}. The array is created as String[][], so through array covariance,
     * storing a non-String into it later throws ArrayStoreException. save_access_denied_error
     * appears twice with identical text, so the message is the same whichever row a lookup ends up
     * using. Among the tables shown, only this one has illegal_characters, whose value escapes the
     * backslash and the double quote so that both show literally.
     */
    private static final Object[][] contents = new String[][]{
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
            {"Items", " Items"},
            {"Virtual_Printer_", "Virtual printer:"},
            {"Servers_", "Servers:"},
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
            {"save_access_denied_error", "The file could not be saved. Access denied."},
            {"illegal_characters", "File name cannot contain any of the following characters: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Every call returns the same static array without copying it, so callers must only read it;
     * any write would be seen by every later lookup in every instance.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
