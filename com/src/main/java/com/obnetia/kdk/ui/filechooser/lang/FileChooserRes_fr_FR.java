/*
 * Holds the French texts for the file chooser, under the same keys as the English table, and hands
 * them to the SpireResourceBundle base through getContents. Following French typography, labels
 * keep a space before their colon inside the value, as in "Nom de fichier :". The Servers_ and
 * illegal_characters entries are absent here, as in the other translated tables.
 */
package com.obnetia.kdk.ui.filechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Localized texts for the file chooser
 */
public class FileChooserRes_fr_FR extends SpireResourceBundle
{
    /**
     * Rows are {key, text}, stored in a String[][] typed as Object[][]. The virtual printer label
     * is shortened to "Imprim. virtuelle :". The cancel tooltip is built from two literals. Its
     * trailing space in "boîte de dialogue " separates the words after compile-time concatenation.
     * The Items value begins with a space and a capital É.
     */
    private static final Object[][] contents = new String[][] {
        {"lookInLabelText", "Rechercher dans :"},
        {"saveInLabelText", "Enregistrer dans :"},
        {"fileNameLabelText", "Nom de fichier :"},
        {"filesOfTypeLabelText", "Fichiers du type :"},
        {"upFolderToolTipText", "Dossier parent"},
        {"upFolderAccessibleName", "Vers le haut"},
        {"homeFolderToolTipText", "Accueil"},
        {"homeFolderAccessibleName", "Accueil"},
        {"newFolderToolTipText", "Créer un dossier"},
        {"newFolderAccessibleName", "Nouveau dossier"},
        {"listViewButtonToolTipText", "Liste"},
        {"listViewButtonAccessibleName", "Liste"},
        {"detailsViewButtonToolTipText", "Détails"},
        {"detailsViewButtonAccessibleName", "Détails"},
        {"renameFileFolderToolTipText", "Renommer"},
        {"fileNameHeaderText", "Nom"},
        {"fileSizeHeaderText", "Taille"},
        {"fileTypeHeaderText", "Type"},
        {"fileDateHeaderText", "Modifié"},
        {"fileAttrHeaderText", "Attributs"},
        {"saveButtonText", "Enregistrer"},
        {"openButtonText", "Ouvrir"},
        {"cancelButtonText", "Annuler"},
        {"updateButtonText", "Mettre à jour"},
        {"helpButtonText", "Aide"},
        {"directoryOpenButtonText", "Ouvrir"},
        {"saveButtonToolTipText", "Enregistrer le fichier sélectionné"},
        {"openButtonToolTipText", "Ouvrir le fichier sélectionné"},
        {"cancelButtonToolTipText", "Abandonner la boîte de dialogue " + 
            "Sélecteur de fichiers"},
        {"updateButtonToolTipText", "Mettre à jour la liste des répertoires"},
        {"helpButtonToolTipText", "Aide du sélecteur de fichiers"},
        {"acceptAllFileFilterText", "Tous les fichiers"},
        {"Add", "Ajouter"},
        {"Remove", "Supprimer"},
        {"Published_Printer_", "Imprim. virtuelle :"},
        {"Items", " Éléments"},
        {"OK", "OK"},
        {"network_error", "Erreur réseau"},
        {"authentication_error", "Erreur d'authentification"},
        {"selected_path_is_not_legal",
            "Le chemin sélectionné n'est pas le nom de dossier en vigueur."},
        {"no_network_provider",
            "Aucun fournisseur réseau n'a accepté le chemin réseau indiqué."},
        {"illegal_user_name", 
            "Nom d'utilisateur et/ou mot de passe non autorisés. Essayez à nouveau."},
        {"selected_folder_not_exists",
            "Le dossier sélectionné n'existe pas ou il est impossible d'y accéder."},
        {"user_name_", "Nom d'utilisateur :"},
        {"password_", "Mot de passe :"},
        {"connect_to", "Se connecter à"},
        {"connecting_to", "Connexion en cours à"},
        {"save_access_denied_error", "Impossible d'enregistrer le fichier. Accès refusé."}
    };
    
    /**
     * Gives back the shared static array directly, without copying. Changing an element changes
     * the French text for all subsequent lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
