/*
 * European Portuguese text for the remote file chooser's sixteen labels, keyed like the other
 * language bundles and exposed through getContents.
 */
package com.obnetia.pos.rmttools.rfchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Message bundle for pt-PT language
 */
public class RemoteFileChooserRes_pt_PT extends SpireResourceBundle {

    /**
     * The rows list the same sixteen keys in the same order as the other language bundles; each
     * colon here follows its word directly, with no space before it.
     */
    static final Object[][] contents = new String[][]
    {
        {"Look_in",       "Procurar em:"},
        {"File_Browser",  "Browser de ficheiros remotos: "},
        {"Open",          "Aberta"},
        {"Save",          "Guardar"},
        {"Error",         "Erro"},
        {"Refresh",       "Actualizar"},
        {"Up",            "Para cima"},
        {"File_name",     "Nome do ficheiro:"},
        {"Folder_name",   "Nome da pasta:"},
        {"Files_of_type", "Ficheiros do tipo:"},
        {"Name",          "Nome:"},
        {"Size",          "Tamanho"},
        {"Type",          "Tipo"},
        {"Modified",      "Modificado"},
        {"All_Files",     "Todos os ficheiros"},
        {"Cancel",        "Cancelar"}
    };


	@Override
	public Object[][] getContents() {
    	// Returns the shared static array itself, so all instances see one table.
    	return contents;
	}

}
