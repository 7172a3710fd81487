/*
 * Maps the paper-set keys to French display text held in one static table that getContents
 * returns. Labels follow French spacing, with a space before each colon, and the weight ranges use
 * the unit gr/m2.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperSetsRes_fr_FR extends SpireResourceBundle {

    static final Object[][] contents = new String[][]{
        {"Paper_Set_Title", "Jeux de papiers"},
        {"Paper_Set_Properties", "Propriétés du jeu de papiers"},
        {"_Type_new_name_", "<Entrez un nouveau nom>"},
        {"Paper_set_", "Jeux de papiers #"},
        {"The_paper_set_name", "Ce jeu de papiers existe déjà. Choisissez un autre nom."},
        {"Name_", "Nom\u00a0:"},
        {"Size_", "Taille\u00a0:"},
        {"x", "x\u00a0:"},
        {"y", "y\u00a0:"},
        {"Color_", "Couleur\u00a0:"},
        {"Weight_", "Grammage\u00a0:"},
        {"Coat_", "Couche\u00a0:"},
        {"Type_", "Type\u00a0:"},
        {"Paper_profile_label", "Profil personnalisé\u00a0:"},
        {"Not_calibrated", "Non calibré"},
        {"LEF", "LEF"},
        {"SEF", "SEF"},
        {"Paper_Set_Name", "Nom du jeu de papiers"},
        {"Calibration", "Calibrage"},
        {"Size", "Format"},
        {"Type", "Type"},
        {"Weight", "Grammage"},
        {"Coating", "Couche"},
        {"Color", "Couleur"},
        {"Paper_profile", "Profil personnalisé"},
        {"Coated", "Couché"},
        {"Uncoated", "Non couché"},
        {"Are_you_sure_to_want", "Etes-vous sûr de vouloir supprimer  "},
            {"64_74_gsm", "64-74\u00a0gr/m2"},
            {"75_105_gsm", "75-105\u00a0gr/m2"},
            {"106_135_gsm", "106-135\u00a0gr/m2"},
            {"136_150_gsm", "136-150\u00a0gr/m2"},
            {"151_220_gsm", "151-220\u00a0gr/m2"},
            {"221_300_gsm", "221-300\u00a0gr/m2"},
        {"Paper", "Papier"},
        {"Transparency", "Transparent"},
        {"mm", "mm"},
        {"in", "pouce"},
        {"H", " H\u00a0:"},
        {"W", " L\u00a0:"},
        {"OK", "OK"},
        {"Close", "Fermer"},
        {"Cancel", "Annuler"},
        {"Select", "Sélectionnez"}
    };

    /**
     * Returns the static table itself, so every caller shares one array.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
