/*
 * Brazilian Portuguese display strings for the JTView keys; the _pt_BR suffix names the Portuguese
 * language with the Brazil country code. All 47 keys of the default bundle appear in the same
 * order, and getContents returns the single static table built at class initialisation.
 */
package com.obnetia.nimron.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * ResourceBundle for the JTView.
 */
public class JTViewRes_pt_BR extends ExtResourceBundle {
    /**
     * Only the right column is translated; keys are shared with every other locale and are
     * case-sensitive. Width and height use Portuguese initials, "L:" for W_ and "A:" for H_. Some
     * labels are abbreviated, such as "Selecionar autom." for AutoSelect. As in the other bundles,
     * the array is really a String[][], so a non-String element fails with ArrayStoreException.
     */
    private static final Object[][] contents = new String[][]{
            {"SampleTray",                  "Bandeja de amostras"},
            {"BypassTray",                  "Bandeja Bypass"},
            {"StackerPalette",              "Paleta do empilhador"},
            {"StackerPalette_ListDisplay",  "Empilhador"},
            {"SampleTray_ListDisplay",      "Amostra"},
            {"Finisher_Offset",             "Offset:"},
            {"PerSet",                      "por conjunto"},
            {"PerPage",                     "por página"},
            {"PerSetR",                     "por conjunto"},
            {"PerPageR",                    "por página"},
            {"Finisher_options",            "Opções do retocador"},
            {"Module_",                     "Módulo:"},
            {"DFAFunction",                 "Função:"},
            {"Finisher2",                   "Retocador"},
            {"DFA",                         "DFA"},
            {"DFAFunctionR",                "Função"},
            {"Edges",                       "Extremidades do texto/linha"},
            {"Gloss_Mark",                  "Marca brilhante"},
            {"MapPantoneDictionary",        "Biblioteca licenciada da Pantone"},
            {"paper_stock_",                "Estoque de papel"},
            {"Paper_stock_name",            "Nome estoque papel:"},
            {"Paper_size_",                 "Tamanho do papel:"},
            {"orientation_",                "Orientação:"},
            {"Media_type_",                 "Tipo de mídia:"},
            {"Modulus_",                    "Módulo:"},
            {"Drilled_",                    "Perfurado:"},
            {"Color_",                      "Cor:"},
            {"Weight_",                     "Peso:"},
            {"Coat_",                       "Revestimento:"},
            {"Finish_",                     "Acabamento:"},
            {"LongEdge",                    "Extremidade longa"},
            {"ShortEdge",                   "Extremidade curta"},
            {"SelectStock",                 "Selecionar..."},
            {"AutoSelect",                  "Selecionar autom."},
            {"Matching_paper_stocks",       "Papel correspondente:"},
            {"Undefined",                   "Não definido"},
            {"Mixed_paper_size",            "Diversos tamanhos de papel"},
            {"Mixed_paper_size_doc",        "Documento com diversos tamanhos de papel"},
            {"LEF",                         "LEF"},
            {"SEF",                         "SEF"},
            {"Best_Fit",                    "Melhor ajuste"},
            {"W_",                          "L:"},
            {"H_",                          "A:"},
            {"Paper_Stock",                 "Estoque de papel"},
            {"Position",                    "Posição"},
            {"Use_paper_stock_for_imposition",      "Usar nome de papel no parâmetro do tamanho da folha de imposição"},
            {"GCR_Destination",                     "O GCR não tem efeito ao usar o perfil de destino personalizado externo importado"}
    };

    /**
     * Overrides the superclass hook to expose the Portuguese rows; it performs no lookup of its
     * own.
     */
    @Override
    public Object[][] getContents() {
        // Gives back the static field itself, so all callers share one table and none should
        // modify it.
        return contents;
    }

}
