/*
 * Supplies the Finnish user-interface text for the job preview editor as a fixed table of key and
 * translation pairs. The table is built once, in a static field, and getContents hands it out
 * unchanged. The class keeps no per-instance state and computes nothing.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The locale suffix in the class name matches the language of the values. Apart from getContents,
 * all behaviour is inherited from BaseResourceBundle.
 */
public class PreviewEditorRes_fi_FI extends BaseResourceBundle
{
    /**
     * Each row holds two strings: the lookup key first, then its Finnish text. Only the second
     * column is translated; keys must keep the same spelling as in the other locale tables. The
     * array is created as String[][] but typed Object[][], so storing a non-String into it throws
     * ArrayStoreException at run time. Placeholders such as %0!s!, %0% and %1% must be copied
     * unchanged, and trailing spaces in values such as the sheet labels are part of the text. The
     * Unicode escape in the tool_is_busy value compiles to the same letter as writing it directly.
     */
    private static final Object[][] contents = new String[][]
    {
    	{"Cyan", "Syaani"},
	    {"Magenta", "Magenta"},
	    {"Yellow", "Keltainen"},
	    {"Black", "Musta"},
	    {"Refresh", "Päivitä"},
        {"Actual_size", "Todellinen koko"},
	    {"Fit_to_page", "Sovita näyttöön"},
	    {"Zoom_in", "Lähennä"},
	    {"Zoom_out", "Loitonna"},
	    {"Hand", "Panoroi"},
	    {"Pipette", "Näytä väriarvot"},
	    {"Rotate", "Kierrä näkymää"},
	    {"Cmyk", "Näytä/piilota värierottelu"},
        {"M1", "M"},
		{"Cancel", "Peruuta"},
		{"OK", "OK"},
		{"Name", "Nimi"},
		{"Pages", "Sivut"},
		{"Size", "Koko"},
        {"RTP_Jobs", "RTP-työt"},
        {"Do_you_want_to", "Haluatko korvata aiemman työn %0!s!?"},
        {"Are_you_sure_you_want", "Haluatko varmasti poistua tallentamatta muutoksia?"},
        {"Save_As_", "Tallenna nimellä..."},
        {"Close", "Sulje"},
        {"Booklet", "Vihko"},
        {"Thumbnails", "Pikkukuvat"},
        {"Imposed_Sheets", "Asemointiarkit"},
        {"Cover_Composition", "Kannen sommittelu"},
        {"Merge_Jobs", "Yhdistä työt"},
        {"Select_Job", "Valitse työ"},
        {"Delete", "Poista"},
        {"Close_Job", "Sulje työ"},

        {"Loading_image_", "Ladataan kuvaa…"},
        {"Saving_job_0_s_", "Tallennetaan työtä %0!s!..."},
        {"Abort", "Keskeytä"},
        {"Save_job_as_", "Tallenna nimellä:"},
        {"Invalid_file_name_", "Virheellinen tiedostonimi"},
        {"Job_cannot_contain_", "Tiedostonimi ei voi sisältää seuraavia merkkejä:"},

		{"Sheet_size_", "Arkin koko: "},
		{"Trim_size_", "Täsmäyskoko: "},
		{"Margins_", "Marginaalit: "},
		{"Gutters_", "Palstavälit: "},
		{"Spine_trim_size_", "Selän täsmäys: "},     

		{"Step_Repeat", "Vaihe ja toisto "},
		{"Saddle_Stitch", "Satulasidonta "},
		{"Perfect_Bound", "Liimasidonta "},
		{"Cut_Stack", "Leikkaus ja pinoaminen "},
		{"Step_Continue", "Vaihe ja jatko"},
		{"Sheet_Info", "Arkin tiedot"},
		{"Booklet_", "Vihko "},
		{"Page_", "Sivu "},
		{"Sheet_", "Arkki "},
		{"first_page", "ensimmäinen sivu"},
		{"next_page", "seuraava sivu"},
		{"previous_page", "edellinen sivu"},
		{"last_page", "viimeinen sivu"},
		{"Job_Preview_Editor_Title", "Työn esikatselu ja muokkausohjelma "},
		{"Job_Preview_Title", "Työn esikatselu - "},
		{"Before_view", "Ennen muutoksia"},
		{"Before", "Ennen"},
		{"After_view", "Muutosten jälkeen"},
		{"After", "Jälkeen"},
		{"Before_After_view", "Ennen muutoksia / Muutosten jälkeen"},
         {"No_Imposition_is_selected", "Asemointia ei ole valittu"},

		{"Loading_image", "Ladataan kuvaa…"},
		{"Saving_job", "Tallennetaan työtä %1%..."},
	    {"Merge", "Yhdistä"},
	    {"Merge_all", "Yhdistä kaikki"},
	    {"Merge_job", "Yhdistä työ..."},
	    {"Remove", "Poista"},
	    {"Confirmation", "Varmistus"},
        
        {"retrieving_preview_failed", "Esikatselutietojen haku epäonnistui."},
        {"Save", "Tallenna"},
        {"tool_is_busy", "Työn esikatseluty\u00f6kalua ei voi avata, koska sen on nyt toiminnon %0% käytössä."},
        {"job_is_in_use", "Työ %0% on käytössä, yritä myöhemmin uudelleen"}
     };

    /**
     * Returns the static array itself, not a copy. A caller that writes into it therefore changes
     * the Finnish table for every user of this class.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
