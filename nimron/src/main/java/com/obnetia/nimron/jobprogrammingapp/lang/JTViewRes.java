/*
 * Supplies the default English display strings for the JTView screens as key/text pairs. A private
 * static table of 47 rows is built once when the class loads, and getContents exposes that table.
 * The locale-suffixed sibling classes in this package carry the same keys with translated text, so
 * a key added here needs a row in each of them too for that locale to show a translation. Key
 * spelling is case-sensitive, so paper_stock_ and Paper_Stock are separate entries even though
 * both read "Paper Stock".
 */
package com.obnetia.nimron.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * ResourceBundle for the JTView.
 */
public class JTViewRes extends ExtResourceBundle {
    /**
     * Each row is {key, text}. The array object is a String[][] typed as Object[][], so only
     * Strings can be stored in it, and putting any other object into a row throws
     * ArrayStoreException. The keys follow a naming pattern. Most keys ending in an underscore
     * give a label ending in a colon (Module_ gives "Module:"). An R suffix gives the capitalised
     * form (PerSet is "per Set", PerSetR is "Per Set"). _ListDisplay gives a shorter form
     * (StackerPalette_ListDisplay is "Stacker").
     */
    private static final Object[][] contents = new String[][]{
            {"SampleTray",                  "Sample Tray"},
            {"BypassTray",                  "Bypass Tray"},
            {"StackerPalette",              "Stacker Palette"},
            {"StackerPalette_ListDisplay",  "Stacker"},
            {"SampleTray_ListDisplay",      "Sample"},
            {"Finisher_Offset",             "Offset:"},
            {"PerSet",                      "per Set"},
            {"PerPage",                     "per Page"},
            {"PerSetR",                     "Per Set"},
            {"PerPageR",                    "Per Page"},
            {"Finisher_options",            "Finisher options"},
            {"Module_",                     "Module:"},
            {"DFAFunction",                 "Function:"},
            {"Finisher2",                   "Finisher"},
            {"DFA",                         "DFA"},
            {"DFAFunctionR",                "Function"},
            {"Edges",                       "Text/Line Edges"},
            {"Gloss_Mark",                  "Gloss mark"},
            {"MapPantoneDictionary",        "Pantone-licensed library"},
            {"paper_stock_",                "Paper Stock"},
            {"Paper_stock_name",            "Paper stock name:"},
            {"Paper_size_",                 "Paper size:"},
            {"orientation_",                "Orientation:"},
            {"Media_type_",                 "Media type:"},
            {"Modulus_",                    "Modulus:"},
            {"Drilled_",                    "Drilled:"},
            {"Color_",                      "Color:"},
            {"Weight_",                     "Weight:"},
            {"Coat_",                       "Coat:"},
            {"Finish_",                     "Finish:"},
            {"LongEdge",                    "Long edge"},
            {"ShortEdge",                   "Short edge"},
            {"SelectStock",                 "Select..."},
            {"AutoSelect",                  "Auto Select"},
            {"Matching_paper_stocks",       "Matching paper stocks:"},
            {"Undefined",                   "Undefined"},
            {"Mixed_paper_size",            "Mixed paper size"},
            {"Mixed_paper_size_doc",        "Mixed paper size document"},
            {"LEF",                         "LEF"},
            {"SEF",                         "SEF"},
            {"Best_Fit",                    "Best fit"},
            {"W_",                          "W:"},
            {"H_",                          "H:"},
            {"Paper_Stock",                 "Paper Stock"},
            {"Position",                    "Position"},
            {"Use_paper_stock_for_imposition",      "Use stock name in the imposition sheet size parameter"},
            {"GCR_Destination",                     "GCR has no effect when using Imported external custom destination profile"}
    };

    /**
     * Overrides the superclass hook that supplies the key/text rows; it takes no arguments and
     * returns the two-column table above.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so a caller that edits a row changes
        // the text for every other holder of this array.
        return contents;
    }

}
