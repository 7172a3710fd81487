/*
 * Supplies the French text for the file chooser dialog under the same keys as the base English
 * table, as a single static key/value array returned by getContents. Like the other translations
 * shown, it repeats save_access_denied_error with identical text, giving 54 rows and 53 distinct
 * keys, and has no illegal_characters row. Labels and questions follow French spacing rules
 * through escaped no-break spaces rather than ordinary spaces.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class FileChooserRes_fr_FR extends SpireResourceBundle {

    /**
     * A no-break space (Unicode escape 00a0) sits before each colon and question mark. This keeps
     * the punctuation from wrapping onto its own line, as French typography expects. Apostrophes
     * are the typographic right single quotation mark (escape 2019), not the ASCII quote. This
     * matters in selected_file_exists: under java.text.MessageFormat rules, an ASCII single quote
     * starts a quoted span, so {0} after it would not be replaced unless the quote were doubled.
     */
    private static final Object[][] contents = new String[][]{
            {"lookInLabelText", "Rechercher dans\u00a0:"},
            {"saveInLabelText", "Enregistrer dans\u00a0:"},
            {"fileNameLabelText", "Nom de fichier\u00a0:"},
            {"filesOfTypeLabelText", "Fichiers du type\u00a0:"},
            {"upFolderToolTipText", "Dossier parent"},
            {"upFolderAccessibleName", "Haut,"},
            {"homeFolderToolTipText", "Accueil"},
            {"homeFolderAccessibleName", "Accueil"},
            {"newFolderToolTipText", "Cr\u00e9er un nouveau dossier"},
            {"newFolderAccessibleName", "Nouveau dossier"},
            {"listViewButtonToolTipText", "Liste"},
            {"listViewButtonAccessibleName", "Liste"},
            {"detailsViewButtonToolTipText", "D\u00e9tails"},
            {"detailsViewButtonAccessibleName", "D\u00e9tails"},
            {"renameFileFolderToolTipText", "Renommer"},
            {"fileNameHeaderText", "Nom"},
            {"fileSizeHeaderText", "Format"},
            {"fileTypeHeaderText", "Type"},
            {"fileDateHeaderText", "Modifi\u00e9"},
            {"fileAttrHeaderText", "Attributs"},
            {"saveButtonText", "Enregistrer"},
            {"openButtonText", "Ouvrir"},
            {"cancelButtonText", "Annuler"},
            {"updateButtonText", "Mise \u00e0 jour"},
            {"helpButtonText", "Aide"},
            {"directoryOpenButtonText", "Ouvrir"},
            {"saveButtonToolTipText", "Enregistrer le fichier s\u00e9lectionn\u00e9"},
            {"openButtonToolTipText", "Ouvrir le fichier s\u00e9lectionn\u00e9"},
            {"cancelButtonToolTipText", "Fermer le S\u00e9lecteur de fichiers"},
            {"updateButtonToolTipText", "Mettre \u00e0 jour la liste des r\u00e9pertoires"},
            {"helpButtonToolTipText", "Aide du S\u00e9lecteur de fichiers"},
            {"acceptAllFileFilterText", "Tous les fichiers"},
            {"Add", "Ajouter"},
            {"Remove", "Supprimer"},
            {"Published_Printer_", "Imprimante publi\u00e9e\u00a0:"},
            {"Items", " \u00c9l\u00e9ments"},
            {"Virtual_Printer_", "Imprimante virtuelle\u00a0:"},
            {"Servers_", "Serveurs\u00a0:"},
            {"OK", "OK"},
            {"network_error", "Erreur r\u00e9seau"},
            {"authentication_error", "Erreur d\u2019authentification"},
            {"save_access_denied_error", "Impossible d\u2019enregistrer le fichier. Acc\u00e8s refus\u00e9."},
            {"selected_path_is_not_legal", "Le chemin s\u00e9lectionn\u00e9 n\u2019est pas le nom de dossier en vigueur."},
            {"no_network_provider", "Aucun fournisseur r\u00e9seau n\u2019a accept\u00e9 le chemin r\u00e9seau indiqu\u00e9."},
            {"illegal_user_name", "Nom d\u2019utilisateur et/ou mot de passe non autoris\u00e9s. Essayez \u00e0 nouveau."},
            {"selected_folder_not_exists", "Le dossier s\u00e9lectionn\u00e9 n\u2019existe pas ou il est impossible d\u2019y acc\u00e9der."},
            {"user_name_", "Nom d\u2019utilisateur\u00a0:"},
            {"password_", "Mot de passe\u00a0:"},
            {"connect_to", "Se connecter \u00e0"},
            {"connecting_to", "Connexion en cours \u00e0"},
            {"Select", "S\u00e9lectionnez"},
            {"selected_file_exists", "Le dossier contient d\u00e9j\u00e0 un fichier nomm\u00e9 <{0}>. Voulez-vous remplacer le fichier existant\u00a0?"},
            {"TxtFile", "TXT (format tabul\u00e9)"},
            {"save_access_denied_error", "Impossible d\u2019enregistrer le fichier. Acc\u00e8s refus\u00e9."}
    };

    /**
     * Returns the same static array each time, with no copy, so callers must treat it as
     * read-only.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
