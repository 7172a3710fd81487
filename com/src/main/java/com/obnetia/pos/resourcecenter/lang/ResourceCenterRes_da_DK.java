/*
 * Supplies the Danish (Denmark) text for the resource center screens as key/value pairs that
 * Java's ResourceBundle lookup reads by key. The class only hands its table to ListResourceBundle,
 * which builds the lookup from it. ResourceBundle.getBundle selects this class when the requested
 * locale is da_DK and the base name matches the part before the _da_DK suffix. Most values are
 * translated labels, messages and column headers. A few entries hold a resource path or return
 * their own key unchanged. Keys missing here are looked up in parent bundles of the same base
 * name, if such bundles exist, and getString throws MissingResourceException when no bundle in the
 * chain has the key.
 */
package com.obnetia.pos.resourcecenter.lang;

import java.util.ListResourceBundle;

/**
 * Provides no behaviour of its own beyond getContents. ListResourceBundle does the key lookup, so
 * adding or changing a translation only means editing the contents table. The lookup keeps one
 * value per key, so a key listed more than once, such as Cancel, OK, Error, Message or
 * Are_you_sure_to_want, resolves to a single value, and every copy of a key should be changed
 * together. Spaces and colons at the start or end of a value are returned exactly as written.
 */
public class ResourceCenterRes_da_DK extends ListResourceBundle
{

