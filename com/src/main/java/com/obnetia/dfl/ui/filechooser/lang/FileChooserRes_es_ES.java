/*
 * Gives the file chooser its Spanish texts as a table of key and text pairs, returned whole by
 * getContents. Keys follow FileChooserRes in the same order, without Servers_ and
 * illegal_characters. A row's key is an identifier and not shown text: the OK key, for example,
 * maps to Aceptar, so a text can be reworded without touching any key.
 */
package com.obnetia.dfl.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The _es_ES suffix names Spanish as used in Spain, following the java.util.ResourceBundle naming
 * of locale variants of the base FileChooserRes.
 */
public class FileChooserRes_es_ES extends SpireResourceBundle {

    /**
     * Accented texts like Tamaño and diálogo rely on javac reading this source in its saved
     * encoding. Items keeps a leading space, as in the other tables, so text placed straight after
     * another string stays separated: 5 followed by " Elementos" reads 5 Elementos.
     */
    private static final Object[][] contents = new String[][]{

            {"lookInLabelText", "Buscar en:"},
            {"saveInLabelText", "Guardar en:"},
            {"fileNameLabelText", "Nombre del archivo:"},
            {"filesOfTypeLabelText", "Archivos de tipo:"},
            {"upFolderToolTipText", "Subir un nivel"},
            {"upFolderAccessibleName", "Arriba"},
            {"homeFolderToolTipText", "Home (Inicio)"},
            {"homeFolderAccessibleName", "Home (Inicio)"},
            {"newFolderToolTipText", "Crear carpeta nueva"},
            {"newFolderAccessibleName", "Nueva carpeta"},
            {"listViewButtonToolTipText", "Lista"},
            {"listViewButtonAccessibleName", "Lista"},
            {"detailsViewButtonToolTipText", "Detalles"},
            {"detailsViewButtonAccessibleName", "Detalles"},
            {"renameFileFolderToolTipText", "Renombrar"},

            {"fileNameHeaderText", "Nombre"},
            {"fileSizeHeaderText", "Tamaño"},
            {"fileTypeHeaderText", "Tipo"},
            {"fileDateHeaderText", "Modificada"},
            {"fileAttrHeaderText", "Atributos"},

            // Buttons
            {"saveButtonText", "Guardar"},
            {"openButtonText", "Abrir"},
            {"cancelButtonText", "Cancelar"},
            {"updateButtonText", "Actualizar"},
            {"helpButtonText", "Ayuda"},
            {"directoryOpenButtonText", "Abrir"},
            {"saveButtonToolTipText", "Guardar archivo seleccionado"},
            {"openButtonToolTipText", "Abrir archivo seleccionado"},
            {"cancelButtonToolTipText", "Anular el cuadro de diálogo de selección de archivos"},
            {"updateButtonToolTipText", "Actualizar el listado de directorios"},
            {"helpButtonToolTipText", "Ayuda de FileChooser"},

            // Choosable filters
            {"acceptAllFileFilterText", "Todos los archivos"},

            // New commands
            {"Add", "Agregar"},
            {"Remove", "Quitar"},

            {"Published_Printer_", "Impresora virtual:"},
            {"Items", " Elementos"},

            {"OK", "Aceptar"},

            {"network_error", "Error de red"},
            {"authentication_error", "Error de autenticación"},

            {"selected_path_is_not_legal", "La ruta seleccionada no es un nombre de carpeta válido."},
            {"no_network_provider", "Ningún proveedor de red ha aceptado la ruta de red proporcionada."},
            {"illegal_user_name", "Nombre de usuario o contraseña no permitidos. Inténtelo de nuevo."},
            {"selected_folder_not_exists", "La carpeta seleccionada no existe o no es posible acceder a ella."},
            {"user_name_", "Nombre de usuario:"},
            {"password_", "Contraseña:"},
            {"connect_to", "Conectar a"},
            {"connecting_to", "Conectando a"},

            {"save_access_denied_error", "No es posible guardar el archivo. Acceso denegado."}

    };

    @Override
    public Object[][] getContents() {
        // Returns the one static array every instance shares; a write into it would be seen by all
        // of them.
        return contents;
    }

}
