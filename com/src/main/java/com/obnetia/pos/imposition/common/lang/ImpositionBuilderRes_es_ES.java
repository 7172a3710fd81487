/*
 * Maps lookup keys to the Spanish text of an imposition template editor. The text is used for
 * labels, buttons, binding and pagination names, preview and paging controls, and the errors and
 * confirmations raised while saving, importing, exporting or deleting templates. The table is a
 * static key and text array built once at class initialization, and getContents returns it as the
 * bundle's contents. Entries with {0} or {1}, such as "1204" or "_discards_changes", are patterns:
 * their placeholders are filled with values like a template or file name when the message is
 * formatted, so the numbering must stay in step with the arguments supplied.
 */
package com.obnetia.pos.imposition.common.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Declares the Spanish-for-Spain bundle, named with the _es_ES language-plus-country suffix of
 * java.util.ResourceBundle naming. The class defines no lookup behaviour of its own. Finding a
 * key, formatting it and falling back when it is absent are all inherited from
 * SpireResourceBundle, and this class only supplies the rows.
 */
public class ImpositionBuilderRes_es_ES extends SpireResourceBundle {
    /**
     * Each row is a two-element pair, key first and Spanish text second. Keys are exact strings
     * including trailing colons, dots and spaces, so "_h:" gives "Al.:" while "_orientation" and
     * "_orientation:" stay distinct, and codes such as "100" or "6001" must be looked up as
     * strings, not numbers. The backing array is really a String[][] despite the Object[][] field
     * type, so putting a non-String value into a row fails with ArrayStoreException. A \n inside a
     * text splits the message into two lines, and the keys ":" and "1200" to "1202" resolve to
     * empty text.
     */
    static final Object[][] contents = new String[][]{

// Spanish translations.

            {"_apply_changes_to_front_and_back", "Aplicar cambios a la portada y la contraportada"},
            {"_back", "Atrás"},
            {"_binding:", "Encuadernación:"},
            {"_bindings", "Encuadernaciones"},
            {"_bleed_size:", "Tamaño de sangrado:"},
            {"_bottom:", "Abajo:"},
            {"_browse...", "Examinar..."},
            {"_cancel", "Cancelar"},
            {"_close", "Cerrar"},
            {"_columns:", "Columnas:"},
            {"_crop_marks:", "Marcas de recorte"},
            {"_delete", "Eliminar"},
            {"_duplex", "Dúplex"},
            {"_duplicate", "Duplicar"},
            {"_export", "Exportar"},
            {"_fold_marks", "Marcas de plegado"},
            {"_front", "Delante"},
            {"_gutter", "Medianil"},
            {"_h:", "Al.:"},
            {"_horizontal:", "Horizontal:"},
            {"_import", "Importar"},
            {"_imposition_template_builder", "Creador de plantillas de imposición"},
            {"_landscape", "Horizontal"},
            {"_layout", "Diseño"},
            {"_left:", "Izquierda:"},
            {"_left_edge", "Borde izquierdo"},
            {"_margins", "Márgenes"},
            {"_method:", "Método:"},
            {"_nested_saddle", "Cosido en nido"},
            {"_new", "Nuevo"},
            {"_orientation:", "Orientación:"},
            {"_trim_orientation:", "Orientación del corte:"},
            {"_orientation", "orientación"},
            {"for_display_only", "sólo para visualización:"},
            {":", ""},
            {"_perfect_bound", "Encuadernación sin cosido"},
            {"_portrait", "Vertical"},
            {"_rename", "Renombrar"},
            {"_right:", "Derecha:"},
            {"_right_bottom", "Inferior derecha"},
            {"_right_edge", "Borde derecho"},
            {"_rotate", "Girar 180º"},
            {"_rotate_down", "Girar hacia abajo"},
            {"_rows:", "Filas:"},
            {"_saddle_stitch", "Cosido a galápago"},
            {"_save", "Guardar"},
            {"_sheet_size:", "Tamaño de hoja:"},
            {"_simplex", "Símplex"},
            {"_simulate...", "Simular..."},
            {"_simulate_imposition", "Simular imposición"},
            {"_simulate_job:", "Simular trabajo:"},
            {"_spacing", "Espacios"},
            {"_step_&_continue", "Paso y continuar"},
            {"_step_&_repeat", "Paso y repetir"},
            {"_top:", "superior:"},
            {"_top_edge", "Top_edge"},
            {"_trim_size:", "Tamaño de corte:"},
            {"_type:", "Tipo:"},
            {"_vertical:", "Vertical:"},
            {"_view_simulated_job", "Ver trabajo simulado"},
            {"_w:", "An.:"},
            {"_x", "x"},
            {"_page_number_", "Número de página {0}"},
            {"_bookletpage_number_", "Número de folleto {0} Número de página {1}"},
            {"Sheet", "Hoja"},
            {"Requested_Print", "Impresión solicitada"},

            {"Height", "Altura ({0})"},
            {"Width", "Ancho ({0})"},
            {"_template_not_valid", "La plantilla {0} no es válida"},

            {"_save_operation_failed", "Error de operación de guardado"},
            {"_fail_to_load_File", "No se ha podido cargar el archivo {0}"},
            {"UP", "Superior"},
            {"DOWN", "Inferior"},
            {"RIGHT", "Derecha"},
            {"LEFT", "Izquierda"},

            {"_discards_changes", "La plantilla {0} se ha modificado. ¿Desea guardar las actualizaciones más recientes?"},
            {"step_and_repeat", "Paso y repetir"},
            {"step_and_continue", "Paso y continuar"},
            {"saddle_stitch", "Cosido a galápago"},
            {"perfect_bound", "Encuadernación sin cosido"},
            {"z_sorting", "Ordenar Z"},
            {"_templates_files_filter", "Archivos de plantilla (xml)"},
            {"_import_template", "Importar plantilla"},
            {"_export_template", "Exportar plantilla"},
            {"_template_exists", "Error al guardar. La plantilla {0}ya existe."},
            {"6000", "El nombre de la plantilla {0} no es válido."},

            {"1200", ""},
            {"1201", ""},
            {"1202", ""},
            {"1203", "La plantilla {0} ya existe"},
            {"1204", "Plantilla {0} no encontrada"},
            {"1205", "El nombre de la plantilla {0} no es válido"},
            {"1206", "Archivo de plantilla {0} dañado"},
            {"1220", "Error desconocido"},

            {"_allow_overide", "El archivo {0}ya existe. \n ¿Desea reemplazar el archivo existente?"},

            {"Imposition_Conflict", "Conflicto de imposiciones"},
            {"Close", "Cerrar"},
            {"Job", "Trabajo: "},
            {"Thumbnail_view", "Vista de miniatura"},
            {"Foreground", "Delante"},
            {"Background", "Atrás"},
            {"_both", "Ambos"},
            {"Zoom_in", "Acercar zoom"},
            {"Zoom_out", "Alejar zoom"},
            {"Layout_view", "Vista de diseño"},
            {"Sheet_Number_Dialog", "Inserte el número de hoja"},
            {"Sheet_Number_Title", "Número de hoja"},
            {"page_num_unknown", "Número de páginas desconocido"},
            {"Preview_schematic_Layout", "Previsualizar diseño de esquema"},
            {"Preview_layout_with", "Previsualizar diseño con"},
            {"pages", "Páginas"},
            {"pages_message", "Páginas"},
            {"_title_preview", "Vista previa"},
            {"_open", "Abrir"},
            {"_cancel", "Cancelar"},
            {"mm", "mm"},
            {"inch", "pulgadas"},

            {"renumber", "Renumerar"},

            {"_rotate_90", " Girar 90º"},
            {"0", "Aceptar"},
            {"1", "Error"},

            {"2", "Error: El diseño no se ajusta al tamaño de papel"},
            {"3", "Error: falta el parámetro"},
            {"50", "Error: No hay ajuste perfecto: se ha utilizado el 1X1"},

            {"100", "La plantilla {0} no es válida y no puede guardarse.\n Estructura de plantilla no válida"},
            {"101", "La plantilla {0} no es válida y no puede guardarse."},
            {"102", "La plantilla {0} no es válida y no puede guardarse.\n El plegado de plantilla no coincide con su encuadernación"},
            {"103", "La plantilla {0} no es válida y no puede guardarse.\n La paginación no es válida en paso y repetir"},
            {"6001", "La plantilla {0} no es válida y no puede guardarse."},
            {"6002", "El valor de filas o columnas no es válido, cambie el valor de filas o columnas a uno de los siguientes valores:  2, 4 u 8."},
            {"_verify_delete", "¿Está seguro de que desea eliminar la plantilla {0}?"},
            {"file_chooser_save", "Guardar"},
            {"file_chooser_select", "Seleccionar"},
            {"_new_template", "Nueva plantilla"},
            {"_copy", "_Copiar"},
            {"move_first", "Primera"},
            {"move_last", "Última"},
            {"move_next", "Siguiente"},
            {"move_previous", "Anterior"},
            {"_page number", "Número de página:"},
            {"_job_browse_title", "Almacenamiento"},
            {"column_title", "Título"},
            {"column_pages", "Páginas"},
            {"column_file_size", "Tamaño de archivo"},
            {"select", "Seleccionar"},
            {"_lef", "LEF"},
            {"_sef", "SEF"},
            {"<select>", "<Seleccionar>"},
            {"_rotate_90", "Girar 90º"},
            {"_paper_stock", "Stock de papel:"},
            {"_set_per_sheet:", "Juegos por hoja:"},
            {"Undefined", "Sin definir"},
            {"Custom", "Personalizado"},
            {"Substrate", "Sustrato:"},
    };

    @Override
    public Object[][] getContents() {
        // Hands out the one shared static array instead of a copy, so repeated calls return
        // identical rows in identical order. Because those rows are mutable, writing into them
        // through this reference would alter the Spanish text seen by every later caller. Edits
        // should therefore be made in the literal.
        return contents;
    }
}
