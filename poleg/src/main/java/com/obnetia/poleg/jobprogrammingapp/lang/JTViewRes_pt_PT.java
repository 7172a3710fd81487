/*
 * Supplies European Portuguese (Portugal) wording for finishing, tray, paper and gloss options as
 * a static key-to-text table, returned by getContents. Its keys are the same as those of the pt_BR
 * class and the other locales, so only the wording differs. The table is created once at class
 * load and shared by every instance.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The pt_PT suffix separates this table from the Brazilian one under the same base name.
 */
public class JTViewRes_pt_PT extends ExtResourceBundle {
    /**
     * Rows pair a key with its text. A trailing underscore on a key selects the colon label, for
     * example "Tray_" gives "Tabuleiro:" and "Tray" gives "Tabuleiro". Some texts are shortened
     * with a full stop, such as "Perfurad." and "2 perf.". Writing a non-String element would
     * throw ArrayStoreException because the array is created as String[][].
     */
    private static final Object[][] contents = new String[][] {
        {"Media_Weigth_", "Peso do suporte:"},
        {"Custom_profile_options" , "Opções do perfil personalizado"},
        {"Custom_profile_", "Perfil personalizado:"},
        {"Custom_profile", "Perfil personalizado"},
        {"Tray_", "Tabuleiro:"},
        {"finisher.Module_", "Módulo:"},
        {"finisher.Fold_Type", "Tipo de dobragem:"},
        {"finisher.Finisher_", "Finalizador:"},
        {"finisher.Output_Tray_", "Tabul. saída:"},
        {"finisher.OCT", "OCT"},
        {"finisher.Advanced", "Avançadas"},
        {"finisher.Professional", "Profissional"},
        {"finisher.LightProduction", "Produção de luz C"},
        {"Tray", "Tabuleiro"},
        {"finisher.Top_Tray", "Tabuleiro superior"},
        {"finisher.Stacker_Tray", "Tabuleiro de pilha"},
        {"finisher.Booklet_Maker_Tray", "Tabuleiro do criador de folhetos"},
        {"finisher.Tri_Fold", "Tabuleiro de saída com três dobragens"},
        {"finisher.Stapler", "Agrafador"},
        {"finisher.Position_", "Posição:"},
        {"finisher.Puncher", "Perfurad."},
        {"finisher.Type_", "Tipo:"},
        {"finisher.TriFoldC", "Dobragem em C"},
        {"finisher.TriFoldZ", "Dobragem em Z"},
        {"finisher.GenStaplePositionFront", "Frente"},
        {"finisher.GenStaplePositionCenter", "Centrar"},
        {"finisher.GenStaplePositionRear", "Traseira"},
        {"finisher.GenStaplePositionDual", "Duplo"},
        {"finisher.GenPunchPosition2", "2 perf."},
        {"finisher.GenPunchPosition3", "3 perf."},
        {"finisher.GenPunchPosition4", "4 perf."},
        {"finisher.StaplePosition", "Posição do agrafo"},
        {"finisher.Output_Tray", "Tabuleiro de saída"},
        {"finisher.Offset", "Offset"},
        {"finisher.Staple", "Agrafar"},
        {"finisher.Punch", "Perfuração"},
        {"finisher.zFold", "Meia folha com dobragem em Z"},
        {"Paper_set_", "Stock de papel:"},
        {"None", "Nenhum"},
        {"GenFoldTypeZFold" , "Dobragem em Z"},
        {"Finisher_Offset" , "Offset:"},
        {"PerSet", "por conjunto"},
        {"PerPage", "por página"},
        {"PerSetR", "Por conjunto"},
        {"PerPageR", "Por página"},

        {"Folding_", "Dobragem:"},
        {"Paper_Stock", "Stock de papel"},
        {"Position", "Posição"},
        {"GlossMark", "Marca de acetinado"},
        {"GlossMark_", "Marca de acetinado:"},
        {"use_printer_settings", "Utilizar definições da impressora"},
        {"gloss_enhanced", "Acetinado melhorado"},
        {"gloss_enhanced_", "Acetinado melhorado:"},
        {"SquareFoldTrimmerOptions", "Opções da Unidade de recorte com lombada quadrada"},
        {"SquareFold", "Lombada quadrada"},
        {"SquareFoldFoldstrength", "Intensidade da dobragem com lombada quadrada:"},
        {"TrimmerCutLength", "Cortar à medida:"},
        {"Trimmer", "Unidade de recorte"},
        {"GBC_Punch", "Furador GBC"},
    };

    /**
     * The annotation has the compiler confirm the override of getContents.
     */
    @Override
    public Object[][] getContents() {
        // Returns the single shared array. An R key gives the capitalised form, for example
        // "PerSetR" gives "Por conjunto" against "por conjunto" for "PerSet". Edits to the
        // returned array affect all readers.
        return contents;
    }
}
