/*
 * Supplies Brazilian Portuguese display text for the same twenty keys used by the other
 * DriverExtRes classes, including labels, button captions and status words.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class DriverExtRes_pt_BR extends BaseResourceBundle 
{
	/**
	 * Each row pairs a key with its text. "Status_" ends in a colon and a space so that a status
	 * word can be appended directly, and "online" and "On_Line" remain separate keys differing
	 * only in case.
	 */
	static final Object[][] contents = new String[][]
	{
                                    {"Server_Name", "Nome do servidor"}, 
                                    {"Spire_Settings", "Configurações do Spire"}, 
                                    {"Printer_", "Impressora"}, 
                                    {"Postscript_Settings", "Configurações de PostScript"}, 
                                    {"About_", "Sobre"}, 
                                    {"?_", "?"}, 
                                    {"Update_", "Atualizar"}, 
                                    {"Connect_", "Conectar"}, 
                                    {"OK_", "OK"}, 
                                    {"Cancel_", "Cancelar"}, 
                                    {"Close_", "Fechar"}, 
                                    {"Status_", "Status: "}, 
                                    {"online", "on-line"}, 
                                    {"offline", "off-line"}, 
                                    {"On_Line", "On-line"}, 
                                    {"Off_Line", "Off-line"}, 
                                    {"Abort_", "Anular"}, 
                                    {"Retrieving_resources", "Carregando..."}, 
                                    {"Printer_Status_", "Status da impressora..."}, 
                                    {"Postscript_", "Postscript..."}
	};

    /**
     * Gives out the shared static array without copying it, so a caller that edits it affects
     * every later caller.
     */
    public Object[][] getContents() 
	{
		return contents;
	}
}
