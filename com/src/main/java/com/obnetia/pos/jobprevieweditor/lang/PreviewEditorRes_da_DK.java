/*
 * Gives Danish text for the preview editor under the same keys, in the same order, as
 * PreviewEditorRes, and getContents returns that table. Some entries keep the English wording, for
 * example Cyan, Magenta, OK, Step & Repeat, Cut & Stack and Step & Continue. Placeholder tokens
 * such as %0!s!, %0% and %1% appear exactly as in the default table, so a change to the Danish
 * wording must keep each token unchanged.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class PreviewEditorRes_da_DK extends BaseResourceBundle {

    /**
     * Created as String[][] behind an Object[][] type, so only String cells can be stored without
     * an ArrayStoreException. Labels such as Arkformat: and Margener: keep the trailing space that
     * the default table has, and Loading_image_ and Loading_image share the same text.
     */
    static private final Object[][] contents = new String[][]{
        // LOCALIZE THIS
        {"Cyan", "Cyan"},
        {"Magenta", "Magenta"},
        {"Yellow", "Gul"},
        {"Black", "Sort"},
        {"Refresh", "Opdater"},
        {"Actual_size", "En-til-en-zoom"},
        {"Fit_to_page", "Tilpas til skærm"},
        {"Zoom_in", "Zoom ind"},
        {"Zoom_out", "Zoom ud"},
        {"Hand", "Panorer"},
        {"Pipette", "Vis farveværdier"},
        {"Rotate", "Roter visning"},
        {"Cmyk", "Vis/skjul separation"},
        {"M1", "M"},
        {"Cancel", "Annuller"},
        {"OK", "OK"},
        {"Name", "Navn"},
        {"Pages", "Sider"},
        {"Size", "Format"},
        {"RTP_Jobs", "RTP-job"},
        {"Do_you_want_to", "Vil du erstatte det eksisterende %0!s!-job?"},
        {"Are_you_sure_you_want", "Er du sikker på, du vil afslutte uden at gemme ændringer?"},
        {"Save_As_", "Gem som..."},
        {"Close", "Luk"},
        {"Booklet", "Hæfte"},
        {"Thumbnails", "Miniaturer"},
        {"Imposed_Sheets", "Udskudte ark"},
        {"Cover_Composition", "Farvesammensætning"},
        {"Merge_Jobs", "Sammenflet job"},
        {"Select_Job", "Vælg job"},
        {"Delete", "Slet"},
        {"Close_Job", "Luk job"},
        {"Loading_image_", "Indlæser billede..."},
        {"Saving_job_0_s_", "Gemmer job %0!s! ..."},
        {"Abort", "Afbryd"},
        {"Save_job_as_", "Gem job som:"},
        {"Invalid_file_name_", "Ugyldigt filnavn"},
        {"Job_cannot_contain_", "Et jobnavn må ikke indeholde nogen af følgende tegn:"},
        {"Sheet_size_", "Arkformat: "},
        {"Trim_size_", "Afskæringsformat: "},
        {"Margins_", "Margener: "},
        {"Gutters_", "Indvendige margener: "},
        {"Spine_trim_size_", "Rygafskæringsformat: "},
        {"Step_Repeat", "Step & Repeat "},
        {"Saddle_Stitch", "Midterhæftning "},
        {"Perfect_Bound", "Klæbebundet indbinding "},
        {"Cut_Stack", "Cut & Stack "},
        {"Step_Continue", "Step & Continue"},
        {"Sheet_Info", "Arkoplysninger"},
        {"Booklet_", "Hæfte "},
        {"Page_", "Side "},
        {"Sheet_", "Ark "},
        {"first_page", "første side"},
        {"next_page", "næste side"},
        {"previous_page", "foregående side"},
        {"last_page", "sidste side"},
        {"Job_Preview_Editor_Title", "Jobprøvevisning og -editor - "},
        {"Job_Preview_Title", "Jobprøvevisning - "},
        {"Before_view", "Før visning"},
        {"Before", "Før"},
        {"After_view", "Efter visning"},
        {"After", "Efter"},
        {"Before_After_view", "Før/efter visning"},
        {"No_Imposition_is_selected", "Der er ikke valgt nogen sideorganisering"},
        {"Loading_image", "Indlæser billede..."},
        {"Saving_job", "Gemmer job %1%..."},
        {"Merge", "Sammenflet"},
        {"Merge_all", "Sammenflet alle"},
        {"Merge_job", "Sammenflet job..."},
        {"Remove", "Fjern"},
        {"Confirmation", "Bekræftelse"},
        {"retrieving_preview_failed", "Hentningen af visningsdata mislykkedes."},
        {"Save", "Gem"},
        {"tool_is_busy", "Job-prøvevisningsværktøjet kunne ikke åbnes, da det i øjeblikket bruges af %0%"},
        {"job_is_in_use", "Jobbet %0% er i brug, prøv igen senere"}
    };

    /**
     * Has no arguments and no body; the table is static and exists before any instance does.
     */
    public PreviewEditorRes_da_DK() {
    }

    @Override
    public Object[][] getContents() {
        // Hands back the single static array rather than a copy, so edits made through the
        // returned reference affect every lookup that uses this class.
        return contents;
    }
}
