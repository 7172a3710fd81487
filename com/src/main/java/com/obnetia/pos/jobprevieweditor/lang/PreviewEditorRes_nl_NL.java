/*
 * Supplies the Dutch user-interface text for the job preview editor as a static table of key and
 * translation pairs, returned unchanged by getContents. There is no per-instance state or further
 * logic.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The locale suffix in the class name marks the Dutch values it holds. getContents is its only
 * member, so all remaining behaviour is inherited from BaseResourceBundle.
 */
public class PreviewEditorRes_nl_NL extends BaseResourceBundle
{
    /**
     * Each row holds a lookup key and then its Dutch text. Only the second column is translated,
     * and keys keep the spelling used by the other locale tables. Placeholder styles differ by
     * key: Saving_job_0_s_ carries %0!s! while Saving_job carries %1%, and each translation keeps
     * the same token its key already uses. The array is a String[][] typed as Object[][], so
     * storing a non-String element throws ArrayStoreException.
     */
    private static final Object[][] contents = new String[][]
    {
		{"Cyan", "Cyaan"},
		{"Magenta", "Magenta"},
		{"Yellow", "Geel"},
		{"Black", "Zwart"},
		{"Refresh", "Vernieuwen"},
        {"Actual_size", "Een-op-een zoom"},
		{"Fit_to_page", "Aanpassen aan scherm"},
		{"Zoom_in", "Inzoomen"},
		{"Zoom_out", "Uitzoomen"},
		{"Hand", "Schuiven"},
		{"Pipette", "Kleurwaarden weergeven"},
		{"Rotate", "Weergave roteren"},
		{"Cmyk", "Separatie weergeven/verbergen"},
        {"M1", "M"},
		{"Cancel", "Annuleren"},
		{"OK", "OK"},
		{"Name", "Naam"},
		{"Pages", "Pagina's"},
		{"Size", "Formaat"},
        {"RTP_Jobs", "RTP-jobs"},
		{"Do_you_want_to", "Wilt u de bestaande %0!s!-job vervangen?"},
		{"Are_you_sure_you_want", "Weet u zeker dat wilt afsluiten zonder de wijzigingen op te slaan?"},
		{"Save_As_", "Opslaan als..."},
		{"Close", "Sluiten"},
		{"Booklet", "Katern"},
		{"Thumbnails", "Miniaturen"},
		{"Imposed_Sheets", "Vellen met impositie"},
		{"Cover_Composition", "Kaftcompositie"},
		{"Merge_Jobs", "Jobs samenvoegen"},
		{"Select_Job", "Job selecteren"},
		{"Delete", "Verwijderen"},
		{"Close_Job", "Job sluiten"},

		{"Loading_image_", "Beeld wordt geladen..."},
		{"Saving_job_0_s_", "Job %0!s! wordt opgeslagen..."},
		{"Abort", "Afbreken"},
		{"Save_job_as_", "Job opslaan als:"},
		{"Invalid_file_name_", "Ongeldige bestandsnaam"},
		{"Job_cannot_contain_", "De naam van een job mag niet de volgende tekens bevatten:"},

		{"Sheet_size_", "Velformaat: "},
		{"Trim_size_", "Nettoformaat: "},
		{"Margins_", "Marges: "},
		{"Gutters_", "Rugmarges: "},
		{"Spine_trim_size_", "Nettoformaat rug: "},

		{"Step_Repeat", "Uitvoeren en herhalen "},
		{"Saddle_Stitch", "In de vouw gehecht "},
		{"Perfect_Bound", "Garenloos gebonden "},
		{"Cut_Stack", "Snijden en stapelen "},
		{"Step_Continue", "Uitvoeren en doorgaan"},
		{"Sheet_Info", "Velinfo"},
		{"Booklet_", "Katern "},
		{"Page_", "Pagina "},
		{"Sheet_", "Vel "},
		{"first_page", "eerste pagina"},
		{"next_page", "volgende pagina"},
		{"previous_page", "vorige pagina"},
		{"last_page", "laatste pagina"},
		{"Job_Preview_Editor_Title", "Jobvoorbeeld en editor - "},
		{"Job_Preview_Title", "Jobvoorbeeld - "},
		{"Before_view", "Beeld voor"},
		{"Before", "Voor"},
		{"After_view", "Beeld na"},
		{"After", "Na"},
		{"Before_After_view", "Beeld voor/na"},
        {"No_Imposition_is_selected", "Er is geen impositie geselecteerd"},

		{"Loading_image", "Beeld wordt geladen..."},
		{"Saving_job", "Job %1% wordt opgeslagen..."},
		{"Merge", "Samenvoegen"},
		{"Merge_all", "Alles samenvoegen"},
		{"Merge_job", "Job samenvoegen..."},
		{"Remove", "Verwijderen"},
		{"Confirmation", "Bevestiging"},
        
        {"retrieving_preview_failed", "Voorbeeldgegevens konden niet worden opgehaald."},
        {"Save", "Opslaan"},
        {"tool_is_busy", "Het hulpmiddel Jobvoorbeeld kon niet worden geopend, omdat dit momenteel in gebruik is door %0%"},
        {"job_is_in_use", "Job %0% is in gebruik. Probeer het later opnieuw."}
     };

    /**
     * Returns the same static array on every call, with no copy. A caller that edits it changes
     * the Dutch text for every other user of this class.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
