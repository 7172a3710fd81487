/*
 * Supplies European Portuguese display text for the same twenty keys used by the other
 * DriverExtRes classes, from settings labels to button captions and status words.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class DriverExtRes_pt_PT extends BaseResourceBundle 
{
	/**
	 * Rows are key and text pairs. Here the "online" and "offline" texts match their keys exactly,
	 * and the capitalised forms are kept as separate entries.
	 */
	static final Object[][] contents = new String[][]
	{
                                    {"Server_Name", "Nome do servidor"}, 
                                    {"Spire_Settings", "Definições do Spire"}, 
                                    {"Printer_", "Impressora"}, 
                                    {"Postscript_Settings", "Definições de PostScript"}, 
                                    {"About_", "Acerca de"}, 
                                    {"?_", "?"}, 
                                    {"Update_", "Actualizar"}, 
                                    {"Connect_", "Ligar"}, 
                                    {"OK_", "OK"}, 
                                    {"Cancel_", "Cancelar"}, 
                                    {"Close_", "Fechar"}, 
                                    {"Status_", "Estado: "}, 
                                    {"online", "online"}, 
                                    {"offline", "offline"}, 
                                    {"On_Line", "Online"}, 
                                    {"Off_Line", "Offline"}, 
                                    {"Abort_", "Abortar"}, 
                                    {"Retrieving_resources", "A carregar..."}, 
                                    {"Printer_Status_", "Estado da impressora..."}, 
                                    {"Postscript_", "Postscript..."}
	};

    /**
     * Returns the static array directly, not a copy, so a caller that changes an entry changes it
     * for every later lookup.
     */
    public Object[][] getContents() 
	{
		return contents;
	}
}
