/*
 * Brazilian Portuguese text for the remote file chooser's sixteen labels, keyed like the other
 * language bundles and exposed through getContents.
 */
package com.obnetia.pos.rmttools.rfchooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Message bundle for pt-BR language
 */
public class RemoteFileChooserRes_pt_BR extends SpireResourceBundle {

    /**
     * Column one is the lookup key and must match the other bundles exactly; column two is the
     * text shown. The array is built as String[][] but held as Object[][], so storing a non-String
     * element throws ArrayStoreException at run time.
     */
    static final Object[][] contents = new String[][]
    {
        {"Look_in",       "Procurar em:"},
        {"File_Browser",  "Navegador de arquivo remoto: "},
        {"Open",          "Abrir"},
        {"Save",          "Salvar"},
        {"Error",         "Erro"},
        {"Refresh",       "Atualizar"},
        {"Up",            "Para cima"},
        {"File_name",     "Nome do arquivo:"},
        {"Folder_name",   "Nome da pasta:"},
        {"Files_of_type", "Arquivos de tipo:"},
        {"Name",          "Nome:"},
        {"Size",          "Tamanho"},
        {"Type",          "Tipo"},
        {"Modified",      "Modificado"},
        {"All_Files",     "Todos os arquivos"},
        {"Cancel",        "Cancelar"}
    };


	@Override
	public Object[][] getContents() {
    	// Returns the shared static table itself.
    	return contents;
	}

}
