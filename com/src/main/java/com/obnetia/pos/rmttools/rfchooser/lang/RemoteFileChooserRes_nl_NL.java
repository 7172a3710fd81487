/*
 * Dutch text for the remote file chooser's sixteen labels, stored under the same keys as the other
 * language bundles and handed out whole by getContents.
 */
package com.obnetia.pos.rmttools.rfchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Message bundle for nl-NL language
 */
public class RemoteFileChooserRes_nl_NL extends SpireResourceBundle {

    /**
     * Each row is a key followed by its text; the File_Browser text ends in a space, and that
     * space is part of the label.
     */
    static final Object[][] contents = new String[][]
    {
        {"Look_in",       "Zoeken in:"},
        {"File_Browser",  "Browser voor externe bestanden: "},
        {"Open",          "Openen"},
        {"Save",          "Opslaan"},
        {"Error",         "Fout"},
        {"Refresh",       "Vernieuwen"},
        {"Up",            "Omhoog"},
        {"File_name",     "Bestandsnaam:"},
        {"Folder_name",   "Mapnaam:"},
        {"Files_of_type", "Bestandstype:"},
        {"Name",          "Naam:"},
        {"Size",          "Grootte"},
        {"Type",          "Type"},
        {"Modified",      "Aangepast"},
        {"All_Files",     "Alle bestanden"},
        {"Cancel",        "Annuleren"}
    };


	@Override
	public Object[][] getContents() {
    	// Returns the shared static array, not a copy.
    	return contents;
	}

}
