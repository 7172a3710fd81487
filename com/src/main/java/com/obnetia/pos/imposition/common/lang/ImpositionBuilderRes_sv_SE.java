/*
 * Supplies Swedish display text for the imposition template builder as a static table of key and
 * text pairs, handed out through getContents. Each row is a two-element String array: the first
 * element is the lookup key callers pass in, the second is the translated text. Keys come in
 * several forms, from underscore-prefixed labels such as _save to plain numeric strings such as
 * 1204 that carry status and error messages. The class holds no state beyond that one static
 * table, so every instance hands out the same data.
 */
package com.obnetia.pos.imposition.common.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The class-name suffix follows the standard Java ResourceBundle naming scheme of language then
 * country: sv for Swedish, SE for Sweden. Key matching is exact and case-sensitive, so Close and
 * _close are separate rows that happen to share the text Stäng. The key _page number must be
 * looked up with its embedded space. Some values are empty strings, such as the rows keyed : and
 * 1200 through 1202, so a lookup on them still yields a result, just no visible text. Messages
 * such as 100 and _allow_overide contain \n, which embeds a newline character in the returned
 * text.
 */
public class ImpositionBuilderRes_sv_SE extends SpireResourceBundle {

    /**
     * The static array of contents for the Swedish (Sweden) resource bundle.
     */
    static final Object[][] contents=new String[][]{

        {"_apply_changes_to_front_and_back", "Tillämpa ändringar framsida och baksida"}
        ,{"_back", "Tillbaka"}
        ,{"_binding:", "Bindning:"}
        ,{"_bindings", "Bindningar"}
        ,{"_bleed_size:", "Storlek utfall:"}
        ,{"_bottom:", "Nedre:"}
        ,{"_browse...", "Bläddra..."}
        ,{"_cancel", "Avbryt"}
        ,{"_close", "Stäng"}
        ,{"_columns:", "Kolumner:"}
        ,{"_crop_marks:", "Skärmärken"}
        ,{"_delete", "Radera"}
        ,{"_duplex", "Duplex"}
        ,{"_duplicate", "Upprepa"}
        ,{"_export", "Exportera"}
        ,{"_fold_marks", "Vikmärken"}
        ,{"_front", "Främre"}
        ,{"_gutter", "Spaltmellanrum"}
        ,{"_h:", "H:"}
        ,{"_horizontal:", "Vågrätt:"}
        ,{"_import", "Importera"}
        ,{"_imposition_template_builder", "Utskjutningsmallar"}
        ,{"_landscape", "Liggande"}
        ,{"_layout", "Layout"}
        ,{"_left:", "Vänster:"}
        ,{"_left_edge", "Vänster kant"}
        ,{"_margins", "Marginaler"}
        ,{"_method:", "Metod:"}
        ,{"_nested_saddle", "Inkapslad sadel"}
        ,{"_new", "Ny"}
        ,{"_orientation:", "Orientering:"}
        ,{"_trim_orientation:", "Trimorientering:"}
        ,{"_orientation", "Orientering"}
        ,{"for_display_only", "endast för visning:"}
        ,{":", ""}
        ,{"_perfect_bound", "Perfekt bindning"}
        ,{"_portrait", "Stående"}
        ,{"_rename", "Byt namn"}
        ,{"_right:", "Höger:"}
        ,{"_right_bottom", "Höger nedre"}
        ,{"_right_edge", "Höger kant"}
        ,{"_rotate", "Rotera 180"}
        ,{"_rotate_down", "Rotera ned"}
        ,{"_rows:", "Rader:"}
        ,{"_saddle_stitch", "Sadelhäftning"}
        ,{"_save", "Spara"}
        ,{"_sheet_size:", "Arkstorlek:"}
        ,{"_simplex", "Enkelsidig"}
        ,{"_simulate...", "Simulera..."}
        ,{"_simulate_imposition", "Simulera utskjutning"}
        ,{"_simulate_job:", "Simulera jobb:"}
        ,{"_spacing", "Utrymme"}
        ,{"_step_&_continue", "Stega och fortsätt"}
        ,{"_step_&_repeat", "Stega och upprepa"}
        ,{"_top:", "Övre:"}
        ,{"_top_edge", "Top_edge"}
        ,{"_trim_size:", "Trimstorlek:"}
        ,{"_type:", "Typ:"}
        ,{"_vertical:", "Lodrätt:"}
        ,{"_view_simulated_job", "Visa simulerat jobb"}
        ,{"_w:", "B:"}
        ,{"_x", "x"}
        ,{"_page_number_", "Sidnummer {0}"}
        ,{"_bookletpage_number_", "Broschyrnummer {0} Sidnummer {1}"}
        ,{"Sheet", "Ark"}
        ,{"Requested_Print", "Begärd utskrift"}
        ,{"Height", "Höjd ({0})"}
        ,{"Width", "Bredd ({0})"}
        ,{"_template_not_valid", "Mallen {0} är ogiltig"}
        ,{"_save_operation_failed", "Det gick inte att spara"}
        ,{"_fail_to_load_File", "Det gick inte att ladda filen {0}"}
        ,{"UP", "Övre"}
        ,{"DOWN", "Nedre"}
        ,{"RIGHT","Höger"}
        ,{"LEFT","Vänster"}
        ,{"_discards_changes", "Mallen {0} har ändrats. Vill du spara uppdateringarna?"}
        ,{"step_and_repeat","Stega och upprepa"}
        ,{"step_and_continue","Stega och fortsätt"}
        ,{"saddle_stitch","Sadelhäftning"}
        ,{"perfect_bound","Perfekt bindning"}
        ,{"z_sorting", "Z-sortering"}
        ,{"_templates_files_filter", "Mallfiler (xml)"}
		
        ,{"_import_template", "Importera mall"}
        ,{"_export_template", "Exportera mall"}
        ,{"_template_exists", "Det gick inte att spara. Mallen {0} finns redan."}
            
        ,{"6000","Mallnamnet {0} är ogiltigt."}        
        ,{"1200",""}
        ,{"1201",""}
        ,{"1202",""}
        ,{"1203","Mallen {0} finns redan"}
        ,{"1204","Mallen {0} hittades inte"}
        ,{"1205","Mallnamnet {0} är ogiltigt"}
        ,{"1206","Mallfilen {0} är skadad"}
        ,{"1220","Okänt fel"}
		
        ,{"_allow_overide","Filen {0} finns redan. \n Vill du ersätta den befintliga filen?"}
        ,{"Imposition_Conflict","Utskjutningskonflikt"}
        ,{"Close","Stäng"}
        ,{"Job","Jobb: "}
        ,{"Thumbnail_view","Miniatyrer"}
        ,{"Foreground","Främre"}
        ,{"Background","Tillbaka"}
        ,{"_both", "Båda"}
        ,{"Zoom_in","Zooma in"}
        ,{"Zoom_out","Zooma ut"}
        ,{"Layout_view","Layoutvisning"}
        ,{"Sheet_Number_Dialog","Infoga arknummer"}
        ,{"Sheet_Number_Title","Arknummer"}
        ,{"page_num_unknown","Okänt antal sidor"}
        ,{"Preview_schematic_Layout","Förhandsgranska schemalayout"}
        ,{"Preview_layout_with","Förhandsgranska layout med"}
        ,{"pages","Sidor"}
        ,{"pages_message","Sidor"}
        ,{"_title_preview", "Förhandsgranskning"}
        ,{"_open", "Öppna"}
        ,{"_cancel", "Avbryt"}
        , {"mm", "mm"}
        , {"inch", "tum"}
            
        ,{"renumber", "Numrera på nytt"}
        ,{"_rotate_90"," Rotera 90"}
            
        ,{"0","OK"}
        ,{"1","Fel"}
        ,{"2","Fel: Layouten passar inte pappersstorleken"}
        ,{"3","Fel: saknar parameter"}
        ,{"50","Fel: Inte bästa passning - använde 1X1"}
        ,{"100","Mallen {0} är ogiltig och kan inte sparas.\n Ogiltig mallstruktur"}
        ,{"101","Mallen {0} är ogiltig och kan inte sparas."}
        ,{"102","Mallen {0} är ogiltig och kan inte sparas.\n Mallvikning matchar inte bindning"}
        ,{"103","Mallen {0} är ogiltig och kan inte sparas.\n Sidnunmrering ogiltig i stega och upprepa"}
        ,{"6001","Mallen {0} är ogiltig och kan inte sparas."}
        ,{"6002","Värdet för rader eller kolumner är ogiltigt. Ändra värdet för rader eller kolumner till något av följande:  2, 4 eller 8."}
        ,{"_verify_delete", "Är du säker på att du vill radera mallen {0}?"}
		
        ,{"file_chooser_save","Spara"}
        ,{"file_chooser_select","Välj"}
		
        ,{"_new_template","Ny mall"}
        ,{"_copy","_Kopiera"}
        ,{"move_first","Första"}
        ,{"move_last","Sista"}
        ,{"move_next","Nästa"}
        ,{"move_previous","Föregående"}
        ,{"_page number", "Sidnummer:"}
        ,{"_job_browse_title","Lagring"}
        ,{"column_title","Titel"}
        ,{"column_pages","Sidor"}
        ,{"column_file_size","Filstorlek"}
        ,{"select","Välj"}
        ,{"_lef","LEF"}
        ,{"_sef","SEF"}
        ,{"<select>","< Välj >"}
        ,{"_rotate_90","Rotera 90"}
        ,{"_paper_stock","Pappersmaterial:"}
        ,{"_set_per_sheet:","Uppsättningar per ark:"}
        ,{"Undefined","Odefinierat"}
        ,{"Custom","Anpassad"}
        , {"Substrate", "Substrat:"}

    };

    /**
     * Gets the contents for the Swedish (Sweden) resource bundle.
     *
     * @return the Swedish (Sweden) resource bundle contents.
     */
    @Override
    public Object[][] getContents() {
      // Returns the shared static table itself, not a copy, so every caller and every instance
      // receives the same array object. Writing into a row would change the text seen by all later
      // lookups. The array was created as String[][], so storing a non-String element into a row
      // throws ArrayStoreException even though the declared type is Object[][]. Placeholders such
      // as {0} and {1} come back unfilled and the caller must substitute them. For example,
      // putting 3 into _page_number_ gives Sidnummer 3. The key _bookletpage_number_ needs two
      // arguments in order: booklet number first, page number second.
      return contents;
   }

}
