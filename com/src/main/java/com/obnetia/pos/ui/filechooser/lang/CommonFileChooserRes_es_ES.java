/*
 * Supplies the Spanish text for the file chooser dialog and its network-login prompts under the
 * keys of the English table in CommonFileChooserRes. The pairs sit in one static array created
 * when the class is initialised, and getContents returns that array directly.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The _es_ES suffix follows Java resource bundle naming for Spanish as used in Spain. A key added
 * to the English table needs a row here, or this locale lacks Spanish text for it.
 */
public class CommonFileChooserRes_es_ES extends BaseResourceBundle {

    /**
     * Rows are {key, text}; keys stay exactly as in the English table. save_access_denied_error
     * occurs twice with the same text, so the result is the same whichever row wins. Accented
     * letters and the opening inverted question mark in selected_file_exists are written as
     * Unicode escapes, which javac resolves before compiling, so the file does not depend on the
     * source encoding. That text also keeps the {0} slot for the file name. Items keeps a leading
     * space. In illegal_characters, \\ and \" compile to one backslash and one double quote. The
     * array's runtime type is String[][].
     */
    private static final Object[][] contents = new String[][] {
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
            {"renameFileFolderToolTipText", "Cambiar nombre"},
            {"fileNameHeaderText", "Nombre"},
            {"fileSizeHeaderText", "Tama\u00f1o"},
            {"fileTypeHeaderText", "Tipo"},
            {"fileDateHeaderText", "Modificada"},
            {"fileAttrHeaderText", "Atributos"},
            {"saveButtonText", "Guardar"},
            {"openButtonText", "Abrir"},
            {"saveDialogTitleText", "Guardar"},
            {"openDialogTitleText", "Abrir"},
            {"cancelButtonText", "Cancelar"},
            {"updateButtonText", "Actualizar"},
            {"helpButtonText", "Ayuda"},
            {"directoryOpenButtonText", "Abrir"},
            {"saveButtonToolTipText", "Guardar archivo seleccionado"},
            {"openButtonToolTipText", "Abrir archivo seleccionado"},
            {"cancelButtonToolTipText", "Anular el cuadro de di\u00e1logo de selecci\u00f3n de archivos"},
            {"updateButtonToolTipText", "Actualizar el listado de directorios"},
            {"helpButtonToolTipText", "Ayuda de FileChooser"},
            {"acceptAllFileFilterText", "Todos los archivos"},
            {"Add", "A\u00f1adir"},
            {"Remove", "Eliminar"},
            {"Published_Printer_", "Impresora publicada:"},
            {"Items", " Elementos"},
            {"Virtual_Printer_", "Impresora virtual:"},
            {"Servers_", "Servidores:"},
            {"OK", "Correcto"},
            {"network_error", "Error de red"},
            {"authentication_error", "Error de autenticaci\u00F3n"},
            {"save_access_denied_error", "No es posible guardar el archivo. Acceso denegado."},
            {"selected_path_is_not_legal", "La ruta seleccionada no es un nombre de carpeta v\u00E1lido."},
            {"no_network_provider", "Ning\u00FAn proveedor de red ha aceptado la ruta de red suministrada."},
            {"illegal_user_name", "Nombre y/o contrase\u00F1a de usuario no v\u00E1lidos. Int\u00E9ntelo de nuevo."},
            {"selected_folder_not_exists", "No se puede tener acceso a la carpeta seleccionada o no existe."},
            {"user_name_", "Nombre de usuario:"},
            {"password_", "Contrase\u00F1a:"},
            {"connect_to", "Conectar a"},
            {"connecting_to", "Conectando a"},
            {"Select", "Seleccione"},
            {"selected_file_exists", "La carpeta ya contiene un archivo con el nombre <{0}>. \u00bfDesea sustituir el archivo existente?"},
            {"TxtFile", "TXT (delimitado por tabuladores)"},
            {"save_access_denied_error", "No es posible guardar el archivo. Acceso denegado."},
            {"illegal_characters", "Los nombres de los archivos no pueden contener ninguno de los siguientes caracteres: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Gives out the shared static array itself, so all callers and instances read one set of rows,
     * and a change to it would reach every one of them.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same reference on every call.
        return contents;
    }
}
