/*
 * Supplies Italian display text for the same twenty keys used by the other DriverExtRes classes,
 * including labels, button captions and lower-case and capitalised online status words.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class DriverExtRes_it_IT extends BaseResourceBundle 
{
	/**
	 * Rows are key and text pairs. The lower-case keys "online" and "offline" and the capitalised
	 * "On_Line" and "Off_Line" are separate entries, and each pair has its own translation.
	 */
	static final Object[][] contents = new String[][]
	{
                                    {"Server_Name", "Nome Server"}, 
                                    {"Spire_Settings", "Impostazioni Spire"}, 
                                    {"Printer_", "Stampante"}, 
                                    {"Postscript_Settings", "Impostazioni PostScript"}, 
                                    {"About_", "Informazioni su"}, 
                                    {"?_", "?"}, 
                                    {"Update_", "Aggiorna"}, 
                                    {"Connect_", "Connetti"}, 
                                    {"OK_", "OK"}, 
                                    {"Cancel_", "Annulla"}, 
                                    {"Close_", "Chiudi"}, 
                                    {"Status_", "Stato: "}, 
                                    {"online", "in linea"}, 
                                    {"offline", "non in linea"}, 
                                    {"On_Line", "In linea"}, 
                                    {"Off_Line", "Non in linea"}, 
                                    {"Abort_", "Interrompi"}, 
                                    {"Retrieving_resources", "Caricamento in corso..."}, 
                                    {"Printer_Status_", "Stato stampante..."}, 
                                    {"Postscript_", "Postscript..."}
	};

    /**
     * Returns the shared static array, not a copy, so every caller reads and can change the same
     * rows.
     */
    public Object[][] getContents() 
	{
		return contents;
	}
}
