/*
 * Supplies German texts for eleven keys through getContents.
 */
package com.obnetia.pos.archiveretrievejob.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class ArchiveRetrieveJobRes_de_DE extends BaseResourceBundle  {

	/**
	 * Each row pairs a key with its text; end spaces are part of values, and _Would_you_like_to
	 * joins two literals at compile time.
	 */
	static final Object[][] contents = new String[][]
	{
		{ "Cabinet_file","CAB-Datei" },
		{ "Archive","Archivieren" },
		{ "Name_","Name:" },
		{ "Error","Fehler " },
		{ "does_not_exist_","  ist nicht vorhanden!  " },
		{ "Directory"," Verzeichnis  " },
		{ "Confirm_file_replace","Dateiersetzung bestätigen " },
		{ "_Would_you_like_to","." +
		" Möchten Sie die bestehende Datei ersetzen?"}, 
		{ "The_folder_already","Der Ordner enthält bereits eine Datei namens " },
		{ "Retrieve","Abrufen" },
		{ "Cabinet_files","CAB-Dateien" }
	};
	
	
	/* (non-Javadoc)
	 * @see com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle#getContents()
	 */
	public Object[][] getContents() 
	{
		// Returns the shared array itself, not a copy.
		return contents;
	}

}
