/*
 * Supplies the English display texts for the job parameter editor as a table of key and text
 * pairs. The table covers the print, imposition, quality, color, finishing, exceptions and
 * services tabs, plus dialog buttons, report headings, warnings and tooltips. The class holds no
 * lookup logic of its own: its base class asks for the table through getContents and resolves keys
 * from it. Many keys follow a pattern where a trailing underscore marks the label form ending in a
 * colon, such as "Tray_" for "Tray:", and a numeric suffix marks an alternate wording, but the
 * pattern is not kept everywhere ("Trim_Method_" maps to "Trim method" with no colon).
 */
package com.obnetia.pos.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Carries only data; lookup, fallback and parent-bundle behavior all come from BaseResourceBundle.
 * Keys are case-sensitive, so pairs such as "Collated" and "collated", or "YES" and "Yes", are
 * separate entries that happen to hold the same text.
 */
public class POSJTRes extends BaseResourceBundle {
	/**
	 * The annotation makes compilation fail if the base class stops declaring a matching
	 * getContents, instead of leaving this method as an unused overload.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the shared static array itself, not a copy, so every caller sees the same
		// rows; any caller that changed an element would change the texts for the whole
		// application.
		return contents;
	}

	/**
	 * Each row is a two-element pair of key then display text. The array is created as String[][]
	 * but typed as Object[][], so by Java array covariance, storing anything other than a String
	 * into it at runtime throws ArrayStoreException. final fixes only the reference, not the
	 * contents. Several keys appear more than once, some with different text: "Fold" maps to
	 * "Fold" and later to "Fold marks", "Select" to "< Select >" and later to "Select", and
	 * "Smooth_Gradient" to "Smooth gradient" and later to "Smooth gradients". Which row a lookup
	 * returns depends on how the base class reads the table, so search the whole array before
	 * changing a key's text. Some texts carry markers that callers must handle, such as "<BR>" in
	 * the tooltip strings and the "%1%" token in "Insert_slip_sheet_1"; none of them are replaced
	 * here. Trailing spaces and leading spaces, as in "Can_t_write_to_file" or " H:", are part of
	 * the text and matter where callers join it to other strings.
	 */
	static final private Object[][] contents = new String[][] {

				{"Job_Ticket_Editor_V", "Job Parameters"},
				{"Job_link_options", "Job link options"},
				{"Job_link_", "Job link:"},
				{"Job_link", "Job Link"},
			
				{"Job_Ticket_Report", "Job report"},
				{"Job_Ticket_Report_Title_No_JP","Job report"},

				{"Close", "Close"},
				{"Print_", "Print..."},
				{"Export_", "Export..."},
				{"Text_file_txt_", "Text file (*.txt)"},
				{"Can_t_write_to_file", "Can't write to file "},

				{"Option", "Option"},
				{"Value", "Value"},

				{"Job_Name_", "Job name: "},

				{"Submit", "Submit"},
				{"Save", "Save"},
				{"Cancel", "Cancel"},
				{"OK", "OK"},

				{"Custom_Paper", "Custom paper"},

				{"Missing_Resources_Title", "Missing resources"},
				{"Missing_Resources_Header", " is missing the following resources:"},
				{"Missing_Resources_Footer","You must choose a different resource for every instance that these resources are used. Press OK to start changing resources."},

				{"ERROR_MERGE_JOB", "The changes you have requested can't be performed on a merged job, and will not be saved."},

				{"this_job_was_programmed_with_license","This job was programmed with licensable features. Please insert the legal license to reprogram."},
				{"license_required","License required: "},
				{"non_valid_job", "Invalid job"},
				{"JobInUse","Job is in use, try again later"},
				{"Image_will_be_cropped","Image might be cropped"},

				{"PrintTabTitle", "Print"},
				{"ImpositionTabTitle", "Imposition"},
				{"QualityTabTitle", "Quality"},
				{"ColorTabTitle", "Color"},
				{"FinishingTabTitle", "Finishing"},
				{"ExceptionsTabTitle", "Exceptions"},
				{"ServicesTabTitle", "Services"},
				
				{"Interleaf_Title", "Interleaf"},
				
				{"Load_Setting", "Load settings"},
				{"Save_Setting", "Save settings"},
				{"Settings_", "Settings:"},

				{"DocumentSize_", "Original page setup:"},
				{"Job_name_", "Job name:"},
				{"Submition_time_", "Submitted:"},
				{"Virtual_printer_name_", "Virtual printer name:"},
				{"Changes_require_re", "Changes require re-processing"},

				{"Report_Job_title_", "Name:"},

				//-----------------------------------------------------------------
				//                     		 Print 
				//-----------------------------------------------------------------
				{"Same_as_job", "Same as job"},
				{"Select", "< Select >"},

				{"Copies_and_Pages", "Copies and pages"},
				{"Copies", "Copies"},
				{"Number_of_Copies_", "Number of copies:"},
				{"Number_of_Sheets_", "Number of copies (sheets):"},
				{"Number_of_Pages_", "Number of copies (pages):"},
				{"Min_1_Max_", "Min = 1, Max = "},
				{"rangeWarning", "The selection is out of range"},
				{"Print_Range_", "Print range:"},
				{"All", "All"},
				{"Odd_pages", "Odd pages"},
				{"Even_pages", "Even pages"},
				{"Pages", "Pages"},
				{"Booklets", "Booklets"},
				{"_Total_pages_", "(Total pages:   )"},
				{"_Total_booklets_", "(Total booklets:   )"},
				{"Pages_", "Pages:"},
				{"Odd", "Odd"},
				{"Even", "Even"},
				{"Imposed_sheet_range_", "Imposed sheet range:"},
				{"Odd_imposed_sheets", "Odd imposed sheets"},
				{"Even_imposed_sheets", "Even imposed sheets"},
				{"_Total_pages_1", "(Total pages: "},
				{"_Total_booklets_1", "(Total booklets: "},
				{"ImposedOddBooklets", "Imposed odd booklets"},
				{"ImposedEvenBooklets", "Imposed even booklets"},
				{"ImposedBookletRange", "Imposed booklet range"},
				{"ImposedBookletRange_", "Imposed booklet range:"},

				//-----------------------------------------------------------------
				//                                Printing
				//-----------------------------------------------------------------
				{"Print_Method", "Print method"},
				{"Print_Method_", "Print method:"},
				{"Simplex", "Simplex"},
				{"Duplex", "Duplex"},
				{"Duplex_tumble", "Duplex tumble"},
				{"Duplex_head_to_toe", "Duplex head to toe"},
				{"Duplex_head_to_head", "Duplex head to head"},
				{"Manual_Duplex_", "Manual duplex"},
				{"Paper_Stock", "Paper stock"},
				{"Paper_Stock_", "Paper stock:"},
				{"Paper_Size_", "Paper size:"},
				{"H", " H:"},
				{"W", " W:"},
				{"mm", "mm"},
				{"in", "in"},
				{"Wide_Paper", "Wide paper"},
				{"Wide_Paper_", "Wide paper:"},
				{"Media_Type_", "Media type:"},
				{"Interleaves_", "Interleaves:"},
				{"Gloss_Mode", "Gloss mode"},
				{"Gloss_Mode_", "Gloss mode:"},
				{"Weight_", "Weight:"},
				{"Use_paper_loaded_in_tray", "Use paper loaded in tray"},
				{"Use_paper_loaded_in_tray_", "Use paper loaded in tray:"},
				{"Mixed_page_size", "Mixed page size document"},
				{"Mixed_page_size_", "Mixed page size document:"},
				{"Paper_feed_orientation_", "Paper feed orientation:"},

				{"Press_Substrate_Name", "Press substrate name"},
				{"Intended_substrate_", "Intended substrate:"},
				{"Intended_substrate", "Intended substrate"},
				{"Undefined", "Undefined"},


				//-----------------------------------------------------------------
				//                       Tray Selection
				//-----------------------------------------------------------------
				{"Tray","Tray"},
				{"Tray_", "Tray:"},
				{"Force_Tray", "Force tray"},
				{"Force_Tray_", "Force tray:"},

				{"Target_Press", "Target press"},
				{"Target_Press_", "Target press:"},

				//-----------------------------------------------------------------
				//                           Quality
				//----------------------------------------------------------------- 
				{"Default_Press", "Default press"},
				{"Image_GRaphics_Quality", "Image/graphics quality"},
				{"Graphics_Quality", "Graphics quality (text, line):"},
				{"Image_Quality", "Image quality"},
				{"Image_Quality_", "Image quality:"},
				{"Trapping_Quality", "Trapping"},
				{"Enable_Trapping", "Enable trapping"},
                {"Trapping", "Trapping"},
				{"Protect_Small_Text", "Protect small text"},
				{"Protect_Small_Text_1", "Protect small text"},
				{"Frame_Thikness", "Frame thickness:"},
				{"Frame_Thikness_1", "Frame thickness"},
				{"mm", "mm"},
				{"inch", "in"},
				{"Yes", "Yes"},
				{"No", "No"},
				{"Overprint", "Overprint"},
				{"Black_Overprint", "Black overprint"},
				{"Black_Overprint_1", "Black overprint"},
				{"PS_Overprint", "PostScript overprint"},
				{"PS_Overprint_1", "Support overprint"},
				{"Screening1", "Screening"},
				{"Screening2", "Screening:"},
				{"CuttingEdge", "Slim graphics/text"},
				{"CuttingEdge_", "Slim graphics/text:"},
				{"Press_quality", "Press quality"},
				{"CuttingEdge2", "Slim graphics and text"},
				{"CuttingEdge2_", "Slim graphics and text:"},
				{"Adaptive_Toning", "Adaptive halftoning"},
				{"Adaptive_Toning_", "Adaptive halftoning:"},
				{"Line_Thinning", "Lines thinning"},
				{"Line_Thinning_", "Lines thinning:"},
				{"Image_Quality_Tool_Tip", "Improves image scaling"},
				{"CuttingEdge_Tool_Tip", "Improves jagged edges that may result in cases<BR>where transparent elements are overlaid on text or vector elements"},
				{"Lines_Thinning_Tool_Tip", "Compensates solid line work width for dot gain changes.<BR>Enable the printing of microprints and fine<BR>white text on a black background."},
				{"Adaptive_Toning_Tool_Tip", "Improves readability of gray text.<BR>Smooth Halftone edges and fill thin Halftone lines"},


				{"IC_304_Image_Graphics_Quality", "IC-304 Image/graphics quality"},
				{"C6500_Text_Graphics_Quality", "C6500 Text/graphics quality"},
				{"Slim_Text_Graphics", "Slim text/graphics"},
				{"Slim_Text", "Slim Text"},
				{"Reversed_Type_Enhancements", "Reversed type enhancements"},
				{"Outline_Enhancements", "Outline enhancements"},
				{"Text_Smoothing", "Text smoothing"},
				{"IC_304_Graphics_Quality_Text_Line_", "IC-304 graphics quality (text/line):"},
				{"IC_304_Image_Quality_", "IC-304 image quality:"},
				{"IC_304_Slim_Text_Graphics_", "IC-304 slim text/graphics:"},
				{"C6500_Slim_Text_", "C6500 slim text:"},
				{"C6500_Reverse_Type_Enhancements_", "C6500 reverse type enhancements:"},
				{"C6500_Outline_Enhancement_", "C6500 outline enhancement:"},
				{"C6500_Text_Smoothing_", "C6500 text smoothing:"},


				//-----------------------------------------------------------------
				//             		Finishing 
				//-----------------------------------------------------------------
				{"Print_Order", "Print order"},

				{"Collated", "Collated"},
				{"collated", "Collated"},
				{"Reverse_Print_Order", "Reverse print order"},
				{"Reverse_Print_Order1", "Reverse print order"},

				{"Face_Up1", "Face up"},
				{"Face_Down1", "Face down"},
				{"Face_Up2", "Face up"},
				{"Face_Down2", "Face down"},

				{"Odd_Pages", "Odd pages"},
				{"Even_Pages", "Even pages"},
				{"All_Pages", "All pages"},
				{"Print_order", "Print order"},
				{"From_N_to_1", "From N to 1"},
				{"From_1_to_N", "From 1 to N"},
				{"Output_Tray", "Output tray"},
				{"Booklet_Finisher", "Booklet finisher"},
				{"Stapler_Finisher", "Stapler finisher"},
				{"Upper", "Upper"},
				{"Stack", "Stack"},
				{"Fold", "Fold"},
				{"Fold_", "Fold:"},
				{"Punch_", "Punch:"},
				{"Trim_", "Trim:"},
				{"finisher.tray.exit", "Paper exit tray"},
				{"finisher.tray.top", "Sub tray"},
				{"finisher.tray.top_pfu", "Top tray"},
				{"finisher.tray.stack", "Main tray"},
				{"finisher.tray.stack_pfu", "Tray/Stacker"},
				{"finisher.tray.side_stitch", "Side stitch"},
				{"finisher.tray.fold", "Booklet tray"},
				{"finisher.tray.fold_pfu", "Fold"},
				{"finisher.tray.saddle_stitch", "Saddle stitch"},
				{"Staples_", "Staples:"},
				{"Center_Staples", "Center staples"},
				{"Center_Staples_", "Center staples:"},
				{"StaplesOff", "Off"},
				{"StaplesRear", "Rear"},
				{"StaplesFront", "Front"},
				{"StaplesDual", "Dual"},
				{"Punch","Punch"},
				{"Left", "Left"},
				{"Top", "Top"},
				{"Right", "Right"},
				{"Center_Fold", "Center fold"},
				{"3Fold", "3-Fold"},

				{"Finisher_Module_1", "Finisher module"},
				{"Finisher_Module_", "Finisher module:"},
				{"Finisher_Module_2", "Finisher module"},
				{"Tray_1", "Tray"},
				{"Offset", "Offset"},
				{"Face_Trim", "Face trim"},
				{"Trim_Method_", "Trim method"},
				{"Custom", "Custom"},
				{"Printer_default", "Printer default"},
				{"Trim_Size_", "Trim size"},
				{"Staples_position_", "Staples position:"},
				{"Staples_position_1", "Staples position"},
				{"Punch_position_", "Punch"},
				{"Punch_position_1","Punch position"},
				{"Fold_type_", "Fold type:"},
				{"Fold_type_1","Fold type"},
				{"rear", "Rear"},
				{"front", "Front"},
				{"Staples", "Staples"},
				{"Staples_1", "Center staples"},
				{"Trim", "Trim"},
				{"recomended_punch_weight","It is not recomended to punch Media weight that is higher then 128 gsm"},
				{"exit_tray_not_connected","The selected Exit Tray is not installed"},

				{"Finisher1", "Finisher"},
				{"Finishing_Finisher", "Finishing/Finisher"},
				{"Offset_", "Offset:"},
				{"Offset_1", "Offset"},
				{"Slip_Sheets", "Slip sheet"},
				{"Slip_Sheets_Between_Copies", "Slip sheet between copies"},
				{"Slip_Sheets_Between_Copies1", "Slip sheet between copies"},

				{"On", "on"},
				{"Off", "off"},                                 
				{"Inserted_upper_tray", "PI - Upper"},
				{"Inserted_lower_tray", "PI - Lower"},
				{"Layout", "Layout"},
				{"Rotate_180", "Rotate 180"},
				{"scale_marks", "Scale marks:"},
				{"Scaling", "Scaling:"},
				{"Scaling1", "Scaling"},
				{"Fit_to_Output", "Fit to output sheet size"},		
				{"Scale_Marks_Prohibited", "Do not affect imposition marks"},
				{"Scale_Marks_", "scale marks:"},
				{"Manual", "Manual:"},
				{"Fit_to_Output1", "Fit to output sheet size"},

				{"Image_position", "Image position"},
				{"Same_on_both_sides", "Same on both sides"},
				{"Same_on_both_sides_1", "Same on both sides"},
				{"Side_facing_up_rear", "Side facing up rear"},
				{"Side_facing_up_lead", "Side facing up lead"},
				{"Side_facing_down_rear", "Side facing down rear"},
				{"Side_facing_down_lead", "Side facing down lead"},

				{"Rear_", "Rear:"},
				{"Lead_", "Lead:"},
				{"Center_", "Center"},
				{"Insert_slip_sheet_1", "Insert slip sheet every %1% copies"},
				{"Insert_slip_sheet_2", "Slip sheet every N copies"},
				{"recomended_punch_weight", "It is not recomended to punch Media weight that is higher then 128 gsm"},

				//-----------------------------------------------------------------
				//  				Job Slug                             
				//-----------------------------------------------------------------
				{"Job_Slug", "Job slug"},
				{"Job_Slug_Color_Bar", "Color bar"},
				{"Job_Slug_Name", "Job name"},
				{"Job_Slug_over", "The job slug line may print over the image.  Select a larger paper size"},
				{"Sheet_number_and_side", "Sheet number and side (front/back)"},
				{"Date_and_Time", "Date and time"},
				{"Job_Slug_Comment", "Comment"},
				{"Job_Slug_Comment_", "Comment:"},

				{"Job_Slug_Color_Bar_", "Job slug color bar"},
				{"Job_Slug_Name_", "Job slug name"},
				{"Sheet_number_and_side_", "Job slug sheet number and side (front/back)"},
				{"Date_and_Time_", "Job slug date and time"},


				{"JobSlug_and_Margins_Constraints", "Not enough room for Job slug, increase your margins to minimum 8 mm"},
				{"JobSlug_and_Margins_Constraints_inch", "Not enough room for Job slug, increase your margins to minimum 0.315 inch"},

				{"ISO", "Validation Print according to ISO 12647-8."},
				{"Job_Slug_ISO", "ISO conformance level"},
				{"Job_Slug_Print_Descr", "Printer description"},
				{"Job_Slug_Color_Server", "Color server description"},
				{"Job_Slug_Color_Media", "Colorant and media"},
				{"Job_Slug_Color_Profiles", "Color profiles"},
				{"Job_Slug_Calib_Date", "Calibration date"},

				{"Job_Slug_ISO_", "Job slug ISO conformance level"},
				{"Job_Slug_Print_Descr_", "Job slug printer description"},
				{"Job_Slug_Color_Server_", "Job Slug color server description"},
				{"Job_Slug_Color_Media_", "Job slug colorant and media"},
				{"Job_Slug_Color_Profiles_", "Job slug color profiles"},
				{"Job_Slug_Calib_Date_", "Job slug calibration date"},
				{"Last_Calibration_", "Last calibration date:"},

				//-----------------------------------------------------------------
				//  			Tray names                             
				//-----------------------------------------------------------------
				{"OCT", "OCT"}, {"HCSS", "HCSS"}, {"EHCS", "EHCS"}, {"DFA", "DFA"},
				{"Top_tray_1", "Top tray 1"}, {"Top_tray_2", "Top tray 2"}, {"Stack_tray_1", "Stack tray 1"}, {"Stack_tray_2", "Stack tray 2"},
				{"Auto_Stack_tray_1", "Auto Stack tray 1"}, {"Top_Tray", "Top Tray"}, {"Stack_Tray", "Stack Tray"},

				{"Offset","Offset"}, {"Staple", "Staple"},
				
				{"Profile_","Profile:"}, {"Profile","Profile"}, {"Function_1","Function 1"}, {"Function_2","Function 2"},
				
				{"Module_","Module:"}, {"Module","Module"},

				{"Position_","Position:"}, {"Stapler","Stapler"}, {"Stapler_","Stapler:"}, 
				{"StaplePositionFront","Front Positioning Staple"}, {"StaplePositionRear","Rear Positioning Staple"}, {"StaplePositionDual","Dual Positioning Staple"},
				
				{"Finisher2","Finisher"},
				
				//-----------------------------------------------------------------
				// Imposition
				//-----------------------------------------------------------------
				{"Templates", "Templates"},
				{"Category", "Category:"},
				{"Predefined", "Predefined"},
				{"UserDefined", "User defined"},
				{"Rows", "Rows"},
				{"Columns", "Columns"},
				{"Rows_", "Rows:"},
				{"Columns_", "Columns:"},
				{"PrintMethod", "Print method:"},
				{"BindingSelection", "Binding selection:"},
				{"ImpositionTemplate", "Template:"},
				{"ImpositionLayout", "Layout:"},
				{"SimplexRotated", "Simplex rotated"},
				{"Duplex_HTH", "Duplex HTH"},
				{"Duplex_HTH_Rotated", "Duplex HTH rotated"},
				{"Duplex_HTT", "Duplex HTT"},
				{"Duplex_HTT_Rotated", "Duplex HTT rotated"},
				{"NorthSouth","North south"},
				{"NorthSouth_","North south:"},
				{"BindingLeft","Left"},
				{"BindingRight","Right"},
				{"BindingTop","Top"},
				{"BindingBottom","Bottom"},
				{"BindingRightCB","Right binding"},
				{"BindingRightCB_","Right binding:"},
				{"Rotate_90_deg","Rotate 90 deg"},

				{"Creep", "Creep"},
				{"Creep_In", "Creep in:"},
				{"Creep_Out", "Creep out:"},

				{"Creep_In_1", "Creep in"},
				{"Creep_Out_1", "Creep out"},

				{"Creep_In_2", "Creep in"},
				{"Creep_Out_2", "Creep out"},

				{"Auto_1", "Auto"},
				{"Custom_1", "Custom:"},
				{"Spacing", "Spacing & marks"},
				{"Marks", "Marks:"},
				{"Marks_1", "Marks"},
				{"Bleed_Size", "Bleed:"},
				{"Bleed_Size_1", "Bleed"},
				{"Maximum_bleed", "Maximum bleed"},
				{"Custom_Bleed_Size_", "Custom bleed size:"},
				{"Margins", "Margins:"},
				{"Margins_1", "Margins"},
				{"Gutter", "Gutter:"},
				{"Gutter_1", "Gutter size"},
				{"Spine_Size", "Spine:"},
				{"Spine_Size_1", "Spine"},
				{"Gap_Between_Sets", "Gap Between Sets:"},
				{"Gap_Between_Sets_1", "Gap Between Sets"},
				{"Both_Sides", "Both sides"},
				{"Both_Sides_1", "Both sides"},

				{"Imposition_inactive", "Imposition inactive - choose method to activate"},
				{"Imposition_PrintMethod", "Imposition is on, use imposition template to determine print method"},

				{"Crop", "Crop marks"},
				{"Fold", "Fold marks"},
				{"Crop_Fold", "Crop & fold marks"},

				{"Maximum", "Maximum"},

				{"Bleed", "Bleed"},
				{"Spine", "Spine"},
				{"Gutter_", "Gutter"},
				{"Margin", "Margin"},
				{"GapBetweenSets_", "Gap between Sets"},

				{"Crop_marks_", "Crop Marks"},
				{"Fold_marks_", "Fold Marks"},

				{"Page_Trim_Size", "Page Trim Size"},
				{"Size", "Size"},
				{"Sheet_Size", "Sheet size:"},
				{"Paper_Size", "Paper size:"},
				{"Paper_Size_1", "Output sheet size"},
				{"Trim_Size", "Trim size:"},
				{"Trim_size_1", "Final trim size"},
				{"Trim_Orientation", "Trim orientation:"},
				{"Trim_Orientation_1", "Trim orientation"},
				{"W_", "W:"},
				{"H_", "H:"},

				{"Landscape", "Landscape"},
				{"Portrait", "Portrait"},

				{"Imposition_Method", "Imposition method"},
				{"Method_", "Method:"},
				{"Imposition_Method_", "Imposition method:"},

				{"None", "None"},
				{"Step_Repeat", "Step & Repeat"},
				{"Step_Continue", "Step & Continue"},
				{"Cut_Stack", "Cut & Stack"},
				{"Saddle_Stitch", "Saddle Stitch"},
				{"Perfect_Bound", "Perfect Bound"},
				{"Best_Fit", "Best fit"},
				{"set_per_sheet", "Sets per sheet:"},
				{"Preview", "Preview..."},


				{"SupportDifferentBookletPages","Support changing booklet length"},
				{"SupportDifferentBookletPages_","Support changing booklet length:"},

				{"GCR_Original_CMYK","GCR has no effect on CMYK Elements in the selected color path"},
				{"GCR_Destination", "GCR has no effect when using custom destination profile"},
				{"GCR_ColorFlow","GCR has no effect in the selected color flow"},

				{"Color","Color"},
				{"Color_Mode", "Color mode"},
				{"Color_Mode_", "Color mode:"},
				{"Grayscale", "Gray Scale"},
				{"Grayscale_color_NCON","You are currently working in Grayscale mode. The Rendering Intent option does not affect jobs in Grayscale mode."},
				{"Relative_Colorimetric", "Relative colorimetric"},
				{"Absolute_Colorimetric", "Absolute colorimetric"},
				{"Rendering_Perceptual", "Perceptual"},
				{"Saturation", "Saturation"},
				{"Calibration", "Calibration"},
				{"Calibration_", "Calibration:"},
				{"Calibration_not_updated", "The selected calibration table has not been updated."},
				{"Color_Adjustments", "Color adjustments"},
				{"Less", "Less"},
				{"Normal", "Normal"},
				{"More", "More"},
				{"Less_Contrast", "Less contrast"},
				{"More_Contrast", "More contrast"},
				{"Gradation_", "Gradation:"},
				{"Brightness_", "Brightness:"},
				{"BRLight_","Light"},
				{"BRNorm_","Normal"},
				{"BRDark_","Dark"},
				{"Contrast_", "Contrast:"},
				{"Saturation_", "Saturation:"},
				{"Light", "Light"},
				{"Lighter", "Lighter"},
				{"Lightest", "Lightest"},
				{"Dark", "Dark"},
				{"Darker", "Darker"},
				{"Darkest", "Darkest"},
				{"High", "High"},
				{"RepeatBlack_", "Repeat black:"},
				{"Ink_Saving", "Ink saving"},
				{"GCR_", "GCR:"},
				{"Identify_Black", "Identify black"},
				{"Identify_Black_", "Identify black:"},
				{"Print_RGB_Grays_as_K", "Print RGB grays as K"},
				{"Print_RGB_Grays_as_K_", "Print RGB grays as K:"},
				{"Color_Flow", "Color Flow"},

				//-----------------------------------------------------------------
				//                                Color Flow
				//-----------------------------------------------------------------
				{"CMYK", "CMYK"},
				{"Source","Source"},
				{"CMYK_Source_Profile_", "CMYK source profile:"},
				{"CMYK_Emulate_Source_Paper_Tint", "Emulate source paper tint"},
				{"CMYK_Emulate_Source_Paper_Tint_", "Emulate source paper tint:"},
				{"CMYK_Preserve_Pure_Colors", "Preserve pure colors"},
				{"CMYK_Preserve_Pure_Colors_", "Preserve pure colors:"},
				{"CMYK_Preserve_Pure_CMY", "Preserve pure CMY colors"},
				{"CMYK_Preserve_Pure_CMY_", "Preserve pure CMY colors:"},
				{"CMYK_Preserve_Pure_Black", "Preserve black color"},
				{"CMYK_Preserve_Pure_Black_", "Preserve black color:"},
				{"CMYK_Emulate_RGB_Elements", "Emulate RGB elements"},
				{"CMYK_Emulate_RGB_Elements_", "Emulate RGB elements:"},
				{"CMYK_Rendering_Intent_", "CMYK rendering intent:"},
				{"Apply_CMYK_Profile_", "Apply CMYK emulation:"},
				{"Apply_CMYK_Profile", "Apply CMYK emulation"},
				{"Print_Grays_Using_Black_Toner_", "Print grays using black toner:"},
				{"Print_Grays_Using_Black_Toner", "Print grays using black toner"},
				{"RGB","RGB"},
				{"RGB_Source_Profile_", "RGB source profile:"},
				{"RGB_Rendering_Intent_", "RGB rendering intent:"},
				{"Spot", "Spot color"},
				{"Spot_Handling_", "Spot handling:"},
				{"Print_as_Spot", "Print as spot"},
				{"Print_as_Process", "Print as process"},
				{"Destination", "Destination"},
				{"Destination_Profile_", "Destination profile:"},
				{"Destination_Front_Profile_", "Front profile:"},
				{"Destination_Back_Profile_", "Back profile:"},
				{"Destination_Custom", "Custom"},
				{"Destination_UseSubstarteProfile","Substrate profile"},
				{"Destination_CreoProfile","Kodak NexPress profile"},
				{"Destination_Profile", "Destination Profile"},


				//hp IndiChrome
				{"HpIndichromTitle", "hp IndiChrome"},
				{"MapSpireDictionary", "Spot Dictionary"},
				{"MapFile", "Original file values"},
				{"MapDestinationProfile", "Destination Profile"},

				{"BasedOn_", "Based on:"},
				{"Indichrome", "IndiChrome CMYKOV"},
				{"LightC_LightM", "CMYK Light C Light M"},
				{"Use_hp_indichrome", "Use hp IndiChrome colors"},
				{"Use_hp_indichrome_", "Use hp IndiChrome colors:"},

				//-----------------------------------------------------------------
				//                            		Color Profiles
				//-----------------------------------------------------------------
				{"Linked", "Linked"},
				{"PressDefault", "Press default"},
				{"Color_Profiles", "Color Profiles"},
				
				{"Spots_to_CMYK", "Spot colors to CMYK"},
				{"Use_CMYK_Values", "Use CMYK values from:"},
				
				//-----------------------------------------------------------------
				//                            		Protect Colors
				//----------------------------------------------------------------- 
				{"Protect_Color", "Protect Color"},
				{"Protect_CMYK_colors", "Protect CMYK"},
				{"Protect_RGB_colors", "Protect RGB"},
				{"Protect_Gray_colors", "Protect Gray"},
				{"Device_Gray", "Device gray"},
				{"Protect_CMYK_colors_", "Protect CMYK:"},
				{"Protect_RGB_colors_", "Protect RGB:"},
				{"Protect_Gray_colors_", "Protect Grays:"},

				//-----------------------------------------------------------------
				//                            	Spot Colors
				//-----------------------------------------------------------------
				{"Spots","Spot Colors"},
				{"hp_indigo_press","hp indigo press"},
				{"spotsInksTitle","Spot Color Inks"},
				{"spotsSeparationHeader","Separation Name"},
				{"spotsInkHeader","Ink name"},
				{"repeatHeader","Repeat"},
				{"spotsEdit","Edit List..."},
				{"spotsFailJob", "Fail job if spot color separation name is not found in file"},
				{"spotsFailJob_", "Fail job if spot color separation name is not found in file:"},
				

				//-----------------------------------------------------------------
				//                            	Map Spot Colors
				//-----------------------------------------------------------------
				{"Map_Spot_Dictionary", "Spot colors dictionary"},
				{"Map_File", "File"},
				{"Map_HP_Auto_Pantone_Plus", "HP Professional PANTONE Emulation"},
				
				{"JobFlow","Job Flow"},
				{"JobFlow_1","Job Flow:"},
				{"STORE","Store"},
				{"PROCESS","Process"},
				{"LOAD","Load"},
				{"PRINT","Print"},

				{"PrintingPriority","Printing Priority"},
				{"PrintingPriority_1","Printing Priority:"},
				{"PrintingPriorityLow","Low"},
				{"PrintingPriorityMedium","Medium"},
				{"PrintingPriorityHigh","High"},
				{"PrintingPriorityRush","Rush"},

				{"Delete_loaded_jobs","Delete Loaded Jobs from Storage"},
				{"Delete_loaded_jobs_","Delete Loaded Jobs from Storage:"},
				{"Delete_failed_jobs","Delete Failed Jobs from Storage"},
				{"Delete_failed_jobs_","Delete Failed Jobs from Storage:"},

				{"After_print_retain","After Print Retain Job on Press:"},
				{"Forever","Forever"},
				{"For_Period","For:"},
				{"Days_","Days"},
				{"Hours_","Hours"},
				{"Minutes_","Minutes"},
				{"Days_short","days"},
				{"Hours_short","hours"},
				{"Minutes_short","minutes"},
				{"Job_Link_", "Job Link:"},
				{"Mirror_", "Mirror"},
				
				{"Paper_Size_2", "Paper Size:"},
				{"Paper_Orientation", "Paper Orientation:"},
				{"Paper_", "Paper"},
				{"Trim_1", "Trim"},
				
				
				{"LEF", "LEF"},
				{"SEF", "SEF"}, 
				{"Both", "Both"},
				{"Both_Rotated", "Both rotated"},
				{"Tumble", "Tumble"},
				{"Tumble_Rotated", "Tumble rotated"},
				
				{"SampleJob_", "Sample Job:"},
				{"SampleJob", "Print sample:"},
				{"SampleJob_Every_", "Print sample every:"},
				{"SampleJob_Every", "Every"},
				{"SampleJob_Copies", "copies"},
				{"SampleJob_Booklet", "booklets"},
				{"SampleJob_SheetRange", "Sheet range:"},
				{"SampleJob_All", "All"},
				{"SampleJob_SheetWithinCopy", "sheets within a copy"},
				{"SampleJob_SheetWithinBooklet", "sheets within a booklet"},
				{"SampleJob_WithinCopy", "within a copy"},
				{"SampleJob_WithinBooklet", "within a booklet"},
				{"SampleJob_Sheet","Sheet"},
				{"SampleJob_SheetNotValid","The number you entered exceeds the total number of sheets. Please enter a valid number"},
				{"SampleJob_CopiesNotValid","The number you entered exceeds the total number of copies. Please enter a valid number"},
				{"SampleJob_BookletNotValid","The number you entered exceeds the total number of booklet. Please enter a valid number"},
				{"SampleJobR", "Sample Job"},


				{"Preflight","Preflight"},
				{"Run_Preflight","Run preflight"},
				{"Preflight_Fonts","Fonts"},
				{"Preflight_High_Resolution_Files","High resolution images"},
				{"Preflight_High_Resolution","High resolution"},
				{"Preflight_Spot_Colors","Spot colors"},
				{"Run_Preflight_","Run preflight:"},
				{"Preflight_Fonts_","Fonts:"},
				{"Preflight_High_Resolution_Files_","High resolution images:"},
				{"Preflight_Spot_Colors_","Spot colors:"},

				{"Admin_Page","Admin page"},
				{"Admin_Page_cb", "Print admin page"},
				{"Admin_Page_", "Admin page:"},
				{"Use_Tray_", "Use tray:"},

				{"Banner_Page", "Banner Page"},
				{"Banner_Page_cb", "Banner page"},
				{"Banner_Page_", "Banner page:"},

				{"APR","APR/OPI"},
				{"APR_Path","APR Path"},
				{"APR_Path_", "APR path:"},

				{"Print_Using", "Print Using"},
				{"Print_Using_", "Print using:"},

				{"High_Resolution_Images","High resolution images"},
				{"Low_Resolution_Images", "Low resolution images"},

				{"apr.search_in_input_folder","Search in the input folder"},
				{"apr.enable","Enable"},
				{"apr.sub","+Sub"},
				{"apr.path","Path"},
				{"apr.add","Add"},
				{"apr.remove","Remove"},
				{"apr.edit","Edit"},
				{"apr.top","Promote to top"},
				{"apr.up","Promote"},
				{"apr.down","Demote"},
				{"apr.bottom","Demote to bottom"},
				{"apr.select","Select"},


				{"spd.select","Select paper stock"},


				//-----------------------------------------------------------------
				//  Job Deletion                       
				//-----------------------------------------------------------------
				{"Job_Deletion","Job Deletion"},
				{"Delete_Printed_Jobs","Delete printed jobs from storage"},
				{"Delete_Printed_Jobs_","Delete printed jobs storage:"},
				{"Delete_Failed_Jobs","Delete failed jobs from storage"},
				{"Delete_Failed_Jobs_","Delete failed jobs from storage:"},
				
				//-----------------------------------------------------------------
				//  Font Managment                       
				//-----------------------------------------------------------------
				{"Font_Substitution","Font Substitution"},
				{"Use_Font_Substitution","Use font substitution"},
				{"Use_Font_Substitution_","Use font substitution:"},

				{"Optimizations","PDF/PostScript optimizations"},
				{"PDF_Optimization","PDF optimization"},
				{"PDF_Optimization_cb","PDF optimization"},
				{"PDF_Optimization_","PDF optimization:"},
				{"PS_Optimization_cb","PostScript optimization"},
				{"PS_Optimization_","PostScript optimization:"},


				//-----------------------------------------------------------------
				//Booklet Maker               
				//-----------------------------------------------------------------
				{"Split_to_Booklet", "Split to booklets"},
				{"Split_to_Booklet_", "Split to booklets:"},
				{"Number_of_pages_per_booklet_", "Number of pages per booklet:"},
				{"Min_1","Min = 1"},
				
				//-----------------------------------------------------------------
				//Gallop               
				//-----------------------------------------------------------------
				{"Gallop","Gallop"},
				{"Gallop_","Gallop:"},
				{"Gallop.Print_after_","Print after:"},
				{"Gallop.Load_after_","Load after:"},
				{"Gallop.pages","pages"},
				{"Gallop.booklets","booklets"},
				{"Print_in_chunks_","Print in chunks:"},
				{"Print_in_chunks_of_","Print in chunks of:"},

				{"Job_Flow","Job flow"},
				{"Job_Flow_","Job flow:"},
				{"Job_Flow.Print","Print"},
				{"Job_Flow.Process","Process"},
				{"Job_Flow.Store","Store"},

				{"Job_Info","Job info"},
				{"Job_Title_","Job title:"},
				{"Sender_","Sender:"},
				{"Account_","Account:"},
				{"Recipient_","Recipient:"},
				{"Job_Comments_","Job comments:"},

				{"Mixed_original","Mixed original"},
				{"Original_Mixed_paper_size","Original mixed paper size"},

				{"Exceptions","Exceptions"},
				{"Page_range","Page range"},
				{"Page_range_", "Page range:"},
				{"Page_range_title", "Page range"},
				{"Front_cover","Front cover"},
				{"Front_Cover_", "Front cover:"},
				{"Back_cover", "Back cover"},
				{"Back_Cover_", "Back cover:"},
				{"Inserts", "Inserts"},
				{"Inserts_","Inserts:"},
				{"Before", "Before"},
				{"After", "After"},
				{"Are_you_sure_you_want", "Are you sure you want to remove the selected mixed media range?"}, 

				{"Finishing_Mixed_Media","Finishing/mixed media"},
				{"Mixed_media_","Mixed media:"},
				{"Duplex_","Duplex:"},
				{"Quantity_","Quantity:"},
				{"Quantity","Quantity"},
				{"Apply", "Apply"},
				{"Update", "Update"},
				{"Add", "Add"},
				{"Remove", "Remove"},
				{"Cover", "Cover"},
				{"Cover_", "Cover:"},
				{"Middle_Sheet", "Middle sheet"},
				{"Middle_Sheet_", "Middle sheet:"},
				{"Type_1", "Type:"},
				{"Type","Type"},
				{"Tray", "Tray"},
				{"Overcoat", "Overcoat"},
				{"Apply_Coating", "Apply coating"},
				{"Front_Side_", "Front side:"},
				{"Back_Side_", "Back side:"},

				{"Substrate", "Substrate"},
				{"Substrate_", "Substrate:"},
				{"Substrate_List___", "Substrate List..."},
				{"Select_", "< Select >"},
				{"Select__", "Select..."},
				{"Advanced___", "Advanced..."},
				{"Advanced_Options", "Advanced options..."},
				{"Exceptions_Advanced_Options", "Exceptions: Advanced Options"},				
				{"Same_on_both_sides_2", "Same on both sides"},
				{"Stock", "Stock"},
				{"Paper_Profile", "Paper Profile"},
				{"Paper_Profile_", "Paper Profile:"},
				{"Select_Profile", "Select..."},
				{"Type_", "Type:"},
				{"Color_", "Color:"},
				{"Index_", "Index:"},
				{"Punched_", "Punched:"},
				{"gsm", "gsm"},
				{"YES", "Yes"},
				{"NO", "No"},

				{"Select_Paper_Profile", "Select Paper Profile"},
				{"Use_Printer_Settings", "Use Printer Settings"},
				{"Profile_Name", "Profile Name"},
				{"Profile_ID", "Profile ID"},
				{"Weight", "Weight"},
				{"Index", "Index"},
				{"Punched", "Punched"},
				{"Select", "Select"},

				//-----------------------------------------------------------------
				//  mixed media			
				//-----------------------------------------------------------------
				{"Odd_Pages_","Odd Pages"},
				{"Even_Pages_","Even Pages"},
				{"Same_on_both_sides_2", "Same on Both Sides"},

				{"Use_Paper_Profile_","Use Paper Profile:"},
				{"Size_","Size:"},
				{"N_A","N/A"},
				
				{"Paper_properties_","Paper Properties:"},
				{"Paper_properties_custom", "Custom"},
				{"Paper_properties_profile","Paper Profile"},
				
				{"PaperExitTray","Paper Exit Tray"},
				{"BookletFoldTray","Booklet Fold Tray"},
				{"BookletSubTray","Booklet Sub Tray"},
				{"BookletMainTray","Booklet Main Tray"},
				{"StaplerSubTray","Stapler Sub tray"},
				{"StaplerMainTray","Stapler Main tray"},
				{"MultiTriFoldIn","Multi Tri-Fold-in"},
				{"SaddleStichSubTray","Saddle stitch Sub tray"},
				{"SaddleStichMainTray","Saddle stitch Main tray"},
				{"MultiFoldSubTray","Multi Fold Sub tray"},
				{"MultiFoldMainTray","Multi Fold Main tray"},
				{"StackerSubTray","Stacker Sub tray"},
				{"StackerMainTray","Stacker Main tray"},

			    {"Paper_Type_Name_", "Paper type name:"},
                {"Paper_Type_ID_", "Paper type ID:"},
			    {"Paper_Size",   "Paper Size"},
				{"Front_Cover_", "Front cover:"},
				{"Back_Cover_", "Back cover:"},
				{"Paper_size_", "Paper size:"},
				{"Page_range_", "Page range:"},
				{"Inserts_", "Inserts:"},
				{"Media_type_", "Media type:"},
				
				{"Trust_Mark", "Trust Mark"},
				{"Trust_Mark_", "Trust Mark:"},
				{"Trust_Mark_Off","Off"},

				{"Trust_Mark_Type1","Type 1"},
				{"Trust_Mark_Type2","Type 2"},
				{"Trust_Mark_Type3","Type 3"},
				{"Trust_Mark_Type4","Type 4"},
				{"Trust_Mark_Type5","Type 5"},
				{"Trust_Mark_Not_Available","Trust Marks feature is not available in the current configuration"},
				{"URL","Job link"},
				{"URL_","Job link:"},
				{"Undefined","Undefined"},
				


				//-----------------------------------------------------------------
				// Dynamic Exceptions
				//----------------------------------------------------------------- 
				{"Tray_Position","Tray Position"},
				{"Paper_Set","Paper Stock"},
				{"Exception_Type","Exception Type"},
				{"SPD_Report_title","Dynamic exceptions"},

				{"Paper_set_","Paper Stock:"},
				{"Tray_Position_","Tray Position:"},
				{"Exception_Type_","Exception Type:"},
				{"Insert","Insert"},
				{"Exception","Exception"},
				
				
				{"StaplerRear", "Rear"},
				{"StaplerFront", "Front"},
				{"Center_Staples", "Center Staples"},	
				{"Center_Staples_", "Center Staples:"},
				{"GenStaplePositionNone", "None"},
				{"GenStaplePositionFront", "Front"},
				{"GenStaplePositionRear", "Rear"},
				{"GenStaplePositionDual", "Dual"},
				{"Punch_", "Punch:"},
				{"GenPunchPositionNone", "None"},
				{"GenPunchPosition2", "2 Holes"},
				{"GenPunchPosition3", "3 Holes"},
				{"GenPunchPosition4", "4 Holes"},
				{"GenFoldTypeNone", "None"},
				{"GenFoldTypeCenterFold", "Center Fold"},
				{"GenFoldType3Foldin", "3-Fold-In"},
				{"GenFoldType3Foldout", "3-Fold-Out"},
				{"GenFoldTypeZFold", "Z-Fold"},
				{"GenFoldTypeHalfFold", "Half Fold"},
				{"GenFoldTypeHalfFold_FS-607", "Multi Half Fold"},
				{"GenFoldType3Foldin_FS-607", "Multi Tri-Fold-In"},
				{"GenFoldTypeDoubleParallel", "Double Parallel Fold"},
				{"GenFoldTypeGateFold", "Gate Fold"},
				
				{"OffsetOff","Off"},
				{"OffsetOn","On"},
				{"FinisherTrimOff","Off"},
				{"FinisherTrimOn","On"},
				{"PrintSide_","Print Side:"},
				{"InsidePrint","Inside Printing"},
				{"OutSidePrint","Outside Printing"},

				{"ProtectColorTitle","Protected Colors"},
				{"SpotColorIncsTitle","Spot Color Incs"},
				{"ProtectColorSubTitle","Protect Colors defined via Protect Color tool"},
				{"Protect_CMYK","Use protected CMYK values"},
				{"Protect_RGB","Use protected RGB values"},
				{"Protect_Gray","Use protect gray values"},
				{"Protect_CMYK_","Use protected CMYK values:"},
				{"Protect_RGB_","Use protected RGB values:"},
				{"Protect_Gray_","Use protect gray values:"},
				{"Quality_SIL","Improve text/line in image"},
				{"Quality_SIL_","Improve text/line in image:"},
				{"GlossMark","GlossMark"},
				{"GlossMark_","GlossMark:"},
				{"Punched_Paper","Punched Paper"},
				{"Colored_Paper","Colored Paper"},
				{"Punched_Paper_","Punched Paper:"},
				{"Colored_Paper_","Colored Paper:"},
				{"Smooth_Gradient","Smooth gradient"},
				{"Smooth_Gradient_","Smooth gradient:"},
				{"PrintMode","Print mode"},
				{"Mode_","Print mode:"},
				{"PrintSepColor","Print separations in color"},
				{"PrintSepGrayscale","Print separations in grayscale"},
				{"Enhance_Text","Enhanced text in images"},
				{"Slim_Text_","Slim Text Graphics:"},
				{"Text_Graphics_Quality","Text/Graphics quality"},
				{"Graphics_Quality_","Graphics quality (Text,Line):"},
				{"Graphics_Quality_","Graphics quality (Text,Line):"},
				{"On_Quality","On"},
				{"Off_Quality","Off"},
				{"Enhanced_Image_Quality","Image quality"},

				{"Composite","Composite"},
				{"Separations","Separations"},
				{"Progressive","Progressive"},
				{"PrintSepName","Print separations name"},

				{"Sheet1","Sheet 1"},
				{"Sheet2","Sheet 2"},
				{"Sheet3","Sheet 3"},
				{"Sheet4","Sheet 4"},
				{"Sheet1_","Sheet 1:"},
				{"Sheet2_","Sheet 2:"},
				{"Sheet3_","Sheet 3:"},
				{"Sheet4_","Sheet 4:"},
				{"C_Sep","C"},
				{"M_Sep","M"},
				{"Y_Sep","Y"},
				{"K_Sep","K"},
				{"C_M_Sep","C+M"},
				{"C_M_Y_Sep","C+M+Y"},
				{"C_M_Y_K_Sep","C+M+Y+K"},
				{"Imposition_Conflict","Imposition Conflict"},

				{"GCR_Normal","Normal"},
				{"GCR_High","High"},
				
				{"Paper_set_", "Paper stock:"},
				{"Paper_set", "Paper stock"},
				{"Frequency_", "Frequency:"},

				{"Page_Orientation","Page Orientation"},
				{"Page_Orientation_","Page orientation:"},
				{"VariableBookletLength", "Variable Booklet Length"},
				
				 
				
				{"Smooth_Gradient","Smooth gradients"},
				{"Smooth_Gradient_","Smooth gradients:"},
				{"Calibration","Calibration"},
				{"Calibration_", "Calibration:"},
				{"calibration_not_updated", "The selected calibration table has not been updated."},
				{"Coated", "Coated"},
				{"Uncoated", "Uncoated"},
				
				{"Compression", "Compression"},
				{"Compression_options", "Compression options"},
				{"High_compression_may", "High compression may affect output quality"},
				{"Add_interleaf", "Add interleaf"},
				{"Interleaf", "Interleaf"},
				
				{"Pref_Exceptions", "Dynamic exception"},
				{"Spacing_Marks_Title", "Spacing & marks"},
				{"Finishing_Title", "Finishing"},
				{"marksMarginsConstraints", "Not enough room for marks, increase margin size"},
				{"Sheets_","Sheets:"},
			
				
	};


}
