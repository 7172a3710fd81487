/*
 * Provides the Spanish (Spain) texts for the color tool screens as a fixed table of key and text
 * pairs. The table is built once, when the class is initialized, in a static field, and
 * getContents returns that same array on every call. The keys match the keys used by the other
 * language bundles, and the second element of each row is the Spanish wording. Nothing in this
 * class formats, checks or changes the entries.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Adds nothing to BaseResourceBundle beyond its override of getContents.
 */
public class ColorToolsRes_es_ES extends BaseResourceBundle {

    /**
     * Each row holds exactly two Strings: the key, then the text. The array object is a String[][]
     * reached through an Object[][] type, so storing a non-String value into a row would throw
     * ArrayStoreException at run time. Markers such as %1% and %0% stay here as literal
     * characters. The percent sign in "Entrada (%)" is ordinary text, not a marker.
     */
    private static final Object[][] contents = new String[][] {
        {"Gradation_Tool", "La herramienta Gradación"},
        {"Brightness", "Brillo"},
        {"Contrast", "Contraste"},
        {"DefaultTable", "DefaultGradTable"},
        {"OK", "Aceptar"},
        {"Cancel", "Cancelar"},
        {"Close", "Cerrar"},
        {"Lightness", "Claridad"},
        {"Saturation", "Saturación"},
        {"Hue", "Tonalidad"},
        {"Dialog", "Diálogo"},
        {"Gradations", "Gradaciones"},
        {"Hue_Saturation", "Tono, saturación y luminosidad (HSL)"},
        {"Gradiations", "Gradaciones"},
        {"Brightness_Contrast", "Brillo y contraste"},
        {"H", "Al.:"},
        {"S", "Sat. (S):"},
        {"L", "Lum. (L):"},
        {"Preview_File_", "Archivo prev.:"},
        {"Browse_", "Examinar..."},
        {"C", "Cyan (C):"},
        {"M", "Magenta (M):"},
        {"Y", "Amarillo:"},
        {"K", "Negro (K):"},
        {"Red", "Rojo"},
        {"Yellow", "Amarillo"},
        {"Green", "Verde"},
        {"Cyan", "Cian"},
        {"Blue", "Azul"},
        {"Orange", "Naranja"},
        {"Violet", "Violeta"},
        {"Magenta", "Magenta"},
        {"Predefined_Colors_", "Colores predefinidos:"},
        {"Adjust_Color_Range", "Ajuste de la gama de colores"},
        {"CMYK_Correction", "Corrección CMYK"},
        {"Gradation_table_1", "La tabla de gradación %1% no existe en el servidor. En su lugar, se cargará la tabla de gradación predeterminada."},
        {"Table_changed", "La tabla de gradación %1% ha cambiado. ¿Desea guardar los cambios?"},
        {"warning", "advertencia"},
        {"Gradation_Table_1", "La tabla de gradación %1 no existe."},
        {"Gradation_Table_does", "La tabla de gradación no existe."},
        {"error", "error"},
        {"Deleting_Gradation", "Error al eliminar la tabla de gradación %1%."},
        {"Saving_Gradation", "Error al guardar la tabla de gradación %1%."},
        {"Gradiation_Table_", "Tabla de gradación:"},
        {"Loading_data_Please", "Cargando datos. Espere..."},
        {"Save", "Guardar"},
        {"Save_Gradation_Table", "Guardar tabla de gradación"},
        {"Remove", "Eliminar"},
        {"Are_you_sure_you_want", "¿Seguro que desea eliminar la tabla de gradación %1%?"},
        {"Deleting_Gradation1", "Eliminando tabla de gradación"},
        {"Deleting_table_Please", "Eliminando tabla. Espere..."},
        {"Revert", "Recuperar"},
        {"Input_", "Entrada (%)"},
        {"Output_", "Salida (%)"},
        {"Separations_", "Separaciones:"},
        {"All_Colors", "Todos los colores"},
        {"Black", "Negro"},
        {"Reset", "Restablecer"},
        {"Undo", "Deshacer"},
        {"Input_1", "Entrada:"},
        {"Print", "Imprimir"},
        {"User_points_", "Puntos del usuario:"},
        {"Point_", "\tPunto["},
        {"Output_1", "Salida:"},
        {"Add", "Añadir"},
        {"Contrast_Center", "centro de contraste"},
        {"HSL_Table_", "Tabla HSL:"},
        {"Gradation_table_11", "La tabla de gradación %1% ya existe. ¿Desea sobrescribirla?"},
        {"question", "pregunta"},
        {"Table_name_", "Nombre de la tabla:"},
        {"RTP_Jobs", "Trabajos procesados"},
        {"Open", "Abrir"},
        {"Name", "Nombre"},
        {"Pages", "Páginas"},
        {"Size", "Tamaño"},
        {"illegal_characters", "Los nombres de las tablas de gradación no pueden contener ninguno de los siguientes caracteres: \\  /  :  *  ?  \"  >  <  |"},
        {"tool_is_busy", "La herramienta de gradación no se ha podido abrir porque la está usando %0%."}
    };

    /**
     * Returns the shared static array itself, not a copy. A caller that writes into it changes the
     * texts seen through every instance of this class.
     */
    @Override
    public Object[][] getContents() {
        // In illegal_characters, the source escapes \\ and \" become a single backslash and a
        // single double quote in the String that is returned here.
        return contents;
    }
}
