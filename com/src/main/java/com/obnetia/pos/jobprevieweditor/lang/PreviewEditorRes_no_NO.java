/*
 * Supplies the Norwegian user-interface text for the job preview editor as a static table of key
 * and translation pairs. getContents returns that table unchanged, and the class keeps no other
 * state.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The locale suffix in the class name identifies the Norwegian values. Apart from getContents, all
 * behaviour comes from BaseResourceBundle.
 */
public class PreviewEditorRes_no_NO
    extends BaseResourceBundle
{
    /**
     * Each row is a lookup key followed by its Norwegian text. Keys match the other locale tables,
     * and only the second column changes between languages. Because the array is created as
     * String[][], storing anything other than a String raises ArrayStoreException. Tokens such as
     * %0!s!, %0% and %1% must be kept exactly. Trailing spaces and " - " endings on labels and
     * titles are part of the value and keep them apart from whatever follows.
     */
    private static final Object[][] contents = new String[][]
    {
		{"Cyan", "Cyan"},
		{"Magenta", "Magenta"},
		{"Yellow", "Gul"},
		{"Black", "Svart"},
		{"Refresh", "Oppdater"},
        {"Actual_size", "En-til-en-zooming"},
		{"Fit_to_page", "Tilpass til skjermen"},
		{"Zoom_in", "Zoom inn"},
		{"Zoom_out", "Zoom ut"},
		{"Hand", "Panorer"},
		{"Pipette", "Vis fargeverdier"},
		{"Rotate", "Roter visning"},
		{"Cmyk", "Vis/skjul separasjon"},
        {"M1", "M"},
		{"Cancel", "Avbryt"},
		{"OK", "OK"},
		{"Name", "Navn"},
		{"Pages", "Sider"},
		{"Size", "Størrelse"},
        {"RTP_Jobs", "RTP-jobber"},
		{"Do_you_want_to", "Vil du erstatte den eksisterende %0!s!-jobben?"},
		{"Are_you_sure_you_want", "Er du sikker på at du vil avslutte uten å lagre endringer?"},
		{"Save_As_", "Lagre som..."},
		{"Close", "Lukk"},
		{"Booklet", "Hefte"},
		{"Thumbnails", "Miniatyrer"},
		{"Imposed_Sheets", "Utskutte ark"},
		{"Cover_Composition", "Omslagskomposisjon"},
		{"Merge_Jobs", "Slå sammen jobber"},
		{"Select_Job", "Velg jobb"},
		{"Delete", "Slett"},
		{"Close_Job", "Lukk jobb"},

		{"Loading_image_", "Laster bilde ..."},
		{"Saving_job_0_s_", "Lagrer jobb %0!s! ..."},
		{"Abort", "Avbryt"},
		{"Save_job_as_", "Lagre jobb som:"},
		{"Invalid_file_name_", "Ugyldig filnavn"},
		{"Job_cannot_contain_", "Et filnavn kan ikke inneholde noen av disse tegnene:"},

		{"Sheet_size_", "Arkstørrelse: "},
		{"Trim_size_", "Beskjæringsstørrelse: "},
		{"Margins_", "Marger: "},
		{"Gutters_", "Innermarger: "},
		{"Spine_trim_size_", "Ryggbeskjæringsstørrelse: "},

		{"Step_Repeat", "Trinn og gjenta "},
		{"Saddle_Stitch", "Ryggstifting "},
		{"Perfect_Bound", "Perfect Bound "},
		{"Cut_Stack", "Beskjær og stable "},
		{"Step_Continue", "Trinn og fortsett"},
		{"Sheet_Info", "Arkinformasjon"},
		{"Booklet_", "Hefte "},
		{"Page_", "Side "},
		{"Sheet_", "Ark "},
		{"first_page", "første side"},
		{"next_page", "neste side"},
		{"previous_page", "forrige side"},
		{"last_page", "siste side"},
		{"Job_Preview_Editor_Title", "Jobbforhåndsvisning og -editor - "},
		{"Job_Preview_Title", "Jobbforhåndsvisning - "},
		{"Before_view", "Før visning"},
		{"Before", "Før"},
		{"After_view", "Etter visning"},
		{"After", "Etter"},
		{"Before_After_view", "Før/etter-bilde"},
        {"No_Imposition_is_selected", "Ingen utskytning er valgt"},

		{"Loading_image", "Laster bilde ..."},
		{"Saving_job", "Lagrer jobb %1% ..."},
		{"Merge", "Slå sammen"},
		{"Merge_all", "Slå sammen alt"},
		{"Merge_job", "Slå sammen jobb..."},
		{"Remove", "Fjern"},
		{"Confirmation", "Bekreftelse"},
        
        {"retrieving_preview_failed", "Henting av forhåndsvisningsdata mislyktes."},
        {"Save", "Lagre"},            
        {"tool_is_busy", "Kan ikke åpne verktøyet for forhåndsvisning av jobb fordi det er i bruk av %0%"},
        {"job_is_in_use", "Jobb %0% er i bruk. Prøv igjen senere."}
    };

    /**
     * Returns the static array itself rather than a copy. Changes a caller makes to it are
     * therefore seen by every other user of this class.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
