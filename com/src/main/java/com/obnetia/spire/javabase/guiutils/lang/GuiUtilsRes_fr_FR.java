/*
 * Pairs the same keys as the English GuiUtilsRes table, in the same order, with French text for
 * France, and returns them from getContents. Callers fetch each value by key, so every key must
 * stay spelled exactly as in the English table. Some values are shortened forms, such as Juil and
 * Enreg., which are noted inline. The table is static, created once, and shared by all callers.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * French GUI Utils Resources.
 *
 *
 */
public class GuiUtilsRes_fr_FR extends SpireResourceBundle {

    static final Object[][] contents = new String[][] {
        { "OK" , "OK" },
        { "No" , "Non" },
        { "Yes" , "Oui" },
        { "Cancel" , "Annuler" },
        { "Continue" , "Continuer" },
        { "Abort" , "Interrompre" }, // non accentué !
        { "Message" , "Message" },
        { "Select_an_Option" , "Choisissez une option" },
        { "Input" , "Entr\u00E9e" },
        { "january" , "Janvier" },
        { "february" , "F\u00E9vrier" },
        { "march" , "Mars" },
        { "april" , "Avril" },
        { "may" , "Mai" },
        { "june" , "Juin" },
        { "july" , "Juil" }, // non accentué!
        { "august" , "Ao\u00FBt" },
        { "september" , "Septembre" },
        { "october" , "Octobre" },
        { "november" , "Novembre" },
        { "december" , "D\u00E9cembre" },
        { "sunday" , "Dim" },
        { "monday" , "Lun" },
        { "tuesday" , "Mar" },
        { "wednesday" , "Mer" },
        { "thursday" , "Jeu" },
        { "friday" , "Ven" },
        { "saturday" , "Sam" },
        { "Name" , "Nom" },
        { "Date" , "Date" },
        { "Size" , "Format" }, // non accentué!
        { "Type" , "Type" },
        { "Details" , "D\u00E9tails" },
        { "Thumbnails" , "Miniatures" },
        { "Files_of_type" , "Fichiers du type :" },
        { "Look_in" , "Rechercher dans :" },
        { "Open" , "Ouvert" }, // non accentué!
        { "Close" , "Fermer" },
        { "Choose" , "Choisir" },
        { "Save" , "Enreg." }, // non accentué!
        { "File_Name" , "Nom de fichier :" },
        { "New" , "Nouveau" },
        { "Failed_To_Create_Folder" , "Echec de cr\u00E9ation d'un dossier" },
        { "Error" , "Error (erreur)" },
        { "Enter_new_folder_name" , "Entrer le nouveau nom du dossier" },
        { "Create_New_Folder" , "Cr\u00E9er un nouveau dossier" },
        { "Archive_job" , "Archiver le travail" },
        { "PDF2Go", "PDF2GO" },
        { "Insite", "Insite" },
        { "Browse", "Parcourir" },
        {"select_date", "S\u00E9lectionner la date"},
        {"Add", "Ajouter"},
        {"Delete", "Suppression"},
        {"Move", "D\u00E9placer"},
        {"left" , "Gauche"},
        {"right" , "\u00E0 droite"},
        {"select_date" , "S\u00E9lectionner la date"},
        {"Password" , "Mot de passe :"},
        {"Type4Digits" , "Saisir 4\u00A0chiffres pour le mot de passe"},
        {"IllegalPassword" , "Le mot de passe est incorrect"},
        {"Secure_Printing", "Impression s\u00E9curis\u00E9e"},
        {"network_error", "Erreur r\u00E9seau"},
        {"authentication_error", "Erreur d\u2019authentification"},
        {"selected_path_is_not_legal", "Le chemin s\u00E9lectionn\u00E9 n\u2019est pas le nom de dossier en vigueur."},
        {"no_network_provider", "Aucun fournisseur r\u00E9seau n\u2019a accept\u00E9 le chemin r\u00E9seau indiqu\u00E9."},
        {"illegal_user_name", "Nom d\u2019utilisateur et/ou mot de passe non autoris\u00E9s. Essayez \u00E0 nouveau."},
        {"selected_folder_not_exists", "Le dossier s\u00E9lectionn\u00E9 n\u2019existe pas ou il est impossible d\u2019y acc\u00E9der."},
        {"user_name_", "Nom d\u2019utilisateur\u00A0:"},
        {"password_", "Mot de passe :"},
        {"connect_to", "Se connecter \u00E0"},
        {"connecting_to", "Connexion en cours \u00E0"}
    };

    @Override
    public Object[][] getContents() {
        // Returns the shared static array, not a copy; because it was created as String[][],
        // storing a non-String into a row throws ArrayStoreException.
        return contents;
    }
}
