/*
 * Provides English text for common dialog buttons, month and weekday names, file-chooser labels,
 * password prompts and network-login messages. The text is stored as key/value pairs in one static
 * table, and getContents returns that table. The localized GuiUtilsRes tables in this package use
 * the same keys, so a key added here has no translation in them until it is added there too. Every
 * key must be spelled identically across all tables, because a value is found only through its
 * key.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 *
 *         English GUI Utils Resources.
 */
public class GuiUtilsRes extends SpireResourceBundle {

    /**
     * The table is created as String[][] although it is typed Object[][], so storing a non-String
     * into one of its rows throws ArrayStoreException at runtime. Month keys map to full names,
     * while weekday keys map to three-letter abbreviations such as Sun and Mon. The key
     * select_date appears twice with the same text, so either entry yields "Select Date". Password
     * and password_ also hold the same text under different keys.
     */
    static final Object[][] contents = new String[][] {
        { "OK" , "OK" },
        { "No" , "No" },
        { "Yes" , "Yes" },
        { "Cancel" , "Cancel" },
        { "Continue" , "Continue" },
        { "Abort" , "Abort" },
        { "Message" , "Message" },
        { "Select_an_Option" , "Select an Option" },
        { "Input" , "Input" },
        { "january" , "January" },
        { "february" , "February" },
        { "march" , "March" },
        { "april" , "April" },
        { "may" , "May" },
        { "june" , "June" },
        { "july" , "July" },
        { "august" , "August" },
        { "september" , "September" },
        { "october" , "October" },
        { "november" , "November" },
        { "december" , "December" },
        { "sunday" , "Sun" },
        { "monday" , "Mon" },
        { "tuesday" , "Tue" },
        { "wednesday" , "Wed" },
        { "thursday" , "Thu" },
        { "friday" , "Fri" },
        { "saturday" , "Sat" },
        { "Name", "Name" },
        { "Date", "Date" },
        { "Size", "Size" },
        { "Type", "Type" },
        { "Details", "Details" },
        { "Thumbnails", "Thumbnails" },
        { "Files_of_type", "Files of type:" },
        { "Look_in", "Look in:" },
        { "Open", "Open" },
        { "Close", "Close" },
        { "Choose", "Choose" },
        { "Save", "Save" },
        { "File_Name", "File name:" },
        { "New", "New" },
        { "Failed_To_Create_Folder", "Failed To Create Folder" },
        { "Error", "Error" },
        { "Enter_new_folder_name", "Enter new folder name" },
        { "Create_New_Folder", "Create New Folder" },
        { "Archive_job", "Archive job" },
        { "PDF2Go", "PDF2GO" },
        { "Insite", "Insite" },
        { "Browse", "Browse" },
        {"select_date", "Select Date"},
        {"Add", "Add"},
        {"Delete", "Delete"},
        {"Move", "Move"},
        {"left" , "Left"},
        {"right" , "Right"},
        {"select_date" , "Select Date"},
        {"Password" , "Password:"},
        {"Type4Digits" , "For password type 4 digits"},
        {"IllegalPassword" , "The password is illegal"},
        {"Secure_Printing", "Secure Printing"},
        {"network_error", "Network error"},
        {"authentication_error", "Authentication error"},
        {"selected_path_is_not_legal", "Selected path is not legal folder name."},
        {"no_network_provider", "No network provider accepted the given network path."},
        {"illegal_user_name", "Illegal user name or/and password. Please, try again."},
        {"selected_folder_not_exists", "Selected folder doesn't exist or can't be accessed."},
        {"user_name_", "User name:"},
        {"password_", "Password:"},
        {"connect_to", "Connect to"},
        {"connecting_to", "Connecting to"}
    };

    /**
     * Returns the key/value pairs of this Resource Bundle.
     *
     * @return an array of key/value pairs.
     */
    @Override
    public Object[][] getContents ()
    {
        // Returns the shared static array itself, not a copy, so a caller that writes into its
        // rows changes the text for every later lookup.
        return contents;
    }

}