	final static Object[][] contents = new String[][]
        {
			 {"_Resources","/Resources/ResourcesCenterGui.xml"},
	        {"Resource_", "Ressource:"}, 
	        { "Close" , "Luk"  }, 
	        { "Create_Instance" , "Opret forekomst"  }, 
	        { "Duplex" , "Duplex"    }, 
	        { "Simplex" , "Simplex"    }, 
	        { "Rotated" , "Roteret"    }, 
	        { "HTH" , "HTH"    }, 
	        { "HTT" , "HTT"    }, 
	        { "Imposition_Template" , "Sideorganiseringsskabelon ikke startet"  }, 
	        { "Error_init_Imposition" , "Fejl ved start af sideorganiseringsskabelon."  }, 
	        { "Imposition_Template1" , "Sideorganiseringsskabelonen findes allerede."  }, 
	        { "Imposition_Template2" , "Sideorganiseringsskabelonen blev ikke fundet"  }, 
	        { "Imposition_Template3" , "Fejl ved navn p\u00e5 sideorganiseringsskabelon"  }, 
	        { "Imposition_Template4" , "Sideorganiseringsskabelon er \u00f8delagt"  }, 
	        { "Unknown_Error" , " Ukendt fejl"}, 
	        { "Cancel", "Annuller"}, 
	        { "Import", "Importer"}, 

	        //for Imp2. Dialog
	        { "lock_job_ticket" , "L\u00e5s jobbillet"  }, 
	        { "Method_" , "Metode:        "     }, 
	        { "Imposition_Template_" , "Sideorganiseringsskabelon: "     }, 
	        { "Imposition_Layout_" , "Layout for sideorganiseringsskabelon:"     }, 
	        { "Locked_Templates_" , "L\u00e5ste skabeloner: "     }, 
	        { "Date_" , "Dato:"     }, 
	        { "Rows_" , "R\u00e6kker:"     }, 
	        { "Columns_" , "Kolonner:"     }, 
	        
	        //strings for paper con
	        { "Are_you_sure_to_want" , "Er du sikker p\u00e5, du vil slette  "     }, 
	        { "Message" , "Meddelelse"     }, 
	        { "Are_you_sure_to_want1" , "Er du sikker p\u00e5, du vil slette "     }, 
	        { "Rename" , "Omd\u00f8b"     }, 
	        { "Rename_Imposition" , "Omd\u00f8b sideorganiseringsskabelon"     }, 
	        { "Error"	 ,		"Fejl"     },//Internationalized
	        //strings for print mgr   
	        { "SetDefaultFont", "SetDefaultFont"     },//IGNORE
	        {"Unpossible_get","Kan ikke hente virtuelle printergruppe fra ResourceDocBean"     },
	        {"ResourceDocBean_"," ResourceDocBean =   "     },
	      
	        { "Resource_Center", "Ressourcecenter"}, 
	        {"Edit","Rediger   "     }, 
	        {"Remove","Fjern"     }, 
	        {"New","Ny"     }, 
	        {"Yes","Ja"     }, 
	        {"No","Nej"     }, 
	        { "OK", "OK"}, 
	        { "Add", "Tilf\u00f8j"}, 
	        { "Cancel", "Annuller"}, 
	        
	        //strings for paper sets 
	        { "Paper_Set_Properties" , "Egenskaber for papirindstillinger"   }, 
	        { "_Type_new_name_" , "<Indtast et nyt navn>"   }, 
	        { "Paper_set_" , "Papirindstillingsnummer"   }, 
	        { "The_paper_set_name" , "Papirindstillingsnavnet findes allerede. V\u00e6lg et andet navn"   }, 
	        { "Name_" , "Navn:"   }, 
	        { "Size_" , "St\u00f8rrelse:"   }, 
	        { "x" , "x:"   }, 
	        { "y" , "y:"   }, 
	        { "Color_" , "Farve:"   }, 
	        { "Weight_" , "V\u00e6gt:"   }, 
	        { "Coat_" , "Bel\u00e6gning:"   }, 
	        { "Type_" , "Type: substrater_liste"   }, 
	        { "Not_calibrated" , "Ikke kalibreret"   }, 
	        { "LEF" , "LEF"   }, 
	        { "SEF" , "SEF"   }, 
	        
	        
	        //these strings for the paper set manager dialog   
	        { "Paper_Set_Name" , "Papirindstillingsnavn"   }, 
	        { "Calibration" , "Kalibrering"   }, 
	        { "Type" , "Type"   }, 
	        { "Weight" , "V\u00e6gt"   }, 
	        { "Coating" , "Bel\u00e6gning"   }, 
	        { "Color" , "Farve"   },           
	        { "Coated" , "Belagt"   }, 
	        { "Uncoated" , "Uden bel\u00e6gning"   },   
	        { "Are_you_sure_to_want" , "Er du sikker p\u00e5, du vil slette  "   },   
	        

	        //weight 
	        { "64_74_gsm" , "64-74 g/m2"   },   
	        { "75_105_gsm" , "75-105 g/m2"   },   
	        { "106_135_gsm" , "106-135 g/m2"   },   
	        { "136_150_gsm" , "136-150 g/m2"   },   
	        { "151_220_gsm" , "151-220 g/m2"   },   
	        { "221_300_gsm" , "221-300 g/m2"   },   
	
	        
	        //type is paper/transparency
	        { "Paper" , "Papir"   },   
	        { "Transparency" , "Transparent"   },   
	        { "NO_VI_E" , "NO_VI_E"   },   //no internationalization
	        { "TREE" , "TR\u00c6"   },   
	        
	        //tables header for job monitor
	        { "Icon" , "Ikon"   },   
	        { "Element_Name" , "Elementnavn"   },   
	        { "System_Name" , "Systemnavn "   },   
	        { "Submitted_Time" , "Overf\u00f8rselstidspunkt"   },   
	        { "Size" , "Format"   },   
	        { "Source_File" , "Kildefil"   },   
	        { "Feed_Direction" , "Fremf\u00f8ringsretning"   },   
	        
	        {"up_folder","op_mappe"},
	        {"new_folder","ny_mappe"},
	        {"list_view","liste_visning"},
	        {"thumb_view","miniature_visning"},
	        //for jobMonitor 
	        //added for virtual printers job monitor
	        { "VPS" , "VPS"   }, 
	        { "PPML" , "PPML"   }, 
	        { "VIPP" , "VIPP"   },
	        { "Archive" , "Arkiv"   },
	        { "Delete" , "Slet"   },
	        { "Delete_All" , "Slet alle"   },
	        { "View_" , "Vis: "   },
	        { "ChangeViewsAction" , "ChangeViewsAction"   },//no internationalization  
	        { "Submited_Time_" , "Overf\u00f8rselstidspunkt:"   },
	        { "Size_" , "St\u00f8rrelse:"   },
	        { "Source_File_" , "Kildefil:"   },
	        { "Feed_Direction_" , "Fremf\u00f8ringsretning:"   },
	        
	        //new printer dlg
	        { "NewPrinter" , "NewPrinter"   },//no bundle 
	        { "Error" , "Fejl"   },
	        { "Virtual_printer_name" , "Virtuelt printernavn findes allerede. V\u00e6lg et andet navn."   },
	        { "Please_enter_a_name" , "Angiv et navn for den virtuelle printer."   },
	        { "Virtual_printer_name1" , "Virtuelt printernavn findes allerede. V\u00e6lg et andet navn."   },
	        { "OK" , "OK"   },
	        { "Cancel" , "Annuller"   },
	        { "Name_" , "Navn:"   },	      
	        { "Based_on_" , "Baseret p\u00e5:"   },
	        { "Publish_on_the" , "Publicer p\u00e5 netv\u00e6rket"   },
	        { "Override_PPD" , "Tilsides\u00e6t PPD-parametre"   },
	        { "Support_dynamic_page" , "Underst\u00f8t dynamiske sideundtagelser"   },	        
	        { "Comments_" , "Kommentarer:"   },	        
	        { "Edit_" , "Rediger..."   },
	        //for job monitor dlg
	        { "CANCEL" , "ANNULLER"   },
	        { "Title" , "Titel"   },	        
	        { "Published" , "Publiceret"   },	        
	        { "Override_PPD1" , "Tilsides\u00e6t PPD "   },	        
	        { "Dynamic_page" , "Dynamisk side"   },	        
	        { "Comments" , "Kommentarer"   },
	        	  	        
	        //no bundle  	        
	        { "isDefault" , "isDefault"   },
	        { "Name" , "Navn"   },
	        { "isLocked" , "isLocked"   },//no i-18n
	        { "is_Locked_by_another" , " er l\u00e5st af en anden bruger. Fors\u00f8g igen senere"  },
	        { "The_virtual_printer" , " Den virtuelle printer "  },
	        { "Are_you_sure_to_want" , "Er du sikker p\u00e5, du vil slette  "  },
	        { "virtual_printer" , "virtuel printer "  },
	        { "virtual_printers_" , " virtuelle printere?"  },
	        { "Message" , "Meddelelse"  },
	        { "Type" , "Type"  },
	        
	        //fonts
	        { "Font_Library_" , "Skrifttypebibliotek:"  },
	        { "Latin" , "Latin"  },
	        { "Are_you_sure_to_want" , "Er du sikker p\u00e5, du vil slette  "  },
	        { "font_" , " skrifttype?"  },
	        { "fonts_" , " skrifttyper?"  },
	        { "Message" , "Meddelelse"  },
	        { "Kanji" , "Kanji"  },
	        { "CID" , "CID"  },
	        { "Set_as_Default" , "Angiv som standard"  },      
	        { "Delete_font" , "Fjern"  }, 	
	        { "Disable_font" , "Deaktiver"  }, 	
	        { "Total_Fonts_in_List_" , "Skrifttyper i alt p\u00e5 listen:"  }, 	
	        { "Default_Font_" , "Standardskrifttype:"  }, 	
	        { "Column_" , "Kolonne:"  }, 	
	        { "Process_Print" , "Behandl Udskriv"  }, 	
	        { "Are_you_sure_you_want" , "Er du sikker p\u00e5, du vil slette  "  }, 	
	        { "font_Changed" , "Standardskrifttypen er \u00e6ndret til"  }, 	
	        
	        
	        //VDP profile support 
		    {"files_type","filtyper"},	    
		    {"deleteVP","Slet virtuel printer"},
		    {"viMessage","VDP-meddelelse"},
		    {"viMessageContent","De valgte komponenter bruges m\u00e5ske af andre VI-job. Er du sikker p\u00e5, du vil slette dem?"},
	        { "OK", "OK"}, 
	        { "Cancel", "Annuller"},  
	        
	        
	        //*************************************************************************************************
	        
	      	        
	        //color management
	        //add new color
	        {"Add_Color" , " Tilf\u00f8j farve"},
	        {"Add_New_Color_","Tilf\u00f8j ny farve: "},
	        { "Error", "Fejl"}, 
	        {"Please_Enter_name_for","Angiv navn p\u00e5 ny farve."},
	        { "Import", "Importer"},	
	        {"Select_ICC_Profile","V\u00e6lg ICC-profil"},
	        {"Source_Profile_","Kildeprofil:"},
	        {"Emulation_Name_","Emuleringsnavn:"},
	        { "Please_enter", "Angiv emuleringsnavn for ICC-profil. "}, 
	        {"Error_in_Profile","Fejl i profil. Farveemulering blev ikke oprettet."},
	        {"Color_Emulation","Farveemulering findes allerede. Vil du erstatte den?"},
	         //manage colors  	        
	        {"Media_Color_Mapping","Mediefarvetilknytning"},
	        {"Paper_Color","Papirfarve"},
	        {"Profile","Profil"},
	        { "Close", "Luk"},
	        //delete paper color 	  	        
	        {"The_selected_paper","Den valgte papirfarve er i brug. Hvis du sletter papirfarve, profil, erstattes den automatisk af "},
	        {"color_"," farve?"}, 
	        {"Are_you_sure_to_want","Er du sikker p\u00e5, du vil slette "},  
	        //colormapping
	        {"Profile_Name_","Profilnavn:"},
	        {"Original_","Original:"},
	        {"Created_","Oprettet:"},
	        { "Color_Space_","Farveomr\u00e5de:" },
	        {"Make_Default","G\u00f8r til standard"},
	        {"Color_Mapping_","Farvetilknytning..."},
	        {"Destination_Profile_","Destinationsprofil:"},
	        {"CMYK","CMYK"},//no i-18n
	        {"RGB","RGB"},	//no i-18n
	        //delete new profile
			{"Source_Profile","Kildeprofil "},
			{"Destination_Profile","Destinationsprofil "},	
			{"Import_Source_ICC"," Importer ICC-kildeprofil"},		
			{"Import_Destination"," Importer ICC-destinationsprofil"},		
			{"Delete","Slet"},
			{"Are_you_sure_to_want1","Er du sikker p\u00e5, du vil slette  "},	 
			{"The_selected"," Den valgte ICC-destinationsprofil bruges. Hvis du sletter denne profil, erstattes den automatisk af standardprofilen. Klik p\u00e5 OK for at slette, eller klik p\u00e5 Annuller."},	 
			{"_Click_OK_to_delete",". Klik p\u00e5 OK for at slette, eller klik p\u00e5 Annuller." },
			//rgb			
			{"The_selected_profile","Den valgte profil er en standard-ICC-profil. Hvis du sletter denne profil, erstattes den automatisk af standardprofilen. "},	
			
	        //************************************************************************************	        
	        
	        //end of color 
			//profile manager
			{"Virtual_Printers", "Virtuelle printere"},
			//use the same keys from print mgr for tree display
			{"Fonts_","Skrifttyper"},
			{"Imposition_Templates", "Sideorganiseringsskabeloner"},
			{"Cached_VI_Elements", "Skjulte VDP-elementer"},
			{"Paper_Sets", "Papirindstillinger"},
			{"Profile_Manager", "Profilstyring"},
			{"Message","Meddelelse"},
			{"DFE_Monitor", "DFE-sk\u00e6rm"},
			{"Disk_Usage", "Diskanvendelse"},
			//no bundle
			{"Network_","Netv\u00e6rk"},
			{"Host_Domain", "V\u00e6rtsdom\u00e6ne:"},
			{"DHCP_Server", "DHCP-server:"},
			{"Apple_Talk_Zone", "Apple Talk-zone: "},
			{"IPX_Printing", "IPX-udskrivning:"},
			{"IPX_Setup", "IPX-konfiguration:"},
			{"Host_Name", "V\u00e6rtsnavn:"},
			{"IP_Address_", "IP-adresse:"},
			{"User_Disk", "Brugerdisk"},
			{"Printer_Disk", "Printerdisk"},
			{"Total_", "I alt:"},
			{"Used_", "Anvendt:"},
			{"Free_", "Ledig:"},
			{"Enabled", "Aktiveret"},
			{"Disabled", "Deaktiveret"},
			//***********************************************************************************

			
			{ "Adobe_Acrobat", "Adobe Acrobat"}, //IGNORE
			{ "Postscript_Files", "Postscript-filer"}, //IGNORE
			{ "All_Files", "Alle filer"},
			{ "All_Spire_Supported files", "Alle Spire-underst\u00f8ttede filer"},
			{ "VI_files", "VDP-filer"},
			{ "GAP_files", "GAP-filer"},
			{ "image_files", "Billedfiler"},
			
			//NewVP
			
			{"Virtual_Printer_","Virtuel printer:"},
			{"Open_","\uff85bn"}, //IGNORE
			{"Items_","Emner"},
			{"Destination_Name","Destinationens navn:"},
			{"Destination_Profile_","Destinationsprofil:"},
			//event login 
			{ "add_VP", "Tilf\u00f8j virtuel printer"},			
			{ "edit_VP", "Rediger virtuel printer"},
			{ "Details", "Detaljer"},
			{"template_files","Skabelonfiler"},
			{"Preview","Pr\u00f8vevisning"},
			
			//config 
			
			{ "BRConfig_","Sikkerhedskopi\u00e9rings- og gendannelseskonfiguration"},
			{ "To_","Til:"},
			{ "From_","Fra:"},
			{ "Restore_Configuration", "Gendan konfiguration"},
			{ "Backup_Configuration", "Sikkerhedskopieringskonfiguration"},
			{ "ConfigurationBackupKey", "Sikkerhedskopi af konfiguration"},
			{ "Browse_","Gennemse..."},
			{ "Start_Backup", "Start sikkerhedskopiering"},
			{ "Start_Restore", "Start gendannelse"},			
			{ "Restore_Completed", "Gendannelse fuldf\u00f8rt. \u00c6ndringer tr\u00e6der f\u00f8rst i kraft, n\u00e5r computeren er genstartet."},
			{ "Restore_Aborted_", "Gendannelse annulleret."},
			{ "Restore_Failed_Try", "Gendannelse mislykkedes. Fors\u00f8g at gendanne en anden konfiguration."},
			{ "Backup_Failed_Please", "Sikkerhedskopiering mislykkedes. Fors\u00f8g igen."},
			{ "Backup_Completed_", "Sikkerhedskopiering fuldf\u00f8rt."},
			{ "Some_of_the_restored", "Nogle af de gendannede filer findes allerede i systemet.\n Vil du overskrive de eksisterende filer?"},
			{ "CNF_file_cnf_", "CNF-fil (*.cnf)"}, //IGNORE
			{ "_updated_on", "(opdateret "},
			{ "Configuration", "Konfiguration"},
			
			{ "Do_not_use_restore", "Brug ikke gendannelseshandling ved opgradering fra tidligere version 1.0 til version 3.0."},
			{ "restore_restart", "\u00c6ndringer tr\u00e6der f\u00f8rst i kraft, n\u00e5r Spire-programmet er genstartet."},
			{ "Warning_", " Advarsel!"},
			{ "Select_Restore", "V\u00e6lg gendannelseskategorier"},
			{ "ServerInfo", "Serveroplysninger"},
			{ "NetworkSetup", "Netv\u00e6rkskonfiguration"},
			{ "ServerResources", "Serverressourcer"},
			{ "ColorTables", "Farvetabeller"},
			{ "ImpositionTemplates", "Sideorganiseringsskabeloner"},
			{ "PaperSets", "Papirindstillinger"},
			{"paper_stocks","Papirlager"},
			
			{ "Substrates_List", "Substratliste"},
			//config key strings
			{"cashed_vi_elements","Skjulte VDP-elementer"},
			{"imposition_templates","Sideorganiseringsskabeloner"},
			{"spot_ink","Staffagefarvebl\u00e6k"},
			{"Enable_font","Aktiver"},
			{"size_","st\u00f8rrelse: "},
			
			//spot ink
			{ "Select", "Marker"},
			//sfn
			{"_cancel","Annuller"},
			{"_save","Gem"},
			{ "substrate","Substrat"},
			{ "_new_substrate_data","Nye substratdata"},
			{ "_edit_substrate_data","Rediger substratdata"},
			{ "_substrate_name","Substratnavn"},
			{"abort", "Afbryd"},
			
			{ "create_auto_pantone_library", "Opret HP Professional PANTONE-emulering"},
			
			{ "paper_size", "Papirformat"},
			{ "paper_feed_orientation", "Papirfremf\u00f8ringsretning"},
			{ "media_type", "Medietype"},
			{ "destination_profile", "Destinationsprofil"},
			{ "width", "B:"},
			{ "height","h:"},
			{ "LEF","LEF"},
			{ "SEF","SEF"},
			{ "Custom","Brugerdefineret"},
			{ "A3","A3"}, //IGNORE
			{ "Gloss","Blank"},
			{ "mm_unit","mm"}, //IGNORE
			{ "inch_unit","tommer"},
			{"best_fit","BEDSTE TILPASNING"},
			//strings for show error dlg
			{"_error","Fejl"},
			{"name_exists_error","Det valgte substratnavn findes allerede. V\u00e6lg et andet navn."},
			
			{"custom_values_error","De valgte papirformatv\u00e6rdier er ikke gyldige. Den mindste papirformatv\u00e6rdi er 182 mm, og den st\u00f8rste papirformatv\u00e6rdi er 475 mm."},//IGNORE
			{"custom_values_error_inches","De valgte papirformatv\u00e6rdier er ikke gyldige. Den mindste papirformatv\u00e6rdi er 18,21 cm, og den st\u00f8rste papirformatv\u00e6rdi er 47,536 cm."},//IGNORE
			
			{"minimum_size_not_allowed","Kun papirets bredde eller h\u00f8jde kan overstige 320 mm."},//IGNORE
			{"minimum_size_not_allowed_inches","Kun papirets bredde eller h\u00f8jde kan overstige 32,00 cm."},
			
			//strings for spot inks used in SpotInkDialog
			{ "Separation_Name", "Separationsnavn"},
			{ "Ink_Name", "Bl\u00e6knavn"},
			{ "Sep_Id", "Sep id"},
			{ "Remove", "Fjern"},
			{ "Edit", "Rediger"},
			{ "Add", "Tilf\u00f8j"},
			{ "No_Data_error", "Ingen data modtaget fra server"},
			{ "Server_Error_title", "Serverfejl"},
			{ "OK", "OK"},
			{"Add_Spot_Ink","Tilf\u00f8j staffagefarvebl\u00e6k"},
			
			{"sep_name_exists_error", "Det valgte separationsnavn findes allerede. V\u00e6lg et andet navn."},
			{"Edit_Spot_Ink","Rediger staffagefarvebl\u00e6k"},
			{ "Separation", "Separation:"},
			{ "Cancel", "Annuller"},
			
			{ "Separation_Exists", "Denne separation findes allerede. Vil du erstatte den eksisterende separation?"},
			
			{ "Media", "Medier"},		
			{ "Weight","V\u00e6gt"},
			{"Coat","Bel\u00e6gning"},
			{ "Screen", "Sk\u00e6rm"},
			{ "Profile", "Profil"},
			{ "Calibration", "Kalibrering"},
			//Media-Color-Calibration-Manager key
			{ "Media_And_Color_Manager", "Medie- og farvestyring"},
			
			{ "Calibrations", "Kalibreringer"},	
		  	
		  	{ "Add_VP_Label_1", "Du skal tilknytte papirlageret for denne virtuelle printer."},
		  	{ "Add_VP_Label_2", " Hvis du ikke definerer papirlageret for denne printer,"},
		  	{ "Add_VP_Label_3", " vil printeren v\u00e6re ugyldig."},
	        
        };
       
	//	 Implements the superclass's abstract method 
	@Override
	public Object[][] getContents() 
	{
		// Returns the shared static array itself and builds no new one. The base class reads it to
		// build its lookup table, so any change made through this reference after the first lookup
		// may not show up in later lookups.
		return contents;
	}
}
