/*
 * Supplies the default file chooser texts as a fixed table of key and text pairs, which
 * getContents hands to the bundle machinery for lookup. The first element of each pair is the name
 * the chooser code asks for and the second is the English text shown for it. The locale-suffixed
 * classes in this package use the same keys, and every key they define also appears here, along
 * with the Servers_ label and the illegal-character warning that no other table in the package
 * has.
 */
package com.obnetia.ibex.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class FileChooserRes extends SpireResourceBundle {

  /**
   * The array is declared Object[][] but built as String[][], so every value must be a String;
   * Java array covariance rejects any other object stored into it with ArrayStoreException. Each
   * row is exactly {key, text}, and the trailing comments sit beside the pairs without taking part
   * in lookup. In the illegal_characters text the escapes \\ and \" put a single backslash and a
   * double quote into the listed characters. The Items text starts with a space, so text joined
   * after a count, such as "3" + " Items", already has its separator.
   */
  private static final Object[][] contents = new String[][] {
      {"lookInLabelText", "Look in:"}, // lookin_label
      {"saveInLabelText", "Save in:"}, // save_in_label
      {"fileNameLabelText", "File name:"}, // filename_label
      {"filesOfTypeLabelText", "Files of type:"}, // files_of_type_label
      {"upFolderToolTipText", "Up One Level"}, // up_tool_tip_text
      {"upFolderAccessibleName", "Up"}, // up_accessible_name
      {"homeFolderToolTipText", "Home"}, // home_tool_tip_text
      {"homeFolderAccessibleName", "Home"}, // home_accessible_name
      {"newFolderToolTipText", "Create New Folder"}, // new_folder_tool_tip_text
      {"newFolderAccessibleName", "New Folder"}, // new_folder_accessible_name
      {"listViewButtonToolTipText", "List"}, // list_view_tool_tip_text
      {"listViewButtonAccessibleName", "List"}, // list_view_accessible_name
      {"detailsViewButtonToolTipText", "Details"}, // details_view_tool_tip_text
      {"detailsViewButtonAccessibleName", "Details"}, // details_view_accessible_name
      {"renameFileFolderToolTipText", "Rename"}, // rename_file_folder_label
      {"fileNameHeaderText", "Name"}, // file_name_header_label
      {"fileSizeHeaderText", "Size"}, // file_size_header_label
      {"fileTypeHeaderText", "Type"}, // file_type_header_label
      {"fileDateHeaderText", "Date"}, // file_date_header_label
      {"fileAttrHeaderText", "Attributes"}, // file_attr_header_label
      {"saveButtonText", "Save"}, // save_button_text
      {"openButtonText", "Open"}, // open_button_text
      {"cancelButtonText", "Cancel"}, // cancel_button_text
      {"updateButtonText", "Update"}, // update_button_text
      {"helpButtonText", "Help"}, // help_button_text
      {"directoryOpenButtonText", "Open"}, // directory_open_button_text
      {"saveButtonToolTipText", "Save selected file"}, // save_button_tool_tip_text
      {"openButtonToolTipText", "Open selected file"}, // open_button_tool_tip_text
      {"cancelButtonToolTipText", "Abort file chooser dialog"}, // cancel_button_tool_tip_text
      {"updateButtonToolTipText", "Update directory listing"}, // update_button_tool_tip_text
      {"helpButtonToolTipText", "FileChooser help"}, // help_button_tool_tip_text
      {"acceptAllFileFilterText", "All Files"}, // all_files_text
      {"Add", "Add"}, // add
      {"Remove", "Remove"}, // remove
      {"Published_Printer_", "Published Printer:"}, // published_printer
      {"Servers_", "Servers:"}, // servers
      {"Items", " Items"}, // items
      {"OK", "OK"}, // ok
      {"network_error", "Network error"}, // network_error
      {"authentication_error", "Authentication error"}, // authentication_error
      {"selected_path_is_not_legal", "Selected path is not legal folder name."}, // Selected_path_is_not_legal
      {"no_network_provider", "No network provider accepted the given network path."}, // No_network_provider
      {"illegal_user_name", "Illegal user name or/and password. Please, try again."}, // illegal_user_name
      {"selected_folder_not_exists", "Selected folder doesn't exist or can't be accessed."}, // Selected_folder_not_exists
      {"user_name_", "User name:"}, // user_name
      {"password_", "Password:"}, // password
      {"connect_to", "Connect to"}, // connect_to
      {"connecting_to", "Connecting to"}, // connecting_to
      {"save_access_denied_error", "The file could not be saved. Access denied."}, // Save_access_denied_error
      {"illegal_characters", "File name cannot contain any of the following characters: \\  /  :  *  ?  \"  >  <  |"}, // Illegal_characters_in_name
    };

  /**
   * Returns the one static table on every call rather than building a new one, so every instance
   * reports identical texts, fixed when the class is loaded.
   */
  public Object[][] getContents() {
    return contents;
  }

}
