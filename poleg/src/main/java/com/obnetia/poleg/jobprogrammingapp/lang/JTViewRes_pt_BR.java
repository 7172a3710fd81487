/*
 * Supplies Brazilian Portuguese wording for finishing, tray, paper and gloss options as a fixed
 * table of key and text pairs, returned by getContents. The keys mirror those of the other locale
 * classes, including the "finisher." prefixed ones, which must be looked up with the prefix. The
 * table is built at class load and shared across all instances.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The pt_BR suffix marks language and country in the shared naming pattern, which keeps it apart
 * from pt_PT.
 */
public class JTViewRes_pt_BR extends ExtResourceBundle {
    /**
     * Each row is a key followed by its text. A key ending in an underscore gives the colon form,
     * for example "Folding_" gives "Dobra:". Here "PerSet" and "PerSetR" both give "por conjunto",
     * and the PerPage pair likewise both give "por página". The array is really String[][], so a
     * non-String write throws ArrayStoreException.
     */
    private static final Object[][] contents = new String[][] {
        {"Media_Weigth_", "Peso da mídia:"},
        {"Custom_profile_options" , "Opções do perfil de personalização"},
        {"Custom_profile_", "Perfil de personalização:"},
        {"Custom_profile", "Perfil de personalização"},
        {"Tray_", "Bandeja:"},
        {"finisher.Module_", "Módulo:"},
        {"finisher.Fold_Type", "Tipo de dobra:"},
        {"finisher.Finisher_", "Retocador:"},
        {"finisher.Output_Tray_", "Bandeja de saída:"},
        {"finisher.OCT", "OCT"},
        {"finisher.Advanced", "Avançado"},
        {"finisher.Professional", "Profissional"},
        {"finisher.LightProduction", "Produção leve C"},
        {"Tray", "Bandeja"},
        {"finisher.Top_Tray", "Bandeja superior"},
        {"finisher.Stacker_Tray", "Band. empilhador"},
        {"finisher.Booklet_Maker_Tray", "Band. montador livretos"},
        {"finisher.Tri_Fold", "Bandeja de saída para três dobras"},
        {"finisher.Stapler", "Grampeador"},
        {"finisher.Position_", "Posição:"},
        {"finisher.Puncher", "Perfurador"},
        {"finisher.Type_", "Tipo:"},
        {"finisher.TriFoldC", "Dobra C"},
        {"finisher.TriFoldZ", "Dobra Z"},
        {"finisher.GenStaplePositionFront", "Dianteiro"},
        {"finisher.GenStaplePositionCenter", "Centro"},
        {"finisher.GenStaplePositionRear", "Posterior"},
        {"finisher.GenStaplePositionDual", "Duplo"},
        {"finisher.GenPunchPosition2", "2 furos"},
        {"finisher.GenPunchPosition3", "3 furos"},
        {"finisher.GenPunchPosition4", "4 furos"},
        {"finisher.StaplePosition", "Posição do grampo"},
        {"finisher.Output_Tray", "Bandeja de saída"},
        {"finisher.Offset", "Offset"},
        {"finisher.Staple", "Grampo"},
        {"finisher.Punch", "Perfurar"},
        {"finisher.zFold", "Folha com meia dobra Z"},
        {"Paper_set_", "Estoque de papel:"},
        {"None", "Nenhum"},
        {"GenFoldTypeZFold" , "Dobra-Z"},
        {"Finisher_Offset" , "Offset:"},
        {"PerSet", "por conjunto"},
        {"PerPage", "por página"},
        {"PerSetR", "por conjunto"},
        {"PerPageR", "por página"},

        {"Folding_", "Dobra:"},
        {"Paper_Stock", "Estoque de papel"},
        {"Position", "Posição"},
        {"GlossMark", "Marca brilhosa"},
        {"GlossMark_", "Marca brilhosa:"},
        {"use_printer_settings", "Usar configurações da impressora"},
        {"gloss_enhanced", "Brilhante aprimorado"},
        {"gloss_enhanced_", "Brilhante aprimorado:"},
        {"SquareFoldTrimmerOptions", "Opções Aparador de dobra quadrada"},
        {"SquareFold", "Dobra quadrada"},
        {"SquareFoldFoldstrength", "Força da dobra quadrada:"},
        {"TrimmerCutLength", "Cortar no tamanho:"},
        {"Trimmer", "Aparador"},
        {"GBC_Punch", "Perfurador GBC"},
    };

    /**
     * The annotation makes the compiler check that getContents overrides the parent declaration.
     */
    @Override
    public Object[][] getContents() {
        // Gives out the same array object on every call, not a copy, so any write to it is visible
        // to all callers.
        return contents;
    }
}
