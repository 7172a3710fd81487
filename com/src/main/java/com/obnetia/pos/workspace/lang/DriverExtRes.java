/*
 * Holds a fixed table of key-to-text pairs for a resource bundle and hands it to
 * BaseResourceBundle through getContents.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Default (English) strings for the driver extension, used when no locale
 * variant matches.
 */
public class DriverExtRes extends BaseResourceBundle 
{
	/**
	 * Each row is a key followed by its text. The array is created as String[][], so storing a
	 * non-String element through this Object[][] reference throws ArrayStoreException. The text
	 * for Status_ keeps its trailing space.
	 */
	static final Object[][] contents = new String[][]
	{
                                    {"Server_Name", "Server Name"}, 
                                    {"Spire_Settings", "Settings"}, 
                                    {"Printer_", "Printer"}, 
                                    {"Postscript_Settings", "PostScript Settings"}, 
                                    {"About_", "About"}, 
                                    {"?_", "?"}, 
                                    {"Update_", "Update"}, 
                                    {"Connect_", "Connect"}, 
                                    {"OK_", "OK"}, 
                                    {"Cancel_", "Cancel"}, 
                                    {"Close_", "Close"}, 
                                    {"Status_", "Status: "}, 
                                    {"online", "online"}, 
                                    {"offline", "offline"}, 
                                    {"On_Line", "On Line"}, 
                                    {"Off_Line", "Off Line"}, 
                                    {"Abort_", "Abort"}, 
                                    {"Retrieving_resources", "Loading..."}, 
                                    {"Printer_Status_", "Printer Status..."}, 
                                    {"Postscript_", "PostScript..."}
	};

    public Object[][] getContents() 
	{
		// Returns the same shared array on every call, not a copy, so a change made by one caller
		// is seen by every later lookup.
		return contents;
	}
}
