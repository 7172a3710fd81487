/*
 * Gives Spanish text for the preview editor under the same keys, in the same order, as
 * PreviewEditorRes, and getContents returns that table. Some keys with different English text
 * share one Spanish value: Cancel and Abort both give Cancelar, and Delete and Remove both give
 * Eliminar. OK becomes Aceptar, while Magenta and M keep their original form. The placeholder
 * tokens %0!s!, %0% and %1% sit in the same rows as in the default table, so any change to the
 * wording must keep them unchanged.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class PreviewEditorRes_es_ES extends BaseResourceBundle {

    /**
     * Created as String[][] under an Object[][] declaration, so only String cells can be stored
     * without an ArrayStoreException. Labels such as Tamaño de hoja: and Cortar y apilar keep the
     * trailing space of their default rows.
     */
    static private final Object[][] contents = new String[][]{
        // LOCALIZE THIS
        {"Cyan", "Cian"},
        {"Magenta", "Magenta"},
        {"Yellow", "Amarillo"},
        {"Black", "Negro"},
        {"Refresh", "Actualizar"},
        {"Actual_size", "Zoom de uno por uno"},
        {"Fit_to_page", "Ajustar a la pantalla"},
        {"Zoom_in", "Acercar zoom"},
        {"Zoom_out", "Alejar zoom"},
        {"Hand", "Panorámico"},
        {"Pipette", "Mostrar valores de colores"},
        {"Rotate", "Girar vista"},
        {"Cmyk", "Mostrar/ocultar separación"},
        {"M1", "M"},
        {"Cancel", "Cancelar"},
        {"OK", "Aceptar"},
        {"Name", "Nombre"},
        {"Pages", "Páginas"},
        {"Size", "Tamaño"},
        {"RTP_Jobs", "Trabajos RTP"},
        {"Do_you_want_to", "¿Desea sustituir el trabajo %0!s! existente?"},
        {"Are_you_sure_you_want", "¿Seguro que desea salir de la aplicación sin guardar los cambios?"},
        {"Save_As_", "Guardar como..."},
        {"Close", "Cerrar"},
        {"Booklet", "Folleto"},
        {"Thumbnails", "Miniaturas"},
        {"Imposed_Sheets", "Hojas impuestas"},
        {"Cover_Composition", "Composición de portada"},
        {"Merge_Jobs", "Combinar trabajos"},
        {"Select_Job", "Seleccionar trabajo"},
        {"Delete", "Eliminar"},
        {"Close_Job", "Cerrar trabajo"},
        {"Loading_image_", "Cargando imagen..."},
        {"Saving_job_0_s_", "Guardando trabajo %0!s!..."},
        {"Abort", "Cancelar"},
        {"Save_job_as_", "Guardar trabajo como:"},
        {"Invalid_file_name_", "Nombre de archivo no válido"},
        {"Job_cannot_contain_", "Un nombre de trabajo no puede contener ninguno de los caracteres siguientes:"},
        {"Sheet_size_", "Tamaño de hoja: "},
        {"Trim_size_", "Tamaño de recorte: "},
        {"Margins_", "Márgenes: "},
        {"Gutters_", "Medianiles: "},
        {"Spine_trim_size_", "Tamaño de corte del lomo: "},
        {"Step_Repeat", "Paso y repetir "},
        {"Saddle_Stitch", "Cosido a galápago "},
        {"Perfect_Bound", "Encuadernación sin cosido "},
        {"Cut_Stack", "Cortar y apilar "},
        {"Step_Continue", "Paso y continuar"},
        {"Sheet_Info", "Información de hoja"},
        {"Booklet_", "Folleto "},
        {"Page_", "Página "},
        {"Sheet_", "Hoja "},
        {"first_page", "Primera página"},
        {"next_page", "Página siguiente"},
        {"previous_page", "Página anterior"},
        {"last_page", "Última página"},
        {"Job_Preview_Editor_Title", "Previsualización de trabajo y editor "},
        {"Job_Preview_Title", "Previsualización del trabajo: "},
        {"Before_view", "Antes de la visualización"},
        {"Before", "Antes"},
        {"After_view", "Después de la visualización"},
        {"After", "Después"},
        {"Before_After_view", "Antes/después de la visualización"},
        {"No_Imposition_is_selected", "No se ha seleccionado ninguna imposición"},
        {"Loading_image", "Cargando imagen..."},
        {"Saving_job", "Guardando el trabajo %1%..."},
        {"Merge", "Combinar"},
        {"Merge_all", "Combinar todo"},
        {"Merge_job", "Combinar trabajo..."},
        {"Remove", "Eliminar"},
        {"Confirmation", "Confirmación"},
        {"retrieving_preview_failed", "Error de recuperación de datos de previsualización."},
        {"Save", "Guardar"},
        {"tool_is_busy", "La herramienta de previsualización de trabajos no se ha podido abrir porque la está usando %0%."},
        {"job_is_in_use", "El trabajo %0% está en uso, inténtelo de nuevo más tarde."}
    };

    /**
     * Takes no arguments and does nothing; the static table holds all the content.
     */
    public PreviewEditorRes_es_ES() {
    }

    @Override
    public Object[][] getContents() {
        // Returns the single static array, not a copy, so a caller writing into it changes the
        // Spanish text for every instance of this class.
        return contents;
    }
}
