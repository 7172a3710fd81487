/*
 * Provides the German text for the workspace utility dialogs as a java.util.ListResourceBundle,
 * pairing each key of the English bundle with its translation in a static two-column table. When
 * the bundle is requested through ResourceBundle.getBundle with base name WorkspaceutilsRes and a
 * de_DE locale, the _de_DE suffix selects this class. Any key it lacks then falls back to the
 * parent bundle. The library builds its lookup map from getContents on first use.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

public class WorkspaceutilsRes_de_DE extends ListResourceBundle {
    /**
     * Keys are case-sensitive, so "Spire_Message" and "spire_Message" are two entries, both mapped
     * to "Spire-Meldung". "Export_as_PDF2GO" keeps a leading space, " Als PDF2Go exportieren",
     * matching the spacing of the English value. "Exit" appears twice, each time as "Beenden", so
     * the stored result is the same either way. Product names like "Insite" and "Adobe Acrobat"
     * stay untranslated.
     */
    static final Object contents[][] = {
                { "Cabinet_file",
                    "CAB-Datei" }, 
					{ "Cancel",
				    "Abbrechen" }, 
					{ "Archive",
					    "Archivieren" }, 
					{ "Name_",
					   "Name:" }, 
					{ "Error",
						"Fehler " }, 
					{ "does_not_exist_",
					    "  ist nicht vorhanden!  " }, 
					{ "Directory",
					    " Verzeichnis  " }, 
					{ "Confirm_file_replace",
					    "Dateiersetzung bestätigen " }, 
					{ "_Would_you_like_to",
					    ". Möchten Sie die bestehende Datei ersetzen?" }, 
					{ "The_folder_already",
					    "Der Ordner enthält bereits eine Datei namens " }, 
					{ "Exit",
					    "Beenden" }, 
					{ "Spire_Message", "Spire-Meldung" },			

					{ "The_print_engine_and",
					    "Die Version der Print Engine und der Spire-Anwendung stimmen nicht überein. Deinstallieren Sie die aktuelle Anwendung, und installieren Sie die Spire-Anwendung, die der angeschlossenen Print Engine entspricht." },
					{ "Job_file",
					    "Job-Datei" },
					{ "Export",
					    "Exportieren" },
					{ "Export_as_PDF2GO",
					    " Als PDF2Go exportieren" },	
					{ "Export_as_Insite_Job",
					    "Als Insite-Job exportieren" },	
					{ "OK",
					    "OK" },		
					{ "All_Booklets",
					    "Alle Broschüren" },
					{ "Booklet_Range_",
					    "Broschürenbereich:" },
					{ "Print_Optimized",
					    "Druckoptimiert" },
					{ "Screen_Optimized",
					    "Bildschirmoptimiert" },
					{ "Retrieve",
					    "Abrufen" },
					{ "spire_Message_Content",
						" Die Version der Print Engine und der Spire-Anwendung stimmen nicht überein. Deinstallieren Sie die aktuelle Anwendung, und installieren Sie die Spire-Anwendung, die der angeschlossenen Print Engine entspricht." },		
					{ "spire_Message", "Spire-Meldung" },
					{ "Exit",
					    "Beenden" },
					{ "Open",
					    "Öffnen" },
					{ "Close",
								    "Schließen" },				
					{ "Archive_job",
								    "Job archivieren" },
					{ "PDF",
								    "PDF" },
					{ "PDF2Go",
								    "PDF2GO" },
					{ "Insite",
								    "Insite" },
					{ "Items_",
						   "Elemente" },
					{ "file",
							"Datei" },
					{ "Cabinet_files",
								"CAB-Dateien" },
					 
					{ "Adobe_Acrobat",
								"Adobe Acrobat" },
					{ "Import",
								"Importieren" },
					{ "Postscript_Files",
								"Postscript-Dateien" },
					{ "All_Files",
								"Alle Dateien" },
					{ "All_color_server_supported_files",
								"Alle vom Color Server unterstützten Dateien" },	
					{ "All_Moran_Supported files",
								"Alle von IC-304 unterstützten Dateien" },
					{ "VI_files",
								"VI-Dateien" },
					{ "GAP_files",
								"GAP-Dateien" },
					{ "image_files",
								"Bilddateien" },
					{ "Virtual_Printer_",
						   "Virtueller Drucker:" },
					{ "Preparing_to_Import",
						   "Vorbereitung auf Import" }
							};

	/**
	 * Returns the package-visible static array itself, not a copy, so all instances share the same
	 * rows.
	 */
	public Object[][] getContents() {
		return contents;
		}
}
