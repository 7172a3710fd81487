/*
 * Provides France French texts for the file chooser as key and text pairs through the standard
 * ListResourceBundle lookup. The key set matches the German, British and Italian tables, so OK,
 * Servers_, renameFileFolderToolTipText, the network and login messages, the save error and the
 * illegal-character warning are not defined here. ResourceBundle sends lookups for those keys to a
 * parent bundle, or throws MissingResourceException if there is none.
 */
package com.obnetia.ibex.ui.filechooser.lang;

import java.util.ListResourceBundle;

/**
 * getBundle reaches this class for French with France as the country. The class must stay public
 * with a no-argument constructor so it can be created by reflection.
 */
public class FileChooserRes_fr_FR extends ListResourceBundle {

  private static final Object[][] contents = new String[][] {
      {"lookInLabelText", "Rechercher dans : "}, // lookin_label
      {"saveInLabelText", "Enregistrer dans :"}, // save_in_label
      {"fileNameLabelText", "Nom de fichier : "}, // filename_label
      {"filesOfTypeLabelText", "Fichiers du type :"}, // files_of_type_label
      {"upFolderToolTipText", "Dossier parent"}, // up_tool_tip_text
      {"upFolderAccessibleName", "Vers le haut "}, // up_accessible_name
      {"homeFolderToolTipText", "Accueil"}, // home_tool_tip_text
      {"homeFolderAccessibleName", "Accueil"}, // home_accessible_text
      {"newFolderToolTipText", "Cr\u00e9er un nouveau dossier"}, // new_folder_tool_tip_text
      {"newFolderAccessibleName", "Nouveau dossier"}, // new_folder_accessible_name
      {"listViewButtonToolTipText", "Liste"}, // list_view_tool_tip_text
      {"listViewButtonAccessibleName", "Liste"}, // list_view_accessible_name
      {"detailsViewButtonToolTipText", "D\u00e9tails"}, // details_view_tool_tip_text
      {"detailsViewButtonAccessibleName", "D\u00e9tails"}, // details_view_accessible_name
      {"fileNameHeaderText", "Nom"}, // file_name_header_label
      {"fileSizeHeaderText", "Taille"}, // file_size_header_label
      {"fileTypeHeaderText", "Type"}, // file_type_header_label
      {"fileDateHeaderText", "Modifi\u00e9"}, // file_date_header_label
      {"fileAttrHeaderText", "Attributs"}, // file_attr_header_label
      {"saveButtonText", "Enregistrer"}, // save_button_text
      {"openButtonText", "Ouvrir  "}, // open_button_text
      {"cancelButtonText", "Annuler"}, // cancel_button_text
      {"updateButtonText", "Mettre \u00e0 jour"}, // update_button_text
      {"helpButtonText", "Aide"}, // help_button_text
      {"directoryOpenButtonText", "Ouvrir  "}, // directory_open_button_text
      {"saveButtonToolTipText", "Enregistrer le fichier s\u00e9lectionn\u00e9"}, // save_button_tool_tip_text
      {"openButtonToolTipText", "Ouvrir le fichier s\u00e9lectionn\u00e9"}, // open_button_tool_tip_text
      {"cancelButtonToolTipText", "Fermer le S\u00e9lecteur de fichiers"}, // cancel_button_tool_tip_text
      {"updateButtonToolTipText", "Mettre \u00e0 jour la liste des r\u00e9pertoires"}, // update_button_tool_tip_text
      {"helpButtonToolTipText", "Aide du S\u00e9lecteur de fichiers"}, // help_button_tool_tip_text
      {"acceptAllFileFilterText", "Tous les fichiers"}, // all_files_text
      {"Add", "Ajouter"}, // add
      {"Remove", "Supprimer"}, // remove
      {"Published_Printer_", "Imprim. virtuelle :"}, // published_printer
      {"Items", " El\u00e9ments"} // items
      };

  /**
   * ListResourceBundle calls this on first lookup and copies the pairs into its own map; a null
   * key or value would throw NullPointerException there.
   */
  public Object[][] getContents() { return contents; }

}
