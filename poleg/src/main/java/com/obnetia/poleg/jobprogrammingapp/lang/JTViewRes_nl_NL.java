/*
 * Supplies Dutch (Netherlands) wording for finishing, tray, paper and gloss options as a static
 * table of key and text pairs, exposed by getContents. The keys repeat those of the sibling locale
 * classes, so only the second column differs. The table is set up at class load and is never
 * modified here.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The nl_NL suffix names the language and country in the same pattern as the other locale tables.
 */
public class JTViewRes_nl_NL extends ExtResourceBundle {
    /**
     * Each inner array holds exactly a key then its text. Keys with a trailing underscore carry a
     * colon-terminated label, for example "Folding_" gives "Vouwen:". The runtime type is
     * String[][], so writing a non-String element would throw ArrayStoreException.
     */
    private static final Object[][] contents = new String[][] {
        {"Media_Weigth_", "Materiaalgewicht:"},
        {"Custom_profile_options", "Opties aangepast profiel"},
        {"Custom_profile_", "Aangepast profiel:"},
        {"Custom_profile", "Aangepast profiel"},
        {"Tray_", "Lade:"},
        {"finisher.Module_", "Module:"},
        {"finisher.Fold_Type", "Vouwtype:"},
        {"finisher.Finisher_", "Finisher:"},
        {"finisher.Output_Tray_", "Uitvoerlade:"},
        {"finisher.OCT", "OCT"},
        {"finisher.Advanced", "Geavanceerd"},
        {"finisher.Professional", "Professioneel"},
        {"finisher.LightProduction", "Lichte productie C"},
        {"Tray", "Lade"},
        {"finisher.Top_Tray", "Bovenste lade"},
        {"finisher.Stacker_Tray", "Stapelbak"},
        {"finisher.Booklet_Maker_Tray", "Katernmakerlade"},
        {"finisher.Tri_Fold", "Tri-Fold-uitvoerlade"},
        {"finisher.Stapler", "Nietmachine"},
        {"finisher.Position_", "Positie:"},
        {"finisher.Puncher", "Ponser"},
        {"finisher.Type_", "Type:"},
        {"finisher.TriFoldC", "C-vouw"},
        {"finisher.TriFoldZ", "Z-vouw"},
        {"finisher.GenStaplePositionFront", "Voor"},
        {"finisher.GenStaplePositionCenter", "Midden"},
        {"finisher.GenStaplePositionRear", "Achter"},
        {"finisher.GenStaplePositionDual", "Dubbel"},
        {"finisher.GenPunchPosition2", "2 gaten"},
        {"finisher.GenPunchPosition3", "3 gaten"},
        {"finisher.GenPunchPosition4", "4 gaten"},
        {"finisher.StaplePosition", "Nietpositie"},
        {"finisher.Output_Tray", "Uitvoerlade"},
        {"finisher.Offset", "Offset"},
        {"finisher.Staple", "Nieten"},
        {"finisher.Punch", "Ponsen"},
        {"finisher.zFold", "Z-vouw half vel"},
        {"Paper_set_", "Papierstapel:"},
        {"None", "Geen"},
        {"GenFoldTypeZFold", "Z-vouw"},
        {"Finisher_Offset", "Offset:"},
        {"PerSet", "per set"},
        {"PerPage", "per pagina"},
        {"PerSetR", "Per set"},
        {"PerPageR", "Per pagina"},

        {"Folding_", "Vouwen:"},
        {"Paper_Stock", "Papierstapel"},
        {"Position", "Positie"},
        {"GlossMark", "Glansmarkering"},
        {"GlossMark_", "Glansmarkering:"},
        {"use_printer_settings", "Printerinstellingen gebruiken"},
        {"gloss_enhanced", "Verbeterd glanzend"},
        {"gloss_enhanced_", "Verbeterd glanzend:"},
        {"SquareFoldTrimmerOptions", "Opties van Square Fold Trimmer"},
        {"SquareFold", "SquareFold"},
        {"SquareFoldFoldstrength", "SquareFold-vouwkracht:"},
        {"TrimmerCutLength", "Op formaat snijden:"},
        {"Trimmer", "Trimmer"},
        {"GBC_Punch", "GBC Pons"},
    };

    /**
     * The annotation has the compiler confirm that this overrides getContents in the parent type.
     */
    @Override
    public Object[][] getContents() {
        // Every call returns the one shared array rather than a copy, so modifying its rows
        // affects all later readers. "PerSet" gives lowercase "per set" and "PerSetR" gives "Per
        // set".
        return contents;
    }
}
