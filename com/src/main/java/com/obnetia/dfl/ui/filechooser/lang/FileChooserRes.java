/*
 * Gives the file chooser its English texts as a fixed table of key and text pairs, handed out
 * whole by getContents. Rows are grouped by use: labels and tooltips, list column headers,
 * buttons, the accept-all filter, commands, then network, login, folder and save messages. The
 * first string of a row is what ties it to the matching row in the FileChooserRes_xx_XX tables of
 * this package, so renaming a key here means renaming it in each of them.
 */
package com.obnetia.dfl.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Base class of the family; the locale classes beside it reuse its keys and change only the second
 * string of each row.
 */
public class FileChooserRes extends SpireResourceBundle {

    /**
     * Created as String[][] but typed Object[][]; Java arrays are covariant, so putting a
     * non-String into a row later throws ArrayStoreException. In the illegal_characters row the \\
     * escape yields one backslash and \" a quote, so the user reads \ / : * ? " > < | with two
     * spaces between them.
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

            // Buttons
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

            // Choosable filters
            {"acceptAllFileFilterText", "All Files"},

            // New commands
            {"Add", "Add"},
            {"Remove", "Remove"},

            {"Published_Printer_", "Virtual Printer:"},
            {"Servers_", "Servers:"},
            {"Items", " Items"},

            {"OK", "OK"},

            {"network_error", "Network error"},
            {"authentication_error", "Authentication error"},


            {"selected_path_is_not_legal", "Selected path is not legal folder name."},
            {"no_network_provider", "No network provider accepted the given network path."},
            {"illegal_user_name", "Illegal user name or/and password. Please, try again."},
            {"selected_folder_not_exists", "Selected folder doesn't exist or can't be accessed."},
            {"user_name_", "User name:"},
            {"password_", "Password:"},
            {"connect_to", "Connect to"},
            {"connecting_to", "Connecting to"},

            {"save_access_denied_error", "The file could not be saved. Access denied."},
            {"illegal_characters", "File name cannot contain any of the following characters: \\  /  :  *  ?  \"  >  <  |"}

    };

    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so writing into it changes what every
        // instance of this class returns.
        return contents;
    }

}
