/*
 * Supplies Norwegian (Norway) wording for finishing, tray, paper and gloss options as a static
 * key-to-text table, returned by getContents. The keys are the same as in the other locale
 * classes, so a lookup by any key used elsewhere finds a row here. The array is created once per
 * class load and shared.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The no_NO suffix gives the language and country in the same pattern the sibling classes use.
 */
public class JTViewRes_no_NO extends ExtResourceBundle {
    /**
     * Rows are key then text. An underscore-ended key maps to the label with a colon, for example
     * "Tray_" gives "Skuff:" and "Tray" gives "Skuff". In this table the R keys carry the same
     * lowercase text as their plain forms, for example "PerSet" and "PerSetR" both give "per
     * sett". Storing a non-String raises ArrayStoreException, since the array's real type is
     * String[][].
     */
    private static final Object[][] contents = new String[][] {
        {"Media_Weigth_", "Mediavekt:"},
        {"Custom_profile_options", "Alternativer for tilpasset profil"},
        {"Custom_profile_", "Tilpasset profil:"},
        {"Custom_profile", "Tilpasset profil"},
        {"Tray_", "Skuff:"},
        {"finisher.Module_", "Modul:"},
        {"finisher.Fold_Type", "Foldtype:"},
        {"finisher.Finisher_", "Bearbeiding:"},
        {"finisher.Output_Tray_", "Utmatingsskuff:"},
        {"finisher.OCT", "OCT"},
        {"finisher.Advanced", "Avansert"},
        {"finisher.Professional", "Profesjonell"},
        {"finisher.LightProduction", "Lysproduksjon C"},
        {"Tray", "Skuff"},
        {"finisher.Top_Tray", "Toppskuff"},
        {"finisher.Stacker_Tray", "Stableskuff"},
        {"finisher.Booklet_Maker_Tray", "Heftemakerskuff"},
        {"finisher.Tri_Fold", "Utmatingsskuff for trippelfalsing"},
        {"finisher.Stapler", "Stifteenhet"},
        {"finisher.Position_", "Posisjon:"},
        {"finisher.Puncher", "Huller"},
        {"finisher.Type_", "Type:"},
        {"finisher.TriFoldC", "C-fals"},
        {"finisher.TriFoldZ", "Z-fals"},
        {"finisher.GenStaplePositionFront", "Forside"},
        {"finisher.GenStaplePositionCenter", "Senter"},
        {"finisher.GenStaplePositionRear", "Bak"},
        {"finisher.GenStaplePositionDual", "Dobbel"},
        {"finisher.GenPunchPosition2", "2-hulls"},
        {"finisher.GenPunchPosition3", "3-hulls"},
        {"finisher.GenPunchPosition4", "4-hulls"},
        {"finisher.StaplePosition", "Stifteposisjon"},
        {"finisher.Output_Tray", "Utmatingsskuff"},
        {"finisher.Offset", "Offset"},
        {"finisher.Staple", "Stifting"},
        {"finisher.Punch", "Hulling"},
        {"finisher.zFold", "Z-fals halvark"},
        {"Paper_set_", "Papirtype:"},
        {"None", "Ingen"},
        {"GenFoldTypeZFold", "Z-fals"},
        {"Finisher_Offset", "Offset:"},
        {"PerSet", "per sett"},
        {"PerPage", "per side"},
        {"PerSetR", "per sett"},
        {"PerPageR", "per side"},

        {"Folding_", "Falsing:"},
        {"Paper_Stock", "Papirtype"},
        {"Position", "Posisjon"},
        {"GlossMark", "Glanset merke"},
        {"GlossMark_", "Glanset merke:"},
        {"use_printer_settings", "Bruk skriverinnstillinger"},
        {"gloss_enhanced", "Glanset forbedret"},
        {"gloss_enhanced_", "Glanset forbedret:"},
        {"SquareFoldTrimmerOptions", "Alternativer for beskjæringsenhet for kvadratfals"},
        {"SquareFold", "Kvadratfals"},
        {"SquareFoldFoldstrength", "Falsstyrke for kvadratfals:"},
        {"TrimmerCutLength", "Beskjær til størrelse:"},
        {"Trimmer", "Beskjæringsenhet"},
        {"GBC_Punch", "GBC hull"},
    };

    /**
     * The compiler verifies that this matches the parent type's getContents.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array directly. Changing any row changes it for every user of
        // this class.
        return contents;
    }
}
