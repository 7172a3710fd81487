/*
 * Pairs the same keys as the English GuiUtilsRes table, in the same order, with Spanish text, and
 * returns them from getContents. Callers look up text only by key, so matching spelling with the
 * English table is what keeps each lookup working. The values are plain display text; nothing here
 * formats or combines them. The table is shared and static, built once when the class initializes.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Spanish GUI Utils Resources.
 *
 *
 */
public class GuiUtilsRes_es_ES extends SpireResourceBundle {

    static final Object[][] contents = new String[][] {
        { "OK" , "Correcto" },
        { "No" , "No (No)" },
        { "Yes" , "S\u00ed" },
        { "Cancel" , "Cancelar" },
        { "Continue" , "Continuar" },
        { "Abort" , "Anular" },
        { "Message" , "\u00C1rea de" },
        { "Select_an_Option" , "Seleccione una opci\u00F3n" },
        { "Input" , "Entrada" },
        { "january" , "Enero" },
        { "february" , "Febrero" },
        { "march" , "Marzo" },
        { "april" , "Abril" },
        { "may" , "Mayo" },
        { "june" , "Junio" },
        { "july" , "Julio" },
        { "august" , "Agosto" },
        { "september" , "Septiembre" },
        { "october" , "Octubre" },
        { "november" , "Noviembre" },
        { "december" , "Diciembre" },
        { "sunday" , "Dom" },
        { "monday" , "Lun" },
        { "tuesday" , "Mar" },
        { "wednesday" , "Mi\u00E9" },
        { "thursday" , "Jue" },
        { "friday" , "Vie" },
        { "saturday" , "Sab" },
        { "Name", "Nombre" },
        { "Date", "Fecha" },
        { "Size", "Tama\u00F1o" },
        { "Type", "Tipo" },
        { "Details", "Detalles" },
        { "Thumbnails", "Thumbnails (En miniatura)" },
        { "Files_of_type", "Archivos de tipo:" },
        { "Look_in", "Buscar en:" },
        { "Open", "Abrir" },
        { "Close", "Cerrar" },
        { "Choose", "Elegir" },
        { "Save", "Guardar" },
        { "File_Name", "Nombre del archivo:" },
        { "New", "Nueva" },
        { "Failed_To_Create_Folder", "Error al crear la carpeta" },
        { "Error", "error" },
        { "Enter_new_folder_name", "Introduzca el nombre de la nueva carpeta" },
        { "Create_New_Folder", "Crear carpeta nueva" },
        { "Archive_job", "Archivar trabajo" },
        { "PDF2Go", "PDF2GO" },
        { "Insite", "InSite" },
        { "Browse", "Examinar" },
        {"select_date", "Seleccionar fecha"},
        {"Add", "A\u00F1adir"},
        {"Delete", "Eliminar"},
        {"Move", "Mover"},
        {"left" , "Izquierda"},
        {"right" , "Derecha"},
        {"select_date" , "Seleccionar fecha"},
        {"Password" , "Contrase\u00F1a:"},
        {"Type4Digits" , "Escriba una contrase\u00F1a de 4 d\u00EDgitos"},
        {"IllegalPassword" , "La contrase\u00F1a no es v\u00E1lida"},
        {"Secure_Printing", "Impresi\u00F3n segura"},
        {"network_error", "Error de red"},
        {"authentication_error", "Error de autenticaci\u00F3n"},
        {"selected_path_is_not_legal", "La ruta seleccionada no es un nombre de carpeta v\u00E1lido."},
        {"no_network_provider", "Ning\u00FAn proveedor de red ha aceptado la ruta de red proporcionada."},
        {"illegal_user_name", "Nombre de usuario o contrase\u00F1a no permitidos. Int\u00E9ntelo de nuevo."},
        {"selected_folder_not_exists", "La carpeta seleccionada no existe o no es posible acceder a ella."},
        {"user_name_", "Nombre de usuario:"},
        {"password_", "Contrase\u00F1a:"},
        {"connect_to", "Conectar a"},
        {"connecting_to", "Conectando a"}
    };

    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy; because it was created as
        // String[][], putting a non-String into a row throws ArrayStoreException.
        return contents;
    }
}
