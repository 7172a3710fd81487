/*
 * Supplies Spanish display text for a fixed set of twenty keys: settings labels, button captions,
 * printer status and online state strings. The key column is the same in every DriverExtRes class
 * here, so only the second column changes between languages.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class DriverExtRes_es_ES extends BaseResourceBundle 
{
	/**
	 * Each row is a key followed by its text. The array is created as String[][], so storing a
	 * non-String element through this Object[][] field throws ArrayStoreException.
	 */
	static final Object[][] contents = new String[][]
	{
                                    {"Server_Name", "Nombre del servidor"}, 
                                    {"Spire_Settings", "Parámetros de Spire"}, 
                                    {"Printer_", "Impresora"}, 
                                    {"Postscript_Settings", "Parámetros de PostScript"}, 
                                    {"About_", "Acerca de"}, 
                                    {"?_", "?"}, 
                                    {"Update_", "Actualizar"}, 
                                    {"Connect_", "Conectar"}, 
                                    {"OK_", "Aceptar"}, 
                                    {"Cancel_", "Cancelar"}, 
                                    {"Close_", "Cerrar"}, 
                                    {"Status_", "Estado: "}, 
                                    {"online", "con conexión"}, 
                                    {"offline", "sin conexión"}, 
                                    {"On_Line", "Con conexión"}, 
                                    {"Off_Line", "Sin conexión"}, 
                                    {"Abort_", "Interrumpir"}, 
                                    {"Retrieving_resources", "Cargando..."}, 
                                    {"Printer_Status_", "Estado de la impresora..."}, 
                                    {"Postscript_", "PostScript..."}
	};

    /**
     * Returns the shared static array itself, not a copy, so a caller that changes an entry
     * changes it for every later lookup.
     */
    public Object[][] getContents() 
	{
		return contents;
	}
}
