/*
 * Supplies the Italian user-interface text for the job preview editor as one static table of key
 * and translation pairs. getContents returns that table directly; the class stores and computes
 * nothing else.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The locale suffix in the class name names the language of its values. Everything other than
 * getContents is inherited from BaseResourceBundle.
 */
public class PreviewEditorRes_it_IT extends BaseResourceBundle
{
    /**
     * Each row holds the lookup key followed by its Italian text. Keys must match those of the
     * other locale tables, and only the second value is translated. The array is allocated as
     * String[][], so any attempt to store a non-String element fails with ArrayStoreException
     * despite the Object[][] type. Values ending in a space or in " - ", such as the sheet labels
     * and window titles, keep that trailing text so whatever is placed after them stays separated.
     * Tokens such as %0!s!, %0% and %1% must remain intact.
     */
    private static final Object[][] contents = new String[][]
    {
    	{"Cyan", "Ciano"},
	    {"Magenta", "Magenta"},
	    {"Yellow", "Giallo"},
	    {"Black", "Nero"},
	    {"Refresh", "Aggiorna"},
        {"Actual_size", "Ingrandimento dimensioni reali"},
	    {"Fit_to_page", "Adatta allo schermo"},
	    {"Zoom_in", "Zoom avanti"},
	    {"Zoom_out", "Zoom indietro"},
	    {"Hand", "Dettaglio"},
	    {"Pipette", "Mostra valori colori"},
	    {"Rotate", "Ruota vista"},
	    {"Cmyk", "Mostra/Nascondi selezione"},
        {"M1", "M"},
		{"Cancel", "Annulla"},
		{"OK", "OK"},
		{"Name", "Nome"},
		{"Pages", "Pagine"},
		{"Size", "Dimensioni"},
        {"RTP_Jobs", "Processi RTP"},
        {"Do_you_want_to", "Sostituire il processo %0!s! esistente?"},
        {"Are_you_sure_you_want", "Uscire senza salvare le modifiche?"},
		{"Save_As_", "Salva con nome..."},
		{"Close", "Chiudi"},
		{"Booklet", "Opuscolo"},
		{"Thumbnails", "Miniature"},
	    {"Imposed_Sheets", "Fogli imposti"},
	    {"Cover_Composition", "Composizione copertina"},
	    {"Merge_Jobs", "Unisci processi"},
	    {"Select_Job", "Seleziona processo"},
	    {"Delete", "Elimina"},
	    {"Close_Job", "Chiudi processo"},

        {"Loading_image_", "Caricamento immagine in corso..."},
		{"Saving_job_0_s_", "Salvataggio processo %0!s! in corso ..."},
		{"Abort", "Interrompi"},
		{"Save_job_as_", "Salva processo con nome:"},
		{"Invalid_file_name_", "Nome file non valido"},
		{"Job_cannot_contain_", "Il nome di un processo non può contenere i seguenti caratteri:"},

		{"Sheet_size_", "Dimensioni foglio: "},
		{"Trim_size_", "Dimensioni taglio: "},
		{"Margins_", "Margini: "},
		{"Gutters_", "Bianchi tipografici: "},
		{"Spine_trim_size_", "Dimensione taglio dorsale: "},

		{"Step_Repeat", "Step & Repeat "},
		{"Saddle_Stitch", "Cucitura a sella "},
		{"Perfect_Bound", "Rilegatura a colla "},
		{"Cut_Stack", "Taglia e fascicola "},
		{"Step_Continue", "Step & Continue"},
		{"Sheet_Info", "Foglio informativo"},
		{"Booklet_", "Opuscolo "},
		{"Page_", "Pagina "},
		{"Sheet_", "Foglio "},
		{"first_page", "prima pagina"},
		{"next_page", "pagina successiva"},
		{"previous_page", "pagina precedente"},
		{"last_page", "ultima pagina"},
		{"Job_Preview_Editor_Title", "Anteprima e editor dei processi - "},
		{"Job_Preview_Title", "Anteprima dei processi - "},
		{"Before_view", "Vista Prima"},
		{"Before", "Prima"},
		{"After_view", "Vista Dopo"},
		{"After", "Dopo"},
		{"Before_After_view", "Vista Prima/Dopo"},
        {"No_Imposition_is_selected", "Nessuna imposizione selezionata"},

		{"Loading_image", "Caricamento immagine in corso..."},
		{"Saving_job", "Salvataggio processo %1% in corso..."},
	    {"Merge", "Unisci"},
	    {"Merge_all", "Unisci tutti"},
	    {"Merge_job", "Unisci processo..."},
	    {"Remove", "Rimuovi"},
	    {"Confirmation", "Conferma"},

        {"retrieving_preview_failed", "Impossibile recuperare i dati di anteprima."},
        {"Save", "Salva"},
        {"tool_is_busy", "Impossibile aprire lo strumento Anteprima dei processi poiché al momento viene utilizzato da %0%"},
        {"job_is_in_use", "Processo %0% in uso, riprovare successivamente."}
     };

    /**
     * Returns the shared static array without copying it. Writing into the result changes the
     * Italian table for every other user of this class.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
