/*
 * Supplies European Portuguese display text for print-setting choices such as resolution, duplex
 * mode, input trays, paper weights, media types, finisher outputs and tray status. The class holds
 * one static two-column table pairing each key with its translated text and returns it through
 * getContents. No method changes the table, so all behaviour comes from its contents. The pt_PT
 * suffix follows the ResourceBundle naming by language and country, which is how a lookup for that
 * locale reaches this class. A caller asks by key, for example Tray1, and gets Tabul. 1 back;
 * model codes such as FS-607, HCF or SCT map to themselves.
 */
package com.obnetia.spire.javabase.resourcesparserutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Defines only the table and its getter, so how keys are looked up, cached or fall back to another
 * locale is not decided here. Some keys appear more than once with the same text: COATED,
 * UNCOATED, TrayStatus0 to TrayStatus5, None_Punched_Paper, Punched_Paper, None_Colored_Paper,
 * Colored_Paper, gsm and 106_135_gsm. When editing one of these, change every copy so the text
 * stays identical whichever row a lookup ends up using. The values contain non-ASCII characters
 * such as ² in g/m² and accented letters, so the source must be compiled with the encoding it is
 * saved in or those characters come out garbled.
 */
public class WidgetsRes_pt_PT extends BaseResourceBundle{

	/**
	 * Each row is exactly two strings, the key first and the displayed text second. The array is
	 * created as String[][] but typed Object[][] so getContents can return it unchanged; because
	 * the runtime type is still String[][], storing anything other than a String into a row throws
	 * ArrayStoreException. Keys are matched as written, including case and spaces: 1Sided carries
	 * a trailing space in both key and value, so a request for 1Sided without the space does not
	 * reach that row. Weight keys turn underscores into a range, so 64_74_gsm shows as 64-74 g/m²,
	 * and every key ending in Undefined maps to the same use-the-printer-settings text.
	 */
	static final Object[][] contents = new String[][]
	{

	{"200_dpi","200_ppp"},
	{"300_dpi","300_ppp"},
	{"400_dpi","400_ppp"},
	{"600_dpi","600_ppp"},


	{"1Sided ","1Lado "},
	{"2SidedHTH","2LadosHTH"},
	{"2SidedHTT","2LadosHTT"},

	{"Color","Cor"},
	{"Grayscale","Escala de cinzentos"},
	{"B_W","Preto e Branco"},

	{"Duplex_None","Simplex"},
	{"DuplexHeadToHead","Duplex (normal)"},
	{"DuplexHeadToToe","Duplex (invertida)"},

	{"Tray1","Tabul. 1"},
	{"Tray2","Tabul. 2"},
	{"Tray3","Tabul. 3"},
	{"Tray4","Tabul. 4"},

	{"HCF","HCF"},	

	{"CustomPaperProfileNone","Nenhum"},
	{"CustomPaperProfile1","Perfil personalizado 1"},
	{"CustomPaperProfile2","Perfil personalizado 2"},
	{"CustomPaperProfile3","Perfil personalizado 3"},
	{"CustomPaperProfile4","Perfil personalizado 4"},
	{"CustomPaperProfile5","Perfil personalizado 5"},
	{"CustomPaperProfile6","Perfil personalizado 6"},
	{"CustomPaperProfile7","Perfil personalizado 7"},
	{"CustomPaperProfile8","Perfil personalizado 8"},
	{"CustomPaperProfile9","Perfil personalizado 9"},
	{"CustomPaperProfile10","Perfil personalizado 10"},
	
	
	{"64_74_gsm","64-74 g/m²"},
	{"75_105_gsm","75-105 g/m²"},
	{"106_135_gsm","106-135 g/m²"},
	{"136_150_gsm","136-150 g/m²"},
	{"151_220_gsm","151-220 g/m²"},
	{"221_300_gsm","221-300 g/m²"},

	
	{"64_80_gsm","64-80 g/m²"},
	{"81_105_gsm","81-105 g/m²"},
	
	{"221_280_gsm","221-280 g/m²"},


	{"60_80_gsm","60-80 g/m²"},

	{"136_186_gsm","136-186 g/m²"},
	{"187_220_gsm","187-220 g/m²"},
	
	{"75_80_gsm","75-80 g/m²"},
	{"106_162_gsm","106-162 g/m²"},
	{"163_209_gsm","163-209 g/m²"},
	{"210_256_gsm","210-256 g/m²"},
	{"WeightUndefined","Utilizar definições da impressora"},
	
	{"106_135_gsm","106-135 g/m²"},
	{"136_162_gsm","136-162 g/m²"},
	
	{"257_300_gsm","257-300 g/m²"},
	
		
	{"DFA","DFA"},
	{"HCSS","HCSS"},
	{"EHCS","EHCS"},
        {"OCT","OCT"},
	{"SampleTray","Amostra de Tabuleiro"},
	{"BypassTray","Ignorar Tabuleiro"},
	{"StackerPalette","Paleta da Empilhadora"},	
	{"CSS","CSS"},
	
	{"Paper","Papel"},
	{"Transparency","Transparência"},
	
	{"MediaTypePlainPaper","Papel Normal"},
	{"MediaTypeHeavyPlainPaper","Papel Normal Pesado"},
	{"MediaTypeThinCardStock","Cartão Fino"},
	{"MediaTypeThickCardStock","Cartão Grosso"},
	{"MediaTypeLetterhead","Timbrado"},
	{"MediaTypePhotoPaper","Papel Fotográfico"},
	
	{"MediaTypeUndefined","Utilizar definições da impressora"},
	
	{"MediaTypeBond","Bond (81-98 g/m²)"},
	{"MediaTypeBond_S","Bond S (99-105 g/m²)"},
	{"MediaTypePlain","Normal (71-80 g/m²)"},
	{"MediaTypeRecycled","Reciclado (71-80 g/m²)"},
	{"MediaTypeThin","Normal fino (64-70 g/m²)"},
	{"MediaTypeHeavyweight1_A","Grosso 1A (127-169 g/m²)"},
	{"MediaTypeHeavyweight_FA","Grosso FA (127-128 g/m²)"},
	{"MediaTypeHeavyweight1_B","Grosso 1B (99-105 g/m²)"},
	{"MediaTypeHeavyweight1_C","Grosso 1C (106-126 g/m²)"},
	{"MediaTypeHeavyweight1_S","Grosso 1S (99-169 g/m²)"},
	{"MediaTypeHeavyweight_FS","Grosso FS (99-128 g/m²)"},
	{"MediaTypeCoated1","Revestido 1 (120-169 g/m²)"},
	{"MediaTypeCoatedF","Revestido F (120-128 g/m²)"},
	{"MediaTypeCoated_1G","Revestido 1 Acetinado (120-169 g/m²)"},
	{"MediaTypeGloss_1A","Acetinado 1A (127-169 g/m²)"},
	{"MediaTypeGloss_1C","Acetinado 1C (106-126 g/m²)"},
	{"MediaTypeHeavyweight2_A","Grosso 2A (170-255 g/m²)"},
	{"MediaTypeHeavyweight2_S","Grosso 2S (170-255 g/m²)"},
	{"MediaTypeCoated2","Revestido 2 (170-220 g/m²)"},
	{"MediaTypeTransparency","Transparência"},
	{"MediaTypeLabel","Etiquetas"},
	{"MediaTypePostcard","Postal"},
	{"MediaTypeEnvelope","Envelope"},
	{"MediaTypeLightweight","Leve (55-63 g/m²)"},
	
	{"MediaTypeIbexNormal","Normal"},
	{"MediaTypeIbexRecycled","Reciclado"},
	{"MediaTypeIbexColor","Cor"},
	{"MediaTypeIbexFine","Fino"},
	{"MediaTypeIbexCoated","Revestido"},
	{"MediaTypeIbexColorSpecial","Cor Especial"},
	{"MediaTypeIbexTabPaper","Papel Separador"},
	
	
	{"FS-607","FS-607"},
	{"FS-515","FS-515"},
	{"SD-504","SD-504"},
	{"FD-502","FD-502"},
	{"LS-503","LS-503"},
	{"FD-502_and_FS-515","FD-502 e FS-515"},
	{"LS-503_and_FS-515","LS-503 e FS-515"},
	{"LS-503_and_SD-504","LS-503 e SD-504"},
	{"FD-502_and_LS-503","FD-502 e LS-503"},
	{"FD-502_and_SD-504","FD-502 e SD-504"},
	{"SCT","SCT"},
	
	{"Advanced","Avançadas"},
	{"Professional","Profissional"},
	{"LightProduction","Produção de Luz"},
	
	{"Trust_Mark_Off","desligado"},
	{"Trust_Mark_Type_1","Tipo 1"},
	{"Trust_Mark_Type_2","Tipo 2"},
	{"Trust_Mark_Type_3","Tipo 3"},
	{"Trust_Mark_Type_4","Tipo 4"},
	{"Trust_Mark_Type_5","Tipo 5"},

	{"Finisher_Booklet_Sub_Tray","Tabuleiro Secundário de Folhetos"},
	{"Finisher_Booklet_Main_Tray","Tabuleiro Principal de Folhetos"},
	{"Finisher_Booklet_Fold_Tray","Tabuleiro de dobragem de folhetos"},
	{"Finisher_Stapler_Sub_Tray","Tabuleiro secundário do agrafador"},
	{"Finisher_Stapler_Main_Tray","Tabuleiro principal do agrafador"},
	{"Finisher_Multi_Tri_Fold_In","Entrada múltipla de três dobragens"},
	{"Finisher_Saddle_Stich_Sub_Tray","Tabuleiro secundário finalizar-agrafar"},
	{"Finisher_Saddle_Stich_Main_Tray","Tabuleiro principal finalizar-agrafar"},
	{"Finisher_Multifold_Sub_Tray","Tabuleiro secundário de dobragens múltiplas"},
	{"Finisher_Multifold_Main_Tray","Tabuleiro principal de dobragens múltiplas"},
	{"Finisher_Stacker_Sub_Tray","Tabuleiro secundário da empilhadora"},
	{"Finisher_Stacker_Main_Tray","Tabuleiro principal da empilhadora"},
	{"Finisher_Paper_Exit_Tray","Tabuleiro de saída do papel"},
	
	{"FinisherTopTray","Tabuleiro superior"},
	{"FinisherSCTTray","SCT"},
	{"FinisherOCTTray","OCT"},
	{"FinisherBookletTray","Tabuleiro do criador de folhetos"},
	{"FinisherTriFoldTray","Tabuleiro de saída com três dobragens"},
	{"FinisherStackerTray","Tabuleiro de pilha"},
	
	{"MediaTypeC2DPlain","Normal (64-105 g/m²)"},
	{"MediaTypeC2DHeavyweight1_A","Grosso 1 (105-176 g/m²)"},
	{"MediaTypeC2DHeavyweight2_A","Grosso 2 (177-220 g/m²)"},
	{"MediaTypeC2DHeavyweight2_B","Grosso 2 (221-300 g/m²)"},
	{"MediaTypeC2DCoated_1","Revestido 1 (105-176 g/m²)"},
	{"MediaTypeC2DCoated_2A","Revestido 2 (177-220 g/m²)"},
	{"MediaTypeC2DCoated_2B","Revestido 2 (221-280 g/m²)"},
	{"MediaTypeC2DLabel_1","Etiquetas 1 (105-176 g/m²)"},
	{"MediaTypeC2DLabel_2","Etiquetas 2"},
	{"MediaTypeC2DTabbedStock1","Separador Stock 1 (105-176 g/m²)"},
	{"MediaTypeC2DTabbedStock2","Separador Stock 2 (177-280 g/m²)"},
	{"MediaTypeC2DPrePunched","Perfurado"},
	{"MediaTypeC2DRecycled","Reciclado (64-105 g/m²)"},
	{"MediaTypeC2DCustom_1","Personalizado 1 (64-105 g/m²)"},
	{"MediaTypeC2DCustom_2","Personalizado 2 (64-105 g/m²)"},
	{"MediaTypeC2DCustom_3","Personalizado 3 (64-105 g/m²)"},
	{"MediaTypeC2DCustom_4","Personalizado 4 (64-105 g/m²)"},
	{"MediaTypeC2DCustom_5","Personalizado 5 (64-105 g/m²)"},
	
	{"MediaTypeCoatedWeight1","Revestido 100 - 120 g/m²"},
	{"MediaTypeCoatedWeight2","Revestido 121 - 150 g/m²"},
	{"MediaTypeCoatedWeight3","Revestido 151 - 180 g/m²"},
	{"MediaTypeCoatedWeight4","Revestido 181 - 230 g/m²"},
	{"MediaTypeCoatedWeight5","Revestido 231 - 280 g/m²"},
	
	{"MediaTypeUncoatedWeight1","Não revestido 64 - 80 g/m²"},
	{"MediaTypeUncoatedWeight2","Não revestido 81 - 104 g/m²"},
	{"MediaTypeUncoatedWeight3","Não revestido 105 - 128 g/m²"},
	{"MediaTypeUncoatedWeight4","Não revestido 129 - 200 g/m²"},
	{"MediaTypeUncoatedWeight5","Não Revestido 201 - 280 g/m²"},
 

	{"PFUMediaTypeCustom1","Personalizado 1"},
	{"PFUMediaTypeCustom2","Personalizado 2"},
	{"PFUMediaTypeCustom3","Personalizado 3"},
	{"PFUMediaTypeCustom4","Personalizado 4"},
	{"PFUMediaTypeCustom5","Personalizado 5"},
	{"PFUMediaTypeCustom6","Personalizado 6"},
	{"PFUMediaTypeCustom7","Personalizado 7"},
	{"PFUMediaTypeCustom8","Personalizado 8"},
	{"PFUMediaTypeCustom9","Personalizado 9"},
	{"PFUMediaTypeCustom10","Personalizado 10"},
	{"PFUMediaTypeCustom11","Personalizado 11"},
	{"PFUMediaTypeCustom12","Personalizado 12"},
	{"PFUMediaTypeCustom13","Personalizado 13"},
	{"PFUMediaTypeCustom14","Personalizado 14"},
	{"PFUMediaTypeCustom15","Personalizado 15"},
	

    {"MediaTypeGloss","Acetinado"},
	{"MediaTypeMatte","Mate"},
	{"MediaTypeSemiMatte","Semimate"},

	{"ImageQualityUndefined","Utilizar definições da impressora"},
	{"ImageQualityPlainA","Normal A (64-80 g/m²)"},
	{"ImageQualityPlainB","Normal B (81-105 g/m²)"},
	{"ImageQualityPlainC","Normal C"},
	{"ImageQualityPlainS1","Normal - Especial 1"},
	{"ImageQualityPlainS2","Normal - Especial 2"},
	{"ImageQualityRecycleA","Reciclado A (64-80 g/m²)"},
	{"ImageQualityRecycleB","Reciclado B (81-105 g/m²)"},
	{"ImageQualityHeavyWeight_1A","Grosso 1A (105-128 g/m²)"},
	{"ImageQualityHeavyWeight_1B","Grosso 1B (129-176 g/m²)"},
	{"ImageQualityHeavyWeight_1S1","Grosso 1 - Especial 1"},
	{"ImageQualityHeavyWeight_1S2","Grosso 1 - Especial 2"},
	{"ImageQualityHeavyWeight_2A","Grosso 2A (177-256 g/m²)"},
	{"ImageQualityHeavyWeight_2B","Grosso 2B (257-300 g/m²)"},
	{"ImageQualityHeavyWeight_2C","Grosso 2C"},
	{"ImageQualityHeavyWeight_2D","Grosso 2D"},
	{"ImageQualityHeavyWeight_2E","Grosso 2E - Envelope"},
	{"ImageQualityHeavyWeight_2S1","Grosso 2 - Especial 1"},
	{"ImageQualityHeavyWeight_2S2","Grosso 2 - Especial 2"},
	{"ImageQualityCoated_1A","Revestido 1A (105-128 g/m²)"},
	{"ImageQualityCoated_1B","Revestido 1B (129-176 g/m²)"},
	
	
	{"MediaPosition1","Posição 1 do Suporte"},
	{"MediaPosition2","Posição 2 do Suporte"},
	{"MediaPosition3","Posição 3 do Suporte"},
	{"MediaPosition4","Posição 4 do Suporte"},
	{"MediaPosition5","Posição 5 do Suporte"},
	{"MediaPosition6","Posição 6 do Suporte"},
	{"MediaPosition7","Posição 7 do Suporte"},
	{"MediaPosition8","Posição 8 do Suporte"},
	{"MediaPosition9","Posição 9 do Suporte"},
	{"MediaPosition10","Posição 10 do Suporte"},
	{"MediaPosition11","Posição 11 do Suporte"},
	{"MediaPosition12","Posição 12 do Suporte"},


	
    {"MediaTypeNitaiUndefined","Utilizar definições da impressora"},
    {"MediaTypeNitaiPlain","Normal"},
    {"MediaTypeNitaiColorCopy","Cópia a cores"},
    {"MediaTypeNitaiColor","A cores"},
    {"MediaTypeNitaiFine","Alta Qualidade"},
    {"MediaTypeNitaiCoatedGL","Revestido e acetinado para laser"},
    {"MediaTypeNitaiCoatedML","Revestido e mate para laser"},
    {"MediaTypeNitaiCoatedGO","Revestido e acetinado para Offset"},
    {"MediaTypeNitaiCoatedMO","Revestido e mate para Offset"},
    {"MediaTypeNitaiTransparent","Transparência"},

	
	{"DFAFunctionA","A"},
    {"DFAFunctionB","B"},
    {"DFAFunctionC","C"},
    {"DFAFunctionD","D"},

	{"Coated_","Revestido"},
	{"Uncoated_","Sem revestimento"},
	{"Ready_","Pronto"},
	{"Broken_","Danificado"},
	{"Empty_","Vazio"},
	{"Out_Of_Place","Deslocado"},
	{"Size_Error","Erro de tamanho"},
	{"Diagnostic_","Diagnóstico"},
	
   

	{"COATED","Revestido"},
	{"UNCOATED","Sem revestimento"},
	{"TrayStatus0","Pronto"},
	{"TrayStatus1","Danificado"},
	{"TrayStatus2","Vazio"},
	{"TrayStatus3","Deslocado"},
	{"TrayStatus4","Erro de tamanho"},
	{"TrayStatus5","Diagnóstico"},

	{"Portrait","Vertical"},
	{"Landscape","Horizontal"},

	{"COATED","Revestido"},
	{"UNCOATED","Sem revestimento"},
	{"TrayStatus0","Pronto"},
	{"TrayStatus1","Danificado"},
	{"TrayStatus2","Vazio"},
	{"TrayStatus3","Deslocado"},
	{"TrayStatus4","Erro de tamanho"},
	{"TrayStatus5","Diagnóstico"},
	
    {"None_Punched_Paper","Sem papel perfurado"},
    {"Punched_Paper","Papel perfurado"},
	{"None_Colored_Paper","Sem papel colorido"},
    {"Colored_Paper","Papel colorido"},
	{"gsm","g/m²"},
    {"Side_2","Lado 2"},

	{"C2D_None","Nenhum"},
    {"C2D_Staple_Corner_1_1","Agrafador posterior"},
    {"C2D_Staple_Corner_0_1","Agrafador frontal"},
    {"C2D_Staple_Side_0_2","Agrafador duplo"},
    {"C2D_Staple_Side_0_1","Agrafador ao centro"},
    {"C2D_Staple_Saddle_0_2","Agrafar"},
    {"C2D_Punch_R2_generic","Furador de 2 furos"},
    {"C2D_Punch_R3_generic","Furador de 3 furos"},
    {"C2D_Punch_R4_generic","Furador de 4 furos"},
    {"C2D_Fold_F6-4","Dobragem em C"},
    {"C2D_Fold_F6-2","Dobragem em Z"},
    {"C2D_Fold_F6-100",
     "Meia folha com dobragem em Z"},
    {"C2D_Offset","Offset"},


     {"LeadingEdgeBestFit","Ajuste automático"},
     {"LeadingEdgeLEF","LEF"},
     {"LeadingEdgeSEF","SEF"},



	{"COATED","Revestido"},
	{"UNCOATED","Sem revestimento"},
	{"TrayStatus0","Pronto"},
	{"TrayStatus1","Danificado"},
	{"TrayStatus2","Vazio"},
	{"TrayStatus3","Deslocado"},
	{"TrayStatus4","Erro de tamanho"},
	{"TrayStatus5","Diagnóstico"},
	
    {"None_Punched_Paper","Sem papel perfurado"},
    {"Punched_Paper","Papel perfurado"},
	{"None_Colored_Paper","Sem papel colorido"},
    {"Colored_Paper","Papel colorido"},
	{"gsm","g/m²"},

    };

    /**
     * Returns the static table itself on every call, so every instance of this class and every
     * caller share one array rather than receiving their own.
     */
    public Object[][] getContents()

    {
        // No copy is made and final fixes only the reference, not the rows, so a caller that
        // writes into a row changes that text for every later user of this class.
        return contents;
    }

   
}
