package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * French (France) texts for the common file chooser. The _fr_FR suffix is the locale part of the
 * bundle name, so renaming the class changes which locale it serves.
 */
public class CommonFileChooserRes_fr_FR extends BaseResourceBundle {

    private static final Object[][] contents = new String[][]{
        {"lookInLabelText", "Rechercher dans\u00a0:"}, // Window Style file chooser
        {"saveInLabelText", "Enregistrer dans\u00a0:"}, // Window Style file chooser
        {"fileNameLabelText", "Nom de fichier\u00a0:"}, // Windows Name File chooser
        {"filesOfTypeLabelText", "Fichiers du type\u00a0:"}, // Windows Type File chooser
        {"upFolderToolTipText", "Dossier parent"}, // Windows Folder Up 
        {"upFolderAccessibleName", "Vers le haut"}, // Windows Folder Up 
        {"homeFolderToolTipText", "Accueil"}, // Windows Home Folder
        {"homeFolderAccessibleName", "Accueil"}, // Windows Home Folder
        {"newFolderToolTipText", "Créer un nouveau dossier"}, // Windows New Folder Tool Tip
        {"newFolderAccessibleName", "Nouveau dossier"}, // Windows New Folder
        {"listViewButtonToolTipText", "Liste"}, // Windows List Tool Tip
        {"listViewButtonAccessibleName", "Liste"}, // Windows List
        {"detailsViewButtonToolTipText", "Détails"}, // Windows Details Tool Tip
        {"detailsViewButtonAccessibleName", "Détails"}, // Windows Details
        {"renameFileFolderToolTipText", "Renommer"}, // Windows Rename Tool Tip
        {"fileNameHeaderText", "Nom"}, // Windows Name File chooser
        {"fileSizeHeaderText", "Format"}, // Windows Size File chooser
        {"fileTypeHeaderText", "Type"}, // Windows Type File chooser
        {"fileDateHeaderText", "Modifié"}, // Windows Modified File chooser
        {"fileAttrHeaderText", "Attributs"}, // Windows File Attributes
        {"saveButtonText", "Enregistrer"}, // Windows Save button
        {"openButtonText", "Ouvrir"}, // Windows Open button
        {"saveDialogTitleText", "Enregistrer"},
        {"openDialogTitleText", "Ouvrir"},
        {"cancelButtonText", "Annuler"}, // Windows Annuler
        {"updateButtonText", "Mettre à jour"}, // Windows Mettre à jour button
        {"helpButtonText", "Aide"}, // Windows button
        {"directoryOpenButtonText", "Ouvrir"}, // Windows button
        {"saveButtonToolTipText", "Enregistrer le fichier sélectionné"},
        {"openButtonToolTipText", "Ouvrir le fichier sélectionné"},
        {"cancelButtonToolTipText", "Fermer le Sélecteur de fichiers"}, // Windows Annuler Tool Tip
        {"updateButtonToolTipText", "Mettre à jour la liste des répertoires"}, // Windows actualiser
        {"helpButtonToolTipText", "Aide du Sélecteur de fichiers"}, // Windows help
        // Accept all filefilter
        {"acceptAllFileFilterText", "Tous les fichiers"},
        {"Add", "Ajouter"},
        {"Remove", "Supprimer"},
        {"Published_Printer_", "Imprimante publiée\u00a0:"},
        {"Items", " Eléments"},
        {"Virtual_Printer_", "Imprimante virtuelle\u00a0:"},
        {"Servers_", "Serveurs\u00a0:"},
        {"OK", "OK"},
        {"network_error", "Erreur réseau"},
        {"authentication_error", "Erreur d’authentification"},
        {"save_access_denied_error", "Impossible d’enregistrer le fichier. Accès refusé."},
        {"selected_path_is_not_legal", "Le chemin sélectionné n’est pas le nom de dossier en vigueur."},
        {"no_network_provider", "Aucun fournisseur réseau n’a accepté le chemin réseau indiqué."},
        {"illegal_user_name", "Nom d’utilisateur et/ou mot de passe non autorisés. Essayez à nouveau."},
        {"selected_folder_not_exists", "Le dossier sélectionné n’existe pas ou il est impossible d’y accéder."},
        {"user_name_", "Nom d’utilisateur\u00a0:"},
        {"password_", "Mot de passe\u00a0:"},
        {"connect_to", "Se connecter à"},
        {"connecting_to", "Connexion en cours à"},
        {"Select", "Sélectionner"},
        {"selected_file_exists", "Le dossier contient déjà un fichier nommé <{0}>. Voulez-vous remplacer le fichier existant\u00a0?"},
        {"TxtFile", "TXT (format tabulé)"},
        {"save_access_denied_error", "Impossible d’enregistrer le fichier. Accès refusé."},
        {"illegal_characters", "Le nom d'un fichier ne peut pas comporter les caractères suivants : \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the associated resources.
     *
     * @return an array of resources (a set of key, value couple).
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so a change made through the result is seen by
        // every later caller.
        return contents;
    }
}
