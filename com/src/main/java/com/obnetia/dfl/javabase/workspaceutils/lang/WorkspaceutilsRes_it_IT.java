/*
 * Holds the Italian texts for the keys of the base WorkspaceutilsRes, which
 * ResourceBundle.getBundle selects for the it_IT locale. Lookups read the rows through
 * getContents, and a key this class lacks resolves through parent bundles down to the base class.
 */
package com.obnetia.dfl.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

/**
 * Matched by the suffix "_it_IT", so an it_IT request lands here before falling back to parents.
 */
public class WorkspaceutilsRes_it_IT extends ListResourceBundle{
		/**
		 * The values keep the base bundle's leading and trailing spaces, so text built from
		 * "The_folder_already", a file name and "_Would_you_like_to" stays spaced. Accented
		 * letters such as à and the typographic apostrophe are literal, so the source encoding
		 * must match at compile time. "Exit" appears twice, each time as "Esci".
		 */
		static final Object[][] contents = new String[][]{
				{"Cabinet_file","File Cabinet"},
				{"Cancel","Annulla"},
				{"Archive","Archivia"},
				{"Name_","Nome:"},
				{"Error","Errore "},
				{"does_not_exist_","  non esiste!  "},
				{"Directory"," Directory  "},
				{"Confirm_file_replace","Conferma sostituzione file "},
				{"_Would_you_like_to",". Sostituire il file esistente?"},
				{"The_folder_already","La cartella contiene già un file denominato "},
				{"Exit","Esci"},
			{"Spire_Message","Messaggio Spire"},
			{"The_print_engine_and","Il motore di stampa e la versione dell’applicazione Spire non corrispondono. Disinstallare l'applicazione corrente e installare l'applicazione di applicazione " + "corrispondente al motore di stampa connesso. "},
			{"Job_file","File processo"},
			{"Export","Esporta"},
			{"Export_as_PDF2GO"," Esporta come PDF2Go"},
			{"Export_as_Insite_Job","Esporta come processo Insite"},
			{"OK","OK"},
			{"All_Booklets","Tutti gli opuscoli"},
			{"Booklet_Range_","Intervallo opuscolo:"},
			{"Print_Optimized","Stampa ottimizzata"},
			{"Screen_Optimized","Retino ottimizzato"},
			{"Retrieve","Recupera"},
			{"spire_Message_Content"," Il motore di stampa e la versione dell’applicazione Spire non corrispondono. Disinstallare l’applicazione corrente e installare l’applicazione Spire che corrisponde al motore di stampa connesso."},
			{"spire_Message","Messaggio Spire"},
			{"Exit","Esci"},
			{"Open","Apri"},
			{"Close","Chiudi"},
			{"Archive_job","Archivia processo"},
			{"PDF","PDF"},
			{"PDF2Go","PDF2GO"},
			{"Insite","Insite"},
			{"Items_","Elementi"},
			{"file","file"},
			{"Cabinet_files","File Cabinet"},
			{"Adobe_Acrobat","Adobe Acrobat"},
			{"Import","Importa"},
			{"Postscript_Files","File PostScript"},
			{"All_Files","Tutti i file"},
			{"All_color_server_supported_files","Tutti file supportati dal Color Server"},
			{"All_Moran_Supported files","Tutti i file IC-304 supportati"},
			{"VI_files","File VI"},
			{"GAP_files","File GAP"},
			{"image_files","File immagine"},
			{"Virtual_Printer_","Stampante virtuale:"},
			{"Preparing_to_Import","Preparazione all'importazione in corso"},
		    		};
		/**
		 * Returns the shared array without copying; the bundle reads its key and text pairs from
		 * it.
		 */
		@Override
		public Object[][] getContents(){
			return contents;
		}
	}
