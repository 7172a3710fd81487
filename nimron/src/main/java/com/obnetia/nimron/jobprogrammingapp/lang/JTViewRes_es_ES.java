/*
 * Spanish (Spain) display strings for the JTView keys, mirroring the 47 keys of JTViewRes in the
 * same order. The static table is created once when the class is initialised and returned as-is by
 * getContents. Several labels use abbreviations where the English is spelled out or terse, such as
 * "Tam. papel:" for Paper_size_ and "An.:" and "Al.:" for the W_ and H_ dimensions.
 */
package com.obnetia.nimron.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * ResourceBundle for the JTView.
 */
public class JTViewRes_es_ES extends ExtResourceBundle {
    /**
     * Keys are the fixed left column and must stay identical to the default bundle; only the
     * translated right column may change. Colon labels keep a plain colon with no preceding space,
     * matching the English rows. The array is created as String[][], so the runtime rejects any
     * non-String element with ArrayStoreException, even though the declared type is Object[][].
     * LEF, SEF and DFA are left untranslated.
     */
    private static final Object[][] contents = new String[][]{
            {"SampleTray",                  "Bandeja de muestras"},
            {"BypassTray",                  "Bandeja de derivación"},
            {"StackerPalette",              "Paleta de apiladora"},
            {"StackerPalette_ListDisplay",  "Apiladora"},
            {"SampleTray_ListDisplay",      "Muestra"},
            {"Finisher_Offset",             "Offset:"},
            {"PerSet",                      "por conjunto"},
            {"PerPage",                     "por página"},
            {"PerSetR",                     "Por conjunto"},
            {"PerPageR",                    "Por página"},
            {"Finisher_options",            "Opciones de acabadora"},
            {"Module_",                     "Módulo:"},
            {"DFAFunction",                 "Función:"},
            {"Finisher2",                   "Acabadora"},
            {"DFA",                         "DFA"},
            {"DFAFunctionR",                "Función"},
            {"Edges",                       "Bordes de texto/línea"},
            {"Gloss_Mark",                  "Glossmark"},
            {"MapPantoneDictionary",        "Biblioteca con licencia de Pantone"},
            {"paper_stock_",                "Reserva de papel"},
            {"Paper_stock_name",            "Nombre stock papel:"},
            {"Paper_size_",                 "Tam. papel:"},
            {"orientation_",                "Orientación:"},
            {"Media_type_",                 "Tipo de material:"},
            {"Modulus_",                    "Módulo:"},
            {"Drilled_",                    "Perforado:"},
            {"Color_",                      "Color:"},
            {"Weight_",                     "Peso:"},
            {"Coat_",                       "Revestido:"},
            {"Finish_",                     "Finalizar:"},
            {"LongEdge",                    "Borde largo"},
            {"ShortEdge",                   "Borde corto"},
            {"SelectStock",                 "Seleccionar..."},
            {"AutoSelect",                  "Selección automática"},
            {"Matching_paper_stocks",       "Stocks de papel coincidentes:"},
            {"Undefined",                   "No definido"},
            {"Mixed_paper_size",            "Tamaño de papel mixto"},
            {"Mixed_paper_size_doc",        "Documento de tamaño de papel mixto"},
            {"LEF",                         "LEF"},
            {"SEF",                         "SEF"},
            {"Best_Fit",                    "Ajuste perfecto"},
            {"W_",                          "An.:"},
            {"H_",                          "Al.:"},
            {"Paper_Stock",                 "Reserva de papel"},
            {"Position",                    "Posición"},
            {"Use_paper_stock_for_imposition",      "Utilice el nombre de stock en el parámetro de tamaño de hoja de imposición"},
            {"GCR_Destination",                     "GCR no surte ningún efecto si se usa un perfil de destino personalizado externo importado"}
    };

    /**
     * Supplies the Spanish rows through the superclass hook; no per-call work is done beyond
     * returning the field.
     */
    @Override
    public Object[][] getContents() {
        // No copy is made, so the returned table is the same object on every call and must be
        // treated as read-only by callers.
        return contents;
    }

}
