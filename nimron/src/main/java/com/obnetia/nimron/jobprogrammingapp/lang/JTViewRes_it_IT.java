/*
 * Italian (Italy) display strings for the JTView keys. The 47 keys match JTViewRes in content and
 * order; the column padding differs slightly from the other files and has no effect on the values.
 * getContents returns the static table built once at class load.
 */
package com.obnetia.nimron.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * ResourceBundle for the JTView.
 */
public class JTViewRes_it_IT extends ExtResourceBundle {
    /**
     * Only the second column is translated. Some keys share one value here: paper_stock_ and
     * Paper_Stock both map to "Stock carta", and LEF, SEF and DFA stay untranslated. Width and
     * height labels use the Italian initials, "L:" for W_ and "A:" for H_. The backing array is a
     * String[][], so storing a non-String element throws ArrayStoreException.
     */
    private static final Object[][] contents = new String[][]{
            {"SampleTray",                 "Vassoio campione"},
            {"BypassTray",                 "Vassoio bypass"},
            {"StackerPalette",             "Paletta impilatore"},
            {"StackerPalette_ListDisplay", "Impilatore"},
            {"SampleTray_ListDisplay",     "Campione"},
            {"Finisher_Offset",            "Offset:"},
            {"PerSet",                     "per Set"},
            {"PerPage",                    "per Pagina"},
            {"PerSetR",                    "Per Set"},
            {"PerPageR",                   "Per Pagina"},
            {"Finisher_options",           "Opzioni stazione di finitura"},
            {"Module_",                    "Modulo:"},
            {"DFAFunction",                "Funzione:"},
            {"Finisher2",                  "Stazione di finitura"},
            {"DFA",                        "DFA"},
            {"DFAFunctionR",               "Funzione"},
            {"Edges",                      "Bordi testo/linea"},
            {"Gloss_Mark",                 "GlossMark"},
            {"MapPantoneDictionary",       "Libreria concessa in licenza da Pantone"},
            {"paper_stock_",               "Stock carta"},
            {"Paper_stock_name",           "Bome stock carta:"},
            {"Paper_size_",                "Formato carta:"},
            {"orientation_",               "Orientamento:"},
            {"Media_type_",                "Tipo di supporto:"},
            {"Modulus_",                   "Modulus:"},
            {"Drilled_",                   "Forato:"},
            {"Color_",                     "Colore:"},
            {"Weight_",                    "Grammatura:"},
            {"Coat_",                      "Patinatura:"},
            {"Finish_",                    "Fine:"},
            {"LongEdge",                   "Lato lungo"},
            {"ShortEdge",                  "Lato corto"},
            {"SelectStock",                "Seleziona..."},
            {"AutoSelect",                 "Selez. autom."},
            {"Matching_paper_stocks",      "Stock carta corrispondenti:"},
            {"Undefined",                  "Non definito"},
            {"Mixed_paper_size",           "Formato carta misto"},
            {"Mixed_paper_size_doc",       "Documento con formati carta misti"},
            {"LEF",                        "LEF"},
            {"SEF",                        "SEF"},
            {"Best_Fit",                   "Ottimale"},
            {"W_",                         "L:"},
            {"H_",                         "A:"},
            {"Paper_Stock",                "Stock carta"},
            {"Position",                   "Posizione"},
            {"Use_paper_stock_for_imposition",     "Utilizza nome stock nel parametro dimensione foglio imposizione"},
            {"GCR_Destination",     "L'impostazione GCR non ha alcun effetto se si utilizza il profilo di destinazione personalizzato esterno importato"}
    };

    /**
     * Supplies the Italian rows to the superclass; the method has no parameters and no side
     * effects.
     */
    @Override
    public Object[][] getContents() {
        // The same static array object is returned on every call, so it acts as shared,
        // process-wide data.
        return contents;
    }

}
