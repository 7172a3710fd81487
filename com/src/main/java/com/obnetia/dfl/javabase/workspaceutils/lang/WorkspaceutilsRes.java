/*
 * Supplies the default English display text for the workspace utilities as key and text pairs,
 * which ResourceBundle.getBundle serves for the base name WorkspaceutilsRes. The locale classes
 * use the same keys, and this class is the last parent they fall back to. A key a locale class
 * lacks is answered from here, and getString on a key found nowhere throws
 * MissingResourceException.
 */
package com.obnetia.dfl.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

public class WorkspaceutilsRes extends ListResourceBundle{
		/**
		 * Each row is a key and then its text, and callers must pass the key exactly, including
		 * the space in "All_Moran_Supported files". Leading and trailing spaces are kept in the
		 * values, so "The_folder_already" + "a.job" + "_Would_you_like_to" reads "The folder
		 * already contains a file named a.job. Would you like to replace the existing file?".
		 */
		static final Object[][] contents = new String[][]{
				{"Cabinet_file","Cabinet file"},
				{"Cancel","Cancel"},
				{"Archive","Archive"},
				{"Name_","Name:"},
				{"Error","Error "},
				{"does_not_exist_","  does not exist!  "},
				{"Directory"," Directory  "},
				{"Confirm_file_replace","Confirm file replace "},
				{"_Would_you_like_to",". Would you like to replace the existing file?"},
				{"The_folder_already","The folder already contains a file named "},
				{"Exit","Exit"},
		    	{"Spire_Message","Spire Message"},
		    	{"The_print_engine_and","The print engine and the Spire application version are mismatched. Uninstall the current application and install the Spire application " + "that matches your connected print engine. "},
		    	{"Job_file","Job file"},
		    	{"Export","Export"},
		    	{"Export_as_PDF2GO"," Export as PDF2GO"},
		    	{"Export_as_Insite_Job","Export as Insite Job"},
		    	{"OK","OK"},
		    	{"All_Booklets","All Booklets"},
		    	{"Booklet_Range_","Booklet Range:"},
		    	{"Print_Optimized","Print Optimized"},
		    	{"Screen_Optimized","Screen Optimized"},
		    	{"Retrieve","Retrieve"},
		    	{"spire_Message_Content"," The print engine and the Spire application version are mismatched. Uninstall the current application and install the Spire application that matches your connected print engine."},
		    	{"spire_Message","Spire Message"},
		    	{"Exit","Exit"},
		    	{"Open","Open"},
		    	{"Close","Close"},
		    	{"Archive_job","Archive job"},
		    	{"PDF","PDF"},
		    	{"PDF2Go","PDF2GO"},
		    	{"Insite","Insite"},
		    	{"Items_","Items"},
		    	{"file","file"},
		    	{"Cabinet_files","Cabinet files"},
		    	{"Adobe_Acrobat","Adobe Acrobat"},
		    	{"Import","Import"},
		    	{"Postscript_Files","Postscript files"},
		    	{"All_Files","All Files"},
		    	{"All_color_server_supported_files","All color server supported files"},
		    	{"All_Moran_Supported files","All IC-304 supported files"},
		    	{"VI_files","VI files"},
		    	{"GAP_files","GAP files"},
		    	{"image_files","Image files"},
		    	{"Virtual_Printer_","Virtual printer:"},
		    	{"Preparing_to_Import","Preparing to Import"},
		    		};
		/**
		 * Returns the shared static array itself, not a copy, and ListResourceBundle builds its
		 * key lookup from it; "Exit" appears twice with the same text, so either row yields
		 * "Exit".
		 */
		@Override
		public Object[][] getContents(){
			return contents;
		}
	}
