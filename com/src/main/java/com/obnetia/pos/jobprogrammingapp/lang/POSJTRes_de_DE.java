/*
 * German (Germany) user-interface text for the job programming application: a fixed table pairs
 * each lookup key with its German string, and getContents hands that table to the
 * BaseResourceBundle machinery. The class name ends in _de_DE, the standard Java resource bundle
 * suffix for the German language in Germany. The keys cover window titles, buttons, tab titles,
 * tool tips, messages, and the labels and choices for printing, imposition, color, finishing,
 * paper, exceptions and services. Labels meant to sit beside a control often come as a pair such
 * as "Tray" and "Tray_", where the underscore variant ends in a colon. Some keys, such as "Fold",
 * "Select" and "Smooth_Gradient", appear more than once with different German text, so the text a
 * lookup returns for them depends on how the base class reads duplicate rows.
 */
package com.obnetia.pos.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * File: POSJTRes_de_DE.java
 */
public class POSJTRes_de_DE extends BaseResourceBundle {

    /**
     * Contents
     */
    private static final Object[][] contents = new String[][]{

        //Main Global Window
        { "Job_Ticket_Editor_V", "Job-Parameter" },
        { "Job_link_options", "Job-Verknüpfungsoptionen" },
        { "Job_link_", "Job-Verknüpfung:" },
        { "Job_link", "Job-Verknüpfung"},
        { "Job_Ticket_Report", "Job-Bericht" },
        { "Job_Ticket_Report_Title_No_JP", "Job-Bericht" },
        { "Close", "Schließen" },
        { "Print_", "Drucken..." },
        { "Export_", "Exportieren..." },
        { "Text_file_txt_", "Textdatei (*.txt)" },
        { "Can_t_write_to_file", "Schreiben in die Datei nicht möglich. "  },

        // Label
        { "Option", "Option" },
        { "Value", "Wert" },
        { "Job_Name_", "Job-Name: " },

        // Buttons
        { "Submit", "Senden" },
        { "Save", "Speichern" },
        { "Cancel", "Abbrechen" },
        { "OK", "OK" },
        { "Custom_Paper", "Benutzerdefiniertes Papier" },

        { "Missing_Resources_Title", "Fehlende Ressourcen" },
        { "Missing_Resources_Header", " fehlen die folgenden Ressourcen:" },
        { "Missing_Resources_Footer", "Sie müssen für jede Instanz, in der diese Ressourcen verwendet werden, eine andere Ressource wählen. Klicken Sie auf 'OK', um das Ändern der Ressourcen zu starten." },

        // Error Dialog Messages
        { "ERROR_MERGE_JOB", "Die von Ihnen gewünschten Änderungen können nicht für einen zusammengeführten Job durchgeführt werden und werden nicht gespeichert." },
        { "this_job_was_programmed_with_license", "Dieser Job wurde mit lizenzierbaren Funktionen programmiert. Legen Sie die gültige Lizenz für die Neuprogrammierung ein." },
        { "license_required", "Erforderliche Lizenz: " },
        { "non_valid_job" , "Ungültiger Job"},
        { "JobInUse", "Der Job wird gerade verwendet, versuchen Sie es später erneut." },
        { "Image_will_be_cropped", "Das Bild wird möglicherweise abgeschnitten" },

        //Print Tab title
        { "PrintTabTitle", "Drucken" },

        //Imposition Tab title
        { "ImpositionTabTitle", "Ausschießen" },

        //Quality Tab title
        { "QualityTabTitle", "Qualität" },

        //Color Tab title
        { "ColorTabTitle", "Farbe" },

        //Finishing Tab title
        { "FinishingTabTitle", "Fertigstellung" },

        //Exceptions Tab title
        { "ExceptionsTabTitle", "Ausnahmen" },

        //Service Tab title
        { "ServicesTabTitle", "Dienste" },


        //Interleaf Dialog Title
        { "Interleaf_Title", "Zwischenblatt" },

        //Save/Load Configuration
        { "Load_Setting", "Einstellungen laden" },
        { "Save_Setting", "Einstellungen speichern" },
        { "Settings_", "Einstellungen:" },

        //Document information
        { "DocumentSize_", "Dokumentgröße:" },
        { "Job_name_", "Job-Name:" },
        { "Submition_time_", "Gesendet:" },
        { "Virtual_printer_name_", "Name des virtuellen Druckers:" },

        // Custom Paper Label
        { "Changes_require_re", "Bei Änderungen ist eine erneute Verarbeitung erforderlich" },
        { "Report_Job_title_", "Name:"},

        { "Same_as_job", "Wie Job" },
        { "Select", "< Auswählen >" },

        //Copies and Pages
        { "Copies_and_Pages", "Kopien und Seiten" },
        { "Copies", "Kopien" },
        { "Number_of_Copies_", "Anzahl der Kopien:" },
        { "Number_of_Sheets_", "Anzahl der Kopien (Bogen):" },
        { "Number_of_Pages_", "Anzahl der Kopien (Seiten):" },
        { "Min_1_Max_", "Min = 1, Max = " },
        { "rangeWarning", "Die Auswahl liegt außerhalb des gültigen Bereichs" },
        { "Print_Range_", "Druckbereich:" },
        { "All", "Alle" },
        { "Odd_pages", "Ungerade Seiten" },
        { "Even_pages", "Gerade Seiten" },
        { "Pages", "Seiten" },
        { "Booklets", "Broschüren" },
        { "_Total_pages_", "(Seiten gesamt:   )" },
        { "_Total_booklets_", "(Broschüren gesamt:   )" },
        { "Pages_", "Seiten:" },
        { "Odd", "Ungerade" },
        { "Even", "Gerade" },
        { "Imposed_sheet_range_", "Ausgeschossener Bogenbereich:" },
        { "Odd_imposed_sheets", "Ungerade ausgeschossene Bogen" },
        { "Even_imposed_sheets", "Gerade ausgeschossene Bogen" },
        { "_Total_pages_1", "(Seiten gesamt: " },
        { "_Total_booklets_1", "(Broschüren gesamt: " },
        { "ImposedOddBooklets", "Ausgeschossene ungerade Broschüren" },
        { "ImposedEvenBooklets", "Ausgeschossene gerade Broschüren" },
        { "ImposedBookletRange", "Ausgeschossener Broschürenbereich" },
        { "ImposedBookletRange_", "Ausgeschossener Broschürenbereich:" },

        //Print Method
        { "Print_Method", "Druckmethode" },
        { "Print_Method_", "Druckmethode:" },
        { "Simplex", "Simplex" },
        { "Duplex", "Duplex" },
        { "Duplex_tumble", "Duplex umstülpen" },
        { "Duplex_head_to_toe", "Duplex Kopf zu Fuß" },
        { "Duplex_head_to_head", "Duplex Kopf zu Kopf" },
        { "Manual_Duplex_", "Duplex manuell" },

        //Paper Stock
        { "Paper_Stock", "Papiermaterial" },
        { "Paper_Stock_", "Papiermaterial:" },
        { "Paper_Size_", "Papierformat:" },
        { "H", " H:" },
        { "W", " B:" },
        { "mm", "mm" }, { "in", "Zoll" },
        { "Wide_Paper", "Großformatpapier" },
        { "Wide_Paper_", "Großformatpapier:" },
        { "Media_Type_", "Medientyp:" },
        { "Interleaves_", "Zwischenblätter:" },
        { "Gloss_Mode", "Glanzmodus" },
        { "Gloss_Mode_", "Glanzmodus:" },
        { "Weight_", "Gewicht:" },
        { "Use_paper_loaded_in_tray", "Papier aus Schacht verwenden" },
        { "Use_paper_loaded_in_tray_", "Papier aus Schacht verwenden:" },
        { "Mixed_page_size", "Dokument mit gemischtem Seitenformat" },
        { "Mixed_page_size_", "Dokument mit gemischtem Seitenformat:" },
        { "Paper_feed_orientation_", "Papiereinzugsausrichtung:" },
        { "Press_Substrate_Name", "Druckmaschinen-Substratname" },
        { "Intended_substrate_", "Vorgesehenes Substrat:" },
        { "Intended_substrate", "Vorgesehenes Substrat" },
        { "Undefined", "Undefiniert" },
        { "Tray", "Schacht" },
        { "Tray_", "Schacht:" },
        { "Force_Tray", "Schacht erzwingen" },
        { "Force_Tray_", "Schacht erzwingen:" },
        { "Target_Press", "Zieldruckmaschine" },
        { "Target_Press_", "Zieldruckmaschine:" },
        { "Default_Press", "Standarddruckmaschine" },

        //Image/Graphics Quality
        { "Image_GRaphics_Quality", "Bild-/Grafikqualität" },
        { "Graphics_Quality", "Grafikqualität (Text, Linien):" },
        { "Image_Quality", "Bildqualität" },
        { "Image_Quality_", "Bildqualität:" },

        //Trapping
        { "Trapping_Quality", "Trapping" },
        { "Enable_Trapping", "Trapping aktivieren" },
        { "Trapping", "Trapping" },
        { "Protect_Small_Text", "Kleintext schützen" },
        { "Protect_Small_Text_1", "Kleintext schützen" },
        { "Frame_Thikness", "Rahmenstärke:" },
        { "Frame_Thikness_1", "Rahmenstärke" },
        { "mm", "mm" },
        { "inch", "Zoll" },
        { "Yes", "Ja" },
        { "No", "Nein" },

        //Overprint
        { "Overprint", "Überdruck" },
        { "Black_Overprint", "Schwarzüberdruck" },
        { "Black_Overprint_1", "Schwarzüberdruck" },
        { "PS_Overprint", "PS-Überdruck" },
        { "PS_Overprint_1", "Überdruck unterstützen" },

        //Screening
        { "Screening1", "Rasterung" },
        { "Screening2", "Rasterung:" },

        // Indigo specific jft properties
        { "CuttingEdge", "Schlanke Grafiken/Texte" },
        { "CuttingEdge_", "Schlanke Grafiken/Texte:" },
        { "Press_quality", "Druckqualität" },
        { "CuttingEdge2", "Schlanke Grafiken und Texte" },
        { "CuttingEdge2_", "Schlanke Grafiken und Texte:" },
        { "Adaptive_Toning", "Adaptives Rastertonbild" },
        { "Adaptive_Toning_", "Adaptives Rastertonbild:" },
        { "Line_Thinning", "Dünnere Linien" },
        { "Line_Thinning_", "Dünnere Linien:" },

        // Indigo specfic Tool Tip
        { "Image_Quality_Tool_Tip", "Verbessert die Bildskalierung" },
        { "CuttingEdge_Tool_Tip", "Korrigiert Treppchenbildung an Kanten, die durch<BR>das Überlagern von Text- oder Vektorelementen durch transparente Elemente entstehen." },
        { "Lines_Thinning_Tool_Tip", "Kompensiert die Breite von Stricharbeiten bei Änderungen<BR>des Punktzuwachses. Ermöglicht das Drucken von<BR>Mikroprints und dünnem weißen Text auf schwarzem Hintergrund." },
        { "Adaptive_Toning_Tool_Tip", "Erhöht die Lesbarkeit von grauem Text.<BR>Glättet Rasterkanten und füllt dünne Rasterlinien." },

        { "IC_304_Image_Graphics_Quality", "IC-304 - Bild-/Grafikqualität" },
        { "C6500_Text_Graphics_Quality", "C6500 - Text-/Grafikqualität" },
        { "Slim_Text_Graphics", "Schlanker Text/Grafiken" },
        { "Slim_Text", "Schlanker Text" },
        { "Reversed_Type_Enhancements", "Verbesserungen für Negativschrift" },
        { "Outline_Enhancements", "Verbesserungen für Konturen" },
        { "Text_Smoothing", "Textglättung" },
        // Beside selector for IC-304
        { "IC_304_Graphics_Quality_Text_Line_", "IC-304 Grafikqualität (Text/Linien):" },
        { "IC_304_Image_Quality_", "IC-304 Bildqualität:" },
        { "IC_304_Slim_Text_Graphics_", "IC-304 schlanker Text/Grafiken:" },
        // Beside selector for C6500
        { "C6500_Slim_Text_", "C6500 schlanker Text:" },
        { "C6500_Reverse_Type_Enhancements_", "C6500 Verbesserungen für Negativschrift" },
        { "C6500_Outline_Enhancement_", "C6500 Verbesserungen für Konturen" },
        { "C6500_Text_Smoothing_", "C6500 Textglättung" },

        //Print Order
        { "Print_Order", "Druckreihenfolge" },
        { "Collated", "Sortiert" },
        { "collated", "Sortiert" },
        { "Reverse_Print_Order", "Umgekehrte Druckreihenfolge" },
        { "Reverse_Print_Order1", "Umgekehrte Druckreihenfolge" },
        { "Face_Up1", "Schriftseite nach oben" },
        { "Face_Down1", "Schriftseite nach unten" },
        { "Face_Up2", "Schriftseite nach oben" },
        { "Face_Down2", "Schriftseite nach unten" },
        { "Odd_Pages", "Ungerade Seiten" },
        { "Even_Pages", "Gerade Seiten" },
        { "All_Pages", "Alle Seiten" },
        { "Print_order", "Druckreihenfolge" },
        { "From_N_to_1", "Von N bis 1" },
        { "From_1_to_N", "Von 1 bis N" },

        //Output Tray
        { "Output_Tray", "Ausgabeschacht" },

        //Binding
        { "Booklet_Finisher", "Broschüren-Finisher" },

        //Stitching
        { "Stapler_Finisher", "Hefter-Finisher" },
        { "Upper", "Obere" },
        { "Stack", "Stapeln" },

        // General Finisher
        { "Fold", "Falzen" },
        { "Fold_", "Falzen:" },
        { "Punch_", "Stanzen:" },
        { "Trim_", "Beschneiden:" },

        // General Finisher tray
        { "finisher.tray.exit", "Papierausgabeschacht" },
        { "finisher.tray.top", "Nebenschacht" },
        { "finisher.tray.top_pfu", "Oberer Schacht" },

        // General Finisher tray
        { "finisher.tray.stack", "Hauptschacht" },
        { "finisher.tray.stack_pfu", "Schacht/Stapler" },
        { "finisher.tray.side_stitch", "Seitenstichheftung" },
        { "finisher.tray.fold", "Broschürenschacht" },
        { "finisher.tray.fold_pfu", "Falzen" },
        { "finisher.tray.saddle_stitch", "Rückstichheftung" },

        // General Finisher
        { "Staples_", "Heftklammern:" },
        { "Center_Staples", "Mittige Heftklammern" },
        { "Center_Staples_", "Mittige Heftklammern:" },

        // General Finisher
        { "StaplesOff", "Aus" },
        { "StaplesRear", "Rückseite" },
        { "StaplesFront", "Vorderseite" },
        { "StaplesDual", "Doppelt" },
        { "Punch", "Stanzen" },
        { "Left", "Links" },
        { "Top", "Oben" },
        { "Right", "Rechts" },

        // General Finisher
        { "Center_Fold", "Mittelfalz" },
        { "3Fold", "Dreifachfalz" },
        { "Finisher_Module_1", "Finisher-Modul" },
        { "Finisher_Module_", "Finisher-Modul:" },

        //Stitching
        { "Finisher_Module_2", "Finisher-Modul" },
        { "Tray_1", "Schacht" },
        { "Offset", "Versatz" },

        //Trimming
        { "Face_Trim", "Vorderseiten-Beschnitt" },
        { "Trim_Method_", "Beschnittmethode" },
        { "Custom", "Benutzerdefiniert" },
        { "Printer_default", "Drucker-Standardwerte" },
        { "Trim_Size_", "Beschnittgröße" },

        //Position of staples - tool tip
        { "Staples_position_", "Heftklammernposition:" },
        { "Staples_position_1", "Heftklammernposition" },
        { "Punch_position_", "Stanzen" },
        { "Punch_position_1", "Stanzposition" },
        { "Fold_type_", "Falztyp:" },
        { "Fold_type_1", "Falztyp" },

        //Tool tips
        { "rear", "Rückseite" },
        { "front", "Vorderseite" },
        { "Staples", "Heftklammern" },
        { "Staples_1", "Mittige Heftklammern" },
        { "Trim", "Beschnitt" },

        //Exit Tray
        { "recomended_punch_weight", "Das Stanzen von Medien mit einem Gewicht über 128 g/m² wird nicht empfohlen" },
        { "exit_tray_not_connected", "Der ausgewählte Ausgabeschacht ist nicht installiert" },


        // Finishing menu titles
        { "Finisher1", "Finisher" },
        { "Finishing_Finisher", "Fertigstellung/Finisher" },
        { "Offset_", "Versatz:" },
        { "Offset_1", "Versatz" },
        { "Slip_Sheets", "Einschussbogen" },
        { "Slip_Sheets_Between_Copies", "Einschussbogen zwischen Kopien" },
        { "Slip_Sheets_Between_Copies1", "Einschussbogen zwischen Kopien" },
        { "On", "ein" },
        { "Off", "aus" },
        { "Inserted_upper_tray", "PI - Oben" },
        { "Inserted_lower_tray", "PI - Unten" },
        { "Layout", "Layout" },
        { "Rotate_180", "Drehen um 180°" },
        { "scale_marks", "Marken skalieren:" },
        { "Scaling", "Skalierung:" },
        { "Scaling1", "Skalierung" },

         // Scaling options
        { "Fit_to_Output", "An Ausgabebogenformat anpassen" },
        { "Scale_Marks_Prohibited", "Nicht auf Ausschießmarken anwenden" },
        { "Scale_Marks_", "Marken skalieren:" },
        { "Manual", "Manuell:" },
        { "Fit_to_Output1", "An Ausgabebogenformat anpassen" },
        { "Image_position", "Bildposition" },
        { "Same_on_both_sides", "Auf beiden Seiten gleich" },
        { "Same_on_both_sides_1", "Auf beiden Seiten gleich" },
        { "Side_facing_up_rear", "Nach oben zeigende Seite hinten" },
        { "Side_facing_up_lead", "Nach oben zeigende Seite voran" },
        { "Side_facing_down_rear", "Nach unten zeigende Seite hinten" },
        { "Side_facing_down_lead", "Nach unten zeigende Seite voran" },
        { "Rear_", "Hinten:" },
        { "Lead_", "Voran:" },
        { "Center_", "Mitte" },
        { "Insert_slip_sheet_1", "Einschussbogen alle %1% Kopien einfügen" },
        { "Insert_slip_sheet_2", "Einschussbogen alle N Kopien" },
        { "recomended_punch_weight", "Das Stanzen von Medien mit einem Gewicht über 128 g/m² wird nicht empfohlen" },

        //Job Slug
        { "Job_Slug", "Job-Informationszeile" },
        { "Job_Slug_Color_Bar", "Farbkontrollstreifen" },
        { "Job_Slug_Name", "Job-Name" },
        { "Job_Slug_over", "Die Job-Informationszeile wird möglicherweise über das Bild gedruckt. Wählen Sie ein größeres Papierformat" },
        { "Sheet_number_and_side", "Bogennummer und Seite (Vorder-/Rückseite)" },
        { "Date_and_Time", "Datum und Uhrzeit" },
        { "Job_Slug_Comment", "Kommentar" },
        { "Job_Slug_Comment_", "Kommentar:" },
        { "Job_Slug_Color_Bar_", "Job-Informationszeile - Farbkontrollstreifen" },
        { "Job_Slug_Name_", "Job-Informationszeile - Name" },
        { "Sheet_number_and_side_", "Job-Informationszeile - Bogennummer und Seite (Vorder-/Rückseite)" },
        { "Date_and_Time_", "Job-Informationszeile - Datum und Uhrzeit" },
        { "JobSlug_and_Margins_Constraints", "Nicht genügend Platz für die Job-Informationszeile. Vergrößern Sie die Ränder auf mindestens 8 mm." },
        { "JobSlug_and_Margins_Constraints_inch", "Nicht genügend Platz für die Job-Informationszeile. Vergrößern Sie die Ränder auf mindestens 0,315 Zoll." },
        { "ISO", "Testdruck gemäß ISO 12647-8." },

        // Iso Compliance
        { "Job_Slug_ISO", "ISO-Konformitätsgrad" },
        { "Job_Slug_Print_Descr", "Druckerbeschreibung" },
        { "Job_Slug_Color_Server", "Color Server-Beschreibung" },
        { "Job_Slug_Color_Media", "Farbe und Medium" },
        { "Job_Slug_Color_Profiles", "Farbprofile" },
        { "Job_Slug_Calib_Date", "Kalibrierungsdatum" },
        { "Job_Slug_ISO_", "ISO-Konformitätsgrad der Job-Informationszeile" },
        { "Job_Slug_Print_Descr_", "Job-Informationszeile - Druckerbeschreibung" },
        { "Job_Slug_Color_Server_", "Job-Informationszeile - Color Server-Beschreibung" },
        { "Job_Slug_Color_Media_", "Job-Informationszeile - Farbe und Medium" },
        { "Job_Slug_Color_Profiles_", "Job-Informationszeile - Farbprofile" },
        { "Job_Slug_Calib_Date_", "Job-Informationszeile - Kalibrierungsdatum" },
        { "Last_Calibration_", "Datum der letzten Kalibrierung:" },

        // OCT values
        { "OCT", "OCT" },
        { "HCSS", "HCSS" },
        { "EHCS", "EHCS" },
        { "DFA", "DFA" },

        //Tray Name
        { "Top_tray_1", "Oberer Schacht 1" },
        { "Top_tray_2", "Oberer Schacht 2" },
        { "Stack_tray_1", "Stapelschacht 1" },
        { "Stack_tray_2", "Stapelschacht 2" },
        { "Auto_Stack_tray_1", "Autom. Stapelschacht 1" },

        // Bindery tray
        { "Top_Tray", "Oberster Schacht" },
        { "Stack_Tray", "Stapelschacht" },
        { "Offset", "Versatz" },
        { "Staple", "Heften" },

        //Job Flow
        { "Profile_", "Profil:" },
        { "Profile", "Profil" },
        { "Function_1", "Funktion 1" },
        { "Function_2", "Funktion 2" },
        { "Module_", "Modul:" },
        { "Module", "Modul" },
        { "Position_", "Position:" },
        { "Stapler", "Stapler" },
        { "Stapler_", "Stapler:" },
        { "StaplePositionFront", "Heftklammernpositionierung vorne" },
        { "StaplePositionRear", "Heftklammernpositionierung hinten" },
        { "StaplePositionDual", "Heftklammernpositionierung doppelt" },
        { "Finisher2", "Finisher" },

        //Imposition Templates
        { "Templates", "Vorlagen" },
        { "Category", "Kategorie:" },
        { "Predefined", "Vordefiniert" },
        { "UserDefined", "Benutzerdefiniert" },
        { "Rows", "Zeilen" },
        { "Columns", "Spalten" },
        { "Rows_", "Zeilen:" },
        { "Columns_", "Spalten:" },
        { "PrintMethod", "Druckmethode:" },
        { "BindingSelection", "Bindungsauswahl:" },
        { "ImpositionTemplate", "Vorlage:" },
        { "ImpositionLayout", "Layout:" },

        //new value in comboBox
        { "SimplexRotated", "Simplex gedreht" },
        { "Duplex_HTH", "Duplex Kopf zu Kopf" },
        { "Duplex_HTH_Rotated", "Duplex Kopf zu Kopf gedreht" },
        { "Duplex_HTT", "Duplex Kopf zu Fuß" },
        { "Duplex_HTT_Rotated", "Duplex Kopf zu Fuß gedreht" },

        //Binding
        { "NorthSouth", "Nord-Süd" },
        { "NorthSouth_", "Nord-Süd:" },
        { "BindingLeft", "Links" },
        { "BindingRight", "Rechts" },
        { "BindingTop", "Oben" },
        { "BindingBottom", "Unten" },
        { "BindingRightCB", "Rechte Bindung" },
        { "BindingRightCB_", "Rechte Bindung:" },

        //Rotate
        { "Rotate_90_deg", "Drehen um 90°" },

        //Creep
        { "Creep", "Bundzuwachs" },
        { "Creep_In", "Bundzuwachs innen:" },
        { "Creep_Out", "Bundzuwachs außen:" },
        { "Creep_In_1", "Bundzuwachs innen" },
        { "Creep_Out_1", "Bundzuwachs außen" },
        { "Creep_In_2", "Bundzuwachs innen" },
        { "Creep_Out_2", "Bundzuwachs außen" },
        { "Auto_1", "Automatisch" },
        { "Custom_1", "Benutzerdefiniert:" },

        //Space & Marks
        { "Spacing", "Abstände und Marken" },
        { "Marks", "Marken:" },
        { "Marks_1", "Marken" },
        { "Bleed_Size", "Randanschnitt:" },
        { "Bleed_Size_1", "Randanschnitt" },
        { "Maximum_bleed", "Maximaler Randanschnitt" },
        { "Custom_Bleed_Size_", "Benutzerdef. Randanschnittgröße:" },
        { "Margins", "Ränder:" },
        { "Margins_1", "Ränder" },
        { "Gutter", "Bundsteg:" },
        { "Gutter_1", "Bundsteggröße" },
        { "Spine_Size", "Buchrücken:" },
        { "Spine_Size_1", "Buchrücken" },
        { "Gap_Between_Sets", "Abstand zwischen Sätzen:" },
        { "Gap_Between_Sets_1", "Abstand zwischen Sätzen" },
        { "Both_Sides", "Beide Seiten" },
        { "Both_Sides_1", "Beide Seiten" },

        //Ruler
        { "Imposition_inactive", "Ausschießen ist nicht aktiv - wählen Sie eine Methode zur Aktivierung" },
        { "Imposition_PrintMethod", "Ausschießen ist aktiv, bestimmen Sie anhand der Ausschießvorlage die Druckmethode." },
        { "Crop", "Beschnittmarken" },
        { "Fold", "Falzmarken" },
        { "Crop_Fold", "Beschnitt- & Falzmarken" },
        { "Maximum", "Maximal" },
        { "Bleed", "Randanschnitt" },
        { "Spine", "Buchrücken" },
        { "Gutter_", "Bundsteg" },
        { "Margin", "Rand" },
        { "GapBetweenSets_", "Abstand zwischen Sätzen" },
        { "Crop_marks_", "Beschnittmarken" },
        { "Fold_marks_", "Falzmarken" },

        //Size
        { "Page_Trim_Size", "Seitenendformat" },
        { "Size", "Größe" },
        { "Sheet_Size", "Bogenformat:" },
        { "Paper_Size", "Papierformat:" },
        { "Paper_Size_1", "Ausgabebogenformat" },
        { "Trim_Size", "Beschnittgröße:" },
        { "Trim_size_1", "Endbeschnittgröße" },
        { "Trim_Orientation", "Beschnittausrichtung:" },
        { "Trim_Orientation_1", "Beschnittausrichtung" },
        { "W_", "B:" },
        { "H_", "H:" },
        { "Landscape", "Querformat" },
        { "Portrait", "Hochformat" },

        //Imp Method
        { "Imposition_Method", "Ausschießmethode" },
        { "Method_", "Methode:" },
        { "Imposition_Method_", "Ausschießmethode:" },
        { "None", "Keine" },
        { "Step_Repeat", "Nutzendruck" },
        { "Step_Continue", "Schritt & Fortfahren" },
        { "Cut_Stack", "Schneiden & Stapeln" },
        { "Saddle_Stitch", "Rückstichheftung" },
        { "Perfect_Bound", "Klebebindung" },
        { "Best_Fit", "Optimale Größe" },
        { "set_per_sheet", "Satz pro Bogen:" },
        { "Preview", "Vorschau..." },
        { "SupportDifferentBookletPages", "Unterstützung unterschiedlicher Broschürenlängen" },
        { "SupportDifferentBookletPages_", "Unterstützung unterschiedlicher Broschürenlängen:" },

        //Color

        //Generic
        { "GCR_Original_CMYK", "GCR hat keine Auswirkung auf CMYK-Elemente im ausgewählten Farbpfad" },
        { "GCR_Destination", "GCR hat bei Verwendung von benutzerdefinierten Zielprofilen keine Auswirkung" },
        { "GCR_ColorFlow", "GCR hat im ausgewählten Farbablauf keine Auswirkung" },

        { "Color", "Farbe" },
        { "Color_Mode", "Farbmodus" },
        { "Color_Mode_", "Farbmodus:" },
        { "Grayscale", "Graustufen" },
        { "Relative_Colorimetric", "Relative Colorimetrie" },
        { "Absolute_Colorimetric", "Absolute Colorimetrie" },
        { "Rendering_Perceptual", "Wahrnehmung" },
        { "Saturation", "Sättigung" },
        { "Calibration", "Kalibrierung" },
        { "Calibration_", "Kalibrierung:" },
        { "Calibration_not_updated", "Die ausgewählte Kalibrierungstabelle wurde nicht aktualisiert." },
        { "Color_Adjustments", "Farbkorrekturen" },
        { "Less", "Weniger" },
        { "Normal", "Normal" },
        { "More", "Mehr" },
        { "Less_Contrast", "Weniger Kontrast" },
        { "More_Contrast", "Mehr Kontrast" },
        { "Gradation_", "Gradation:" },
        { "Brightness_", "Helligkeit:" },
        { "BRLight_", "Hell" },
        { "BRNorm_", "Normal" },
        { "BRDark_", "Dunkel" },
        { "Contrast_", "Kontrast:" },
        { "Saturation_", "Sättigung:" },
        { "Light", "Hell" },
        { "Lighter", "Heller" },
        { "Lightest", "Am hellsten" },
        { "Dark", "Dunkel" },
        { "Darker", "Dunkler" },
        { "Darkest", "Am dunkelsten" },
        { "High", "Hoch" },

        { "RepeatBlack_", "Schwarz wiederholen:" },

        //Color Flow
        { "Ink_Saving", "Druckfarbe sparen" },
        { "GCR_", "GCR:" },
        { "Identify_Black", "Schwarz erkennen" },
        { "Identify_Black_", "Schwarz erkennen:" },
        { "Print_RGB_Grays_as_K", "RGB-Graustufen als Schwarz drucken" },
        { "Print_RGB_Grays_as_K_", "RGB-Graustufen als Schwarz drucken:" },
        { "Color_Flow", "Farbablauf" },
        { "CMYK", "CMYK" },

        //CMYK------
        { "Source", "Quelle" },
        { "CMYK_Source_Profile_", "CMYK-Quellprofil:" },
        { "CMYK_Emulate_Source_Paper_Tint", "Quellpapier-Farbton emulieren" },
        { "CMYK_Emulate_Source_Paper_Tint_", "Quellpapier-Farbton emulieren:" },
        { "CMYK_Preserve_Pure_Colors", "Reine Farben bewahren" },
        { "CMYK_Preserve_Pure_Colors_", "Reine Farben bewahren:" },
        { "CMYK_Preserve_Pure_CMY", "Reine CMY-Farben bewahren" },
        { "CMYK_Preserve_Pure_CMY_", "Reine CMY-Farben bewahren:" },
        { "CMYK_Preserve_Pure_Black", "Schwarz bewahren" },
        { "CMYK_Preserve_Pure_Black_", "Schwarz bewahren:" },
        { "CMYK_Emulate_RGB_Elements", "RGB-Elemente emulieren" },
        { "CMYK_Emulate_RGB_Elements_", "RGB-Elemente emulieren:" },
        { "CMYK_Rendering_Intent_", "CMYK-Gestaltungstyp:" },
        { "Apply_CMYK_Profile_", "CMYK-Profil anwenden:" },
        { "Apply_CMYK_Profile", "CMYK-Profil anwenden" },
        { "Print_Grays_Using_Black_Toner_", "Graustufen mit schwarzem Toner drucken:" },
        { "Print_Grays_Using_Black_Toner", "Graustufen mit schwarzem Toner drucken" },

        //RGB--------
        { "RGB", "RGB" },
        { "RGB_Source_Profile_", "RGB-Quellprofil:" },
        { "RGB_Rendering_Intent_", "RGB-Gestaltungstyp:" },

        //Spot--------
        { "Spot", "Sonderfarbe" },
        { "Spot_Handling_", "Sonderfarbenbehandlung:" },
        { "Print_as_Spot", "Als Sonderfarbe drucken" },
        { "Print_as_Process", "Als Prozessfarbe drucken" },

        //CP / Destination Profile
        { "Destination", "Ziel" },
        { "Destination_Profile_", "Zielprofil:" },
        { "Destination_Front_Profile_", "Profil Vorderseite:" },
        { "Destination_Back_Profile_", "Profil Rückseite:" },
        { "Destination_Custom", "Benutzerdefiniert" },
        { "Destination_UseSubstarteProfile", "Substratprofil" },
        { "Destination_CreoProfile", "Kodak NexPress-Profil" },
        { "Destination_Profile", "Zielprofil" },

        // Indichrom
        { "HpIndichromTitle", "HP IndiChrome" },
        { "MapSpireDictionary", "Sonderfarben-Verzeichnis" },
        { "MapFile", "Ursprüngliche Dateiwerte" },
        { "MapDestinationProfile", "Zielprofil" },
        { "BasedOn_", "Basierend auf:" },
        { "Indichrome", "IndiChrome CMYKOV" },

        { "LightC_LightM", "CMYK Cyan hell Magenta hell" },

        { "Use_hp_indichrome", "HP IndiChrome-Farben verwenden" },
        { "Use_hp_indichrome_", "HP IndiChrome-Farben verwenden:" },

        // Spot
        { "Linked", "Verknüpft" },
        { "PressDefault", "Druckmaschinenstandard" },
        { "Color_Profiles", "Farbprofile" },
        { "Spots_to_CMYK", "Sonderfarben zu CMYK" },
        { "Use_CMYK_Values", "CMYK-Werte verwenden von:" },
        { "Protect_Color", "Farbe schützen" },
        { "Protect_CMYK_colors", "CMYK schützen" },
        { "Protect_RGB_colors", "RGB schützen" },
        { "Protect_Gray_colors", "Grau schützen" },
        { "Device_Gray", "Geräte-Grau" },
        { "Protect_CMYK_colors_", "CMYK schützen:" },
        { "Protect_RGB_colors_", "RGB schützen:" },
        { "Protect_Gray_colors_", "Grau schützen:" },
        { "Spots", "Sonderfarben" },
        { "hp_indigo_press", "HP Indigo-Druckmaschine" },

        // Spot Config dialog
        { "spotsInksTitle", "Sonderfarben-Druckfarben" },
        { "spotsSeparationHeader", "Auszugsname" },
        { "spotsInkHeader", "Druckfarbenname" },
        { "repeatHeader", "Wiederholen" },
        { "spotsEdit", "Liste bearbeiten..." },

        // Spot missing dialog
        { "spotsFailJob", "Job abbrechen, wenn der Sonderfarbenauszugsname nicht in der Datei gefunden werden kann" },
        { "spotsFailJob_", "Job abbrechen, wenn der Sonderfarbenauszugsname nicht in der Datei gefunden werden kann:" },

        //Map Spot Dictionary
        { "Map_Spot_Dictionary", "Sonderfarben-Verzeichnis" },
        { "Map_File", "Datei" },
        { "Map_HP_Auto_Pantone_Plus", "HP Professional PANTONE-Emulation" },

        //Job Flow
        { "JobFlow", "Job-Ablauf" },
        { "JobFlow_1", "Job-Ablauf:" },
        { "STORE", "Speichern" },
        { "PROCESS", "Verarbeiten" },
        { "LOAD", "Laden" },
        { "PRINT", "Drucken" },

        { "PrintingPriority", "Druckpriorität" },
        { "PrintingPriority_1", "Druckpriorität:" },
        { "PrintingPriorityLow", "Niedrig" },
        { "PrintingPriorityMedium", "Mittel" },
        { "PrintingPriorityHigh", "Hoch" },
        { "PrintingPriorityRush", "Eilig" },

        { "Delete_loaded_jobs", "Geladene Jobs aus Speicher löschen" },
        { "Delete_loaded_jobs_", "Geladene Jobs aus Speicher löschen:" },
        { "Delete_failed_jobs", "Fehlgeschlagene Jobs aus Speicher löschen" },
        { "Delete_failed_jobs_", "Fehlgeschlagene Jobs aus Speicher löschen:" },
        { "After_print_retain", "Job nach Druckvorgang auf Druckmaschine belassen:" },
        { "Forever", "Unbeschränkt" },
        { "For_Period", "Für:" },
        { "Days_", "Tage" },
        { "Hours_", "Stunden" },
        { "Minutes_", "Minuten" },
        { "Days_short", "Tage" },
        { "Hours_short", "Stunden" },
        { "Minutes_short", "Minuten" },

        //Job Link
        { "Job_Link_", "Job-Verknüpfung:" },

        //Paper

        //Paper Options
        { "Mirror_", "Spiegeln" },
        { "Paper_Size_2", "Papierformat:" },
        { "Paper_Orientation", "Papierausrichtung:" },
        { "Paper_", "Papier" },
        { "Trim_1", "Beschnitt" },

        //Output Orientation
        { "LEF", "LEF (quer)" },
        { "SEF", "SEF (längs)" },
        { "Both", "Beide" },
        { "Both_Rotated", "Beide gedreht" },
        { "Tumble", "Umstülpen" },
        { "Tumble_Rotated", "Gedreht umstülpen" },

        //Sample Job
        { "SampleJob_", "Beispiel-Job:" },
        { "SampleJob", "Druckbeispiel:" },
        { "SampleJob_Every_", "Beispiel drucken alle:" },
        { "SampleJob_Every", "Alle" },
        { "SampleJob_Copies", "Kopien" },
        { "SampleJob_Booklet", "Broschüren" },
        { "SampleJob_SheetRange", "Bogenbereich:" },
        { "SampleJob_All", "Alle" },
        { "SampleJob_SheetWithinCopy", "Bogen innerhalb einer Kopie" },
        { "SampleJob_SheetWithinBooklet", "Bogen innerhalb einer Broschüre" },
        { "SampleJob_WithinCopy", "innerhalb einer Kopie" },
        { "SampleJob_WithinBooklet", "innerhalb einer Broschüre" },
        { "SampleJob_Sheet", "Bogen" },
        { "SampleJob_SheetNotValid", "Die eingegebene Zahl übersteigt die Gesamtzahl der Bogen. Geben Sie eine gültige Zahl ein." },
        { "SampleJob_CopiesNotValid", "Die eingegebene Zahl übersteigt die Gesamtzahl der Kopien. Geben Sie eine gültige Zahl ein." },
        { "SampleJob_BookletNotValid", "Die eingegebene Zahl übersteigt die Gesamtzahl der Broschüren. Geben Sie eine gültige Zahl ein." },

        // Service Window
        { "SampleJobR", "Beispiel-Job" },

        { "Preflight", "Vorkontrolle" },
        { "Run_Preflight", "Vorkontrolle ausführen" },
        { "Preflight_Fonts", "Schriftarten" },
        { "Preflight_High_Resolution_Files", "Hochauflösende Dateien" },
        { "Preflight_High_Resolution", "Hohe Auflösung" },
        { "Preflight_Spot_Colors", "Sonderfarben" },
        { "Run_Preflight_", "Vorkontrolle ausführen:" },
        { "Preflight_Fonts_", "Schriftarten:" },
        { "Preflight_High_Resolution_Files_", "Hochauflösende Dateien:" },
        { "Preflight_Spot_Colors_", "Sonderfarben:" },

        { "Admin_Page", "Admin.-Seite" },
        { "Admin_Page_cb", "Admin.-Seite drucken" },
        { "Admin_Page_", "Admin.-Seite:" },
        { "Use_Tray_", "Schacht verwenden:" },
        { "Banner_Page", "Bannerseite" },
        { "Banner_Page_cb", "Bannerseite" },
        { "Banner_Page_", "Bannerseite:" },
        { "APR", "APR/OPI" },
        { "APR_Path", "APR-Pfad" },
        { "APR_Path_", "APR-Pfad:" },
        { "Print_Using", "Drucken mit" },
        { "Print_Using_", "Drucken mit:" },
        { "High_Resolution_Images", "Hochaufgelöste Bilder" },
        { "Low_Resolution_Images", "Niedrigaufgelöste Bilder" },

        // APR service window
        { "apr.search_in_input_folder", "Im Eingabeorder suchen" },
        { "apr.enable", "Aktivieren" },
        { "apr.sub", "+ Sub" },
        { "apr.path", "Pfad" },
        { "apr.add", "Hinzufügen" },
        { "apr.remove", "Entfernen" },
        { "apr.edit", "Bearbeiten" },
        { "apr.top", "Nach ganz oben stufen" },
        { "apr.up", "Höher stufen" },
        { "apr.down", "Tiefer stufen" },
        { "apr.bottom", "Nach ganz unten stufen" },
        { "apr.select", "Auswählen" },

        // Delete job
        { "Job_Deletion", "Job löschen" },
        { "Delete_Printed_Jobs", "Gedruckte Jobs aus Speicher löschen" },
        { "Delete_Printed_Jobs_", "Speicher für gedruckte Jobs löschen:" },
        { "Delete_Failed_Jobs", "Fehlgeschlagene Jobs aus Speicher löschen" },
        { "Delete_Failed_Jobs_", "Fehlgeschlagene Jobs aus Speicher löschen:" },

        { "Font_Substitution", "Schriftartenersetzung" },
        { "Use_Font_Substitution", "Schriftartenersetzung verwenden" },
        { "Use_Font_Substitution_", "Schriftartenersetzung verwenden:" },

        // Service: PDF/PS optimization
        { "Optimizations", "PDF/PS-Optimierungen" },
        { "PDF_Optimization", "PDF-Optimierung" },
        { "PDF_Optimization_cb", "PDF-Optimierung" },
        { "PDF_Optimization_", "PDF-Optimierung:" },
        { "PS_Optimization_cb", "PS-Optimierung" },
        { "PS_Optimization_", "PS-Optimierung:" },

       // Service: Split To Booklet
        { "Split_to_Booklet", "In Broschüren aufteilen" },
        { "Split_to_Booklet_", "In Broschüren aufteilen:" },
        { "Number_of_pages_per_booklet_", "Anzahl der Seiten pro Broschüre:" },
        { "Min_1", "Min = 1" },

        // Gallop Service
        { "Gallop", "Gallop" },
        { "Gallop_", "Gallop:" },
        { "Gallop.Print_after_", "Drucken nach:" },
        { "Gallop.Load_after_", "Laden nach:" },
        { "Gallop.pages", "Seiten" },
        { "Gallop.booklets", "Broschüren" },

        // PrintInChunks
        { "Print_in_chunks_", "Drucken in Blöcken:" },
        { "Print_in_chunks_of_", "Drucken in Blöcken von:" },

        // Job Flow
        { "Job_Flow", "Job-Ablauf" },
        { "Job_Flow_", "Job-Ablauf:" },
        { "Job_Flow.Print", "Drucken" },
        { "Job_Flow.Process", "Verarbeiten" },
        { "Job_Flow.Store", "Speichern" },

        // Job Info
        { "Job_Info", "Job-Info" },
        { "Job_Title_", "Job-Titel:" },
        { "Sender_", "Absender:" },
        { "Account_", "Konto:" },
        { "Recipient_", "Empfänger:" },
        { "Job_Comments_", "Job-Kommentare:" },

        { "Mixed_original", "Gemischtes Original" },
        { "Original_Mixed_paper_size", "Ursprüngliches gemischtes Papierformat" },

        // Exceptions
        { "Exceptions", "Ausnahmen" },

        //Page Range
        { "Page_range", "Seitenbereich" },
        { "Page_range_", "Seitenbereich:" },
        { "Page_range_title", "Seitenbereich" },

        //Front cover
        { "Front_cover", "Vordereinband" },
        { "Front_Cover_", "Vordereinband:" },
        { "Back_cover", "Rückeinband" },
        { "Back_Cover_", "Rückeinband:" },
        { "Inserts", "Einfügungen" },
        { "Inserts_", "Einfügungen:" },

        //Mixed media removal
        { "Before", "Vor" },
        { "After", "Nach" },
        { "Are_you_sure_you_want", "Möchten Sie den ausgewählten gemischten Medienbereich wirklich entfernen?" },

        //Finishing
        { "Finishing_Mixed_Media", "Fertigstellung/Gemischte Medien" },
        { "Mixed_media_", "Gemischte Medien:" },
        { "Duplex", "Duplex" },

        // Mixed Media
        { "Quantity_", "Menge:" },
        { "Quantity", "Menge" },
        { "Apply","Übernehmen"},
        { "Update","Aktualisieren"},
        { "Add","Hinzufügen"},
        { "Remove","Entfernen"},
        { "Cover","Einband"},
        { "Cover_","Einband:"},
        { "Middle_Sheet","Mittlerer Bogen"},
        { "Middle_Sheet_","Mittlerer Bogen:"},
        { "Type_1","Typ:"},
        { "Type","Typ"},
        { "Tray","Schacht"},

        // Overcoat
        { "Overcoat", "Beschichtung" },
        { "Apply_Coating", "Beschichtung anwenden" },
        { "Front_Side_", "Vorderseite:" },
        { "Back_Side_", "Rückseite:" },

        // buttons
        { "Substrate", "Substrat" },
        { "Substrate_", "Substrat:" },

        //Substrate button
        { "Substrate_List___", "Substratliste..." },
        { "Select_", "< Auswählen >" },
        { "Select__", "Auswählen..." },
        { "Advanced___", "Erweitert..." },

        { "Advanced_Options", "Erweiterte Optionen" },
        { "Exceptions_Advanced_Options", "Ausnahmen: Erweiterte Optionen" },

        { "Same_on_both_sides_2", "Auf beiden Seiten gleich" },

        // Stock
        { "Stock", "Material" },
        { "Paper_Profile", "Papierprofil" },
        { "Paper_Profile_", "Papierprofil:" },
        { "Select_Profile", "Auswählen..." },
        { "Type_", "Typ:" },
        { "Color_", "Farbe:" },
        { "Index_", "Index:" },
        { "Punched_", "Gestanzt:" },
        { "gsm", "g/m²" },
        { "YES", "Ja" },
        { "NO", "Nein" },

        { "Select_Paper_Profile", "Papierprofil auswählen" },
        { "Use_Printer_Settings", "Druckereinstellungen verwenden" },
        { "Profile_Name", "Profil-Name:" },
        { "Profile_ID", "Profil-ID" },
        { "Weight", "Gewicht" },
        { "Index", "Index" },
        { "Punched", "Gestanzt" },
        { "Select", "Auswählen" },

        //Recipe Panel
        { "Odd_Pages_", "Ungerade Seiten" },
        { "Even_Pages_", "Gerade Seiten" },
        { "Same_on_both_sides_2", "Auf beiden Seiten gleich" },

        //Paper Profile
        { "Use_Paper_Profile_", "Papierprofil verwenden" },
        { "Size_", "Größe:" },
        { "N_A", "K. A." },
        { "Paper_properties_", "Papiereigenschaften:" },
        { "Paper_properties_custom", "Benutzerdefiniert" },
        { "Paper_properties_profile", "Papierprofil" },

        //Paper Profile Location
        { "PaperExitTray", "Papierausgabeschacht" },
        { "BookletFoldTray", "Broschüren-Faltschacht" },
        { "BookletSubTray", "Broschüren-Nebenschacht" },
        { "BookletMainTray", "Broschüren-Hauptschacht" },
        { "StaplerSubTray", "Hefter-Nebenschacht" },
        { "StaplerMainTray", "Hefter-Hauptschacht" },
        { "MultiTriFoldIn", "Mehrfach-/Dreifachfalz (nach innen)" },
        { "SaddleStichSubTray", "Rückstichheftung-Nebenschacht" },
        { "SaddleStichMainTray", "Rückstichheftung-Hauptschacht" },
        { "MultiFoldSubTray", "Mehrfachfalz-Nebenschacht" },
        { "MultiFoldMainTray", "Mehrfachfalz-Hauptschacht" },
        { "StackerSubTray", "Stapler-Nebenschacht" },
        { "StackerMainTray", "Stapler-Hauptschacht" },

        //POSJTPrintPreferencePaperPanel
        { "Paper_Type_Name_", "Papiertypname:" },
        { "Paper_Type_ID_", "Papiertyp-ID:" },

        //Paper Size
        { "Paper_Size", "Papierformat" },
        { "Front_Cover_", "Vordereinband:" },
        { "Back_Cover_", "Rückeinband:" },
        { "Paper_size_", "Papierformat:" },
        { "Page_range_", "Seitenbereich:" },
        { "Inserts_", "Einfügungen:" },
        { "Media_type_", "Medientyp:" },

        //Trust Mark
        { "Trust_Mark", "Zertifikat" },
        { "Trust_Mark_", "Zertifikat:" },
        { "Trust_Mark_Off", "Aus" },
        { "Trust_Mark_Type1", "Typ 1" },
        { "Trust_Mark_Type2", "Typ 2" },
        { "Trust_Mark_Type3", "Typ 3" },
        { "Trust_Mark_Type4", "Typ 4" },
        { "Trust_Mark_Type5", "Typ 5" },
        { "Trust_Mark_Not_Available", "Die Zertifikatsfunktion ist in der aktuellen Konfiguration nicht verfügbar" },

        // URL
        { "URL", "Job-Verknüpfung" },
        { "URL_", "Job-Verknüpfung:" },

        //undefined
        { "Undefined", "Undefiniert" },

        //Intended Substrate Dialog
        { "Tray_Position", "Schachtposition" },

        { "Paper_Set", "Papiermaterial" },
        { "Exception_Type", "Ausnahmetyp" },

        //Spd
        { "SPD_Report_title", "Dynamische Ausnahmen" },
        { "Paper_set_", "Papiermaterial:" },
        { "Tray_Position_", "Schachtposition:" },
        { "Exception_Type_", "Ausnahmetyp:" },

        { "Insert", "Einfügung" },
        { "Exception", "Ausnahme" },

        // General Finisher stapler
        { "StaplerRear", "Rückseite" },
        { "StaplerFront", "Vorderseite" },
        { "Center_Staples", "Mittige Heftklammern" },
        { "Center_Staples_", "Mittige Heftklammern:" },

        // General Finisher
        { "GenStaplePositionNone", "Keine" },
        { "GenStaplePositionFront", "Vorderseite" },
        { "GenStaplePositionRear", "Rückseite" },
        { "GenStaplePositionDual", "Doppelt" },
        { "Punch_", "Stanzen:" },
        { "GenPunchPositionNone", "Keine" },
        { "GenPunchPosition2", "2 Löcher" },
        { "GenPunchPosition3", "3 Löcher" },
        { "GenPunchPosition4", "4 Löcher" },
        { "GenFoldTypeNone", "Keine" },
        { "GenFoldTypeCenterFold", "Mittelfalz" },
        { "GenFoldType3Foldin", "Dreifachfalz nach innen" },
        { "GenFoldType3Foldout", "Dreifachfalz nach außen" },
        { "GenFoldTypeZFold", "Z-Falz" },
        { "GenFoldTypeHalfFold", "Halbfalz" },
        { "GenFoldTypeHalfFold_FS-607", "Halbfalz mehrfach" },
        { "GenFoldType3Foldin_FS-607", "Dreifachfalz nach innen (mehrfach)" },
        { "GenFoldTypeDoubleParallel", "Doppelparallelfalz" },
        { "GenFoldTypeGateFold", "Fensterfalz" },

        // Offset and trim
        { "OffsetOff", "Aus" },
        { "OffsetOn", "Ein" },
        { "FinisherTrimOff", "Off" },
        { "FinisherTrimOn", "On" },

        // Adjust Order
        { "PrintSide_", "Druckseite:" },
        { "InsidePrint", "Druck auf Innenseite" },
        { "OutSidePrint", "Druck auf Außenseite" },

        // Protect Color
        { "ProtectColorTitle", "Farbe schützen" },
        { "SpotColorIncsTitle", "Sonderfarben-Druckfarben" },
        { "ProtectColorSubTitle", "Die im Werkzeug 'Farbe schützen' definierten Farben schützen" },
        { "Protect_CMYK", "Geschützte CMYK-Werte verwenden" },
        { "Protect_RGB", "Geschützte RGB-Werte verwenden" },
        { "Protect_Gray", "Geschützte Grauwerte verwenden" },
        { "Protect_CMYK_", "Geschützte CMYK-Werte verwenden:" },
        { "Protect_RGB_", "Geschützte RGB-Werte verwenden:" },
        { "Protect_Gray_", "Geschützte Grauwerte verwenden:" },

        //Quality SIL
        { "Quality_SIL", "Text/Linien in Bildern optimieren" },

        //Indigo
        { "Punched_Paper", "Gestanztes Papier" },
        { "Colored_Paper", "Farbiges Papier" },
        { "Punched_Paper_", "Gestanztes Papier:" },
        { "Colored_Paper_", "Farbiges Papier:" },
        { "Smooth_Gradient", "Weicher Farbverlauf" },
        { "Smooth_Gradient_", "Weicher Farbverlauf:" },
        { "PrintMode", "Druckmodus" },
        { "Mode_", "Druckmodus:" },
        { "PrintSepColor", "Auszüge in Farbe drucken" },
        { "PrintSepGrayscale", "Auszüge in Graustufen drucken" },
        { "Enhance_Text", "Text in Bildern optimieren" },
        { "Slim_Text_", "Schlanke Grafiken/Text:" },
        { "Text_Graphics_Quality", "Text-/Grafikqualität" },
        { "Graphics_Quality_", "Grafikqualität (Text, Linien):" },
        { "Graphics_Quality_", "Grafikqualität (Text, Linien):" },
        { "On_Quality", "Ein" },
        { "Off_Quality", "Aus" },
        { "Enhanced_Image_Quality", "Bildqualität" },
        { "Composite", "Composite" },
        { "Separations", "Auszüge" },
        { "Progressive", "Progressiv" },
        { "PrintSepName", "Auszugsnamen drucken" },

        //Sep Choice
        { "Sheet1", "Bogen 1" },
        { "Sheet2", "Bogen 2" },
        { "Sheet3", "Bogen 3" },
        { "Sheet4", "Bogen 4" },
        { "Sheet1_", "Bogen 1:" },
        { "Sheet2_", "Bogen 2:" },
        { "Sheet3_", "Bogen 3:" },
        { "Sheet4_", "Bogen 4:" },
        { "C_Sep", "C" },
        { "M_Sep", "M" },
        { "Y_Sep", "Y" },
        { "K_Sep", "K" },
        { "C_M_Sep", "C+M" },
        { "C_M_Y_Sep", "C+M+Y" },
        { "C_M_Y_K_Sep", "C+M+Y+K" },

        { "Imposition_Conflict", "Konflikt beim Ausschießen" },
        { "GCR_Normal", "Normal" },
        { "GCR_High", "Hoch" },

        { "Paper_set_", "Papiermaterial:" },
        { "Paper_set", "Papiermaterial" },

        { "Frequency_", "Häufigkeit:" },
        { "Page_Orientation", "Seitenausrichtung" },
        { "Page_Orientation_", "Seitenausrichtung:" },

        { "VariableBookletLength", "Variable Broschürenlänge" },

        { "Smooth_Gradient", "Weiche Farbverläufe" },
        { "Smooth_Gradient_", "Weiche Farbverläufe:" },

        // Indigo
        { "Calibration", "Kalibrierung" },
        { "Calibration_", "Kalibrierung:" },
        { "calibration_not_updated", "Die ausgewählte Kalibrierungstabelle wurde nicht aktualisiert." },
        { "Coated", "Gestrichen" },
        { "Uncoated", "Ungestrichen" },

        // Service
        { "Compression", "Komprimierung" },
        { "Compression_options", "Komprimierungsoptionen" },
        { "High_compression_may", "Hohe Komprimierung kann die Ausgabequalität beeinträchtigen" },
        { "Add_interleaf", "Zwischenblatt hinzufügen" },

        //Interleaf
        { "Interleaf", "Zwischenblatt" },

        //Preference Exceptions
        { "Pref_Exceptions", "Dynamische Ausnahme" },

        //POSJTImpositionDocRulerPanel
        { "Spacing_Marks_Title","Abstände und Marken"},
        { "Finishing_Title", "Fertigstellung" },
        { "marksMarginsConstraints", "Nicht genügend Platz für Marken, vergrößern Sie die Randgröße" },
        { "Sheets_", "Bogen:" },
    };

    /**
     * getContents
     *
     * @return Object[][]
     */
    @Override
    public Object[][] getContents() {
        // Returns the single static table itself, not a copy, so every caller shares the same
        // rows, and any change a caller makes to a row is seen by all later lookups. The table is
        // created as String[][] and only typed as Object[][], so a non-String value stored into it
        // at run time would throw an ArrayStoreException. A row such as "Insert_slip_sheet_1"
        // carries a %1% marker inside its text, and tool tips such as "CuttingEdge_Tool_Tip"
        // contain <BR> tags, so whatever displays these values receives that raw text.
        return contents;
    }
}
