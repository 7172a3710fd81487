/*
 * Provides Spanish texts for the file chooser, including the connection, login and save error
 * messages that the German, Italian and British tables lack. Each row pairs a key from the default
 * table with its Spanish text. Of that table's keys, only Servers_ and the illegal-character
 * warning have no Spanish entry here. Like the default table, the class extends
 * SpireResourceBundle rather than ListResourceBundle.
 */
package com.obnetia.ibex.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Keys such as OK, network_error and user_name_ must be spelled exactly as in the default table,
 * since lookup matches the key string case for case. A key that differs only in case is a separate
 * entry.
 */
public class FileChooserRes_es_ES extends SpireResourceBundle {

  private static final Object[][] contents = new String[][] {
      {"lookInLabelText", "Buscar en:"}, // lookin_label
      {"saveInLabelText", "Guardar en:"}, // save_in_label
      {"fileNameLabelText", "Nombre del archivo:"}, // filename_label
      {"filesOfTypeLabelText", "Archivos de tipo:"}, // files_of_type_label
      {"upFolderToolTipText", "Subir un nivel"}, // up_tool_tip_text
      {"upFolderAccessibleName", "Arriba"}, // up_accessible_name
      {"homeFolderToolTipText", "Inicio"}, // home_tool_tip_text
      {"homeFolderAccessibleName", "Inicio"}, // home_accessible_text
      {"newFolderToolTipText", "Crear carpeta nueva"}, // new_folder_tool_tip_text
      {"newFolderAccessibleName", "Nueva carpeta"}, // new_folder_accessible_name
      {"listViewButtonToolTipText", "Lista"}, // list_view_tool_tip_text
      {"listViewButtonAccessibleName", "Lista"}, // list_view_accessible_name
      {"detailsViewButtonToolTipText", "Detalles"}, // details_view_tool_tip_text
      {"detailsViewButtonAccessibleName", "Detalles"}, // details_view_accessible_name
      {"renameFileFolderToolTipText", "Renombrar"}, // rename_file_folder_tool_tip_text
      {"fileNameHeaderText", "Nombre"}, // file_name_header_label
      {"fileSizeHeaderText", "Tama\u00f1o"}, // file_size_header_label
      {"fileTypeHeaderText", "Tipo"}, // file_type_header_label
      {"fileDateHeaderText", "Fecha"}, // file_date_header_label
      {"fileAttrHeaderText", "Atributos"}, // file_attr_header_label
      {"saveButtonText", "Guardar"}, // save_button_text
      {"openButtonText", "Abrir"}, // open_button_text
      {"cancelButtonText", "Cancelar"}, // cancel_button_text
      {"updateButtonText", "Actualizar"}, // update_button_text
      {"helpButtonText", "Ayuda"}, // help_button_text
      {"directoryOpenButtonText", "Abrir"}, // directory_open_button_text
      {"saveButtonToolTipText", "Guardar archivo seleccionado"}, // save_button_tool_tip_text
      {"openButtonToolTipText", "Abrir archivo seleccionado"}, // open_button_tool_tip_text
      {"cancelButtonToolTipText", "Anular el cuadro de di\u00e1logo de selecci\u00f3n de archivos"}, // cancel_button_tool_tip_text
      {"updateButtonToolTipText", "Actualizar el listado de directorios"}, // update_button_tool_tip_text
      {"helpButtonToolTipText", "Ayuda de FileChooser"}, // help_button_tool_tip_text
      {"acceptAllFileFilterText", "Todos los archivos"}, // all_files_text
      {"Add", "Agregar"}, // add
      {"Remove", "Eliminar"}, // remove
      {"Published_Printer_", "Impresora publicada:"}, // published_printer
      {"Items", " Elementos"}, // items
      {"OK", "Aceptar"}, // ok
      {"network_error", "Error de red"}, // network_error
      {"authentication_error", "Error de autenticaci\u00f3n"}, // authentication_error
      {"selected_path_is_not_legal", "La ruta seleccionada no es un nombre de carpeta v\u00e1lido."}, // Selected_path_is_not_legal
      {"no_network_provider", "Ning\u00fan proveedor de red ha aceptado la ruta de red proporcionada."}, // no_network_provider
      {"illegal_user_name", "Nombre de usuario o contrase\u00f1a no permitidos. Int\u00e9ntelo de nuevo."}, // Illegal_user_name
      {"selected_folder_not_exists", "La carpeta seleccionada no existe o no es posible acceder a ella."}, // Selected_folder_not_exists
      {"user_name_", "Nombre de usuario:"}, // user_name
      {"password_", "Contrase\u00f1a:"}, // password
      {"connect_to", "Conectar a"}, // connect_to
      {"connecting_to", "Conectando a"}, // connecting_to
      {"save_access_denied_error", "No es posible guardar el archivo. Acceso denegado."}, // Save_access_denied_error
    };

  /**
   * Every call returns the single static table, so all instances report the same Spanish texts.
   */
  public Object[][] getContents() {
    return contents;
  }

}
