/*
 * Maps lookup keys to the German text of an imposition template editor. The texts cover field
 * labels, buttons, binding and layout names, preview and navigation controls, and error or
 * confirmation messages about templates and files. The whole table is built once, when the class
 * is initialized, as a static array of key and text pairs, and getContents returns that array as
 * the bundle's contents. Texts holding {0} or {1}, such as the pattern under
 * "_bookletpage_number_", have placeholders filled in when the message is formatted, so each
 * number must keep matching the argument position it stands for.
 */
package com.obnetia.pos.imposition.common.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Declares the German-for-Germany bundle: the _de_DE suffix is the language-plus-country form used
 * in java.util.ResourceBundle naming. The class defines no lookup logic of its own. Everything it
 * contributes is the table in contents, and any lookup, formatting or fallback behaviour is
 * inherited from SpireResourceBundle.
 */
public class ImpositionBuilderRes_de_DE extends SpireResourceBundle {
    /**
     * Each row pairs a key in column 0 with its German text in column 1. Keys match only as exact
     * strings, so punctuation and spaces are part of them: "_orientation:" and "_orientation" are
     * separate entries, "_page number" contains a space, and numeric keys such as "1203" or "6002"
     * are text, not integers. The array is created as String[][] although the field is typed
     * Object[][], so storing a non-String element into it throws ArrayStoreException. Some texts
     * contain \n to split a dialog message over two lines, and ":" and "1200" to "1202" map to
     * empty text.
     */
    static final Object[][] contents = new String[][]{

// German translations.

            {"_apply_changes_to_front_and_back", "Änderungen auf Vorder- und Rückseite anwenden"},
            {"_back", "Rückseite"},
            {"_binding:", "Bindung:"},
            {"_bindings", "Bindungen"},
            {"_bleed_size:", "Randanschnittgröße:"},
            {"_bottom:", "Unten:"},
            {"_browse...", "Durchsuchen..."},
            {"_cancel", "Abbrechen"},
            {"_close", "Schließen"},
            {"_columns:", "Spalten:"},
            {"_crop_marks:", "Beschnittmarken"},
            {"_delete", "Löschen"},
            {"_duplex", "Duplex"},
            {"_duplicate", "Duplizieren"},
            {"_export", "Exportieren"},
            {"_fold_marks", "Falzmarken"},
            {"_front", "Vorderseite"},
            {"_gutter", "Bundsteg"},
            {"_h:", "H:"},
            {"_horizontal:", "Horizontal:"},
            {"_import", "Importieren"},
            {"_imposition_template_builder", "Ausschießvorlagen-Erstellung"},
            {"_landscape", "Querformat"},
            {"_layout", "Layout"},
            {"_left:", "Links:"},
            {"_left_edge", "Linke Kante"},
            {"_margins", "Ränder"},
            {"_method:", "Methode:"},
            {"_nested_saddle", "Rückenheftung im Stapel"},
            {"_new", "Neu"},
            {"_orientation:", "Ausrichtung:"},
            {"_trim_orientation:", "Beschnittausrichtung:"},
            {"_orientation", "Ausrichtung"},
            {"for_display_only", "nur für Anzeige:"},
            {":", ""},
            {"_perfect_bound", "Klebebindung"},
            {"_portrait", "Hochformat"},
            {"_rename", "Umbenennen"},
            {"_right:", "Rechts:"},
            {"_right_bottom", "Unten rechts"},
            {"_right_edge", "Rechte Kante"},
            {"_rotate", "Drehen um 180°"},
            {"_rotate_down", "Drehen nach unten"},
            {"_rows:", "Zeilen:"},
            {"_saddle_stitch", "Rückstichheftung"},
            {"_save", "Speichern"},
            {"_sheet_size:", "Bogenformat:"},
            {"_simplex", "Simplex"},
            {"_simulate...", "Simulieren..."},
            {"_simulate_imposition", "Ausschießen simulieren"},
            {"_simulate_job:", "Job simulieren:"},
            {"_spacing", "Abstände"},
            {"_step_&_continue", "Step & Continue"},
            {"_step_&_repeat", "Mehrfachnutzen"},
            {"_top:", "Oben:"},
            {"_top_edge", "Obere Kante"},
            {"_trim_size:", "Beschnittgröße:"},
            {"_type:", "Typ:"},
            {"_vertical:", "Vertikal:"},
            {"_view_simulated_job", "Simulierten Job anzeigen"},
            {"_w:", "B:"},
            {"_x", "x"},
            {"_page_number_", "Seitennummer {0}"},
            {"_bookletpage_number_", "Broschürennummer {0} Seitennummer {1}"},
            {"Sheet", "Bogen"},
            {"Requested_Print", "Angeforderter Druck"},

            {"Height", "Höhe ({0})"},
            {"Width", "Breite ({0})"},
            {"_template_not_valid", "Die Vorlage \'{0}\' ist ungültig"},

            {"_save_operation_failed", "Speichervorgang fehlgeschlagen"},
            {"_fail_to_load_File", "Datei \'{0}\' konnte nicht geladen werden"},
            {"UP", "Oben"},
            {"DOWN", "Unten"},
            {"RIGHT", "Rechts"},
            {"LEFT", "Links"},

            {"_discards_changes", "Die Vorlage \'{0}\' wurde geändert. Möchten Sie die letzten Änderungen speichern?"},
            {"step_and_repeat", "Mehrfachnutzen"},
            {"step_and_continue", "Step & Continue"},
            {"saddle_stitch", "Rückstichheftung"},
            {"perfect_bound", "Klebebindung"},
            {"z_sorting", "Z-Sortierung"},
            {"_templates_files_filter", "Vorlagedateien (xml)"},
            {"_import_template", "Vorlage importieren"},
            {"_export_template", "Vorlage exportieren"},
            {"_template_exists", "Speichern fehlgeschlagen. Die Vorlage \'{0}\' ist bereits vorhanden."},
            {"6000", "Vorlagenname \'{0}\' ist ungültig."},

            {"1200", ""},
            {"1201", ""},
            {"1202", ""},
            {"1203", "Die Vorlage \'{0}\' ist bereits vorhanden."},
            {"1204", "Die Vorlage \'{0}\' wurde nicht gefunden."},
            {"1205", "Der Vorlagenname \'{0}\' ist ungültig."},
            {"1206", "Die Vorlagendatei \'{0}\' ist beschädigt."},
            {"1220", "Unbekannter Fehler"},

            {"_allow_overide", "Die Datei \'{0}\' ist bereits vorhanden. \n Möchten Sie die vorhandene Datei ersetzen?"},

            {"Imposition_Conflict", "Konflikt beim Ausschießen"},
            {"Close", "Schließen"},
            {"Job", "Job: "},
            {"Thumbnail_view", "Miniaturbildansicht"},
            {"Foreground", "Vorne"},
            {"Background", "Hinten"},
            {"_both", "Beides"},
            {"Zoom_in", "Vergrößern"},
            {"Zoom_out", "Verkleinern"},
            {"Layout_view", "Layoutansicht"},
            {"Sheet_Number_Dialog", "Fügen Sie die Bogennummer ein."},
            {"Sheet_Number_Title", "Bogennummer"},
            {"page_num_unknown", "Unbekannte Anzahl von Seiten"},
            {"Preview_schematic_Layout", "Layoutschema-Vorschau"},
            {"Preview_layout_with", "Layout-Vorschau mit"},
            {"pages", "Seiten"},
            {"pages_message", "Seiten"},
            {"_title_preview", "Vorschau"},
            {"_open", "Öffnen"},
            {"_cancel", "Abbrechen"},
            {"mm", "mm"},
            {"inch", "Zoll"},

            {"renumber", "Neu nummerieren"},

            {"_rotate_90", " Drehen um 90°"},
            {"0", "OK"},
            {"1", "Fehler"},

            {"2", "Fehler: Layout passt nicht auf das Papierformat"},
            {"3", "Fehler: Fehlender Parameter"},
            {"50", "Fehler: Keine optimale Größe - 1X1 verwendet"},

            {"100", "Die Vorlage \'{0}\' ist ungültig und kann nicht gespeichert werden.\n Vorlagenstruktur ungültig"},
            {"101", "Die Vorlage \'{0}\' ist ungültig und kann nicht gespeichert werden."},
            {"102", "Die Vorlage \'{0}\' ist ungültig und kann nicht gespeichert werden.\n Der Falz der Vorlage passt nicht zur Bindung"},
            {"103", "Die Vorlage \'{0}\' ist ungültig und kann nicht gespeichert werden.\n Paginierung ist für Mehrfachnutzen ungültig."},
            {"6001", "Die Vorlage \'{0}\' ist ungültig und kann nicht gespeichert werden."},
            {"6002", "Der Wert für die Zeilen oder Spalten ist unzulässig. Ändern Sie die Zeilen oder Spalten auf einen der folgenden Werte:  2, 4 oder 8."},
            {"_verify_delete", "Möchten Sie die Vorlage \'{0}\' wirklich löschen?"},
            {"file_chooser_save", "Speichern"},
            {"file_chooser_select", "Auswählen"},
            {"_new_template", "Neue Vorlage"},
            {"_copy", "_Kopie"},
            {"move_first", "Erste"},
            {"move_last", "Letzte"},
            {"move_next", "Weiter"},
            {"move_previous", "Zurück"},
            {"_page number", "Seitennummer:"},
            {"_job_browse_title", "Speicher"},
            {"column_title", "Titel"},
            {"column_pages", "Seiten"},
            {"column_file_size", "Dateigröße"},
            {"select", "Auswählen"},
            {"_lef", "LEF (quer)"},
            {"_sef", "SEF (längs)"},
            {"<select>", "< Auswählen >"},
            {"_rotate_90", "Drehen um 90°"},
            {"_paper_stock", "Papiermaterial:"},
            {"_set_per_sheet:", "Sätze pro Bogen:"},
            {"Undefined", "Undefiniert"},
            {"Custom", "Benutzerdefiniert"},
            {"Substrate", "Substrat:"},
    };

    @Override
    public Object[][] getContents() {
        // Returns the single static array, not a copy, so every call sees the same rows in the
        // same order. The rows are ordinary mutable arrays, so assigning into them through the
        // returned reference would change what every later getContents call returns. New keys
        // belong in the literal above.
        return contents;
    }
}
