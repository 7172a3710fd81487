/*
 * Provides German texts for the file chooser as key and text pairs under the same keys as the
 * default table, served through the standard ListResourceBundle lookup. The table covers labels,
 * button captions, tooltips, accessible names and column headers. It has no entries for OK,
 * Servers_, renameFileFolderToolTipText, the network and login messages, the save error or the
 * illegal-character warning.
 */
package com.obnetia.ibex.ui.filechooser.lang;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding _de_DE to the base name, so the name must
 * keep that form and the class must stay public with a no-argument constructor. A key missing here
 * is looked up in the parent bundle if getBundle set one; otherwise MissingResourceException is
 * thrown.
 */
public class FileChooserRes_de_DE extends ListResourceBundle {

  private static final Object[][] contents = new String[][] {
      {"lookInLabelText", "Suchen in:"}, // lookin_label
      {"saveInLabelText", "Speichern in:"}, // save_in_label
      {"fileNameLabelText", "Dateiname:"}, // filename_label
      {"filesOfTypeLabelText", "Dateien vom Typ:"}, // files_of_type_label
      {"upFolderToolTipText", "N\u00e4chsth\u00f6here Ebene"}, // up_tool_tip_text
      {"upFolderAccessibleName", "Nach oben"}, // up_accessible_name
      {"homeFolderToolTipText", "Startverzeichnis"}, // home_tool_tip_text
      {"homeFolderAccessibleName", "Startverzeichnis"}, // home_accessible_text
      {"newFolderToolTipText", "Neuen Ordner erstellen"}, // new_folder_tool_tip_text
      {"newFolderAccessibleName", "Neuer Ordner"}, // new_folder_accessible_name
      {"listViewButtonToolTipText", "Liste"}, // list_view_tool_tip_text
      {"listViewButtonAccessibleName", "Liste"}, // list_view_accessible_name
      {"detailsViewButtonToolTipText", "Details"}, // details_view_tool_tip_text
      {"detailsViewButtonAccessibleName", "Details"}, // details_view_accessible_name
      {"fileNameHeaderText", "Name"}, // file_name_header_label
      {"fileSizeHeaderText", "Gr\u00f6\u00dfe"}, // file_size_header_label
      {"fileTypeHeaderText", "Typ"}, // file_type_header_label
      {"fileDateHeaderText", "Modifiziert"}, // file_date_header_label
      {"fileAttrHeaderText", "Attribute"}, // file_attr_header_label
      {"saveButtonText", "Speichern"}, // save_button_text
      {"openButtonText", "\u00d6ffnen"}, // open_button_text
      {"cancelButtonText", "Abbrechen"}, // cancel_button_text
      {"updateButtonText", "Aktualisieren"}, // update_button_text
      {"helpButtonText", "Hilfe"}, // help_button_text
      {"directoryOpenButtonText", "\u00d6ffnen"}, // directory_open_button_text
      {"saveButtonToolTipText", "Ausgew\u00e4hlte Datei speichern"}, // save_button_tool_tip_text
      {"openButtonToolTipText", "Ausgew\u00e4hlte Datei \u00f6ffnen"}, // open_button_tool_tip_text
      {"cancelButtonToolTipText", "Dateiauswahldialog abbrechen"}, // cancel_button_tool_tip_text
      {"updateButtonToolTipText", "Verzeichnisliste aktualisieren"}, // update_button_tool_tip_text
      {"helpButtonToolTipText", "Hilfe zur Dateiauswahl"}, // help_button_tool_tip_text
      {"acceptAllFileFilterText", "Alle Dateien"}, // all_files_text
      {"Add", "Hinzuf."}, // add
      {"Remove", "Entfernen"}, // remove
      {"Published_Printer_", "Virtueller Drucker:"}, // published_printer
      {"Items", " Elemente"}, // items
    };

  /**
   * ListResourceBundle calls this when it first needs a key, not at construction, and reads the
   * shared static array once.
   */
  public Object[][] getContents() {
    return contents;
  }

}
