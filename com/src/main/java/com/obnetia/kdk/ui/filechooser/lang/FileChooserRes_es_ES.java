/*
 * Holds the Spanish texts for the file chooser under the same keys as the English table.
 * getContents exposes the table to the SpireResourceBundle base. Like the German table, it has no
 * Servers_ or illegal_characters entry. The OK key maps to "Aceptar" rather than to the literal OK
 * used by several other tables.
 */
package com.obnetia.kdk.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Localized texts for the file chooser
 */
public class FileChooserRes_es_ES extends SpireResourceBundle
{
    /**
     * Each row pairs a key with its Spanish text, and all values are Strings because the array is
     * created as String[][]. The cancel tooltip is two literals joined with +. The trailing space
     * in "Anular el cuadro de diálogo de " keeps the words apart once they are concatenated at
     * compile time. The Items text starts with a space, matching the other tables.
     */
    private static final Object[][] contents = new String[][] {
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
        {"saveButtonText", "Guardar"},
        {"openButtonText", "Abrir"},
        {"cancelButtonText", "Cancelar"},
        {"updateButtonText", "Actualizar"},
        {"helpButtonText", "Ayuda"},
        {"directoryOpenButtonText", "Abrir"},
        {"saveButtonToolTipText", "Guardar archivo seleccionado"},
        {"openButtonToolTipText", "Abrir archivo seleccionado"},
        {"cancelButtonToolTipText", "Anular el cuadro de diálogo de " + 
            "selección de archivos"},
        {"updateButtonToolTipText", "Actualizar el listado de directorios"},
        {"helpButtonToolTipText", "Ayuda de FileChooser"},
        {"acceptAllFileFilterText", "Todos los archivos"},
        {"Add", "Agregar"},
        {"Remove", "Quitar"},
        {"Published_Printer_", "Impresora virtual:"},
        {"Items", " Elementos"},
        {"OK", "Aceptar"},
        {"network_error", "Error de red"},
        {"authentication_error",  "Error de autenticación"},
        {"selected_path_is_not_legal",
            "La ruta seleccionada no es un nombre de carpeta válido."},
        {"no_network_provider",
            "Ningún proveedor de red ha aceptado la ruta de red proporcionada."},
        {"illegal_user_name", 
            "Nombre de usuario o contraseña no permitidos. Inténtelo de nuevo."},
        {"selected_folder_not_exists",
            "La carpeta seleccionada no existe o no es posible acceder a ella."},
        {"user_name_", "Nombre de usuario:"},
        {"password_", "Contraseña:"},
        {"connect_to", "Conectar a"},
        {"connecting_to", "Conectando a"},
        {"save_access_denied_error", "No es posible guardar el archivo. Acceso denegado."}
    };
    
    /**
     * Returns the single static array shared by every use of this class. It is not copied, so
     * modifying it alters the Spanish texts everywhere.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
