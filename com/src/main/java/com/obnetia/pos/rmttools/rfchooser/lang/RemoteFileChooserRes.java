/*
 * Maps the remote file chooser's message keys to their English texts, handed out through
 * getContents.
 */
package com.obnetia.pos.rmttools.rfchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * English (default) message bundle of the remote file chooser.
 */
public class RemoteFileChooserRes extends SpireResourceBundle {

    /**
     * Each row is {key, text}; label keys such as "File_name" carry the trailing colon in their
     * text, and the "File_Browser" text ends in a space.
     */
    static final Object[][] contents = new String[][]
    {
        {"Look_in",       "Look in:"},
        {"File_Browser",  "Remote File Browser: "},
        {"Open",          "Open"},
        {"Save",          "Save"},
        {"Error",         "Error"},
        {"Refresh",       "Refresh"},
        {"Up",            "Up"},
        {"File_name",     "File name:"},
        {"Folder_name",   "Folder name:"},
        {"Files_of_type", "Files of type:"},
        {"Name",          "Name:"},
        {"Size",          "Size"},
        {"Type",          "Type"},
        {"Modified",      "Modified"},
        {"All_Files",     "All Files"},
        {"Cancel",        "Cancel"}
    };

	@Override
	public Object[][] getContents() {
    	// Returns the same static array on each call.
    	return contents;
	}

}
