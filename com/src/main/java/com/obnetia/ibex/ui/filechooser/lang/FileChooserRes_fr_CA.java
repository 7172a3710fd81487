/*
 * Provides Canadian French texts for the file chooser as key and text pairs under the keys of the
 * default table. It includes the connection, login and save error messages and the rename tooltip,
 * unlike the France French table. Only Servers_ and the illegal-character warning from the default
 * table are absent. Labels follow French spacing, with a space before each colon, and that space
 * is part of the stored value. Like the default and Spanish tables, the class extends
 * SpireResourceBundle.
 */
package com.obnetia.ibex.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The _fr_CA suffix ties the class to the French language with Canada as the country. A locale
 * with only fr, or with France as the country, names a different class.
 */
public class FileChooserRes_fr_CA extends SpireResourceBundle {

  private static final Object[][] contents = new String[][] {
      {"lookInLabelText", "Chercher dans :"}, // lookin_label
      {"saveInLabelText", "Enregistrer sous :"}, // save_in_label
      {"fileNameLabelText", "Nom du fichier :"}, // filename_label
      {"filesOfTypeLabelText", "Fichiers de type :"}, // files_of_type_label
      {"upFolderToolTipText", "Remonter d'un niveau"}, // up_tool_tip_text
      {"upFolderAccessibleName", "Haut"}, // up_accessible_name
      {"homeFolderToolTipText", "D\u00e9but"}, // home_tool_tip_text
      {"homeFolderAccessibleName", "D\u00e9but"}, // home_accessible_text
      {"newFolderToolTipText", "Cr\u00e9er un nouveau dossier"}, // new_folder_tool_tip_text
      {"newFolderAccessibleName", "Nouveau dossier"}, // new_folder_accessible_name
      {"listViewButtonToolTipText", "Liste"}, // list_view_tool_tip_text
      {"listViewButtonAccessibleName", "Liste"}, // list_view_accessible_name
      {"detailsViewButtonToolTipText", "D\u00e9tails"}, // details_view_tool_tip_text
      {"detailsViewButtonAccessibleName", "D\u00e9tails"}, // details_view_accessible_name
      {"renameFileFolderToolTipText", "Renommer"}, // rename_file_folder_tool_tip_text
      {"fileNameHeaderText", "Nom"}, // file_name_header_label
      {"fileSizeHeaderText", "Taille"}, // file_size_header_label
      {"fileTypeHeaderText", "Type"}, // file_type_header_label
      {"fileDateHeaderText", "Date"}, // file_date_header_label
      {"fileAttrHeaderText", "Propri\u00e9t\u00e9s"}, // file_attr_header_label
      {"saveButtonText", "Enregistrer"}, // save_button_text
      {"openButtonText", "Ouvrir"}, // open_button_text
      {"cancelButtonText", "Annuler"}, // cancel_button_text
      {"updateButtonText", "Mise \u00e0 jour"}, // update_button_text
      {"helpButtonText", "Aide"}, // help_button_text
      {"directoryOpenButtonText", "Ouvrir"}, // directory_open_button_text
      {"saveButtonToolTipText", "Enregistrer le fichier s\u00e9lectionn\u00e9"}, // save_button_tool_tip_text
      {"openButtonToolTipText", "Ouvrir le fichier s\u00e9lectionn\u00e9"}, // open_button_tool_tip_text
      {"cancelButtonToolTipText", "Abandonner la s\u00e9lection de fichier"}, // cancel_button_tool_tip_text
      {"updateButtonToolTipText", "Mettre \u00e0 jour la liste des r\u00e9pertoires"}, // update_button_tool_tip_text
      {"helpButtonToolTipText", "Aide sur la s\u00e9lection de fichier"}, // help_button_tool_tip_text
      {"acceptAllFileFilterText", "Tous les fichiers"}, // all_files_text
      {"Add", "Ajouter"}, // add
      {"Remove", "Retirer"}, // remove
      {"Published_Printer_", "Imprimante virtuelle :"}, // published_printer
      {"Items", " \u00c9l\u00e9ments"}, // items
      {"OK", "OK"}, // ok
      {"network_error", "Erreur de r\u00e9seau"}, // network_error
      {"authentication_error", "Erreur d'authentification"}, // authentication_error
      {"selected_path_is_not_legal", "Le chemin s\u00e9lectionn\u00e9 ne correspond pas \u00e0 un nom de dossier valide."}, // Selected_path_is_not_legal
      {"no_network_provider", "Aucun fournisseur de r\u00e9seau n'a accept\u00e9 le chemin de r\u00e9seau soumis."}, // no_network_provider
      {"illegal_user_name", "Nom d'utilisateur et/ou mot de passe non valides. Veuillez essayer \u00e0 nouveau."}, // Illegal_user_name
      {"selected_folder_not_exists", "Le dossier s\u00e9lectionn\u00e9 n'existe pas ou il est impossible d'y acc\u00e9der."}, // Selected_folder_not_exists
      {"user_name_", "Nom d'utilisateur :"}, // user_name
      {"password_", "Mot de passe :"}, // password
      {"connect_to", "Connect\u00e9 \u00e0"}, // connect_to
      {"connecting_to", "En cours de connexion \u00e0"}, // connecting_to
      {"save_access_denied_error", "L'enregistrement du fichier a \u00e9chou\u00e9. Acc\u00e8s refus\u00e9."}, // Save_access_denied_error
    };

  /**
   * Returns the shared static table unchanged on every call, so the texts are fixed once the class
   * is loaded.
   */
  public Object[][] getContents() { return contents; }

}
