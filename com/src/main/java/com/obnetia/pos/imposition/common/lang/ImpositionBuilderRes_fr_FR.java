/*
 * Supplies the French (France) wording for the imposition template builder screens as one fixed
 * table of key and text pairs. The table is built once when the class is initialised and stored in
 * a static field. It leaves the class only through the getContents override, and the class does no
 * lookup, fallback or message formatting of its own. Keys fall into loose groups: dialog and field
 * labels, enum-style names such as UP or LEFT, and numeric string keys under the operation-error
 * comment that each pair a code with its message. Values with {0} or {1} keep those numbered
 * markers, and nothing here replaces them.
 */
package com.obnetia.pos.imposition.common.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class ImpositionBuilderRes_fr_FR extends SpireResourceBundle {
    //Content for the resource bundle
    static final Object[][] contents = new String[][] {
            {"_apply_changes_to_front_and_back",                  "Appliquer des modifications recto-verso"},
            {"_back",                                             "Précédent"},
            {"_binding:",                                         "Reliure\u00a0:"},
            {"_bindings",                                         "Reliures"},
            {"_bleed_size:",                                      "Format à fond perdu\u00a0:"},
            {"_bottom:",                                          "Bas\u00a0:"},
            {"_browse...",                                        "Parcourir..."},
            {"_cancel",                                           "Annuler"},
            {"_close",                                            "Fermer"},
            {"_columns:",                                         "Colonnes\u00a0:"},
            {"_crop_marks:",                                      "Repères de cadrage"},
            {"_delete",                                           "Supprimez"},
            {"_duplex",                                           "Recto verso"},
            {"_duplicate",                                        "Dupliquer"},
            {"_export",                                           "Exporter"},
            {"_fold_marks",                                       "Repères de pliage"},
            {"_front",                                            "Recto"},
            {"_gutter",                                           "Gouttière"},
            {"_h:",                                               "H\u00a0:"},
            {"_horizontal:",                                      "Horizontal\u00a0:"},
            {"_import",                                           "Importer"},
            {"_imposition_template_builder",                      "Générateur de modèle d'imposition"},
            {"_landscape",                                        "Paysage"},
            {"_layout",                                           "Mise en page"},
            {"_left:",                                            "Gauche\u00a0:"},
            {"_left_edge",                                        "Bord gauche"},
            {"_margins",                                          "Marges"},
            {"_method:",                                          "Mode\u00a0:"},
            {"_nested_saddle",                                    "Arrondissure imbriquée"},
            {"_new",                                              "Nouveau"},
            {"_orientation:",                                     "Orientation\u00a0:"},
            {"_trim_orientation:",                                "Orientation de la coupe\u00a0:"},
            {"_orientation",                                      "Orientation,"},
            {"for_display_only",                                  "pour affichage uniquement\u00a0:"},
            {":",                                                 ""},
            {"_perfect_bound",                                    "Collage parfait"},
            {"_portrait",                                         "Portrait"},
            {"_rename",                                           "Renommer"},
            {"_right:",                                           "Droite\u00a0:"},
            {"_right_bottom",                                     "Bas droit\u00a0:"},
            {"_right_edge",                                       "Bord droit"},
            {"_rotate",                                           "Pivoter à 180"},
            {"_rotate_down",                                      "Pivoter vers le bas"},
            {"_rows:",                                            "Lignes\u00a0:"},
            {"_saddle_stitch",                                    "Piqûre à cheval"},
            {"_save",                                             "Enregistrer"},
            {"_sheet_size:",                                      "Format de la feuille\u00a0:"},
            {"_simplex",                                          "Recto"},
            {"_simulate...",                                      "Simuler\u2026"},
            {"_simulate_imposition",                              "Simuler l'imposition"},
            {"_simulate_job:",                                    "Simuler le travail\u00a0:"},
            {"_spacing",                                          "Espacement"},
            {"_step_&_continue",                                  "Copier et continuer"},
            {"_step_&_repeat",                                    "Copier et répéter"},
            {"_top:",                                             "Haut\u00a0:"},
            {"_top_edge",                                         "Top_edge"},
            {"_trim_size:",                                       "Format de coupe\u00a0:"},
            {"_type:",                                            "Type\u00a0:"},
            {"_vertical:",                                        "Vertical\u00a0:"},
            {"_view_simulated_job",                               "Afficher le travail simulé"},
            {"_w:",                                               "L\u00a0:"},
            {"_x",                                                "x"},

            {"_page_number_", "Numéro de page {0}"},
            {"_bookletpage_number_", "Numéro de livret {0} Numéro de page {1}"},

            {"Sheet",                                             "Feuille"},
            {"Requested_Print",                                   "Impression demandée"},
            {"Height",                                            "Hauteur ({0})"},
            {"Width",                                             "Largeur ({0})"},
            {"_template_not_valid",                               "Le modèle {0} est incorrect"},
            {"_save_operation_failed",                            "Echec de l'enregistrement"},
            {"_fail_to_load_File",                                "Echec de chargement du fichier {0}"},
            {"UP",                                                "Haut"},
            {"DOWN",                                              "Bas"},
            {"RIGHT",                                             "Droite"},
            {"LEFT",                                              "Gauche"},

            {"_discards_changes",                                "Le modèle {0} a été modifié. Voulez-vous enregistrer les dernières mises à jour\u00a0?"},
            {"step_and_repeat",                                  "Copier et répéter"},
            {"step_and_continue",                                "Copier et continuer"},
            {"saddle_stitch",                                    "Piqûre à cheval"},
            {"perfect_bound" ,                                   "Collage parfait"},
            {"z_sorting" ,                                       "Tri Z"},

            {"_templates_files_filter" ,                          "Fichiers de modèles (xml)"},
            {"_import_template",                                  "Importer le modèle"},
            {"_export_template",                                  "Exporter le modèle"},

            {"_template_exists",                                  "Echec de l'enregistrement. Le modèle {0} existe déjà."},

            {"6000",  "Le nom du modèle {0} est incorrect."},
            {"1200", ""},
            {"1201", ""},
            {"1202",""},
            {"1203",  "Le modèle {0} existe déjà"},
            {"1204",   "Modèle {0} introuvable"},
            {"1205",  "Nom du modèle {0} incorrect"},
            {"1206", "Fichier du modèle {0} corrompu"},
            {"1220", "Erreur inconnue"},
            {"_allow_overide",                                    "Le fichier {0} existe déjà. \n Voulez-vous remplacer le fichier existant\u00a0?"},

            {"Imposition_Conflict", "Conflit d'imposition"},
            {"Close", "Fermer"},

            {"Job", "Travail\u00a0: "},
            {"Thumbnail_view", "Vue Miniature"},
            {"Foreground", "Recto"},
            {"Background", "Précédent"},
            {"_both", "Les deux"},
            {"Zoom_in", "Zoom avant"},
            {"Zoom_out", "Zoom arrière"},
            {"Layout_view" , "Vue Mise en page"},

            {"Sheet_Number_Dialog" , "Insérez le numéro de feuille"},
            {"Sheet_Number_Title" , "Numéro de feuille"},
            {"page_num_unknown", "Nombre de pages inconnu"},
            {"Preview_schematic_Layout", "Prévisualiser la mise en page schématique"},
            {"Preview_layout_with" , "Prévisualiser la mise en page avec"},
            {"pages" , "Pages"},
            {"pages_message", "Pages"},
            {"_title_preview", "Prévisualisation"},
            {"_open" , "Ouvrir"},
            {"_cancel" , "Annuler"},



            {"mm", "mm"},
            {"inch", "pouce"},
            {"renumber","Renuméroter"},
            {"_rotate_90", " Pivoter à 90"},


            //Impostion Operation Error
            {"0",     "OK"},
            {"1",    "Erreur"},
            {"2",    "Erreur\u00a0: la mise en page ne correspond pas à la taille du papier"},
            {"3",    "Erreur\u00a0: paramètre manquant"},
            {"50",    "Erreur\u00a0: il ne s\u2019agit pas du paramètre le mieux adapté\u00a0: 1\u00a0x\u00a01 utilisé"},
            {"100",    "Le modèle {0} est incorrect et ne peut être enregistré.\n Structure du modèle incorrecte"},
            {"101",   "Le modèle {0} est incorrect et ne peut être enregistré."},
            {"102",   "Le modèle {0} est incorrect et ne peut être enregistré.\n Le pliage du modèle ne correspond pas à sa reliure" },
            {"103",   "Le modèle {0} est incorrect et ne peut être enregistré.\n La pagination est incorrecte dans la copie en répétition" },
            {"6001", "Le modèle {0} est incorrect et ne peut être enregistré."},
            {"6002", "La valeur des lignes ou des colonnes est incorrecte. Remplacez-la par l'une des valeurs suivantes\u00a0:  2, 4 ou 8."},

            //Verified to delete Template
            {"_verify_delete", "Etes-vous sûr de vouloir supprimer le modèle {0}\u00a0?"},


            //File Chooser
            {"file_chooser_save" , "Enregistrer"},
            {"file_chooser_select" , "Sélectionnez"},

            {"_new_template",                                     "Nouveau modèle"},


            {"_copy", "_Copy"},
            //navigation buttons
            {"move_first", "Premier"},
            {"move_last", "Dernier"},
            {"move_next", "Suivant"},
            {"move_previous", "Précédent"},
            {"_page number", "Numéro de page\u00a0:"},

            //Job_browser
            {"_job_browse_title", "Stockage"},
            {"column_title", "Titre"},
            {"column_pages", "Pages"},
            {"column_file_size", "Taille du fichier"},
            {"select", "Sélectionnez"},

            {"_lef", "LEF"},
            {"_sef", "SEF"},

            {"<select>", "<\u00a0Sélectionner\u00a0>"},
            {"_rotate_90", "Pivoter à 90"},

            {"_paper_stock", "Stock papier\u00a0:"},
            {"_set_per_sheet:", "Jeux par feuille\u00a0:"},
            {"Undefined", "Non défini"},
            {"Custom",  "Personnaliser"} ,

            {"Substrate",  "Support:"} ,


    };
    //Return contents
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy, so every call returns the
        // same object. A value written through the returned reference changes the text for all
        // later readers of this class, while a replacement row that is not a String array is
        // rejected with ArrayStoreException. The result is never empty, because the final field is
        // filled once at class initialisation.
        return contents;
    }

}
