/*
 * Supplies French display text for the same twenty keys used by the other DriverExtRes classes,
 * from settings labels to button captions and online status words. Only the translated column
 * differs.
 */
package com.obnetia.pos.workspace.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class DriverExtRes_fr_FR extends BaseResourceBundle 
{
	static final Object[][] contents = new String[][]
	{
                                    {"Server_Name", "Nom du serveur"}, 
                                    {"Spire_Settings", "Paramètres Spire"}, 
                                    {"Printer_", "Imprimante"}, 
                                    {"Postscript_Settings", "Paramètres PostScript"}, 
                                    {"About_", "A propos"}, 
                                    {"?_", "?"}, 
                                    {"Update_", "Mettre à jour"}, 
                                    {"Connect_", "Connecter"}, 
                                    {"OK_", "OK"}, 
                                    {"Cancel_", "Annuler"}, 
                                    {"Close_", "Fermer"}, 
                                    {"Status_", "Etat\u00a0: "}, 
                                    {"online", "en ligne"}, 
                                    {"offline", "hors ligne"}, 
                                    {"On_Line", "En ligne"}, 
                                    {"Off_Line", "Hors ligne"}, 
                                    {"Abort_", "Interrompre"}, 
                                    {"Retrieving_resources", "Chargement…"}, 
                                    {"Printer_Status_", "Etat de l'imprimante…"}, 
                                    {"Postscript_", "PostScript..."}
	};

    /**
     * Hands back the static array directly, without copying, so changes a caller makes are seen by
     * all later callers.
     */
    public Object[][] getContents() 
	{
		return contents;
	}
}
