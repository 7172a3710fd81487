/*
 * Supplies Spanish (Spain) display text for the widgets' printer and paper settings as a fixed
 * table of key and text pairs. The only behaviour is getContents, which returns that table;
 * nothing is computed or looked up in this class. Keys name settings such as resolutions, duplex
 * modes, trays, media types, weight ranges, finisher options, staple and punch choices and tray
 * states, and each maps to the string shown to the user. The table is built once when the class
 * initialises and is shared by every instance, so there is no per-instance state and no required
 * call order.
 */
package com.obnetia.spire.javabase.resourcesparserutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Message resource file, for lang: es_ES Message resource file for the widgetlibrary.
 * 
 */
public class WidgetsRes_es_ES extends BaseResourceBundle{
	/**
	 * Each row is a two-element pair with the lookup key first and the Spanish text second, for
	 * example TrayStatus2 maps to Vacía and 64_74_gsm maps to 64 - 74 g/m2. Rows whose text equals
	 * the key, such as DFA or FS-607, give back the code unchanged. Some keys appear more than
	 * once, like 106_135_gsm, COATED, TrayStatus0 to TrayStatus5 and gsm, but every repeat carries
	 * the same text, so a lookup yields the same string whichever row is used. Although typed
	 * Object[][], the array is created as String[][], so storing a non-String into it throws
	 * ArrayStoreException.
	 */
	static final Object contents[][] = new String[][] {
			// LOCALIZE THIS
			{ "200_dpi", "200_dpi"},  
			{ "300_dpi", "300_dpi"},  
			{ "400_dpi", "400_dpi"},
			{ "600_dpi", "600_dpi"},
			{ "1Sided ", "1 lado "},  
	        { "2SidedHTH", "2 lados HTH"},
	        { "2SidedHTT", "2 lados HTT"},
	        
	        { "Color", "Color"},
	        { "Grayscale", "Escala de grises"},
	        { "B_W", "Blanco y negro"},
	        
	        { "Duplex_None", "Símplex"},
	        { "DuplexHeadToHead", "Dúplex (HTH)"},
	        { "DuplexHeadToToe", "Dúplex (HTT)"},
	        
	        { "Tray1", "Bandeja 1"},
	        { "Tray2", "Bandeja 2"},
	        { "Tray3", "Bandeja 3"},
	        { "Tray4", "Bandeja 4"},
	        { "HCF", "HCF"},
	        
	        { "CustomPaperProfileNone", "Ninguno"},
	        { "CustomPaperProfile1", "Perfil personalizado 1"},
	        { "CustomPaperProfile2", "Perfil personalizado 2"},
	        { "CustomPaperProfile3", "Perfil personalizado 3"},
	        { "CustomPaperProfile4", "Perfil personalizado 4"},
	        { "CustomPaperProfile5", "Perfil personalizado 5"},
	        { "CustomPaperProfile6", "Perfil personalizado 6"},
	        { "CustomPaperProfile7", "Perfil personalizado 7"},
	        { "CustomPaperProfile8", "Perfil personalizado 8"},
	        { "CustomPaperProfile9", "Perfil personalizado 9"},
	        { "CustomPaperProfile10", "Perfil personalizado 10"},
	        
	        /* Paper weight ranges */
	        { "64_74_gsm", "64 - 74 g/m2"},
	        { "75_105_gsm", "75 - 105 g/m2"},
	        { "106_135_gsm", "106 - 135 g/m2"},
	        { "136_150_gsm", "136 - 150 g/m2"},
	        { "151_220_gsm", "151 - 220 g/m2"},
	        { "221_300_gsm", "221 - 300 g/m2"},
	        { "64_80_gsm", "64 - 80 g/m2"},
	        { "81_105_gsm", "81 - 105 g/m2"}, 
	        { "221_280_gsm", "221 - 280 g/m2"},
	        { "60_80_gsm", "60 - 80 g/m2"},
	        { "136_186_gsm", "136 - 186 g/m2"},
	        { "187_220_gsm", "187 - 220 g/m2"},
	        { "75_80_gsm", "75 - 80 g/m2"},
	        { "106_162_gsm", "106 - 162 g/m2"},
	        { "163_209_gsm", "163 - 209 g/m2"},
	        { "210_256_gsm", "210 - 256 g/m2"},
	        { "WeightUndefined", "Utilizar parámetros de la impresora"},

	        { "106_135_gsm", "106 - 135 g/m2"},
	        { "136_162_gsm", "136 - 162 g/m2"},
	        { "257_300_gsm", "257 - 300 g/m2"},
	        
	        { "DFA", "DFA"},
	        { "HCSS", "HCSS"},
	        { "EHCS", "EHCS"},
	        { "OCT", "OCT"},
	        
	        { "SampleTray", "Bandeja de muestras"},
	        { "BypassTray", "Bandeja de derivación"},
	        { "StackerPalette", "Paleta de apiladora"},
	        { "CSS", "CSS"},

	        { "Paper", "Papel"},
	        { "Transparency", "Transparencia"},
	        
	        { "MediaTypePlainPaper", "Papel normal"},
	        { "MediaTypeHeavyPlainPaper", "Papel normal pesado"},
	        { "MediaTypeThinCardStock", "Stock de tarjetas finas"},
	        { "MediaTypeThickCardStock", "Stock de tarjetas gruesas"},
	        { "MediaTypeLetterhead", "Membrete"},
	        { "MediaTypePhotoPaper", "Papel fotográfico"},	
	        { "MediaTypeUndefined", "Utilizar parámetros de la impresora"},

	        { "MediaTypeBond", "Bond (81 - 98 g/m2)"},
	        { "MediaTypeBond_S", "Bond S (99 - 105 g/m2)"},
	        { "MediaTypePlain", "Normal (71 - 80 g/m2)"},
	        { "MediaTypeRecycled", "Reciclado (71 - 80 g/m2)"},
	        { "MediaTypeThin", "Normal ligero (64 - 70 g/m2)"},
	        { "MediaTypeHeavyweight1_A", "Pesado 1A (127 - 169 g/m2)"},
	        { "MediaTypeHeavyweight_FA", "Pesado FA (127 - 128 g/m2)"},
	        { "MediaTypeHeavyweight1_B", "Pesado 1B (99 - 105 g/m2)"},
	        { "MediaTypeHeavyweight1_C", "Pesado 1C (106 - 126 g/m2)"},
	        { "MediaTypeHeavyweight1_S", "Pesado 1S (99 - 169 g/m2)"},
	        { "MediaTypeHeavyweight_FS", "Pesado FS (99 - 128 g/m2)"},
	        
	        { "MediaTypeCoated1", "Revestido 1 (120 - 169 g/m2)"},
	        { "MediaTypeCoatedF", "Revestido F (120 - 128 g/m2)"},
	        { "MediaTypeCoated_1G", "Revestido 1 satinado (120 -169g/m2)"},
	        { "MediaTypeGloss_1A", "Satinado 1A (127 - 169 g/m2)"},
	        { "MediaTypeGloss_1C", "Satinado 1C (106 - 126 g/m2)"},
	        
	        { "MediaTypeHeavyweight2_A", "Pesado 2A (170 - 255 g/m2)"},
	        { "MediaTypeHeavyweight2_S", "Pesado 2S (170 - 255 g/m2)"},
	        { "MediaTypeCoated2", "Revestido 2 (170 - 220 g/m2)"},
	        
	        { "MediaTypeTransparency", "Transparencia"},
	        { "MediaTypeLabel", "Etiquetas"},
	        { "MediaTypePostcard", "Postal"},
	        { "MediaTypeEnvelope", "Sobre"},

	        { "MediaTypeLightweight", "Ligero (55 - 63 g/m2)"},
	        
	        /* IBEX Media types */
	        { "MediaTypeIbexNormal", "Normal"},
	        { "MediaTypeIbexRecycled", "Reciclado"},
	        { "MediaTypeIbexColor", "Color"},
	        { "MediaTypeIbexFine", "Ajuste"},
	        { "MediaTypeIbexCoated", "Revestido"},
	        { "MediaTypeIbexColorSpecial", "Color especial"},
	        { "MediaTypeIbexTabPaper", "Papel de ficha"},
	       
	        { "FS-607", "FS-607"},
	        { "FS-515", "FS-515"},
	        { "SD-504", "SD-504"},
	        { "FD-502", "FD-502"},
	        { "LS-503", "LS-503"},

	        { "FD-502_and_FS-515", "FD-502 y FS-515"},
	        { "LS-503_and_FS-515", "LS-503 y FS-515"},
	        { "LS-503_and_SD-504", "LS-503 y SD-504"},

	        { "FD-502_and_LS-503", "FD-502 y LS-503"},
	        { "FD-502_and_SD-504", "FD-502 y SD-504"},

	        { "SCT", "SCT"},
	        /*Market Type*/
	        { "Advanced", "Avanzado"},
	        { "Professional", "Profesional"},
	        { "LightProduction", "Producción básica"},
	          
	       /* Trust Mark Values */
	        { "Trust_Mark_Off", "desactivado"},   // - Trust marking Off
	        { "Trust_Mark_Type_1", "Tipo 1"},   // - Trust marking type 1
	        { "Trust_Mark_Type_2", "Tipo 2"},   // - Trust marking type 2
	        { "Trust_Mark_Type_3", "Tipo 3"},   // - Trust marking type 3
	        { "Trust_Mark_Type_4", "Tipo 4"},   // - Trust marking type 4
	        { "Trust_Mark_Type_5", "Tipo 5"},   // - Trust marking type 5

	        /* Finisher Tray Names */
	        { "Finisher_Booklet_Sub_Tray", "Bandeja secundaria de folletos"},
	        { "Finisher_Booklet_Main_Tray", "Bandeja principal de folletos"},
	        { "Finisher_Booklet_Fold_Tray", "Bandeja de plegado de folletos"},
	        { "Finisher_Stapler_Sub_Tray", "Bandeja secundaria de engrapadora"},
	        { "Finisher_Stapler_Main_Tray", "Bandeja principal de engrapadora"},
	        { "Finisher_Multi_Tri_Fold_In", "Trípticos múltiples"},
	        { "Finisher_Saddle_Stich_Sub_Tray", "Bandeja secundaria de cosido a galápago"},
	        { "Finisher_Saddle_Stich_Main_Tray", "Bandeja principal de cosido a galápago"},
	        { "Finisher_Multifold_Sub_Tray", "Bandeja secundaria de pliegues múltiples"},
	        { "Finisher_Multifold_Main_Tray", "Bandeja principal de plegado múltiple"},
	        { "Finisher_Stacker_Sub_Tray", "Bandeja secundaria de apiladora"},
	        { "Finisher_Stacker_Main_Tray", "Bandeja principal de apiladora"},
	        { "Finisher_Paper_Exit_Tray", "Bandeja de salida del papel"},

	        /* Finisher Tray Types */
	        { "FinisherTopTray", "Bandeja superior"},
	        { "FinisherSCTTray", "SCT"},
	        { "FinisherOCTTray", "OCT"},
	        { "FinisherBookletTray", "Bandeja del creador de folletos"},
	        { "FinisherTriFoldTray", "Bandeja de salida de plegado en tríptico"},
	        { "FinisherStackerTray", "Bandeja de la apiladora"},
	        
	        /* Media Types for C2D */
	        { "MediaTypeC2DPlain", "Normal (64 - 105 g/m2)"},
	        { "MediaTypeC2DHeavyweight1_A", "Pesado 1 (105 - 176 g/m2)"},
	        { "MediaTypeC2DHeavyweight2_A", "Pesado 2 (177 - 220 g/m2)"},
	        { "MediaTypeC2DHeavyweight2_B", "Pesado 2 (221 - 300 g/m2)"},
	        { "MediaTypeC2DCoated_1", "Revestido 1 (105 - 176 g/m2)"},
	        { "MediaTypeC2DCoated_2A", "Revestido 2 (177 - 220 g/m2)"},
	        { "MediaTypeC2DCoated_2B", "Revestido 2 (221 - 280 g/m2)"},
	        { "MediaTypeC2DLabel_1", "Etiquetas 1 (105 - 176 g/m2)"},
	        { "MediaTypeC2DLabel_2", "Etiquetas 2"},
	        { "MediaTypeC2DTabbedStock1", "Stock de fichas 1 (105 - 176 g/m2)"},
	        { "MediaTypeC2DTabbedStock2", "Stock de fichas 2 (177 - 280 g/m2)"},
	        { "MediaTypeC2DPrePunched", "Orificio perforado"},
	        { "MediaTypeC2DRecycled", "Reciclado (64 - 105 g/m2)"},
	        { "MediaTypeC2DCustom_1", "Personalizado 1 (64 - 105 g/m2)"},
	        { "MediaTypeC2DCustom_2", "Personalizado 2 (64 - 105 g/m2)"},
	        { "MediaTypeC2DCustom_3", "Personalizado 3 (64 - 105 g/m2)"},
	        { "MediaTypeC2DCustom_4", "Personalizado 4 (64 - 105 g/m2)"},
	        { "MediaTypeC2DCustom_5", "Personalizado 5 (64 - 105 g/m2)"},
	        
	        /* Media Weight Category Types */
	        { "MediaTypeCoatedWeight1", "Revestido 100 - 120 g/m2"},
	        { "MediaTypeCoatedWeight2", "Revestido 121 - 150 g/m2"},
	        { "MediaTypeCoatedWeight3", "Revestido 151 - 180 g/m2"},
	        { "MediaTypeCoatedWeight4", "Revestido 181 - 230 g/m2"},
	        { "MediaTypeCoatedWeight5", "Revestido 231 - 280 g/m2"},
	        { "MediaTypeUncoatedWeight1", "No revestido 64 - 80 g/m2"},
	        { "MediaTypeUncoatedWeight2", "No revestido 81 - 104 g/m2"},
	        { "MediaTypeUncoatedWeight3", "No revestido 105 - 128 g/m2"},
	        { "MediaTypeUncoatedWeight4", "No revestido 129 - 200 g/m2"},
	        { "MediaTypeUncoatedWeight5", "No revestido 201 - 280 g/m2"},
	        
	        /* PFU Media Types */
	        { "PFUMediaTypeCustom1","Personalizado 1"},
	        { "PFUMediaTypeCustom2", "Personalizado 2"},
	        { "PFUMediaTypeCustom3", "Personalizado 3"},
	        { "PFUMediaTypeCustom4", "Personalizado 4"},
	        { "PFUMediaTypeCustom5", "Personalizado 5"},
	        { "PFUMediaTypeCustom6", "Personalizado 6"},
	        { "PFUMediaTypeCustom7", "Personalizado 7"},
	        { "PFUMediaTypeCustom8", "Personalizado 8"},
	        { "PFUMediaTypeCustom9", "Personalizado 9"},
	        { "PFUMediaTypeCustom10", "Personalizado 10"},
	        { "PFUMediaTypeCustom11", "Personalizado 11"},
	        { "PFUMediaTypeCustom12", "Personalizado 12"},
	        { "PFUMediaTypeCustom13", "Personalizado 13"},
	        { "PFUMediaTypeCustom14", "Personalizado 14"},
	        { "PFUMediaTypeCustom15", "Personalizado 15"},
	        
	        { "MediaTypeGloss", "Satinado"},
	        { "MediaTypeMatte", "Mate"},
	        { "MediaTypeSemiMatte", "Semimate"},
	        
	        /* Quality Types */
	        { "ImageQualityUndefined", "Utilizar parámetros de la impresora"},
	        { "ImageQualityPlainA", "Normal A (64 - 80 g/m2)"},
	        { "ImageQualityPlainB", "Normal B (81 - 105 g/m2)"},
	        { "ImageQualityPlainC", "Normal C"},
	        { "ImageQualityPlainS1", "Normal - Especial 1"},
	        { "ImageQualityPlainS2", "Normal - Especial 2"},
	        { "ImageQualityRecycleA", "Reciclado A (64 - 80 g/m2)"},
	        { "ImageQualityRecycleB", "Reciclado B (81 - 105 g/m2)"},
	        { "ImageQualityHeavyWeight_1A", "Pesado 1A (105 - 128 g/m2)"},
	        { "ImageQualityHeavyWeight_1B", "Pesado 1B (129 - 176 g/m2)"},
	        { "ImageQualityHeavyWeight_1S1", "Pesado 1 - Especial 1"},
	        { "ImageQualityHeavyWeight_1S2", "Pesado 1 - Especial 2"},          
	        { "ImageQualityHeavyWeight_2A", "Pesado 2A (177 - 256 g/m2)"},
	        { "ImageQualityHeavyWeight_2B", "Pesado 2B (257 - 300 g/m2)"},
	        { "ImageQualityHeavyWeight_2C", "Pesado 2C"},
	        { "ImageQualityHeavyWeight_2D", "Pesado 2D"},
	        { "ImageQualityHeavyWeight_2E", "Pesado 2E - Sobre"},
	        { "ImageQualityHeavyWeight_2S1", "Pesado 2 - Especial 1"},
	        { "ImageQualityHeavyWeight_2S2", "Pesado 2 - Especial 2"},
	        { "ImageQualityCoated_1A", "Revestido 1A (105 - 128 g/m2)"}, 
	        { "ImageQualityCoated_1B", "Revestido 1B (129 - 176 g/m2)"},

	        /* Media positions */
	        { "MediaPosition1", "Posición del material 1"},   
	        { "MediaPosition2", "Posición del material 2"},
	        { "MediaPosition3", "Posición del material 3"},
	        { "MediaPosition4", "Posición del material 4"},
	        { "MediaPosition5", "Posición del material 5"},   
	        { "MediaPosition6", "Posición del material 6"},
	        { "MediaPosition7", "Posición del material 7"},
	        { "MediaPosition8", "Posición del material 8"},
	        { "MediaPosition9", "Posición del material 9"},   
	        { "MediaPosition10", "Posición del material 10"},
	        { "MediaPosition11", "Posición del material 11"},
	        { "MediaPosition12", "Posición del material 12"},
	       
	        /* Nitai media types */
	        { "MediaTypeNitaiUndefined", "Utilizar parámetros de la impresora"},
	        { "MediaTypeNitaiPlain", "Normal"},
	        { "MediaTypeNitaiColorCopy", "Copia en color"},
	        { "MediaTypeNitaiColor", "Coloreado"},
	        { "MediaTypeNitaiFine", "Alta calidad"},
	        { "MediaTypeNitaiCoatedGL", "Revestimiento satinado para láser"},
	        { "MediaTypeNitaiCoatedML", "Revestimiento mate para láser"},
	        { "MediaTypeNitaiCoatedGO", "Revestimiento satinado para offset"},
	        { "MediaTypeNitaiCoatedMO", "Revestimiento mate para offset"},
	        { "MediaTypeNitaiTransparent", "Transparencia"},

	        
	        { "DFAFunctionA", "A"},
	        { "DFAFunctionB", "B"},
	        { "DFAFunctionC", "C"},
	        { "DFAFunctionD", "D"},
	        
	        /* Coating and tray status */
	        { "Coated_", "Revestido"},
	        { "Uncoated_", "No revestido"},
	        { "Ready_", "Listo"},
	        { "Broken_", "Dañada"},
	        { "Empty_", "Vacía"},
	        { "Out_Of_Place", "Fuera de lugar"},
	        { "Size_Error", "Error de tamaño"},
	        { "Diagnostic_", "Diagnóstico"},
	        

	        { "COATED", "Revestido"},   	/* Tray coated or not */
	        { "UNCOATED", "No revestido"}, 	/* Tray coated or not */
	        { "TrayStatus0", "Listo"}, 	/* Ready */
	        { "TrayStatus1", "Dañada"}, 	/* Broken */
	        { "TrayStatus2", "Vacía"}, 	/* Empty */
	        { "TrayStatus3", "Fuera de lugar"}, 	/* Out of place */
	        { "TrayStatus4", "Error de tamaño"}, 	/* Size error */
	        { "TrayStatus5", "Diagnóstico"}, 	/* Diagnostic */
	        
	        /* Orientation  */
	        { "Portrait", "Vertical"},
	        { "Landscape", "Horizontal"},
	        
	        { "COATED", "Revestido"},   	/* Tray coated or not */
	        { "UNCOATED", "No revestido"}, 	/* Tray coated or not */
	        { "TrayStatus0", "Listo"}, 	/* Ready */
	        { "TrayStatus1", "Dañada"}, 	/* Broken */
	        { "TrayStatus2", "Vacía"}, 	/* Empty */
	        { "TrayStatus3", "Fuera de lugar"}, 	/* Out of place */
	        { "TrayStatus4", "Error de tamaño"}, 	/* Size error */
	        { "TrayStatus5", "Diagnóstico"}, 	/* Diagnostic */
	        { "None_Punched_Paper", "No hay papel perforado"},
	        { "Punched_Paper", "Papel perforado"},
	        { "None_Colored_Paper", "No hay papel coloreado"},
	        { "Colored_Paper", "Papel coloreado"},
	        
	        { "gsm", "g/m2"},

	        { "Side_2", "Cara 2"},
	        { "C2D_None", "Ninguno"},
	        { "C2D_Staple_Corner_1_1", "Engrapadora trasera"},
	        { "C2D_Staple_Corner_0_1", "Engrapadora delantera"},
	        { "C2D_Staple_Side_0_2", "Engrapadora doble"},
	        { "C2D_Staple_Side_0_1", "Engrapadora central"},
	        { "C2D_Staple_Saddle_0_2", "Grapa"},
	        { "C2D_Punch_R2_generic", "Perforadora de 2 orificios"},
	        { "C2D_Punch_R3_generic", "Perforadora de 3 orificios"},
	        { "C2D_Punch_R4_generic", "Perforadora de 4 orificios"},
	        { "C2D_Fold_F6-4", "Plegado en C"},
	        { "C2D_Fold_F6-2", "Plegado en Z"},
	        { "C2D_Fold_F6-100", "Plegado en Z central"},
	        { "C2D_Offset", "Offset"},
	        { "LeadingEdgeBestFit", "Ajuste perfecto"},
	        { "LeadingEdgeLEF", "LEF"},
	        { "LeadingEdgeSEF", "SEF"},

	        { "COATED", "Revestido"},   					/* Tray coated or not */
	        { "UNCOATED", "No revestido"},                   /* Tray coated or not */
	        { "TrayStatus0", "Listo"},       					/* Ready */
	        { "TrayStatus1", "Dañada"},       					/* Broken */
	        { "TrayStatus2", "Vacía"},       					/* Empty */
	        { "TrayStatus3", "Fuera de lugar"},       					/* Out of place */
	        { "TrayStatus4", "Error de tamaño"},       					/* Size error */
	        { "TrayStatus5", "Diagnóstico"},       					/* Diagnostic */
	        { "None_Punched_Paper", "No hay papel perforado"},      /* No Punched Paper */
	        { "Punched_Paper", "Papel perforado"},      	   /* Punched Paper */
	        { "None_Colored_Paper", "No hay papel coloreado"},      /* None_Colored Paper */
	        { "Colored_Paper", "Papel coloreado"},      	   /* Colored Paper */
	        { "gsm", "g/m2"},      	              /* gsm */
	        
	        };

	/**
	 * The annotation makes the compiler check that BaseResourceBundle declares a getContents
	 * method with this signature. Renaming this method or changing its return type then fails the
	 * build rather than quietly adding an unrelated method. Adding a key only means adding a row
	 * to contents above; this method needs no change because it returns the whole table.
	 */
	@Override
	public Object[][] getContents () {
	   // Returns the same static array on every call, not a copy, so each caller and every
	   // instance of this class share one table. A caller that writes into a row changes the text
	   // seen by all later callers, because the final modifier fixes only the field's reference
	   // and not the rows or their elements. The value is never null here, since the field is
	   // assigned from an array literal when the class initialises and cannot be reassigned
	   // afterwards.
	   return contents;
	}
}
