/*
 * Supplies Italian display text for print-job setting codes: resolutions, sides, colour modes,
 * trays, paper weights and types, finisher options, tray states and page orientation. Each code is
 * paired with the text a user should see, in one static table that is built once when the class is
 * initialised. The table is handed out unchanged through getContents to the BaseResourceBundle
 * parent, which performs the lookups. The _it_IT suffix follows the naming
 * java.util.ResourceBundle uses to find a bundle for Italian as used in Italy, so this class is
 * chosen by its name rather than being referenced directly.
 */
package com.obnetia.spire.javabase.resourcesparserutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Holds no state of its own beyond the shared table, so every instance returns the same pairs.
 * Adding a translation means adding a two-element row to the table. Renaming the class would break
 * lookups that rely on the locale suffix.
 */
public class WidgetsRes_it_IT extends BaseResourceBundle {
  static final Object[][] contents = new String[][]
        {
            //The key for Dpi values..........
            {"200_dpi", "200_dpi"},
            {"300_dpi", "300_dpi"},
            {"400_dpi", "400_dpi"},
            {"600_dpi", "600_dpi"},

            //The keys for Sidedness values...........
            {"1Sided ", "Solo fronte "},
            {"2SidedHTH", "Fronte/retro HTH"},
            {"2SidedHTT", "Fronte/retro HTT"},

            //The keys for Print Color values............
            {"Color", "Colore"},
            {"Grayscale", "Scala di grigi"},
            {"B_W", "Bianco e nero"},

            //The keys for Duplexing values...........
            {"Duplex_None", "Fronte"},
            {"DuplexHeadToHead", "Fronte retro (HTH)"},
            {"DuplexHeadToToe", "Fronte retro (HTT)"},

            //The keys for Tray values...........
            {"Tray1", "Vassoio 1"},
            {"Tray2", "Vassoio 2"},
            {"Tray3", "Vassoio 3"},
            {"Tray4", "Vassoio 4"},
            {"HCF", "HCF"},

            //The keys for CustomPaperProfile values............
            {"CustomPaperProfileNone", "Nessuno"},
            {"CustomPaperProfile1", "Profilo personalizzato 1"},
            {"CustomPaperProfile2", "Profilo personalizzato 2"},
            {"CustomPaperProfile3", "Profilo personalizzato 3"},
            {"CustomPaperProfile4", "Profilo personalizzato 4"},
            {"CustomPaperProfile5", "Profilo personalizzato 5"},
            {"CustomPaperProfile6", "Profilo personalizzato 6"},
            {"CustomPaperProfile7", "Profilo personalizzato 7"},
            {"CustomPaperProfile8", "Profilo personalizzato 8"},
            {"CustomPaperProfile9", "Profilo personalizzato 9"},
            {"CustomPaperProfile10", "Profilo personalizzato 10"},

            //The Keys For MediaWeight
            {"64_74_gsm", "64-74 g/mq"},
            {"75_105_gsm", "75-105 g/mq"},
            {"106_135_gsm", "106-135 g/mq"},
            {"136_150_gsm", "136-150 g/mq"},
            {"151_220_gsm", "151-220 g/mq"},
            {"221_300_gsm", "221-300 g/mq"},
            {"64_80_gsm", "64-80 g/mq"},
            {"81_105_gsm", "81-105 g/mq"},
            {"221_280_gsm", "221-280 g/mq"},
            {"60_80_gsm", "60-80 g/mq"},
            {"136_186_gsm", "136-186 g/mq"},
            {"187_220_gsm", "187-220 g/mq"},
            {"75_80_gsm", "75-80 g/mq"},
            {"106_162_gsm", "106-162 g/mq"},
            {"163_209_gsm", "163-209 g/mq"},
            {"210_256_gsm", "210-256 g/mq"},
            {"WeightUndefined", "Usa impostazioni stampante"},
            {"106_135_gsm", "106-135 g/mq"},
            {"136_162_gsm", "136-162 g/mq"},
            {"257_300_gsm", "257-300 g/mq"},

            //The keys for TransferUnit values..........
            {"DFA", "DFA"},
            {"HCSS", "HCSS"},
            {"EHCS", "EHCS"},
            {"OCT", "OCT"},

            //The keys for LowCapacityFeeder values............
            {"SampleTray", "Vassoio campione"},
            {"BypassTray", "Vassoio bypass"},
            {"StackerPalette", "Paletta impilatore"},
            {"CSS", "CSS"},
            {"Paper", "Carta"},
            {"Transparency", "Trasparenza"},

            //The keys for MediaType values............
            {"MediaTypePlainPaper", "Carta comune"},
            {"MediaTypeHeavyPlainPaper", "Carta comune pesante"},
            {"MediaTypeThinCardStock", "Carta di spessore sottile"},
            {"MediaTypeThickCardStock", "Carta di grosso spessore"},
            {"MediaTypeLetterhead", "Carta intestata"},
            {"MediaTypePhotoPaper", "Carta fotografica"},
            {"MediaTypeUndefined", "Usa impostazioni stampante"},

            //The keys for MediaTypeC2D values
            {"MediaTypeBond", "Bond (81-98 g/mq)"},
            {"MediaTypeBond_S", "Bond S (99-105 g/mq)"},
            {"MediaTypePlain", "Comune (71-80 g/mq)"},
            {"MediaTypeRecycled", "Riciclata (71-80 g/mq)"},
            {"MediaTypeThin", "Carta sottile (64-70 g/mq)"},
            {"MediaTypeHeavyweight1_A", "Heavyweight 1A (127-169 gm/q)"},
            {"MediaTypeHeavyweight_FA", "Heavyweight FA (127-128 g/mq)"},
            {"MediaTypeHeavyweight1_B", "Heavyweight 1B (99-105 gm/q)"},
            {"MediaTypeHeavyweight1_C", "Heavyweight 1C (106-126 g/mq)"},
            {"MediaTypeHeavyweight1_S", "Heavyweight 1S (99-169 g/mq)"},
            {"MediaTypeHeavyweight_FS", "Heavyweight FS (99-128 g/mq)"},
            {"MediaTypeCoated1", "Patinata 1 (120-169 gm/q)"},
            {"MediaTypeCoatedF", "Patinata F (120-128 g/mq)"},
            {"MediaTypeCoated_1G", "Patinata 1 lucido (120-169 g/mq)"},
            {"MediaTypeGloss_1A", "Lucido 1A (127-169 g/mq)"},
            {"MediaTypeGloss_1C", "Lucido 1C (106-126 g/mq)"},
            {"MediaTypeHeavyweight2_A", "Heavyweight 2A (170-255 gm/q)"},
            {"MediaTypeHeavyweight2_S", "Heavyweight 2S (170-255g/mq)"},
            {"MediaTypeCoated2", "Patinata 2 (170-220 gm/q)"},
            {"MediaTypeTransparency", "Trasparenza"},
            {"MediaTypeLabel", "Etichette"},
            {"MediaTypePostcard", "Cartolina postale"},
            {"MediaTypeEnvelope", "Busta"},
            {"MediaTypeLightweight", "Lightweight (55-63 g/mq)"},

            //The keys for MediaTypeIbex values
            {"MediaTypeIbexNormal", "Normale"},
            {"MediaTypeIbexRecycled", "Riciclata"},
            {"MediaTypeIbexColor", "Colore"},
            {"MediaTypeIbexFine", "Fine"},
            {"MediaTypeIbexCoated", "Patinata"},
            {"MediaTypeIbexColorSpecial", "Colori speciali"},
            {"MediaTypeIbexTabPaper", "Carta per etichette"},

            //The keys for FinSetType values..........
            {"FS-607", "FS-607"},
            {"FS-515", "FS-515"},
            {"SD-504", "SD-504"},
            {"FD-502", "FD-502"},
            {"LS-503", "LS-503"},
            {"FD-502_and_FS-515", "FD-502 e FS-515"},
            {"LS-503_and_FS-515", "LS-503 e FS-515"},
            {"LS-503_and_SD-504", "LS-503 e SD-504"},
            {"FD-502_and_LS-503", "FD-502 e LS-503"},
            {"FD-502_and_SD-504", "FD-502 e SD-504"},
            {"SCT", "SCT"},

            //The keys for PrintConfiguration values..........
            {"Advanced", "Avanzata"},
            {"Professional", "Professionale"},
            {"LightProduction", "Produzione leggera"},

            // TrustMark
            {"Trust_Mark_Off", "Disattiva"},
            {"Trust_Mark_Type_1", "Tipo 1"},
            {"Trust_Mark_Type_2", "Tipo 2"},
            {"Trust_Mark_Type_3", "Tipo 3"},
            {"Trust_Mark_Type_4", "Tipo 4"},
            {"Trust_Mark_Type_5", "Tipo 5"},

            //The keys for MediaPath values...
            {"Finisher_Booklet_Sub_Tray", "Vassoio secondario opuscoli"},
            {"Finisher_Booklet_Main_Tray", "Vassoio principale opuscoli"},
            {"Finisher_Booklet_Fold_Tray", "Vassoio piegatura opuscoli"},
            {"Finisher_Stapler_Sub_Tray", "Vassoio secondario cucitrice"},
            {"Finisher_Stapler_Main_Tray", "Vassoio principale cucitrice"},
            {"Finisher_Multi_Tri_Fold_In", "Piegatura in 3 interna multipla"},
            {"Finisher_Saddle_Stich_Sub_Tray", "Vassoio secondario cucitura a sella"},
            {"Finisher_Saddle_Stich_Main_Tray", "Vassoio principale cucitura a sella"},
            {"Finisher_Multifold_Sub_Tray", "Vassoio secondario piegatura multipla"},
            {"Finisher_Multifold_Main_Tray", "Vassoio principale piegatura multipla"},
            {"Finisher_Stacker_Sub_Tray", "Vassoio secondario impilatore"},
            {"Finisher_Stacker_Main_Tray", "Vassoio principale impilatore"},
            {"Finisher_Paper_Exit_Tray", "Vassoio uscita carta"},
            {"FinisherTopTray", "Vassoio superiore"},
            {"FinisherSCTTray", "SCT"},
            {"FinisherOCTTray", "OCT"},

            //The keys for MediaPath's nick names values.
            {"FinisherBookletTray", "Vassoio per opuscoli"},
            {"FinisherTriFoldTray", "Vassoio di uscita da piegare a tre"},
            {"FinisherStackerTray", "Vassoio fascicolazione"},

            //Media Type names for C2D
            {"MediaTypeC2DPlain", "Comune (64-105 g/mq)"},
            {"MediaTypeC2DHeavyweight1_A", "Heavyweight 1 (105-176 g/mq)"},
            {"MediaTypeC2DHeavyweight2_A", "Heavyweight 2 (177-220 g/mq)"},
            {"MediaTypeC2DHeavyweight2_B", "Heavyweight 2 (221-300 g/mq)"},
            {"MediaTypeC2DCoated_1", "Patinata 1 (105-176 g/mq)"},
            {"MediaTypeC2DCoated_2A", "Patinata 2 (177-220 g/mq)"},
            {"MediaTypeC2DCoated_2B", "Patinata 2 (221-280 g/mq)"},
            {"MediaTypeC2DLabel_1", "Etichette 1 (105-176 g/mq)"},
            {"MediaTypeC2DLabel_2", "Etichette 2"},
            {"MediaTypeC2DTabbedStock1", "Stock di schede 1 (105-176 g/mq)"},
            {"MediaTypeC2DTabbedStock2", "Stock di schede 2 (177-280 g/mq)"},
            {"MediaTypeC2DPrePunched", "Punzonato con fori"},
            {"MediaTypeC2DRecycled", "Riciclata (64-105 g/mq)"},

            //Custom C2D Media Type values
            {"MediaTypeC2DCustom_1", "Personalizzata 1 (64-105 g/mq)"},
            {"MediaTypeC2DCustom_2", "Personalizzata 2 (64-105 g/mq)"},
            {"MediaTypeC2DCustom_3", "Personalizzata 3 (64-105 g/mq)"},
            {"MediaTypeC2DCustom_4", "Personalizzata 4 (64-105 g/mq)"},
            {"MediaTypeC2DCustom_5", "Personalizzata 5 (64-105 g/mq)"},

            //Coated and uncoated weight values
            {"MediaTypeCoatedWeight1", "Patinata 100 - 120 g/mq"},
            {"MediaTypeCoatedWeight2", "Patinata 121 - 150 g/mq"},
            {"MediaTypeCoatedWeight3", "Patinata 151 - 180 g/mq"},
            {"MediaTypeCoatedWeight4", "Patinata 181 - 230 g/mq"},
            {"MediaTypeCoatedWeight5", "Patinata 231 - 280 g/mq"},
            {"MediaTypeUncoatedWeight1", "Non patinata 64-80 g/mq"},
            {"MediaTypeUncoatedWeight2", "Non patinata 81- 104 g/mq"},
            {"MediaTypeUncoatedWeight3", "Non patinata 105- 128 g/mq"},
            {"MediaTypeUncoatedWeight4", "Non patinata 129- 200 g/mq"},
            {"MediaTypeUncoatedWeight5", "Non patinata 201 - 280 g/mq"},

            //PFUMediaType values
            {"PFUMediaTypeCustom1", "Personalizzato 1"},
            {"PFUMediaTypeCustom2", "Personalizzato 2"},
            {"PFUMediaTypeCustom3", "Personalizzato 3"},
            {"PFUMediaTypeCustom4", "Personalizzato 4"},
            {"PFUMediaTypeCustom5", "Personalizzato 5"},
            {"PFUMediaTypeCustom6", "Personalizzato 6"},
            {"PFUMediaTypeCustom7", "Personalizzato 7"},
            {"PFUMediaTypeCustom8", "Personalizzato 8"},
            {"PFUMediaTypeCustom9", "Personalizzato 9"},
            {"PFUMediaTypeCustom10", "Personalizzato 10"},
            {"PFUMediaTypeCustom11", "Personalizzato 11"},
            {"PFUMediaTypeCustom12", "Personalizzato 12"},
            {"PFUMediaTypeCustom13", "Personalizzato 13"},
            {"PFUMediaTypeCustom14", "Personalizzato 14"},
            {"PFUMediaTypeCustom15", "Personalizzato 15"},

            //MediaType finish values
            {"MediaTypeGloss", "Lucido"},
            {"MediaTypeMatte", "Opaco"},
            {"MediaTypeSemiMatte", "Semi opaco"},

            //The keys for ImageQuality values..........
            {"ImageQualityUndefined", "Usa impostazioni stampante"},

            {"ImageQualityPlainA", "Comune A (64-80 g/mq)"},
            {"ImageQualityPlainB", "Comune B (81-105 g/mq)"},
            {"ImageQualityPlainC", "Comune C"},
            {"ImageQualityPlainS1", "Comune - Speciale 1"},
            {"ImageQualityPlainS2", "Comune - Speciale 2"},

            {"ImageQualityRecycleA", "Riciclata A (64-80 g/mq)"},
            {"ImageQualityRecycleB", "Riciclata B (81-105 g/mq)"},

            {"ImageQualityHeavyWeight_1A", "Heavyweight 1A (105-128 g/mq)"},
            {"ImageQualityHeavyWeight_1B", "Heavyweight 1B (129-176 g/mq)"},
            {"ImageQualityHeavyWeight_1S1", "Heavyweight 1 - Speciale 1"},
            {"ImageQualityHeavyWeight_1S2", "Heavyweight 1 - Speciale 2"},
            {"ImageQualityHeavyWeight_2A", "Heavyweight 2A (177-256 g/mq)"},
            {"ImageQualityHeavyWeight_2B", "Heavyweight 2B (257-300 g/mq)"},
            {"ImageQualityHeavyWeight_2C", "Heavyweight 2C"},
            {"ImageQualityHeavyWeight_2D", "Heavyweight 2D"},
            {"ImageQualityHeavyWeight_2E", "Heavyweight 2E - Busta"},
            {"ImageQualityHeavyWeight_2S1", "Heavyweight 2 - Speciale 1"},
            {"ImageQualityHeavyWeight_2S2", "Heavyweight 2 - Speciale 2"},

            {"ImageQualityCoated_1A", "Patinata 1A (105-128 g/mq)"},
            {"ImageQualityCoated_1B", "Patinata 1B (129-176 g/mq)"},

            //The keys for MediaPosition values
            {"MediaPosition1", "Posizione supporto1"},
            {"MediaPosition2", "Posizione supporto2"},
            {"MediaPosition3", "Posizione supporto3"},
            {"MediaPosition4", "Posizione supporto4"},
            {"MediaPosition5", "Posizione supporto5"},
            {"MediaPosition6", "Posizione supporto6"},
            {"MediaPosition7", "Posizione supporto7"},
            {"MediaPosition8", "Posizione supporto8"},
            {"MediaPosition9", "Posizione supporto9"},
            {"MediaPosition10", "Posizione supporto10"},
            {"MediaPosition11", "Posizione supporto11"},
            {"MediaPosition12", "Posizione supporto12"},

            //MediaType values..NITAI specific
            {"MediaTypeNitaiUndefined", "Usa impostazioni stampante"},
            {"MediaTypeNitaiPlain", "Comune"},
            {"MediaTypeNitaiColorCopy", "Copia colori"},
            {"MediaTypeNitaiColor", "Colorata"},
            {"MediaTypeNitaiFine", "Qualit\u00e0 elevata"},
            {"MediaTypeNitaiCoatedGL", "Lucido patinato per laser"},
            {"MediaTypeNitaiCoatedML", "Opaco patinato per laser"},
            {"MediaTypeNitaiCoatedGO", "Patinata lucida per offset"},
            {"MediaTypeNitaiCoatedMO", "Opaco patinato per offset"},
            {"MediaTypeNitaiTransparent", "Trasparenza"},

            // DFAFunction Names
            {"DFAFunctionA", "A"},
            {"DFAFunctionB", "B"},
            {"DFAFunctionC", "C"},
            {"DFAFunctionD", "D"},
            {"Coated_", "Patinata"},
            {"Uncoated_", "Non patinata"},
            {"Ready_", "Pronto"},
            {"Broken_", "Guasto"},
            {"Empty_", "Vuoto"},
            {"Out_Of_Place", "Fuori posto"},
            {"Size_Error", "Errore dimensioni"},
            {"Diagnostic_", "Diagnostica"},
            {"COATED", "Patinata"},
            {"UNCOATED", "Non patinata"},
            {"TrayStatus0", "Pronto"},
            {"TrayStatus1", "Guasto"},
            {"TrayStatus2", "Vuoto"},
            {"TrayStatus3", "Fuori posto"},
            {"TrayStatus4", "Errore dimensioni"},
            {"TrayStatus5", "Diagnostica"},
            {"Portrait", "Verticale"},
            {"Landscape", "Orizzontale"},
            {"COATED", "Patinata"},
            {"UNCOATED", "Non patinata"},
            {"TrayStatus0", "Pronto"},
            {"TrayStatus1", "Guasto"},
            {"TrayStatus2", "Vuoto"},
            {"TrayStatus3", "Fuori posto"},
            {"TrayStatus4", "Errore dimensioni"},
            {"TrayStatus5", "Diagnostica"},
            {"None_Punched_Paper", "Nessuna carta punzonata"},
            {"Punched_Paper", "Carta punzonata"},
            {"None_Colored_Paper", "Nessuna carta colorata"},
            {"Colored_Paper", "Carta colorata"},
            {"gsm", "g/mq"},
            {"Side_2", "Lato 2"},
            {"C2D_None", "Nessuno"},
            {"C2D_Staple_Corner_1_1", "Cucitrice posteriore"},
            {"C2D_Staple_Corner_0_1", "Cucitrice anteriore"},
            {"C2D_Staple_Side_0_2", "Cucitrice doppia"},
            {"C2D_Staple_Side_0_1", "Cucitrice centrale"},
            {"C2D_Staple_Saddle_0_2", "Punto metallico"},
            {"C2D_Punch_R2_generic", "Punzonatrice 2 fori"},
            {"C2D_Punch_R3_generic", "Punzonatrice 3 fori"},
            {"C2D_Punch_R4_generic", "Punzonatrice 4 fori"},
            {"C2D_Fold_F6-4", "Piegatura a c"},
            {"C2D_Fold_F6-2", "Piegatura a z"},
            {"C2D_Fold_F6-100", "Mezzo foglio piegato a z"},
            {"C2D_Offset", "Offset"},
            {"LeadingEdgeBestFit", "Ottimale"},
            {"LeadingEdgeLEF", "LEF"},
            {"LeadingEdgeSEF", "SEF"},
            {"COATED", "Patinata"},
            {"UNCOATED", "Non patinata"},
            {"TrayStatus0", "Pronto"},
            {"TrayStatus1", "Guasto"},
            {"TrayStatus2", "Vuoto"},
            {"TrayStatus3", "Fuori posto"},
            {"TrayStatus4", "Errore dimensioni"},
            {"TrayStatus5", "Diagnostica"},
            {"None_Punched_Paper", "Nessuna carta punzonata"},
            {"Punched_Paper", "Carta punzonata"},
            {"None_Colored_Paper", "Nessuna carta colorata"},
            {"Colored_Paper", "Carta colorata"},
            {"gsm", "g/mq"},
        };

    /**
     * Returns the exact array held in the static field rather than a copy. Any caller that changes
     * a row changes it for every later lookup in the process. The array is created as String[][]
     * even though it is typed Object[][], so Java's array covariance makes storing a non-String
     * value into a row throw ArrayStoreException. Because the table is built once, repeated calls
     * cost nothing beyond returning the reference.
     */
    @Override
    public Object[][] getContents() {
        // Returning the field directly means the order of rows is the order written above. Nothing
        // is sorted or checked for repeated keys here.
        return contents;
    }
}
