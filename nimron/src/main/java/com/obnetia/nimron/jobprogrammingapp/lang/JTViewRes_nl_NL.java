/*
 * Dutch (Netherlands) display strings for the same 47 JTView keys as the default bundle, listed in
 * the same order. The table is static, created when the class is initialised, and getContents
 * returns it directly.
 */
package com.obnetia.nimron.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * ResourceBundle for the JTView.
 */
public class JTViewRes_nl_NL extends ExtResourceBundle {
    /**
     * Keys in the left column must stay character-for-character equal to those in JTViewRes,
     * including case. For example, paper_stock_ and Paper_Stock are different keys that here both
     * map to "Papierstapel". Labels for keys ending in an underscore keep the trailing colon,
     * except paper_stock_, following the English rows. The array's runtime type is String[][], so
     * a non-String value would throw ArrayStoreException.
     */
    private static final Object[][] contents = new String[][]{
            {"SampleTray",                  "Lade voor monster"},
            {"BypassTray",                  "Omleidingslade"},
            {"StackerPalette",              "Stapelmachinepalet"},
            {"StackerPalette_ListDisplay",  "Stapelmachine"},
            {"SampleTray_ListDisplay",      "Monster"},
            {"Finisher_Offset",             "Offset:"},
            {"PerSet",                      "per set"},
            {"PerPage",                     "per pagina"},
            {"PerSetR",                     "Per set"},
            {"PerPageR",                    "Per pagina"},
            {"Finisher_options",            "Opties Finisher"},
            {"Module_",                     "Module:"},
            {"DFAFunction",                 "Functie:"},
            {"Finisher2",                   "Finisher"},
            {"DFA",                         "DFA"},
            {"DFAFunctionR",                "Functie"},
            {"Edges",                       "Tekst/lijnranden"},
            {"Gloss_Mark",                  "Glansmarkering"},
            {"MapPantoneDictionary",        "Bibliotheek met Pantone-licentie"},
            {"paper_stock_",                "Papierstapel"},
            {"Paper_stock_name",            "Naam papierstapel:"},
            {"Paper_size_",                 "Papierformaat:"},
            {"orientation_",                "Richting:"},
            {"Media_type_",                 "Materiaalsoort:"},
            {"Modulus_",                    "Modulus:"},
            {"Drilled_",                    "Geboord:"},
            {"Color_",                      "Kleur:"},
            {"Weight_",                     "Gewicht:"},
            {"Coat_",                       "Coating:"},
            {"Finish_",                     "Afwerking:"},
            {"LongEdge",                    "Lange kant"},
            {"ShortEdge",                   "Korte kant"},
            {"SelectStock",                 "Selecteren..."},
            {"AutoSelect",                  "Autom. select."},
            {"Matching_paper_stocks",       "Overeenkomende papierstapels:"},
            {"Undefined",                   "Ongedefinieerd"},
            {"Mixed_paper_size",            "Gemengd papierformaat"},
            {"Mixed_paper_size_doc",        "Document met gemengd papierformaat"},
            {"LEF",                         "LEF"},
            {"SEF",                         "SEF"},
            {"Best_Fit",                    "Best passend"},
            {"W_",                          "B:"},
            {"H_",                          "H:"},
            {"Paper_Stock",                 "Papierstapel"},
            {"Position",                    "Positie"},
            {"Use_paper_stock_for_imposition",      "Gebruik de naam van de papierstapel in de parameter voor het impositievelformaat"},
            {"GCR_Destination",                     "GCR heeft geen invloed bij gebruik van een geïmporteerd extern aangepast bestemmingsprofiel"}
};

    /**
     * Provides the Dutch key/text table through the overridden superclass hook.
     */
    @Override
    public Object[][] getContents() {
        // Returned without copying, so the caller receives the shared static instance rather than
        // a private table.
        return contents;
    }

}
