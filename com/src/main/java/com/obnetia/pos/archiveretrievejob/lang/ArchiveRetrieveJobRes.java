/*
 * Gives the English text of the archive and retrieve dialogs to the resource-bundle base class as
 * key and value pairs, through getContents, from one static table shared by all instances.
 */
package com.obnetia.pos.archiveretrievejob.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Default (English) strings of the archive and retrieve job dialogs.
 */
public class ArchiveRetrieveJobRes extends BaseResourceBundle  {

	/**
	 * Several values keep their leading or trailing spaces and punctuation because they are joined
	 * with other text.
	 */
	static final Object[][] contents = new String[][]
	{
		{ "Cabinet_file","Cabinet file" },
		{ "Archive","Archive" },
		{ "Name_","Name:" },
		{ "Error","Error " },
		{ "does_not_exist_","  does not exist!  " },
		{ "Directory"," Directory  " },
		{ "Confirm_file_replace","Confirm file replace " },
		{ "_Would_you_like_to","." +
		" Would you like to replace the existing file?"}, 
		{ "The_folder_already","The folder already contains a file named " },
		{ "Retrieve","Retrieve" },
		{ "Cabinet_files","Cabinet files" }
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
