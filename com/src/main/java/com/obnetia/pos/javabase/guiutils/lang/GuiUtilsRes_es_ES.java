/*
 * Holds the Spanish text for the GuiUtilsRes keys, row for row, and returns the whole table from
 * getContents. Several distinct keys collapse to one word: Cancel and Abort both give Cancelar,
 * and Delete and Remove both give Eliminar, so controls built from each pair can't be told apart
 * by caption. OK becomes Aceptar, where every other table here keeps OK.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Adds nothing but the table and its accessor to BaseResourceBundle.
 */
public class GuiUtilsRes_es_ES extends BaseResourceBundle{

   /**
    * Typed Object[][] but allocated as String[][], so storing anything other than a String throws
    * ArrayStoreException. Accented letters like í, ñ and á sit in the literals unescaped, which
    * relies on the source being compiled with a matching encoding. select_date appears twice with
    * identical text, so both rows must be edited together.
    */
   static final Object[][] contents = new String[][] {
         {"OK", "Aceptar"},
         {"No", "No"},
         {"Yes", "Sí"},
         {"Cancel", "Cancelar"},
         {"Continue", "Continuar"},
         {"Abort", "Cancelar"},
         {"Message", "Mensaje"},
         {"Select_an_Option", "Seleccione una opción"},
         {"Input", "Entrada"},
         {"january", "Enero"},
         {"february", "Febrero"},
         {"march", "Marzo"},
         {"april", "Abril"},
         {"may", "Mayo"},
         {"june", "Junio"},
         {"july", "Julio"},
         {"august", "Agosto"},
         {"september", "Septiembre"},
         {"october", "Octubre"},
         {"november", "Noviembre"},
         {"december", "Diciembre"},
         {"sunday", "Dom"},
         {"monday", "Lun"},
         {"tuesday", "Mar"},
         {"wednesday", "Mié"},
         {"thursday", "Jue"},
         {"friday", "Vie"},
         {"saturday", "Sáb"},
         {"Name", "Nombre"},
         {"Date", "Fecha"},
         {"Size", "Tamaño"},
         {"Type", "Tipo"},
         {"Details", "Detalles"},
         {"Thumbnails", "Miniaturas"},
         {"Files_of_type", "Archivos de tipo:"},
         {"Look_in", "Buscar en:"},
         {"Open", "Abrir"},
         {"Close", "Cerrar"},
         {"Choose", "Elegir"},
         {"Save", "Guardar"},
         {"File_Name", "Nombre del archivo:"},
         {"New", "Nuevo"},
         {"Failed_To_Create_Folder", "Error al crear la carpeta"},
         {"Error", "Error"},
         {"Enter_new_folder_name", "Introduzca el nombre de la nueva carpeta"},
         {"Create_New_Folder", "Crear carpeta nueva"},
         {"Archive_job", "Archivar trabajo"},
         {"PDF2Go", "PDF2GO"},
         {"Insite", "InSite"},
         {"Browse", "Examinar"},
         {"select_date", "Seleccionar fecha"},
         {"Add", "Añadir"},
         {"Delete", "Eliminar"},
         {"Remove", "Eliminar"},
         {"Move", "Mover"},
         {"left", "Izquierda"},
         {"right", "Derecha"},
         {"select_date", "Seleccionar fecha"},
         {"Password", "Contraseña:"},
   {"Type4Digits","Escriba 4 dígitos para la contraseña"},
    {"IllegalPassword","La contraseña no es válida"},
    {"Secure_Printing","Impresión segura"},
    {"network_error","Error de red"},
    {"authentication_error","Error de autenticación"},
    {"selected_path_is_not_legal","La ruta seleccionada no es un nombre de carpeta válido."},
    {"no_network_provider","Ningún proveedor de red ha aceptado la ruta de red suministrada."},
    {"illegal_user_name","Nombre y/o contraseña de usuario no válidos. Inténtelo de nuevo."},
    {"selected_folder_not_exists","No se puede acceder a la carpeta seleccionada o no existe."},
    {"user_name_", "Nombre de usuario:"},
    {"password_", "Contraseña:"},
    {"connect_to", "Conectar a"},
    {"connecting_to", "Conectando a"}
};
  /**
   * Returns the shared static array directly; no copy is made.
   */
  public Object[][] getContents() {
    // Since final guards only the reference, a caller editing the returned rows would change the
    // Spanish labels for all instances.
    return contents;
  }
}
