/*
 * Gives the French texts for the color tool dialogs and messages. A single static two-column table
 * pairs each shared key with its French text. The table is created once at class initialization,
 * and getContents returns it unchanged. Many labels end with a no-break space before the colon,
 * following French typography. The escape that produces this space is resolved when the source is
 * compiled, so the running code only ever sees the finished characters.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Subclass of BaseResourceBundle whose only addition is the French content table.
 */
public class ColorToolsRes_fr_FR extends BaseResourceBundle {

    private static final Object[][] contents = new String[][] {
        {"Gradation_Tool", "Outil de gradation"},
        {"Brightness", "Luminosité"},
        {"Contrast", "Contraste"},
        {"DefaultTable", "DefaultGradTable"},
        {"OK", "OK"},
        {"Cancel", "Annuler"},
        {"Close", "Fermer"},
        {"Lightness", "Luminosité"},
        {"Saturation", "Saturation"},
        {"Hue", "Teinte"},
        {"Dialog", "Boîte de dialogue"},
        {"Gradations", "Gradations"},
        {"Hue_Saturation", "Teinte Saturation Luminosité"},
        {"Gradiations", "Gradations"},
        {"Brightness_Contrast", "Eclat Contraste"},
        {"H", "H\u00a0:"},
        {"S", "S\u00a0:"},
        {"L", "L\u00a0:"},
        {"Preview_File_", "Aperçu\u00a0:"},
        {"Browse_", "Parcourir..."},
        {"C", "C\u00a0:"},
        {"M", "M\u00a0:"},
        {"Y", "J\u00a0:"},
        {"K", "K\u00a0:"},
        {"Red", "Rouge"},
        {"Yellow", "Jaune"},
        {"Green", "Vert"},
        {"Cyan", "Cyan"},
        {"Blue", "Bleu"},
        {"Orange", "Orange"},
        {"Violet", "Violet"},
        {"Magenta", "Magenta"},
        {"Predefined_Colors_", "Couleurs prédéfinies\u00a0:"},
        {"Adjust_Color_Range", "Régler la gamme de couleurs"},
        {"CMYK_Correction", "Correction CMJN"},
        {"Gradation_table_1", "La table de gradations %1% n'existe pas sur le serveur. La table de gradations par défaut sera chargée à la place."},
        {"Table_changed", "La table de gradations %1% a été modifiée. Voulez-vous enregistrer les modifications\u00a0?"},
        {"warning", "avertissement"},
        {"Gradation_Table_1", "La table de gradations %1% n’existe pas."},
        {"Gradation_Table_does", "La table de gradations n'existe pas."},
        {"error", "d'épreuves"},
        {"Deleting_Gradation", "La suppression de la table de gradations %1% a échoué."},
        {"Saving_Gradation", "L'enregistrement de la table de gradations %1% a échoué."},
        {"Gradiation_Table_", "Table de gradations\u00a0:"},
        {"Loading_data_Please", "Données en cours de chargement. Veuillez patienter..."},
        {"Save", "Enregistrer"},
        {"Save_Gradation_Table", "Enregistrer la table de gradations"},
        {"Remove", "Supprimer"},
        {"Are_you_sure_you_want", "Êtes-vous sûr de vouloir supprimer la table de gradations %1%\u00a0?"},
        {"Deleting_Gradation1", "Suppression de la table de gradations"},
        {"Deleting_table_Please", "Suppression de la table. Veuillez patienter..."},
        {"Revert", "Rétablir"},
        {"Input_", "Entrée (%)"},
        {"Output_", "Sortie (%)"},
        {"Separations_", "Sélections\u00a0:"},
        {"All_Colors", "Toutes les couleurs"},
        {"Black", "Noir"},
        {"Reset", "Réinitialiser"},
        {"Undo", "Annuler"},
        {"Input_1", "Entrée\u00a0:"},
        {"Print", "Imprimer"},
        {"User_points_", "Points utilisateur\u00a0:"},
        {"Point_", "\tPoint["},
        {"Output_1", "Sortie\u00a0:"},
        {"Add", "Ajouter"},
        {"Contrast_Center", "Centre du contraste"},
        {"HSL_Table_", "Table HSL\u00a0:"},
        {"Gradation_table_11", "La table de gradations %1% existe déjà. Voulez-vous le remplacer\u00a0?"},
        {"question", "question"},
        {"Table_name_", "Nom de la table\u00a0:"},
        {"RTP_Jobs", "Travaux traités"},
        {"Open", "Ouvrir"},
        {"Name", "Nom"},
        {"Pages", "Pages"},
        {"Size", "Format"},
        {"illegal_characters", "Le nom d'une table de gradations ne peut contenir les caractčres suivants\u00a0: \\  /  :  *  ?  \"  >  <  |"},
        {"tool_is_busy", "L’outil de gradation n’a pas pu s’ouvrir car il est en cours d’utilisation par %0%"}
    };

    /**
     * Returns the one shared array without copying it. Any change a caller makes to an element is
     * visible to every later call.
     */
    @Override
    public Object[][] getContents() {
        // The array is a String[][] at run time. Putting a non-String object into one of its rows
        // would throw ArrayStoreException.
        return contents;
    }
}
