/*
 * Supplies French (France) wording for printer finishing, tray, paper and gloss options as one
 * fixed table of key and text pairs, handed out by getContents. The table is built once when the
 * class loads and is shared by every instance. Nothing in the class changes it afterwards. Keys
 * are matched as whole strings, so a "finisher." prefix is part of the key and must be included in
 * a lookup.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The name follows the Java resource bundle pattern of a base name plus a language and country
 * suffix, here fr and FR.
 */
public class JTViewRes_fr_FR extends ExtResourceBundle {
    private static final Object[][] contents = new String[][] {
        {"Media_Weigth_", "Grammage du support\u00a0:"},
        {"Custom_profile_options" , "Options de profil personnalisé"},
        {"Custom_profile_", "Profil personnalisé\u00a0:"},
        {"Custom_profile", "Profil personnalisé"},
        {"Tray_", "Bac\u00a0:"},
        {"finisher.Module_", "Module\u00a0:"},
        {"finisher.Fold_Type", "Type de pliage\u00a0:"},
        {"finisher.Finisher_", "Type de finition\u00a0:"},
        {"finisher.Output_Tray_", "Bac de sortie\u00a0:"},
        {"finisher.OCT", "OCT"},
        {"finisher.Advanced", "Avancé"},
        {"finisher.Professional", "Édition professionnelle"},
        {"finisher.LightProduction", "Production simple C"},
        {"Tray", "Bac"},
        {"finisher.Top_Tray", "Bac supérieur"},
        {"finisher.Stacker_Tray", "Bac de l'empileuse"},
        {"finisher.Booklet_Maker_Tray", "Bac du créateur de livrets"},
        {"finisher.Tri_Fold", "Bac de sortie de pliage triple"},
        {"finisher.Stapler", "Agrafeuse"},
        {"finisher.Position_", "Position\u00a0:"},
        {"finisher.Puncher", "Poinçonneuse"},
        {"finisher.Type_", "Type\u00a0:"},
        {"finisher.TriFoldC", "Pli de base"},
        {"finisher.TriFoldZ", "Pli en accordéon"},
        {"finisher.GenStaplePositionFront", "Recto"},
        {"finisher.GenStaplePositionCenter", "Centre"},
        {"finisher.GenStaplePositionRear", "Arrière"},
        {"finisher.GenStaplePositionDual", "Double"},
        {"finisher.GenPunchPosition2", "2\u00a0trous"},
        {"finisher.GenPunchPosition3", "3\u00a0trous"},
        {"finisher.GenPunchPosition4", "4\u00a0trous"},
        {"finisher.StaplePosition", "Disposition des agrafes"},
        {"finisher.Output_Tray", "Bac de sortie"},
        {"finisher.Offset", "Offset"},
        {"finisher.Staple", "Agrafe"},
        {"finisher.Punch", "Perforation"},
        {"finisher.zFold", "Demi-feuille en accordéon"},
        {"Paper_set_", "Stock papier\u00a0:"},
        {"None", "Aucun"},
        {"GenFoldTypeZFold" , "Pliage en Z"},
        {"Finisher_Offset" , "Décalage\u00a0:"},
        {"PerSet", "par jeu"},
        {"PerPage", "par page"},
        {"PerSetR", "Par jeu"},
        {"PerPageR", "Par page"},

        {"Folding_", "Pliage\u00a0:"},
        {"Paper_Stock", "Stock papier"},
        {"Position", "Position"},
        {"GlossMark", "Repére de brillance"},
        {"GlossMark_", "Repére de brillance\u00a0:"},
        {"use_printer_settings", "Utiliser les paramètres de l'imprimante"},
        {"gloss_enhanced", "Brillant amélioré"},
        {"gloss_enhanced_", "Brillant amélioré\u00a0:"},
        {"SquareFoldTrimmerOptions", "Options de massicot type de pliage Square Fold"},
        {"SquareFold", "SquareFold"},
        {"SquareFoldFoldstrength", "Force de pliage de type SquareFold\u00a0:"},
        {"TrimmerCutLength", "Découpe\u00a0:"},
        {"Trimmer", "Massicot"},
        {"GBC_Punch", "Perforation GBC"},
    };

    /**
     * The annotation makes the compiler check that getContents really matches a method of the
     * parent type.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself, not a copy. Writing into it alters the table for
        // every holder of the class. Keys ending in R give the capitalised form, for example
        // "PerSet" gives "par jeu" and "PerSetR" gives "Par jeu".
        return contents;
    }
}
