/*
 * French text for the remote file chooser's sixteen labels, stored under the same keys as the
 * other language bundles and handed out whole by getContents.
 */
package com.obnetia.pos.rmttools.rfchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Message bundle for fr-FR language
 */
public class RemoteFileChooserRes_fr_FR extends SpireResourceBundle {

    static final Object[][] contents = new String[][]
    {
        {"Look_in",       "Rechercher dans\u00A0:"},
        {"File_Browser",  "Navigateur distant\u00A0: "},
        {"Open",          "Ouvrir"},
        {"Save",          "Enregistrer"},
        {"Error",         "Erreur"},
        {"Refresh",       "Actualiser"},
        {"Up",            "Vers le haut"},
        {"File_name",     "Nom de fichier\u00A0:"},
        {"Folder_name",   "Nom du dossier\u00A0:"},
        {"Files_of_type", "Fichiers du type\u00A0:"},
        {"Name",          "Nom\u00A0:"},
        {"Size",          "Format"},
        {"Type",          "Type"},
        {"Modified",      "Modifi\u00E9"},
        {"All_Files",     "Tous les fichiers"},
        {"Cancel",        "Annuler"}
    };

	@Override
	public Object[][] getContents() {
    	// Returns the shared static array itself rather than a copy.
    	return contents;
	}
}
