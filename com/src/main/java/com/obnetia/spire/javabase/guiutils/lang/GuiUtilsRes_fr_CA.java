/*
 * Pairs keys from the English GuiUtilsRes table with French Canadian text and returns them from
 * getContents. The keys follow the English order only as far as right; the table stops there.
 * Values are plain display strings that callers fetch by key.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * French Canadian GUI Utils Resources.
 *
 *
 */
public class GuiUtilsRes_fr_CA extends SpireResourceBundle {
    static final Object[][] contents = new String[][] {
        { "OK" , "OK" },
        { "No" , "Non" },
        { "Yes" , "Oui" },
        { "Cancel" , "Annuler" },
        { "Continue" , "Continuer" },
        { "Abort" , "Abandonner" },
        { "Message" , "Message" },
        { "Select_an_Option" , "S\u00E9lectionner une option" },
        { "Input" , "Entr\u00E9e" },
        { "january" , "Janvier" },
        { "february" , "F\u00E9vrier" },
        { "march" , "Mars" },
        { "april" , "Avril" },
        { "may" , "Mai" },
        { "june" , "Juin" },
        { "july" , "Juillet" },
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
        { "Name", "Nom" },
        { "Date", "Date" },
        { "Size", "Taille" },
        { "Type", "Type" },
        { "Details", "D\u00E9tails" },
        { "Thumbnails", "Miniatures" },
        { "Files_of_type", "Fichiers de type :" },
        { "Look_in", "Chercher dans :" },
        { "Open", "Ouvrir" },
        { "Close", "Fermer" },
        { "Choose", "Choisir" },
        { "Save", "Enregistrer" },
        { "File_Name", "Nom du fichier :" },
        { "New", "Nouveau" },
        { "Failed_To_Create_Folder", "La cr\u00E9ation de dossier a \u00E9chou\u00E9" },
        { "Error", "Erreur" },
        { "Enter_new_folder_name", "Entrer le nouveau nom de dossier" },
        { "Create_New_Folder", "Cr\u00E9er un nouveau dossier" },
        { "Archive_job", "Archiver le travail " },
        { "PDF2Go", "PDF2GO" },
        { "Insite", "Insite" },
        { "Browse", "Parcourir..." },
        {"select_date", "S\u00E9lectionner la date"},
        {"Add", "Ajouter"},
        {"Delete", "Supprimer"},
        {"Move", "D\u00E9placer"},
        {"left" , "gauche"},
        {"right" , "droite"}
    };

    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so a caller's change to a row is visible to
        // every later call.
        return contents;
    }
}
