/*
 * Supplies Swedish display text for the same preview and imposition screens as the Russian table,
 * through getContents. It lists the same keys in the same order and changes only the values. Some
 * values are identical to the key, such as Cyan, Magenta and OK.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Apart from what BaseResourceBundle provides, the only thing this subclass does is return the
 * table below.
 */
public class PreviewEditorRes_sv_SE extends BaseResourceBundle {

	/**
	 * Rows are {key, text}, held in a String[][] typed as Object[][]. Because of array covariance,
	 * putting a non-String into a row throws ArrayStoreException. Tokens such as %0!s!, %0% and
	 * %1% match the Russian rows for the same key and are left for the caller to fill. Before_view
	 * and Before both map to "Före", and After_view and After both map to "Efter". Trailing spaces
	 * and the " - " at the end of title values belong to the text.
	 */
	private static final Object[][] contents = new String[][] {
			{ "Cyan", "Cyan" },
			{ "Magenta", "Magenta" },
			{ "Yellow", "Gul" },
			{ "Black", "Svart" },
			{ "Refresh", "Uppdatera" },
			{ "Actual_size", "Ett-till-ett zoom" },
			{ "Fit_to_page", "Anpassa till skärmen" },
			{ "Zoom_in", "Zooma in" },
			{ "Zoom_out", "Zooma ut" },
			{ "Hand",
					"Panorera" },
			{ "Pipette",
					"Visa färgvärden" },
			{ "Rotate", "Rotera översikt" },
			{ "Cmyk", "Visa/dölj separation" },
			{ "M1", "M" },
			{ "Cancel", "Avbryt" },
			{ "OK", "OK" },
			{ "Name",
					"Namn" },
			{ "Pages", "Sidor" },
			{ "Size", "Storlek" },
			{ "RTP_Jobs", "RTP-jobb" },
			{ "Do_you_want_to", "Vill du ersätta befintligt %0!s!-jobb?" },
			{ "Are_you_sure_you_want",
					"Är du säker på att du vill avsluta utan att spara ändringarna?" },
			{ "Save_As_", "Spara som..." },
			{ "Close", "Stäng" },
			{ "Booklet", "Broschyr" },
			{ "Thumbnails", "Miniatyrer" },
			{ "Imposed_Sheets", "Mellanläggsark" },
			{ "Cover_Composition",
					"Omslagskomposition" },
			{ "Merge_Jobs", "Sammanfoga jobb" },
			{ "Select_Job", "Välj jobb" },
			{ "Delete", "Radera" },
			{ "Close_Job", "Stäng jobb" },
			{ "Loading_image_",
					"Laddar bild..." },
			{ "Saving_job_0_s_", "Sparar jobbet %0!s! ..." },
			{ "Abort", "Avbryt" },
			{ "Save_job_as_", "Spara jobb som:" },
			{ "Invalid_file_name_", "Ogiltigt filnamn" },
			{ "Job_cannot_contain_",
					"Ett jobbnamn får inte innehålla följande tecken:" },
			{ "Sheet_size_", "Arkstorlek: " },
			{ "Trim_size_", "Trimstorlek: " },
			{ "Margins_", "Marginaler: " },
			{ "Gutters_", "Mellanrum: " },
			{ "Spine_trim_size_", "Ryggens trimstorlek: " },
			{ "Step_Repeat",
					"Stega och upprepa " },
			{ "Saddle_Stitch", "Sadelhäftning " },
			{ "Perfect_Bound", "Perfekt bindning " },
			{ "Cut_Stack",
					"Skär och stapla " },
			{ "Step_Continue", "Stega och fortsätt" },
			{ "Sheet_Info", "Arkinfo" },
			{ "Booklet_",
					"Broschyr " },
			{ "Page_", "Sida " },
			{ "Sheet_", "Ark " },
			{ "first_page", "första sidan" },
			{ "next_page", "nästa sida" },
			{ "previous_page",
					"föregående sida" },
			{ "last_page", "sista sidan" },
			{ "Job_Preview_Editor_Title",
					"Förhandsgranska/redigera jobb - " },
			{ "Job_Preview_Title", "Förhandsgranska jobb - " },
			{ "Before_view", "Före" },
			{ "Before", "Före" },
			{ "After_view", "Efter" },
			{ "After", "Efter" },
			{ "Before_After_view", "Före/efter" },
			{ "No_Imposition_is_selected", "Ingen utskjutning är vald" },
			{ "Loading_image", "Laddar bild..." },
			{ "Saving_job", "Sparar jobbet %1% ..." },
			{ "Merge", "Sammanfoga" },
			{ "Merge_all", "Sammanfoga alla" },
			{ "Merge_job", "Sammanfoga jobb..." },
			{ "Remove", "Ta bort" },
			{ "Confirmation", "Bekräftelse" },
			{
					"retrieving_preview_failed",
					"Det gick inte att hämta förhandsgranskningsdata." },
			{ "Save", "Spara" },
			{
					"tool_is_busy",
					"Förhandsgranskningsverktyget för jobb kunde inte öppnas eftersom det används av %0%" },
			{ "job_is_in_use",
					"Jobbet %0% används, prova igen senare" } };

	/**
	 * Returns the table that backs every lookup in this bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array without copying it, so changes a caller makes to a row
		// affect every later lookup.
		return contents;
	}

}
