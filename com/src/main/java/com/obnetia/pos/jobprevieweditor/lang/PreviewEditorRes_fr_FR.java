/*
 * Supplies the French user-interface text for the job preview editor as a static table of key and
 * translation pairs, which getContents returns as is. The class holds no instance state and has no
 * logic beyond handing out this table.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The class name carries the locale suffix of its French values. All other behaviour comes from
 * BaseResourceBundle, since getContents is the only member defined here.
 */
public class PreviewEditorRes_fr_FR extends BaseResourceBundle
{
    private static final Object[][] contents = new String[][]
    {
		{"Cyan", "Cyan"},
		{"Magenta", "Magenta"},
		{"Yellow", "Jaune"},
		{"Black", "Noir"},
		{"Refresh", "Actualiser"},
        {"Actual_size", "Zoom plein écran"},
		{"Fit_to_page", "Ajuster"},
		{"Zoom_in", "Zoom avant"},
		{"Zoom_out", "Zoom arrière"},
		{"Hand", "Panoramique"},
		{"Pipette", "Afficher les valeurs de couleur"},
		{"Rotate", "Faire pivoter la vue"},
		{"Cmyk", "Afficher/Masquer la sélection"},
        {"M1", "M"},
		{"Cancel", "Annuler"},
		{"OK", "OK"},
		{"Name", "Nom"},
		{"Pages", "Pages"},
		{"Size", "Format"},
        {"RTP_Jobs", "Travaux RTP"},
		{"Do_you_want_to", "Voulez-vous remplacer le travail existant %0!s!\u00a0?"},
		{"Are_you_sure_you_want", "Etes-vous sûr de vouloir sortir sans enregistrer vos modifications ?"},
		{"Save_As_", "Enregistrer sous..."},
		{"Close", "Fermer"},
		{"Booklet", "Livret"},
		{"Thumbnails", "Miniatures"},
		{"Imposed_Sheets", "Feuilles imposées"},
		{"Cover_Composition", "Composition de la couverture"},
		{"Merge_Jobs", "Fusionner les travaux"},
		{"Select_Job", "Sélectionner le travail"},
		{"Delete", "Supprimez"},
		{"Close_Job", "Fermer le travail"},

		{"Loading_image_", "Chargement en cours de l'image…"},
		{"Saving_job_0_s_", "Enregistrement du travail %0!s!..."},
		{"Abort", "Interrompre"},
		{"Save_job_as_", "Enregistrer le travail sous\u00a0:"},
		{"Invalid_file_name_", "Nom de fichier incorrect"},
		{"Job_cannot_contain_", "Le nom d'un travail ne peut pas contenir les caractères suivants\u00a0:"},

		{"Sheet_size_", "Format de la feuille\u00a0: "},
		{"Trim_size_", "Format de coupe\u00a0: "},
		{"Margins_", "Marges\u00a0: "},
		{"Gutters_", "Gouttières\u00a0: "},
		{"Spine_trim_size_", "Format de coupe du dos\u00a0: "},

		{"Step_Repeat", "Copier et répéter "},
		{"Saddle_Stitch", "Piqûre à cheval "},
		{"Perfect_Bound", "Collage parfait "},
		{"Cut_Stack", "Couper et empiler "},
		{"Step_Continue", "Copier et continuer"},
		{"Sheet_Info", "Infos sur la feuille"},
		{"Booklet_", "Livret "},
		{"Page_", "Page "},
		{"Sheet_", "Feuille "},
		{"first_page", "première page"},
		{"next_page", "page suivante"},
		{"previous_page", "page précédente"},
		{"last_page", "dernière page"},
		{"Job_Preview_Editor_Title", "Aperçu & Editeur du travail - "},
		{"Job_Preview_Title", "Aperçu du travail - "},
		{"Before_view", "Avant aperçu"},
		{"Before", "Avant"},
		{"After_view", "Après aperçu"},
		{"After", "Après"},
		{"Before_After_view", "Avant/Après aperçu"},
        {"No_Imposition_is_selected", "Aucune imposition n'est sélectionnée"},

		{"Loading_image", "Chargement en cours de l'image…"},
		{"Saving_job", "Enregistrement du travail %1% ..."},
		{"Merge", "Fusionner"},
		{"Merge_all", "Fusionner tout"},
		{"Merge_job", "Fusionner le travail..."},
		{"Remove", "Supprimer"},
		{"Confirmation", "Confirmation"},

        {"retrieving_preview_failed", "Echec de la récupération données d'aperçu."},
        {"Save", "Enregistrer"},
        {"tool_is_busy", "L’outil Aperçu du travail n’a pas pu s’ouvrir car il est actuellement utilisé par %0%"},
        {"job_is_in_use", "Le travail %0% est en cours d'utilisation. Réessayez ultérieurement"}
    };

    /**
     * Hands back the single static array rather than a copy. Any change a caller makes to its rows
     * alters the French text for every other user of this class.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
