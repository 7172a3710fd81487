/*
 * Supplies French display texts for the workspace utilities as key/text pairs read by
 * ListResourceBundle. On first lookup ListResourceBundle calls getContents and copies the rows
 * into a map, so getString on this bundle searches that map. Keys missing here fall back to the
 * parent bundles chosen by ResourceBundle.getBundle, ending in MissingResourceException if none
 * has them. The _fr_FR suffix of the class name is what getBundle matches against a French-France
 * locale.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

/**
 *
 * Internationalized french message content for workspace.
 *
 */
public class WorkspaceutilsRes_fr_FR extends ListResourceBundle
{
    static final Object[][] contents = new String[][]
    {		
        {"Cabinet_file", "Fichier Cabinet"},
        {"Cancel", "Annuler"},
        {"Archive", "Archiver"},
        {"Name_","Nom\u00a0:"},
        {"Error","Erreur "},
        {"does_not_exist_", "  n'existe pas\u00a0!  "}	,
        {"Directory", " Répertoire  "},
        {"Confirm_file_replace", "Confirmer le remplacement de fichier "},
        {"_Would_you_like_to", ". Voulez-vous remplacer le fichier existant\u00a0?"},
        {"The_folder_already", "Le dossier contient déjà un fichier appelé "},
        {"Exit","Quitter"},
        {"Spire_Message","Messages de Spire"},
        {"The_print_engine_and","Le moteur d’impression et la version de l’application Spire sont incompatibles. Désinstallez l'application en cours et installez l'application Spire qui correspond à votre moteur d'impression connecté."},
        {"Job_file", "Fichier du travail"},
        {"Export", "Exportation"},
        {"Export_as_PDF2GO", " Exporter comme PDF2GO"},
        {"Export_as_Insite_Job", "Exporter comme travail Insite"},
        {"OK", "OK"},
        {"All_Booklets", "Tous les livrets"}, 
        {"Booklet_Range_", "Plage de livrets\u00a0:"},
        {"Print_Optimized", "Impression optimisée"},
        {"Screen_Optimized", "Trame optimisée"},
        {"Retrieve", "Récupérer"},
        {"spire_Message_Content"," Le moteur d’impression et la version de l’application Spire sont incompatibles. Désinstaller l’application en cours et installer l'application Spire correspondant au moteur d’impression connecté."},
        {"spire_Message", "Messages de Spire"},
        {"Exit", "Quitter"},
        {"Open" , "Ouvrir"},
        {"Close" , "Fermer"},
        {"Archive_job" , "Archiver le travail"},
        {"PDF" , "PDF"},
        {"PDF2Go" , "PDF2GO"},
        {"Insite" , "Insite"},
        {"Items_","Eléments"},
		{"file","fichier"},
        {"Cabinet_files", "Fichiers Cabinet"} ,
        {"Adobe_Acrobat", "Adobe Acrobat"},
        {"Import", "Importation" },
        {"Postscript_Files", "Fichiers PostScript" },
        {"All_Files", "Tous les fichiers"},
        {"All_color_server_supported_files", "Tous les fichiers pris en charge par Color Server"},
        {"All_Moran_Supported files", "Tous les fichiers IC-304 pris en charge"},
        {"VI_files", "Fichiers\u00a0VI"},
        {"GAP_files", "Fichiers GAP"},
        {"image_files", "Fichiers d'images"},
        {"Virtual_Printer_", "Imprimante virtuelle\u00a0:"},   
        {"Preparing_to_Import", "Préparation de l’importation"}
    };

    /**
     * When ListResourceBundle loads the rows, a later row for a key replaces an earlier one; both
     * Exit rows hold Quitter, so the result is unchanged.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array rather than a copy.
        return contents;
    }
}
