/*
 * Supplies Danish display text for printer and finishing settings as a fixed table of key/value
 * pairs. The table covers resolution, duplex, color mode, trays, paper weights, media types,
 * finishers, tray status, orientation and leading edge. The class builds one static two-column
 * table when it is loaded and hands it back unchanged from its single override of getContents,
 * which BaseResourceBundle declares. Lookup by key happens in code that calls getContents, not
 * here. Nothing is computed and no state changes after initialization.
 */
package com.obnetia.spire.javabase.resourcesparserutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Adds no fields or behavior beyond the table and its accessor, so changing a Danish label means
 * editing only a row below, and adding a label means adding a row with a new key.
 */
public class WidgetsRes_da_DK
   extends BaseResourceBundle {
	
	

	/**
	 * Each inner array holds exactly two strings, the key first and the Danish text second, and
	 * keys are matched as written, so "1Sided " keeps its trailing space in both key and text. The
	 * array is created as String[][], so storing a non-String in a row throws ArrayStoreException
	 * even though the field is typed Object[][]. Some rows map a key to itself, as with the dpi,
	 * DFA and model-code entries. Keys such as COATED, TrayStatus0 to TrayStatus5, Punched_Paper
	 * and gsm appear more than once, and each repetition carries identical text.
	 */
	static final Object[][] contents = new String[][]
	{
	      // Resolution String(s)
	      {"200_dpi", "200_dpi"},
	      {"300_dpi", "300_dpi"},
	      {"400_dpi", "400_dpi"},
	      {"600_dpi", "600_dpi"},

		  // Duplex String(s)
	      {"1Sided ", "1-sidet "},
	      {"2SidedHTH", "2-sidetHTH"},
	      {"2SidedHTT", "2-sidetHTT"},

		  // Color Mode String(s)
	      {"Color", "Farve"},
	      {"Grayscale", "Gråtoneskala"},
	      {"B_W", "Sort-hvid"},
	      
		  //Print Driver advanced Page String(s)
	      {"Duplex_None", "Simplex"},
		  {"DuplexHeadToHead", "Duplex (HTH)"},
		  {"DuplexHeadToToe", "Duplex (HTT)"},
		
		  //Tray Strings
		  {"Tray1", "Bakke 1"},
		  {"Tray2", "Bakke 2"},
		  {"Tray3", "Bakke 3"},
		  {"Tray4", "Bakke 4"},
		  {"HCF", "HCF"},
		  
		  //Custom Paper Profile
		  {"CustomPaperProfileNone", "Ingen"},
		  {"CustomPaperProfile1", "Brugerdefineret profil 1"},
		  {"CustomPaperProfile2", "Brugerdefineret profil 2"},
		  {"CustomPaperProfile3", "Brugerdefineret profil 3"},
		  {"CustomPaperProfile4", "Brugerdefineret profil 4"},
		  {"CustomPaperProfile5", "Brugerdefineret profil 5"},
		  {"CustomPaperProfile6", "Brugerdefineret profil 6"},
		  {"CustomPaperProfile7", "Brugerdefineret profil 7"},
		  {"CustomPaperProfile8", "Brugerdefineret profil 8"},
		  {"CustomPaperProfile9", "Brugerdefineret profil 9"},
		  {"CustomPaperProfile10", "Brugerdefineret profil 10"},

		  //Paper Weight Values
		  {"64_74_gsm", "64-74 g/m2"},
		  {"75_105_gsm", "75-105 g/m2"},
		  {"106_135_gsm", "106-135 g/m2"},
		  {"136_150_gsm", "136-150 g/m2"},
		  {"151_220_gsm", "151-220 g/m2"},
		  {"221_300_gsm", "221-300 g/m2"},
		  {"64_80_gsm", "64-80 g/m2"},
		  {"81_105_gsm", "81-105 g/m2"},
		  {"221_280_gsm", "221-280 g/m2"},
		  {"60_80_gsm", "60-80 g/m2"},
		  {"136_186_gsm", "136-186 g/m2"},
		  {"187_220_gsm", "187-220 g/m2"},
		  {"75_80_gsm", "75-80 g/m2"},
		  {"106_162_gsm", "106-162 g/m2"},
		  {"163_209_gsm", "163-209 g/m2"},
		  {"210_256_gsm", "210-256 g/m2"},
		  {"WeightUndefined", "Brug printerindstillinger"},
		  {"106_135_gsm", "106-135 g/m2"},
		  {"136_162_gsm", "136-162 g/m2"},
		  {"257_300_gsm", "257-300 g/m2"},
		  {"DFA", "DFA"},
		  {"HCSS", "HCSS"},
		  {"EHCS", "EHCS"},
		  {"OCT", "OCT"},
	 	  {"SampleTray", "Prøvebakke"},
		  {"BypassTray", "Bypass-bakke"},
		  {"StackerPalette", "Stablerpalet"},
		  {"CSS", "CSS"},

		  //Media Type values 
		  {"Paper", "Papir"},
		  {"Transparency", "Transparent"},
		  {"MediaTypePlainPaper", "Almindeligt papir"},
		  {"MediaTypeHeavyPlainPaper", "Kraftigt almindeligt papir"},
		  {"MediaTypeThinCardStock", "Tyndt karton"},
		  {"MediaTypeThickCardStock", "Tykt karton"},
		  {"MediaTypeLetterhead", "Brevpapir"},
		  {"MediaTypePhotoPaper", "Fotopapir"},
		  {"MediaTypeUndefined", "Brug printerindstillinger"},


		  //Media Type values
		  {"MediaTypeBond", "Bond (81-98 g/m2)"},
		  {"MediaTypeBond_S", "Bond S (99-105 g/m2)"},
		  {"MediaTypePlain", "Almindeligt (71-80 g/m2)"},
		  {"MediaTypeRecycled", "Genbrugspapir (71-80 g/m2)"},
		  {"MediaTypeThin", "Tyndt almindeligt (64-70 g/m2)"},
		  {"MediaTypeHeavyweight1_A", "Heavyweight 1A (127-169g/m2)"},
		  {"MediaTypeHeavyweight_FA", "Heavyweight FA (127-128 g/m2)"},
		  {"MediaTypeHeavyweight1_B", "Heavyweight 1B (99-105g/m2)"},
		  {"MediaTypeHeavyweight1_C", "Heavyweight 1C (106-126 g/m2)"},
		  {"MediaTypeHeavyweight1_S", "Heavyweight 1S (99-169 g/m2)"},
		  {"MediaTypeHeavyweight_FS", "Heavyweight FS (99-128 g/m2)"},
		  {"MediaTypeCoated1", "Belagt 1 (120-169g/m2)"},
		  {"MediaTypeCoatedF", "Belagt F (120-128 g/m2)"},
		  {"MediaTypeCoated_1G", "Belagt 1 blankt (120-169 g/m2)"},
		  {"MediaTypeGloss_1A", "Blankt 1A (127-169 g/m2)"},
		  {"MediaTypeGloss_1C", "Blankt 1C (106-126 g/m2)"},
		  {"MediaTypeHeavyweight2_A", "Heavyweight 2A (170-255 g/m2)"},
		  {"MediaTypeHeavyweight2_S", "Heavyweight 2S (170-255 g/m2)"},
		  {"MediaTypeCoated2", "Belagt 2 (170-220 g/m2)"},
		  {"MediaTypeTransparency", "Transparent"},
		  {"MediaTypeLabel", "Etiketter"},
		  {"MediaTypePostcard", "Postkort"},
		  {"MediaTypeEnvelope", "Konvolut"},

		  // Media types
		  {"MediaTypeLightweight","Lightweight (55-63 g/m2)"},
		  {"MediaTypeIbexNormal","Normal"},
		  {"MediaTypeIbexRecycled","Genbrugspapir"},
		  {"MediaTypeIbexColor","Farve"},
		  {"MediaTypeIbexFine","Fin"},
		  {"MediaTypeIbexCoated","Belagt"},
		  {"MediaTypeIbexColorSpecial","Specialfarve"},
		  {"MediaTypeIbexTabPaper","Fanepapir"},

		//DX6000 Subtray Strings
		{"FS-607"          ,"FS-607"},
		{"FS-515"          ,"FS-515"},
		{"SD-504"          ,"SD-504"},
		{"FD-502"          ,"FD-502"},
		{"LS-503"          ,"LS-503"},
		{"FD-502_and_FS-515"  ,"FD-502 og FS-515"},
		{"LS-503_and_FS-515"  ,"LS-503 og FS-515"},
		{"LS-503_and_SD-504"  ,"LS-503 og SD-504"},
		{"FD-502_and_LS-503"  ,"FD-502 og LS-503"},
		{"FD-502_and_SD-504"  ,"FD-502 og SD-504"},

 	    //Paper Path Diventers
		{"SCT", "SCT"},
		{"Advanced", "Avanceret"},
		{"Professional", "Professionel"},
		{"LightProduction", "Let produktion"},
		
		//Trust_Mark Feature Values

		{"Trust_Mark_Off", "Fra"},
		{"Trust_Mark_Type_1", "Type 1"},
		{"Trust_Mark_Type_2", "Type 2"},
		{"Trust_Mark_Type_3", "Type 3"},
		{"Trust_Mark_Type_4", "Type 4"},
		{"Trust_Mark_Type_5", "Type 5"},

		//Finishers Values

		{"Finisher_Booklet_Sub_Tray", "Underbakke til hæfte"},
		{"Finisher_Booklet_Main_Tray", "Hovedbakke til hæfte"},
		{"Finisher_Booklet_Fold_Tray", "Falsningsbakke til hæfte"},
		{"Finisher_Stapler_Sub_Tray", "Underbakke til hæftemaskine"},
		{"Finisher_Stapler_Main_Tray", "Hovedbakke til hæftemaskine"},
		{"Finisher_Multi_Tri_Fold_In", "Multi-trefalsning (ind)"},
		{"Finisher_Saddle_Stich_Sub_Tray", "Underbakke til midterhæftning"},
		{"Finisher_Saddle_Stich_Main_Tray", "Hovedbakke til midterhæftning"},
 		{"Finisher_Multifold_Sub_Tray", "Underbakke til multifalsning"},
		{"Finisher_Multifold_Main_Tray", "Hovedbakke til multifalsning"},
		{"Finisher_Stacker_Sub_Tray", "Stabelunderbakke"},
		{"Finisher_Stacker_Main_Tray", "Stabelhovedbakke"},
		{"Finisher_Paper_Exit_Tray", "Papirudgangsbakke"},

		{"FinisherTopTray","Topbakke"},
		{"FinisherSCTTray","SCT"},
		{"FinisherOCTTray","OCT"},
		{"FinisherBookletTray","Hæftefremstillerbakke"},
		{"FinisherTriFoldTray","Trefalset outputbakke"},
		{"FinisherStackerTray","Stabelbakke"},

            //Fast Mode of Operation
            {"MediaTypeC2DPlain","Almindelig (64-105 g/m2)"},
            {"MediaTypeC2DHeavyweight1_A","Heavyweight 1 (105-176 g/m2)"},
            {"MediaTypeC2DHeavyweight2_A","Heavyweight 2 (177-220 g/m2)"},
            {"MediaTypeC2DHeavyweight2_B","Heavyweight 2 (221-300 g/m2)"},
            {"MediaTypeC2DCoated_1","Belagt 1 (105-176 g/m2)"},
            {"MediaTypeC2DCoated_2A","Belagt 2 (177-220 g/m2)"},
            {"MediaTypeC2DCoated_2B","Belagt 2 (221-280 g/m2)"},
            {"MediaTypeC2DLabel_1","Etiketter 1 (105-176 g/m2)"},
            {"MediaTypeC2DLabel_2","Etiketter 2"},
            {"MediaTypeC2DTabbedStock1","Fanebladskarton 1 (105-176 g/m2)"},
            {"MediaTypeC2DTabbedStock2","Fanebladskarton 2 (177-280 g/m2)"},
            {"MediaTypeC2DPrePunched","Huludstanset"},
            {"MediaTypeC2DRecycled","Genbrugspapir (64-105 g/m2)"},
            {"MediaTypeC2DCustom_1","Brugerdefineret 1 (64-105 g/m2)"},
            {"MediaTypeC2DCustom_2","Brugerdefineret 2 (64-105 g/m2)"},
            {"MediaTypeC2DCustom_3","Brugerdefineret 3 (64-105 g/m2)"},
            {"MediaTypeC2DCustom_4","Brugerdefineret 4 (64-105 g/m2)"},
            {"MediaTypeC2DCustom_5","Brugerdefineret 5 (64-105 g/m2)"},
            
            {"MediaTypeCoatedWeight1","Belagt 100 – 120 g/m2"},
            {"MediaTypeCoatedWeight2","Belagt 121 – 150 g/m2"},
            {"MediaTypeCoatedWeight3","Belagt 151 – 180 g/m2"},
            {"MediaTypeCoatedWeight4","Belagt 181 – 230 g/m2"},
            {"MediaTypeCoatedWeight5","Belagt 231 – 280 g/m2"},
            {"MediaTypeUncoatedWeight1","Uden belægning 64 – 80 g/m2"},
            {"MediaTypeUncoatedWeight2","Uden belægning 81 – 104 g/m2"},
            {"MediaTypeUncoatedWeight3","Uden belægning 105 – 128 g/m2"},
            {"MediaTypeUncoatedWeight4","Uden belægning 129 – 200 g/m2"},
            {"MediaTypeUncoatedWeight5","Uden belægning 201-280 g/m2"},
            /* BEGIN UIS_IMG_SUPPORT */
            {"PFUMediaTypeCustom1","Brugerdefineret 1"},
            {"PFUMediaTypeCustom2","Brugerdefineret 2"},
            {"PFUMediaTypeCustom3","Brugerdefineret 3"},
            {"PFUMediaTypeCustom4","Brugerdefineret 4"},
            {"PFUMediaTypeCustom5","Brugerdefineret 5"},
            {"PFUMediaTypeCustom6","Brugerdefineret 6"},
            {"PFUMediaTypeCustom7","Brugerdefineret 7"},
            {"PFUMediaTypeCustom8","Brugerdefineret 8"},
            {"PFUMediaTypeCustom9","Brugerdefineret 9"},
            {"PFUMediaTypeCustom10","Brugerdefineret 10"},
            {"PFUMediaTypeCustom11","Brugerdefineret 11"},
            {"PFUMediaTypeCustom12","Brugerdefineret 12"},
            {"PFUMediaTypeCustom13","Brugerdefineret 13"},
            {"PFUMediaTypeCustom14","Brugerdefineret 14"},
            {"PFUMediaTypeCustom15","Brugerdefineret 15"},
            {"MediaTypeGloss","Blank"},
            {"MediaTypeMatte","Mat"},
            {"MediaTypeSemiMatte","Semimat"},
            {"ImageQualityUndefined","Brug printerindstillinger"},
            {"ImageQualityPlainA","Almindelig A (64-80 g/m2)"},
            {"ImageQualityPlainB","Almindelig B (81-105 g/m2)"},
            {"ImageQualityPlainC","Almindelig C"},
            {"ImageQualityPlainS1","Almindelig – Special 1"},
            {"ImageQualityPlainS2","Almindelig – Special 2"},
            {"ImageQualityRecycleA","Genbrugspapir A (64-80 g/m2)"},
            {"ImageQualityRecycleB","Genbrugspapir B (81-105 g/m2)"},
            {"ImageQualityHeavyWeight_1A","Heavyweight 1A (105-128 g/m2)"},
            {"ImageQualityHeavyWeight_1B","Heavyweight 1B (129-176 g/m2)"},
            {"ImageQualityHeavyWeight_1S1","Heavyweight 1 – Special 1"},
            {"ImageQualityHeavyWeight_1S2","Heavyweight 1 – Special 2"},
            {"ImageQualityHeavyWeight_2A","Heavyweight 2A (177-256 g/m2)"},
            {"ImageQualityHeavyWeight_2B","Heavyweight 2B (257-300 g/m2)"},
            {"ImageQualityHeavyWeight_2C","Heavyweight 2C"},
            {"ImageQualityHeavyWeight_2D","Heavyweight 2D"},
            {"ImageQualityHeavyWeight_2E","Heavyweight 2E – Konvolut"},
            {"ImageQualityHeavyWeight_2S1","Heavyweight 2 – Special 1"},
            {"ImageQualityHeavyWeight_2S2","Heavyweight 2 – Special 2"},
            {"ImageQualityCoated_1A","Belagt 1A (105-128 g/m2)"},
            {"ImageQualityCoated_1B","Belagt 1B (129-176 g/m2)"},

	   //Media Positions
	   {"MediaPosition1","Medieposition1"},
	   {"MediaPosition2","Medieposition2"},
	   {"MediaPosition3","Medieposition3"},
	   {"MediaPosition4","Medieposition4"},
	   {"MediaPosition5","Medieposition5"},
	   {"MediaPosition6","Medieposition6"},
	   {"MediaPosition7","Medieposition7"},
	   {"MediaPosition8","Medieposition8"},
	   {"MediaPosition9","Medieposition9"},
   	   {"MediaPosition10","Medieposition10"},
	   {"MediaPosition11","Medieposition11"},
	   {"MediaPosition12","Medieposition12"},
       {"MediaTypeNitaiUndefined", "Brug printerindstillinger"},

      //Nitai MediaS
	  {"MediaTypeNitaiPlain", "Almindelig"},
      {"MediaTypeNitaiColorCopy","Farvekopi"},
      {"MediaTypeNitaiColor","Farvet"},
      {"MediaTypeNitaiFine","Høj kvalitet"},
      {"MediaTypeNitaiCoatedGL","Belagt blankt til laser"},
      {"MediaTypeNitaiCoatedML","Belagt mat til laser"},
      {"MediaTypeNitaiCoatedGO","Belagt blankt til offset"},
      {"MediaTypeNitaiCoatedMO","Belagt mat til offset"},
      {"MediaTypeNitaiTransparent","Transparent"},
      /* END UIS_IMG_SUPPORT */


	  {"DFAFunctionA","A"},
	  {"DFAFunctionB","B"},
	  {"DFAFunctionC","C"},
	  {"DFAFunctionD","D"},

      {"Coated_","Belagt"},
	  {"Uncoated_","Uden belægning"},
	  {"Ready_","Klar"},
	  {"Broken_","Itu"},
	  {"Empty_","Tom"},
	  {"Out_Of_Place","Fejlplaceret"},
	  {"Size_Error","Formatfejl"},
	  {"Diagnostic_","Fejlfinding"},

	  {"COATED", "Belagt"},
	  {"UNCOATED", "Uden belægning"},
      {"TrayStatus0", "Klar"},
	  {"TrayStatus1", "Itu"},
	  {"TrayStatus2", "Tom"},
	  {"TrayStatus3", "Fejlplaceret"},
	  {"TrayStatus4", "Formatfejl"},
	  {"TrayStatus5", "Fejlfinding"},


	  {"Portrait", "St\u00e5ende"},
	  {"Landscape", "Liggende"},

      {"COATED", "Belagt"},
	  {"UNCOATED", "Uden belægning"},
      {"TrayStatus0", "Klar"},
	  {"TrayStatus1", "Itu"},
	  {"TrayStatus2", "Tom"},
	  {"TrayStatus3", "Fejlplaceret"},
	  {"TrayStatus4", "Formatfejl"},
	  {"TrayStatus5", "Fejlfinding"},
	  {"None_Punched_Paper", "Papir uden udstansning"},
      {"Punched_Paper", "Udstanset papir"},
	  {"None_Colored_Paper", "Papir uden farve"},
      {"Colored_Paper", "Farvet papir"},

	  {"gsm", "g/m2"},
      {"Side_2", "Side 2"},

	  //C2D Finishing
      {"C2D_None","Ingen"},
      {"C2D_Staple_Corner_1_1","Bagerste hæftemaskine"},
      {"C2D_Staple_Corner_0_1","Forreste hæftemaskine"},
      {"C2D_Staple_Side_0_2","Dobbelt hæftemaskine"},
      {"C2D_Staple_Side_0_1","Midterste hæftemaskine"},
      {"C2D_Staple_Saddle_0_2","Hæfteklammer"},
      {"C2D_Punch_R2_generic","2-huls-udstanser"},
      {"C2D_Punch_R3_generic","3-huls-udstanser"},
      {"C2D_Punch_R4_generic","4-huls-udstanser"},
      {"C2D_Fold_F6-4","C-falsning"},
      {"C2D_Fold_F6-2","Z-falsning"},
      {"C2D_Fold_F6-100","Z-falsning, halvark"},
	  
	  //C2D Offset
	  {"C2D_Offset","Offset"},
	  
      //C2D Leading Edge Settings
      {"LeadingEdgeBestFit","Bedste tilpasning"},
      {"LeadingEdgeLEF", "LEF"},
      {"LeadingEdgeSEF", "SEF"},

    {"COATED", "Belagt"},
	  {"UNCOATED", "Uden belægning"},
      {"TrayStatus0", "Klar"},
	  {"TrayStatus1", "Itu"},
	  {"TrayStatus2", "Tom"},
	  {"TrayStatus3", "Fejlplaceret"},
	  {"TrayStatus4", "Formatfejl"},
	  {"TrayStatus5", "Fejlfinding"},
	  {"None_Punched_Paper", "Papir uden udstansning"},
      {"Punched_Paper", "Udstanset papir"},
	  {"None_Colored_Paper", "Papir uden farve"},
      {"Colored_Paper", "Farvet papir"},
      {"gsm", "g/m2"}
	};

		
      /**
       * Overrides the hook BaseResourceBundle declares, and the result is the contents table above
       * with no filtering, sorting or merging, so row order and repeated keys reach the caller
       * exactly as listed.
       */
      @Override
		  public Object[][] getContents()
		  {
				// The same static array object is returned on every call, and its rows are
				// ordinary mutable arrays, so a caller that writes into a row changes the text
				// that every later caller of this class sees.
				return contents;
		  }		
	
}
