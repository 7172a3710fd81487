/*
 * Supplies Norwegian texts for eleven keys through getContents.
 */
package com.obnetia.pos.archiveretrievejob.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class ArchiveRetrieveJobRes_no_NO extends BaseResourceBundle  {

	/**
	 * Each row pairs a key with its text; the table is typed Object[][] but built as String[][],
	 * so only strings can be stored in it.
	 */
	static final Object[][] contents = new String[][]
	{
		{ "Cabinet_file","Kabinettfil" },
		{ "Archive","Arkiv" },
		{ "Name_","Navn:" },
		{ "Error","Feil " },
		{ "does_not_exist_","  finnes ikke!  " },
		{ "Directory"," Katalog  " },
		{ "Confirm_file_replace","Bekreft filerstatning " },
		{ "_Would_you_like_to",". Vil du erstatte den eksisterende filen?"}, 
		{ "The_folder_already","Mappen inneholder allerede en fil med navnet " },
		{ "Retrieve","Hent" },
		{ "Cabinet_files","Kabinettfiler" }
	};
	
	
	/* (non-Javadoc)
	 * @see com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle#getContents()
	 */
	public Object[][] getContents() 
	{
		// Returns the static array itself, not a copy.
		return contents;
	}

}
