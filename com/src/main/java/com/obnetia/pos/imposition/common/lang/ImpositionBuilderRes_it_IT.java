/*
 * Supplies the Italian (Italy) wording for the imposition template builder screens as one fixed
 * table of key and text pairs. Its keys match the French table's entry for entry and in the same
 * order. The table is created once in a static field and is reachable only through the getContents
 * override, and the class does no lookup, fallback or argument substitution itself. Numeric string
 * keys under the operation-error comment each pair a code with its message, and values containing
 * {0} or {1} keep those markers for whatever code formats them.
 */
package com.obnetia.pos.imposition.common.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class ImpositionBuilderRes_it_IT extends SpireResourceBundle{
    //Content for the resource bundle
    static final Object[][] contents = new String[][] {
            {"_apply_changes_to_front_and_back",                  "Applica modifiche su fronte e retro"},
            {"_back",                                             "Precedente"},
            {"_binding:",                                         "Rilegatura:"},
            {"_bindings",                                         "Rilegature"},
            {"_bleed_size:",                                      "Margine al vivo:"},
            {"_bottom:",                                          "Inferiore:"},
            {"_browse...",                                        "Sfoglia..."},
            {"_cancel",                                           "Annulla"},
            {"_close",                                            "Chiudi"},
            {"_columns:",                                         "Colonne:"},
            {"_crop_marks:",                                      "Segni di taglio"},
            {"_delete",                                           "Elimina"},
            {"_duplex",                                           "Fronte retro"},
            {"_duplicate",                                        "Duplica"},
            {"_export",                                           "Esporta"},
            {"_fold_marks",                                       "Segni di piegatura"},
            {"_front",                                            "Anteriore"},
            {"_gutter",                                           "Bianco tipografico"},
            {"_h:",                                               "A:"},
            {"_horizontal:",                                      "Orizzontale:"},
            {"_import",                                           "Importa"},
            {"_imposition_template_builder",                      "Imposition Template Builder"},
            {"_landscape",                                        "Orizzontale"},
            {"_layout",                                           "Layout"},
            {"_left:",                                            "Sinistra:"},
            {"_left_edge",                                        "Bordo sinistro"},
            {"_margins",                                          "Margini"},
            {"_method:",                                          "Metodo:"},
            {"_nested_saddle",                                    "Sella annidata"},
            {"_new",                                              "Nuovo"},
            {"_orientation:",                                     "Orientamento:"},
            {"_trim_orientation:",                                "Orientamento taglio:"},
            {"_orientation",                                      "Orientamento"},
            {"for_display_only",                                  "solo per visualizzazione:"},
            {":",                                                 ""},
            {"_perfect_bound",                                    "Rilegatura a colla"},
            {"_portrait",                                         "Verticale"},
            {"_rename",                                           "Rinomina"},
            {"_right:",                                           "Destra:"},
            {"_right_bottom",                                     "Inferiore a destra"},
            {"_right_edge",                                       "Bordo destro"},
            {"_rotate",                                           "Ruota di 180"},
            {"_rotate_down",                                      "Ruota verso il basso"},
            {"_rows:",                                            "Righe:"},
            {"_saddle_stitch",                                    "Cucitura a sella"},
            {"_save",                                             "Salva"},
            {"_sheet_size:",                                      "Dimensioni foglio:"},
            {"_simplex",                                          "Fronte"},
            {"_simulate...",                                      "Simula..."},
            {"_simulate_imposition",                              "Simula imposizione"},
            {"_simulate_job:",                                    "Simula processo:"},
            {"_spacing",                                          "Spaziatura"},
            {"_step_&_continue",                                  "Step & Continue"},
            {"_step_&_repeat",                                    "Step & Repeat"},
            {"_top:",                                             "Superiore:"},
            {"_top_edge",                                         "Bordo superiore"},
            {"_trim_size:",                                       "Dimensioni taglio:"},
            {"_type:",                                            "Tipo:"},
            {"_vertical:",                                        "Verticale:"},
            {"_view_simulated_job",                               "Visualizza processo simulato"},
            {"_w:",                                               "L:"},
            {"_x",                                                "x"},

            {"_page_number_", "Numero di pagina {0}"},
            {"_bookletpage_number_", "Numero opuscolo {0} Numero di pagina {1}"},

            {"Sheet",                                             "Foglio"},
            {"Requested_Print",                                   "Stampa richiesta"},
            {"Height",                                            "Altezza ({0})"},
            {"Width",                                             "Larghezza: ({0})"},
            {"_template_not_valid",                               "Modello {0} non valido"},
            {"_save_operation_failed",                            "Salvataggio operazione non riuscito"},
            {"_fail_to_load_File",                                "Impossibile caricare file {0}"},
            {"UP",                                                "In alto"},
            {"DOWN",                                              "In basso"},
            {"RIGHT",                                             "A destra"},
            {"LEFT",                                              "A sinistra"},

            {"_discards_changes",                                "Modello {0} modificato, salvare gli ultimi aggiornamenti?"},
            {"step_and_repeat",                                  "Step and Repeat"},
            {"step_and_continue",                                "Step and Continue"},
            {"saddle_stitch",                                    "Cucitura a sella"},
            {"perfect_bound",                                    "Rilegatura a colla"},
            {"z_sorting",                                        "Smistamento a z"},

            {"_templates_files_filter",                          "File modello (xml)"},
            {"_import_template",                                  "Importa modello"},
            {"_export_template",                                  "Esporta modello"},

            {"_template_exists",                                  "Salvataggio non riuscito. Modello {0} già esistente."},

            {"6000",  "Nome modello {0} non valido."},
            {"1200", ""},
            {"1201", ""},
            {"1202",""},
            {"1203",  "Il modello {0} esiste già"},
            {"1204",   "Modello {0} non trovato"},
            {"1205",  "Nome modello {0} non valido"},
            {"1206", "File modello {0} danneggiato"},
            {"1220", "Errore sconosciuto"},
            {"_allow_overide",                                    "File {0} già esistente. \n Sostituire il file esistente?"},

            {"Imposition_Conflict", "Conflitto imposizione"},
            {"Close", "Chiudi"},

            {"Job", "Processo: "},
            {"Thumbnail_view", "Vista miniatura"},
            {"Foreground", "Anteriore"},
            {"Background", "Precedente"},
            {"_both", "Entrambi"},
            {"Zoom_in", "Zoom avanti"},
            {"Zoom_out", "Zoom indietro"},
            {"Layout_view" , "Vista layout"},

            {"Sheet_Number_Dialog" , "Inserire numero fogli"},
            {"Sheet_Number_Title" , "Numero fogli"},
            {"page_num_unknown", "Numero di pagine sconosciuto"},
            {"Preview_schematic_Layout", "Layout schematico di anteprima"},
            {"Preview_layout_with" , "Layout di anteprima con"},
            {"pages" , "Pagine"},
            {"pages_message", "Pagine"},
            {"_title_preview", "Anteprima"},
            {"_open" , "Apri"},
            {"_cancel" , "Annulla"},



            {"mm", "mm"},
            {"inch", "pollice"},
            {"renumber", "Rinumera"},
            {"_rotate_90", " Ruota di 90"},


            //Impostion Operation Error
            {"0",     "OK"},
            {"1",    "Errore"},
            {"2",    "Errore: il layout non si adatta al formato carta"},
            {"3",    "Errore: parametro mancante"},
            {"50",    "Errore: nessun ottimale \u2013 utilizzato 1X1"},
            {"100",    "Il modello {0} non è valido e non può essere salvato.\n Struttura modello non valida"},
            {"101",   "Il modello {0} non è valido e non può essere salvato."},
            {"102",   "Il modello {0} non è valido e non può essere salvato.\n La piegatura del modello non corrisponde alla rilegatura" },
            {"103",   "Il modello {0} non è valido e non può essere salvato.\n Impaginazione non valida in step and repeat" },
            {"6001", "Il modello {0} non è valido e non può essere salvato."},
            {"6002", "Il valore di righe o colonne non è valido, modificarlo in uno dei seguenti:  2, 4 o 8."},

            //Verified to delete Template
            {"_verify_delete", "Eliminare il modello {0}?"},


            //File Chooser
            {"file_chooser_save" , "Salva"},
            {"file_chooser_select" , "Seleziona"},
            {"_new_template",                                     "Nuovo modello"},
            {"_copy", "_Copia"},
            //navigation buttons
            {"move_first", "Prima"},
            {"move_last", "Ultima"},
            {"move_next", "Successivo"},
            {"move_previous", "Precedente"},
            {"_page number", "Numero pagina:"},

            //Job_browser
            {"_job_browse_title", "Archiviazione"},
            {"column_title", "Titolo"},
            {"column_pages", "Pagine"},
            {"column_file_size", "Dimensione file"},
            {"select", "Seleziona"},

            {"_lef", "LEF"},
            {"_sef", "SEF"},

            {"<select>", "<Seleziona>"},
            {"_rotate_90", "Ruota di 90"},

            {"_paper_stock", "Stock carta:"},
            {"_set_per_sheet:", "Set per foglio:"},
            {"Undefined", "Non definito"},
            {"Custom",  "Personalizzato"} ,

            {"Substrate",  "Supporto:"} ,

    };
    //Return contents
    @Override
    public Object[][] getContents() {
        // Returns the one static array, not a copy, so every caller shares it and an edit made
        // through the returned reference is seen by all later readers. The table is never empty,
        // since the final field is filled once at class initialisation.
        return contents;
    }

}
