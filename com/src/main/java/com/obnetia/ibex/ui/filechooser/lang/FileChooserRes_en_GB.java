/*
 * Provides British English texts for the file chooser as key and text pairs. They mostly match the
 * default table but use British spelling where it differs, as with "dialogue" in the cancel
 * tooltip. The key set is the same as the German table's, so OK, Servers_,
 * renameFileFolderToolTipText, the network and login messages, the save error and the
 * illegal-character warning are not defined here. Lookups for those keys go to a parent bundle.
 */
package com.obnetia.ibex.ui.filechooser.lang;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class only for a locale with language en and country GB. A plain en locale
 * has no _en_GB candidate and does not reach it.
 */
public class FileChooserRes_en_GB extends ListResourceBundle {

  /**
   * Keys must match the default table exactly, case included. A misspelled key becomes a new entry
   * that no caller asks for, while the intended key falls through to the parent.
   */
  private static final Object[][] contents = new String[][] {
      {"lookInLabelText", "Look in:"}, // lookin_label
      {"saveInLabelText", "Save in:"}, // save_in_label
      {"fileNameLabelText", "File name:"}, // filename_label
      {"filesOfTypeLabelText", "Files of type:"}, // files_of_type_label
      {"upFolderToolTipText", "Up One Level"}, // up_tool_tip_text
      {"upFolderAccessibleName", "Up"}, // up_accessible_name
      {"homeFolderToolTipText", "Home"}, // home_tool_tip_text
      {"homeFolderAccessibleName", "Home"}, // home_accessible_text
      {"newFolderToolTipText", "Create New Folder"}, // new_folder_tool_tip_text
      {"newFolderAccessibleName", "New Folder"}, // new_folder_accessible_name
      {"listViewButtonToolTipText", "List"}, // list_view_tool_tip_text
      {"listViewButtonAccessibleName", "List"}, // list_view_accessible_name
      {"detailsViewButtonToolTipText", "Details"}, // details_view_tool_tip_text
      {"detailsViewButtonAccessibleName", "Details"}, // details_view_accessible_name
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
      {"cancelButtonToolTipText", "Abort file chooser dialogue"}, // cancel_button_tool_tip_text
      {"updateButtonToolTipText", "Update directory listing"}, // update_button_tool_tip_text
      {"helpButtonToolTipText", "FileChooser help"}, // help_button_tool_tip_text
      {"acceptAllFileFilterText", "All Files"}, // all_files_text
      {"Add", "Add"}, // add
      {"Remove", "Remove"}, // remove
      {"Published_Printer_", "Published Printer:"}, // published_printer
      {"Items", " Items"}, // items
    };

  /**
   * Returns the same static array each time; ListResourceBundle builds its map from it once.
   */
  public Object[][] getContents() {
    return contents;
  }

}
