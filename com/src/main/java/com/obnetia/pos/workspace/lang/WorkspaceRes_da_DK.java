/*
 * Holds the Danish display texts for the workspace's menus, buttons, queue and column headings,
 * job and printer statuses, alert labels and confirmation dialogs as one fixed table of key and
 * text pairs. The table is built once, when the class loads, into a single static array, and
 * getContents is the only way the code hands it out. Nothing else is stored and no calls need to
 * happen in any order, since the array is complete once the class is initialised. The table is
 * read-only by convention only, because the array itself can still be changed.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class WorkspaceRes_da_DK extends BaseResourceBundle {
    static final Object[][] contents = new String[][] {
    
    {"Main_frame_title_kim", "KIM"},
        {"Main_frame_title_pfu", "\u0020"},                   

    {"Administrator", "Administrator"},
        {"Operator", "Operat\u00F8r"},
        {"Guest", "G\u00E6st"},

    {"Import_B_", "Importer"},
        {"Calibration_B_", "Kalibrering"},
        {"Resources_Manager_B_", "Ressourcecenter"},
        {"Spot_Color_Editor_B_", "Staffagefarveeditor"},
        {"Gradation_B_", "Overgang"},                        
        {"Imposition_Templates_Builder_B_", "Generator til sideorganiseringsskabelon"},
        {"Alerts_B_", "Alarmer"},                
    
    {"File_", "Fil"},
        {"Import_", "Importer..."},                 
        {"Retrieve_", "Hent fra arkiv\u2026"},           
        {"LogonAsDifferentUser_", "Log p\u00E5 som en anden bruger..."},    
        {"Preferences_", "Indstillinger..."},            
        {"Exit_", "Afslut"},
        {"Exit_Workspace", "Afslut arbejdsomr\u00E5de"},
    {"Manage_", "Styring"},
        {"Actions_", "Handlinger"},
        {"Submit_", "Send"},
        {"Run_Immediately", "K\u00F8r med det samme"},         
        {"Export_as_Insite_Job_", "Eksporter som Insite-job..."},                
        {"Preflight_Report", "Forh\u00E5ndskontrolrapport"},   
        {"Archive_", "Arkiver\u2026"},       
        {"Delete_", "Slet"},
        {"Duplicate_", "Dubler"},
        {"Abort_", "Afbryd"},
        {"Job_Parameters_", "Jobparametre..."},                 
        {"Job_Info_", "Joboplysninger..."},           
        {"Job_Preview_", "Jobpr\u00F8vevisning og -editor..."}, 
        {"Job_Log_", "Joboversigt\u2026"},               
        {"Job_Report_", "Jobrapport..."},

        {"Reorder_", "Sorter"},
            {"Promote_", "H\u00E6v"},                    
            {"Promote_to_top_", "H\u00E6v til toppen"},
            {"Demote_", "S\u00E6nk"},     
            {"Demote_to_bottom_", "S\u00E6nk til bunden"},      
        
        {"Move_to_storage_", "Flyt til lager"},
        {"Remove_Process_data_", "Vend tilbage til oprindelig filtype"},
        {"Remove_Process_data_2", "Fjern behandlet data "},   
        {"Remove_Process_data_3", "Vend tilbage til kilden"},  

        {"Queues_", "K\u00F8er"},
            {"Stop_Print_queue_", "Stop udskriftsk\u00F8"},
            {"Start_Print_queue_", "Start udskriftsk\u00F8"},
            {"Stop_Process_queue_", "Stop behandlingsk\u00F8"},
            {"Start_Process_queue_", "Start behandlingsk\u00F8"},
            {"Close_loading_queue_", "Luk indl\u00E6sningsk\u00F8"}, 
            {"Open_loading_queue_", "\u00C5bn indl\u00E6sningsk\u00F8"},  
            {"Close_Process_queue_", "Luk behandlingsk\u00F8"},
            {"Open_Process_queue_", "\u00C5bn behandlingsk\u00F8"},  

    {"Tools_", "V\u00E6rkt\u00F8jer"},
        {"Storage_", "Lager"},

        {"Calibration_", "Kalibrering\u2026"},              
        {"Profiling_Tool_", "Profileringsv\u00E6rkt\u00F8j..."},                      
        {"Gradation_",  "Overgang\u2026"},                     
        {"Protect_Color_", "Staffagefarveeditor..."},              
        {"Resources_Manager_", "Ressourcecenter\u2026"},               
        {"Imposition_Templates_Builder_", "Generator til sideorganiseringsskabelon\u2026"},
   


    {"Info_", "Oplysninger"},
        {"Server_", "Server..."},                                               
        {"Configuration_log_", "Konfigurationsvisning..."},        
        {"Messages_", "Beskedvisning..."},                      
        {"Accounting_", "Regnskab\u2026"},                    

    {"Help_", "Hj\u00E6lp"},                                
        {"Topics_", "Emner"},                        
        {"User_Guide", "Brugervejledning"},     
        {"Tutorials", "Selvstudier"},             
        {"CX_Print_Server", "CX-printserver"},        
        {"Imposition_Template_Builder", "Generator til sideorganiseringsskabelon"},
        {"Profiling_Tools", "Profileringsv\u00E6rkt\u00F8jer"},
        {"About_", "Om\u2026"},
  
    {"Queue_title", "K\u00F8en K\u00F8r"},
        {"Print_title", "Udskriftsk\u00F8"},
        {"Loading_title", "Indl\u00E6sningsk\u00F8"},
        {"Process_title", "Behandlingsk\u00F8"},
        {"Storage_title", "Lager"},
        {"Printer_title", "Printer"},
        {"Thumbnail_title", "Joboplysninger"},


    {"JobID", "Job-id"},
	    {"Status", "Status"},
        {"Status_Print", "Status"},
        {"Status_Process", "Status"},
	        {"Printing", "Udskrivning"},
   	        {"Batch_Printing", "Batchudskrivning"},
   	        {"Processing", "Behandler"},
	        {"Waiting", "Afventer"},
	        {"On_Hold", "P\u00E5 hold"},
	        {"Locked", "L\u00E5st"},
	        
	    {"Job_Type", "Type"},
        {"Type", "Type"},
	    
	    {"Title", "Titel"},
	    {"Name", "Navn"},
	    {"Sender", "Afsender"},
	    {"Submitted", "Tidspunkt for henstilling"},
	    {"Pages", "Sider"},
	    {"Sets", "Kopier"},    
	    
	    {"Puper_set_stock_name", "Papirindstillinger/lagernavn"},
		{"Media_size", "Sideformat"},
		{"Media_Weight", "V\u00E6gt"},
   		{"Media_Type", "Medietype"},
   		{"Intended_Substrate", "\u00D8nsket substrat"},
   		{"Substrate_Name", "Substratnavn"},
	    {"File_Size", "Jobst\u00F8rrelse"},
	    
	    {"Account", "Konto"},
	    
	    {"Color_Mode", "Farvetilstand"},
	    {"Dry_Ink_Clear", "Klar pulvertoner"},
	    {"Print_Range", "Udskriftsomr\u00E5de"},
	        {"Color", "Farve"},
	        {"Grayscale", "Gr\u00E5toneskala"},
	    
	    {"Job_Info", "Kommentarer"},
	    
	    {"Size", "Format"},
	    {"Paper_Size", "Papirformat"},
	    {"Time_Passed", "Tidsforbrug"},
	    
	    {"Target_Press", "Destinationstryk"},
	    {"Media_Coat", "Bel\u00E6gning"},
	    {"Auto_delete", "Slet automatisk i"},
	    {"Recipient", "Modtager"},
	    
	    {"Imposition", "Sideorganisering"},
		{"On", "Til"},
		{"Off", "Fra"},
		
    {"Completed_", "Fuldf\u00F8rt"},
    {"Failed_", "Mislykkedes"},
    {"Aborted_", "Afbrudt"},
    {"Waiting_", "Afventer"},
    {"Page_Exception", "Sideundtagelse"},
    {"Processed_", "Behandlet"},
	        
    {"View_", "Vis:"},
	    {"List_CB_", "Liste"},
	    {"Preview_CB_", "Pr\u00F8vevisning"},
	    {"Gallery_CB_", "Galleri"},
    
    {"Finisher", "Efterbehandler"},
	{"Toner", "Toner"},
    {"State", "Tilstand"},
    {"Last_Calibrated_", "Seneste kalibrering: "},
    {"Pirnter_Status", "Printerstatus"},
    {"Press_Status", "Tryk p\u00E5 Status"},
        {"Ready", "Klar"},	        
        {"Loading", "Indl\u00E6sning"},    
        {"Communication_error", "Kommunikationsfejl"},
        {"No_presses_configured", "Ingen trykmaskiner er konfigureret"},  
        
	{"Trays", "Bakker"},
	{"Finishers", "Efterbehandlere"},
    {"Toners", "Tonere"},
    {"Consumables", "Forbrugsstoffer"},  

    {"Server", "Server"},
    {"Virtual_Printer_Names", "Virtuel printer"},
    {"Close", "Luk"},
    {"Skip_this_Job", "Spring dette job over"},
    {"Abort_all_Jobs", "Afbryd alle job"},    
    {"Job_Size_", "Jobst\u00F8rrelse:"},
    {"Remaining_Jobs_", "Resterende job:"},
    	
    {"Importing_Retrieving", "Importerer/henter"},
    {"Importing_Retrieving_", "Importerer/henter:"},
    {"From_", "Fra:"},
    {"Archiving", "Arkivering"},
    {"Archiving_", "Arkiverer:"},
    {"To_", "Til:"},
    {"_transferred_", "% overf\u00F8rt)"},
    
    {"Alerts", "Alarmer"},
	    {"ID_Number", "Id-nummer"},
	    {"Details", "Detaljer"},
	    
    {"Place_the_printouts", "Anbring udskriften af den f\u00F8rste side med forsiden opad i bypass-bakken. Klik derefter p\u00e5 Forts\u00e6t for at genoptage undskrivningen"},
    {"needs_calibration", "Der kr\u00e6ves kalibrering"},
    {"Manual_Duplex", "Udskrivning med Manuel duplex"},
    {"Place_%0!s!_blank", "Anbring %0!s! blanke sider i bypass-bakken, og klik p\u00e5 Forts\u00e6t for at genoptage udskrivningen"},	    
    {"Attention_Required", "Eftersyn kr\u00e6ves"},		            
	    	    
    {"delete_%0!s!?", "Er du sikker p\u00e5, du vil slette %0!s!?"},
	    {"delete_%0!s!_jobs?", "Er du sikker p\u00e5, du vil slette %0!s! job?"},
	    {"Delete_Jobs", "Slet job"},
	
    {"Export_as_PDF2GO_", "Eksporter som PDF2GO\u2026"},
    {"Export_PDF_", "Eksporter PDF..."},
    
    {"Are_you_sure_you_want_restart", "Er du sikker p\u00e5, du vil genstarte serveren?"},
    {"currently_jobs_running_restart", "Der er aktuelle job i gang. Er du sikker p\u00e5, du vil genstarte serveren?"},   
    
    {"Exit", "Afslut"},
    {"Please_Wait", "Vent et \u00f8jeblik..."},
    {"Are_you_sure_you_want_exit_workspace", "Er du sikker p\u00e5, du vil forlade arbejdsomr\u00e5det?"},
    {"Are_you_sure_you_want_exit", "Er du sikker p\u00e5, du vil afslutte programmet?"},    
    {"currently_jobs_running_exit", "Der er aktuelle job i gang. Er du sikker p\u00e5, du vil afslutte programmet?"},
    
    {"Connection_cut_off", "Forbindelsen til serveren er blevet afbrudt. Fors\u00F8g at tilslutte igen senere"}, 
    {"Connection_Lost", "Der er ingen forbindelse"},    
    {"Hardware_not_suppor_press", "Hardwarekonfigurationen underst\u00F8tter ikke den aktuelt tilsluttede trykmaskine. Programmet lukker ned."},  
    
    {"Ready", "Klar"},
    {"Printing", "Udskrivning"},
    {"Error", "Fejl"},
    {"Stopped", "Stoppet"},
    {"Not_Ready", "Ikke klar"},
    {"Ready_for_power_off", "Klar til at slukke"},
    {"PleaseWait", "Vent et \u00F8jeblik"},
                    
    {"Intrusive_diagnostics", "Diagnostik for indtr\u00e6ngen"},
    {"Not_connected", "Ikke tilsluttet"},
    {"Job_waiting", "Job venter p\u00e5 udskrivning"},
    {"Low_Power_Mode", "Tilstand med svag str\u00F8m"},
    {"Sleep_Mode", "Dvaletilstand"},
    {"Printer_Needs_Attention", "Printeren kr\u00e6ver eftersyn"},
        
    {"Dock_Window", "Dock vindue"},
    
    {"Thumbnail", "Miniature"},
    
    {"Tray", "Bakke"},
    {"Weight", "V\u00e6gt"},
    
    {"Print_open", "Udskriftsk\u00F8 er \u00e5ben"}, 
    {"Process_open", "Behandlingsk\u00F8 er \u00e5ben"}, 
    {"Loading_open", "Indl\u00E6sningsk\u00F8 er \u00e5ben"},
    {"Print_closed", "Udskriftsk\u00F8 er lukket"}, 
    {"Process_closed", "Behandlingsk\u00F8 er lukket"}, 
    {"Loading_closed", "Indl\u00E6sningsk\u00F8 er lukket"},    
    
    {"Used_", "Anvendt: "},    
    {"Free_", "Ledig: "},
    {"Printer_Disk_", "Printerdisk "},
    {"User_Disk_", "Brugerdisk "},
    
    {"Delete", "Slet"},
    {"Date_Time", "Dato og klokkesl\u00e6t"},
    {"Job_Title", "Jobtitel"},
    {"Error_Type", "Fejltype"},
    {"System", "System"},
    {"Clear_All", "Ryd alle"},
    {"Clear", "Ryd"},
    
    {"Login", "Log p\u00e5"},
    {"Serv_", "Server:"},
        
    {"Access_Level_", "Adgangsniveau:"},
    {"Password_", "Adgangskode:"},   
    {"Cancel", "Annuller"},    
    
    {"Login_failed_Please", "Der kunne ikke logges p\u00e5. Indtast adgangskoden igen"},           
    {"Connection_failed", "Der kunne ikke oprettes forbindelse til farveserveren. Kontroller, om den p\u00E5kr\u00E6vede server k\u00F8rer"},  
    
    {"Connections_limit", "Det tilladte antal eksterne forbindelser er overskredet. Pr\u00F8v at oprette forbindelse igen senere"},
    
    {"Booklet", "H\u00e6fte"},
    {"page", "Side"},
    {"%0!s!_of_%0!s!", "%0!s! af %0!s!"},
                
    {"Job_s_title_", "Jobtitel:"},
    {"Copies_", "Kopier:"},
    {"Page_", "Side:"},
    {"Type_", "Type:"},
    {"Range_", "Omr\u00e5de:"},   
    {"Total_pages_", "Sider i alt:"},   
    {"Size_", "Papirformat:"},
    {"Substrate_", "Substrat:"},   
    {"_No_job_", "<Intet job>"},      
    {"Min_1", "Min = 1"},  

    {"Simplex", "Simplex"},
    {"Duplex_HTT", "Duplex HTT"},
    {"Duplex_HTH", "Duplex HTH"},
    
    {"Best_Fit", "Bedste tilpasning"},
    
    {"LEF", "LEF"},
    {"SEF", "SEF"},
    
    {"Coated", "Belagt"},
    {"Uncoated", "Uden bel\u00e6gning"},        
    
    {"Step_Repeat", "Step & Repeat"},
    {"Step_Continue", "Step & Continue"},
    {"Cut_Stack", "Cut & Stack"},
    
    {"Saddle_Stitch", "Midterh\u00e6ftning"},
    {"Perfect_Bound", "Kl\u00e6bebundet indbinding"},
    {"_Of_used_paper_stocks", "# af anvendte papirlagre: "},
                        
    {"Single_TL", "Enkelt TV"},
    {"Single_TR", "Enkelt TH"},
    {"Dual_Right", "Dobbelt til h\u00f8jre"},
    {"Dual_Left", "Dobbelt til venstre"},
    {"Dual_Top", "Dobbelt \u00f8verst"},
            
	{"Total", "I alt"},
	
	{"No_jobs_transfered", "Der er ikke overf\u00f8rt nogen job"},
	      
    {"Server_Name", "Servernavn"},
    {"Connections_", "Forbindelser\u2026"},
    {"Host_Name_", "V\u00e6rtsnavn:"},                
    {"IP_", "IP:"},                         
             
    {"disk_full","Brugerdisk er fuld"},
    
    {"Gloss_on", "Blank: til"},
    {"Gloss_No", "Blank: Nej"},
    
    {"Yes", "Ja"},
    {"No", "Nej"},
        
    {"Exceptions_On", "Undtagelser: Til"},
	{"Imposition_On", "Sideorganisering: Til"},
        
    {"StaplePosition1", "H\u00e6fteklammeposition: \u00d8verste venstre hj\u00f8rne"},
    {"StaplePosition2", "H\u00e6fteklammeposition: \u00d8verste h\u00f8jre hj\u00f8rne"},
    {"StaplePosition3", "H\u00e6fteklammeposition: Dobbelt til venstre"},
    {"StaplePosition4", "H\u00e6fteklammeposition: Dobbelt til h\u00f8jre"},
    {"StaplePosition5", "H\u00e6fteklammeposition: Dobbelt \u00f8verst"},
    
    {"PunchPosition1", "Udstansningsposition: Venstre"},
    {"PunchPosition2", "Udstansningsposition: Top"},
    {"PunchPosition3", "Udstansningsposition: H\u00f8jre"},
    
    {"Selected_alerts", "Valgt"},
    {"All_alerts", "Alle"},
    {"ClearAlerts_alerts", "Ryd alarmer"},
    {"Close_alerts", "Luk"},
    {"Show_alerts", "Vis: "},
    
    {"N_A_", "N/A"},

    {"All", "Alle"},
    {"Odd", "Ulige"},
    {"Even", "Lige"},
    
    {"Printer_Color_mode", "Printerfarvetilstand"},
    {"Printer_BW_mode", "Printers sort-hvide tilstand"},
    
    {"from_Color_to_BW", "Printeren skifter til sort-hvid tilstand. Det tager 1 minut. N\u00e5r printeren er i sort-hvid tilstand, kan der kun udskrives gr\u00e5tonejob, og alle farvejob holdes i udskriftsk\u00f8en, indtil printeren skiftes tilbage til farvetilstand. Vil du forts\u00e6tte?"},        
    {"from_BW_to_Color", "Printeren skifter til farvetilstand. Det tager 1 minut. N\u00e5r printeren er i farvetilstand, kan alle farve- og gr\u00e5tonejob udskrives. Vil du forts\u00e6tte?"},
    {"cannot_switch_color_mode", "Printeren kan ikke skifte farvetilstanden. S\u00f8rg for, at printeren er i klar- eller dvaletilstanden, og pr\u00f8v igen."},
    
    {"Calibrated_Media_Types", "Kalibrerede medietyper..."},  
    
    {"Job_requires_", "Job kr\u00e6ver: "},
    {"%0!s!_Finisher", "%0!s! efterbehandler"},
    {"Paper_in_%0!s!", "Papir i %0!s!"},       
    
    {"Prepare_to_shutdown", "Forbereder nedlukning"},
    {"Color_Server_will_shutdown_in", "Farveserver lukker ned om %0!s! sekunder"},
    {"Password_is_incorrect", "Adgangskoden er forkert"},  
    {"Release_to_print", "Frigiv til udskrift"},
    {"Resume_Printing", "Genoptag udskrivning"},  
    
    {"Default_Press", "Standardtrykmaskine"},  
    
    {"CMYK", "CMYK"},
    {"Red", "R\u00f8d"},
    {"Green", "Gr\u00f8n"},
    {"Blue", "Bl\u00e5"},
    
    {"gsm", "g/m2"},         
    
    {"Host_name_IP_Address", "V\u00e6rtsnavn/IP-adresse"},

    {"Send_to_Storage", "Send til lager"},
    {"Send_to_print", "Send til udskrivning"},
    {"Find", "Find"},  
    {"Send", "Send"},  
    {"Forward_to", "Videresend til"},
    {"Other_", "Andre\u2026"},  
    
    {"Remote_Workspace", "Fjernarbejdsomr\u00e5de"},  
    
    {"Jobs_imported_Are_you_sure_you_want_exit_workspace", "Der importeres i \u00f8jeblikket job. Hvis du afslutter programmet, vil importen blive afbrudt. Er du sikker p\u00e5, du vil afslutte programmet?"},   
    {"Server_cant_be_found", "Serveren blev ikke fundet"},   
    
    {"PDFanalyzer_", "PDF-analysator..."},
    {"Manual_Duplex_Wizard_", "Manuel duplex-guide..."},        

    {"undefined", "udefineret"},
    {"Custom", "Brugerdefineret"},      
    };
    
    /**
     * Returns the key and text table as the BaseResourceBundle subclass contract requires. No
     * lookup, filtering or locale handling happens here. Any resolution of a key to its text is
     * left to code outside this class working on the returned rows.
     */
    @Override
    public Object[][] getContents() {
      // The static array itself is returned, not a copy, so every call yields the same object. A
      // change made to a row by any caller would therefore show up in every later call to this
      // method for the life of the class.
      return contents;
    }

}
