/*
 * Supplies the Spanish text for the file chooser dialog under the same keys as the base English
 * table, held in one static key/value array that getContents returns. Keys stay English
 * identifiers while only the values are translated: the key OK, for instance, maps to Aceptar. The
 * table repeats save_access_denied_error with identical text, giving 54 rows and 53 distinct keys,
 * and it lacks the base table's illegal_characters row.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class FileChooserRes_es_ES extends SpireResourceBundle {

    /**
     * Accented letters, the n with tilde and the inverted question mark are written as Unicode
     * escapes, which the compiler turns into characters before parsing. The selected_file_exists
     * text keeps the {0} placeholder inside angle brackets, like every other table shown, so the
     * same argument list works for each language. The " Elementos" value keeps its leading space,
     * so appending it to a count such as 3 yields "3 Elementos".
     */
    private static final Object[][] contents = new String[][]{
            {"lookInLabelText", "Buscar en:"},
            {"saveInLabelText", "Guardar en:"},
            {"fileNameLabelText", "Nombre del archivo:"},
            {"filesOfTypeLabelText", "Archivos de tipo:"},
            {"upFolderToolTipText", "Subir un nivel"},
            {"upFolderAccessibleName", "Arriba"},
            {"homeFolderToolTipText", "Inicio"},
            {"homeFolderAccessibleName", "Inicio"},
            {"newFolderToolTipText", "Crear carpeta nueva"},
            {"newFolderAccessibleName", "Nueva carpeta"},
            {"listViewButtonToolTipText", "Lista"},
            {"listViewButtonAccessibleName", "Lista"},
            {"detailsViewButtonToolTipText", "Detalles"},
            {"detailsViewButtonAccessibleName", "Detalles"},
            {"renameFileFolderToolTipText", "Renombrar"},
            {"fileNameHeaderText", "Nombre"},
            {"fileSizeHeaderText", "Tama\u00f1o"},
            {"fileTypeHeaderText", "Tipo"},
            {"fileDateHeaderText", "Modificaci\u00f3n"},
            {"fileAttrHeaderText", "Atributos"},
            {"saveButtonText", "Guardar"},
            {"openButtonText", "Abrir"},
            {"cancelButtonText", "Cancelar"},
            {"updateButtonText", "Actualizar"},
            {"helpButtonText", "Ayuda"},
            {"directoryOpenButtonText", "Abrir"},
            {"saveButtonToolTipText", "Guardar archivo seleccionado"},
            {"openButtonToolTipText", "Abrir archivo seleccionado"},
            {"cancelButtonToolTipText", "Interrumpir el cuadro de di\u00e1logo de selecci\u00f3n de archivos"},
            {"updateButtonToolTipText", "Actualizar el listado de directorios"},
            {"helpButtonToolTipText", "Ayuda de FileChooser"},
            {"acceptAllFileFilterText", "Todos los archivos"},
            {"Add", "A\u00f1adir"},
            {"Remove", "Eliminar"},
            {"Published_Printer_", "Impresora publicada:"},
            {"Items", " Elementos"},
            {"Virtual_Printer_", "Impresora virtual:"},
            {"Servers_", "Servidores:"},
            {"OK", "Aceptar"},
            {"network_error", "Error de red"},
            {"authentication_error", "Error de autenticaci\u00f3n"},
            {"save_access_denied_error", "No es posible guardar el archivo. Acceso denegado."},
            {"selected_path_is_not_legal", "La ruta seleccionada no es un nombre de carpeta v\u00e1lido."},
            {"no_network_provider", "Ning\u00fan proveedor de red ha aceptado la ruta de red suministrada."},
            {"illegal_user_name", "Nombre y/o contrase\u00f1a de usuario no v\u00e1lidos. Int\u00e9ntelo de nuevo."},
            {"selected_folder_not_exists", "No se puede acceder a la carpeta seleccionada o no existe."},
            {"user_name_", "Nombre de usuario:"},
            {"password_", "Contrase\u00f1a:"},
            {"connect_to", "Conectar a"},
            {"connecting_to", "Conectando a"},
            {"Select", "Seleccionar"},
            {"selected_file_exists", "La carpeta ya contiene un archivo con el nombre <{0}>. \u00bfDesea sustituir el archivo existente?"},
            {"TxtFile", "TXT (delimitado por tabuladores)"},
            {"save_access_denied_error", "No es posible guardar el archivo. Acceso denegado."}
    };

    /**
     * Returns the shared static array on every call without copying; writes through the returned
     * reference would change the table for all later lookups.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
