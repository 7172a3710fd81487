/*
 * Holds the Spanish texts for the keys of the base WorkspaceutilsRes, picked by
 * ResourceBundle.getBundle for the es_ES locale. Lookups read the pairs through getContents, and
 * any key missing here is answered by the parent chain ending at the base class, which gives
 * English text.
 */
package com.obnetia.dfl.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

/**
 * The "_es_ES" suffix ties this class to the language and country pair; for Spanish with another
 * country, getBundle matches only a bundle named for that locale or falls back further.
 */
public class WorkspaceutilsRes_es_ES extends ListResourceBundle{
		/**
		 * Characters such as ¿, ó and ñ are stored literally, so the compiler must read the file
		 * in its actual encoding. The two literals joined with + in "The_print_engine_and" are
		 * constants, so they compile into one string. "OK" maps to "Aceptar", and "Exit" occurs
		 * twice, both as "Salir".
		 */
		static final Object[][] contents = new String[][]{
				{"Cabinet_file","Archivo contenedor"},
				{"Cancel","Cancelar"},
				{"Archive","Archivar"},
				{"Name_","Nombre:"},
				{"Error","Error "},
				{"does_not_exist_","  no existe  "},
				{"Directory"," Directorio  "},
				{"Confirm_file_replace","Confirmar sustitución de archivo "},
				{"_Would_you_like_to",". ¿Desea sustituir el archivo existente?"},
				{"The_folder_already","La carpeta ya contiene un archivo con el nombre "},
				{"Exit","Salir"},
		    	{"Spire_Message","Mensaje de Spire"},
		    	{"The_print_engine_and","El motor de impresión y la versión de la aplicación Spire no coinciden. Desinstale la aplicación actual e instale la aplicación Spire. Desinstale la aplicación actual e instale la aplicación Spire " + "que coincida con el motor de impresión conectado. "},
		    	{"Job_file","Archivo del trabajo"},
		    	{"Export","Exportar"},
		    	{"Export_as_PDF2GO"," Exportar como PDF2GO"},
		    	{"Export_as_Insite_Job","Exportar como trabajo InSite"},
		    	{"OK","Aceptar"},
		    	{"All_Booklets","Todos los folletos"},
		    	{"Booklet_Range_","Intervalo de folletos:"},
		    	{"Print_Optimized","impresión optimizada"},
		    	{"Screen_Optimized","Trama optimizada"},
		    	{"Retrieve","Recuperar"},
		    	{"spire_Message_Content"," El motor de impresión y la versión de la aplicación Spire no coinciden. Desinstale la aplicación actual e instale la aplicación Spire. Desinstale la aplicación actual e instale la aplicación Spire que coincida con el motor de impresión conectado."},
		    	{"spire_Message","Mensaje de Spire"},
		    	{"Exit","Salir"},
		    	{"Open","Abrir"},
		    	{"Close","Cerrar"},
		    	{"Archive_job","Archivar trabajo"},
		    	{"PDF","PDF"},
		    	{"PDF2Go","PDF2GO"},
		    	{"Insite","InSite"},
		    	{"Items_","Elementos"},
		    	{"file","archivo"},
		    	{"Cabinet_files","Archivos contenedores"},
		    	{"Adobe_Acrobat","Adobe Acrobat"},
		    	{"Import","Importar"},
		    	{"Postscript_Files","Archivos PostScript"},
		    	{"All_Files","Todos los archivos"},
		    	{"All_color_server_supported_files","Todos los archivos de Color Server admitidos"},
		    	{"All_Moran_Supported files","Todos los archivos IC-304 admitidos"},
		    	{"VI_files","Archivos de VI"},
		    	{"GAP_files","Archivos GAP"},
		    	{"image_files","Archivos de imágenes"},
		    	{"Virtual_Printer_","Impresora virtual:"},
		    	{"Preparing_to_Import","Preparando para importar"},
		    	
		    		};
		/**
		 * Returns the same static array on each call; the array is typed Object[][] but built as
		 * String[][], so storing a non-String row would throw ArrayStoreException.
		 */
		@Override
		public Object[][] getContents(){
			return contents;
		}
	}
