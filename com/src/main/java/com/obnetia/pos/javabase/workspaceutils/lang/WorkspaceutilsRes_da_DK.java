/*
 * Holds the Danish text for the workspace utility dialogs under the same keys as the English
 * bundle. It does this as a static table of key and translated value pairs that getContents hands
 * to its BaseResourceBundle superclass. Brand and format names such as "PDF", "PDF2GO", "Insite"
 * and "Adobe Acrobat" are kept as in English. Only the wording of the values differs from the
 * default table.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class WorkspaceutilsRes_da_DK extends BaseResourceBundle {
	/**
	 * The table is private, unlike in the other language tables, so other classes reach it only
	 * through getContents. Values keep their trailing spaces, as in "Fejl " and "Bibliotek  ", and
	 * are returned unchanged. "Spire_Message" and "spire_Message" are separate keys because keys
	 * are case-sensitive, and both carry "Spire-meddelelse". "Exit" is listed twice, each time as
	 * "Afslut".
	 */
	private static final Object contents[][] = {
		    { "Cabinet_file",
			    "Kabinetfil" },
			{ "Cancel",
				    "Annuller" },
			{ "Archive",
					    "Arkiv" },
			{ "Name_",
					   "Navn:" },
			{ "Error",
						"Fejl " },
			{ "does_not_exist_",
					    "findes ikke!  " },
	
					{ "Directory",
					    "Bibliotek  " },
	
					{ "Confirm_file_replace",
					    "Bekræft filerstatning " },
	
					{ "_Would_you_like_to",
					    ". Vil du erstatte den eksisterende fil?" },
	
					{ "The_folder_already",
					    "Mappen indeholder allerede en fil med navnet " },
	
					{ "Exit",
					    "Afslut" },
	
					{ "Spire_Message", "Spire-meddelelse" },
			
					{ "The_print_engine_and",
					    "Udskrivningssystemet og Spire-programmet stemmer ikke overens. Afinstaller det aktuelle program, og installer det Spire-program, der passer til det tilsluttede udskrivningssystem. " },
			
					{ "Job_file",
					    "Jobfil" },
					{ "Export",
					    "Eksporter" },
					{ "Export_as_PDF2GO",
					    "Eksporter som PDF2GO" },
					{ "Export_as_Insite_Job",
					    "Eksporter som Insite-job" },
					{ "OK",
					    "OK" },
					{ "All_Booklets",
					    "Alle hæfter" },
					{ "Booklet_Range_",
					    "Hæfteområde:" },
					{ "Print_Optimized",
					    "Optimeret til udskrift" },
					{ "Screen_Optimized",
					    "Optimeret til skærm" },
					{ "Retrieve",
					    "Hent" },
					{ "spire_Message_Content",
						"Udskrivningssystemet og Spire-programmet stemmer ikke overens. Afinstaller det aktuelle program, og installer det Spire-program, der passer til det tilsluttede udskrivningssystem." },		
						{ "spire_Message", "Spire-meddelelse" },
						{ "Exit",
							    "Afslut" },
						{ "Open",
							    "Åbn" },
						{ "Close",
								    "Luk" },					
						{ "Archive_job",
								    "Arkivjob" },
						{ "PDF",
								    "PDF" },
						{ "PDF2Go",
								    "PDF2GO" },
						{ "Insite",
								    "Insite" },
						{ "Items_",
						   "Emner" },
						{ "file",
							"fil" },
						{ "Cabinet_files",
							"Kabinetfiler" },
						{ "Adobe_Acrobat",
							"Adobe Acrobat" },
						{ "Import",
							"Importer" },
						{ "Postscript_Files",
							"Postscript-filer" },
						{ "All_Files",
							"Alle filer" },
						{ "All_color_server_supported_files",
							"Alle farveserver-understøttede filer" },	
						{ "All_Moran_Supported files",
							"Alle IC-304-understøttede filer" },		
						{ "VI_files",
							"VI-filer" },
						{ "GAP_files",
							"GAP-filer" },
						{ "image_files",
							"Billedfiler" },
					{ "Virtual_Printer_",
						      "Virtuel printer:" },
						  { "Preparing_to_Import",
						      "Forbereder import" }
						     
								};

	/**
	 * Hands back the private static array directly rather than a copy, so every caller and every
	 * instance shares one set of rows.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
