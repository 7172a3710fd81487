/*
 * English text for the JTViewRes bundle family, which AdvancedExceptionsDialog loads by its base
 * name. Each row pairs a lookup key with its display text. Keys ending in an underscore hold field
 * labels ending in a colon, and the finisher. prefix groups the labels of the finisher options.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Having no locale suffix, this class is the root of the parent chain that getBundle builds, so a
 * key missing from a locale class is looked up here. Keys are matched exactly, so renaming one
 * breaks every lookup of it, including Media_Weigth_ as it is spelled.
 */
public class JTViewRes extends ExtResourceBundle
{
    /**
     * Built as String[][], so every value is a String and getString on these keys succeeds. Add
     * new keys here first so that other locales can fall back to them. Example: Folding_ gives the
     * Folding: label beside the combo box.
     */
    private static final Object[][] contents = new String[][] {

        {"Media_Weigth_", "Media weight:"},
        {"Custom_profile_options", "Custom profile options"},
        {"Custom_profile_", "Custom profile:"},
        {"Custom_profile", "Custom profile"},
        {"Tray_", "Tray:"},

        //***************************** Finisher **********************************
        {"finisher.Module_", "Module:"},
        {"finisher.Fold_Type", "Fold Type:"},
        {"finisher.Finisher_", "Finisher:"},
        {"finisher.Output_Tray_", "Output Tray:"},

        {"finisher.OCT", "OCT"},
        {"finisher.Advanced", "Advanced"},
        {"finisher.Professional", "Professional"},
        {"finisher.LightProduction", "Light Production C"},

        {"Tray", "Tray"},

        {"finisher.Top_Tray", "Top Tray"},
        {"finisher.Stacker_Tray", "Stacker Tray"},
        {"finisher.Booklet_Maker_Tray", "Booklet Maker Tray"},
        {"finisher.Tri_Fold", "Tri-Fold Output Tray"},
        {"finisher.Stapler", "Stapler"},
        {"finisher.Position_", "Position:"},
        {"finisher.Puncher", "Puncher"},
        {"finisher.Type_", "Type:"},

        {"finisher.TriFoldC", "C Fold"},
        {"finisher.TriFoldZ", "Z Fold"},

        {"finisher.GenStaplePositionFront", "Front"},
        {"finisher.GenStaplePositionCenter", "Center"},
        {"finisher.GenStaplePositionRear", "Rear"},
        {"finisher.GenStaplePositionDual", "Dual"},

        {"finisher.GenPunchPosition2", "2-Hole"},
        {"finisher.GenPunchPosition3", "3-Hole"},
        {"finisher.GenPunchPosition4", "4-Hole"},

        {"finisher.StaplePosition", "Staple Position"},
        {"finisher.Output_Tray", "Output Tray"},
        {"finisher.Offset", "Offset"},
        {"finisher.Staple", "Staple"},
        {"finisher.Punch", "Punch"},
        {"finisher.zFold", "Z Fold Half Sheet"},

        {"Paper_set_", "Paper stock:"},

        {"None", "None"},
        {"GenFoldTypeZFold", "Z-Fold"},
        {"Finisher_Offset", "Offset:"},
        {"PerSet", "per Set"},
        {"PerPage", "per Page"},
        {"PerSetR", "Per Set"},
        {"PerPageR", "Per Page"},

        {"Folding_", "Folding:"},
        {"Paper_Stock", "Paper Stock"},
        {"Position", "Position"},

        {"GlossMark",   "Gloss Mark"},
        {"GlossMark_",   "Gloss Mark:"},
        {"use_printer_settings", "Use Printer Settings"},
        {"gloss_enhanced", "Gloss enhanced"},
        {"gloss_enhanced_", "Gloss enhanced:"},
        {"SquareFoldTrimmerOptions",   "Square Fold Trimmer options"},
        {"SquareFold",  "SquareFold"},
        {"SquareFoldFoldstrength",   "SquareFold Fold strength:"},
        {"TrimmerCutLength",  "Cut to Size:"},
        {"Trimmer",   "Trimmer" },
        {"GBC_Punch", "GBC Punch"},

    };


    /**
     * Returns the same static array on each call rather than a copy, so callers must not write
     * into it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
