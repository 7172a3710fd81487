/*
 * Maps 26 fixed keys to Brazilian Portuguese text for window titles, buttons, property row labels,
 * the visibility filter choices and the view label. The text is kept in one static String table
 * exposed through getContents.
 */
package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Key spelling must match the other locale classes exactly, since only the value column differs
 * between them. The view value already carries its trailing colon.
 */
public class PaperStockRes_pt_BR extends SpireResourceBundle {

	/**
	 * Brazilian Portuguese language strings for the Paper Stock window.
	 */

	// @formatter:off
	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","Estoque de papel"},
		{"Paper_Stock_Properties_Title","Papel - Propriedades"},

		// Dialog buttons
		{"OK", "OK"},
		{"Cancel", "Cancelar"},
		{"Close", "Fechar"},

		// Row names
		{"Index", "Índice"},
		{"Media_Name", "Nome da mídia"},
		{"Paper_Load", "Carregamento do papel"},
		{"Stock_Name", "Nome do estoque"},
		{"Size", "Tamanho"},
		{"Color", "Cores"},
		{"Weight", "Peso"},
		{"Coating", "Revestimento"},
		{"Sides_Coated", "Laterais revestidas"},
		{"Type", "Tipo"},
		{"Drilled", "Perfurado"},
		{"Modulus", "Módulo"},
		{"Finish", "Terminar"},
		{"Grain", "Grão"},
		{"Media_Comments", "Comentários de mídia"},
		{"Stock_Comments", "Comentários de papel"},

		// Binary selections
		{"Unhidden", "Não oculto"},
		{"Hidden", "Oculto"},
		{"All", "Tudo"},

		// Misc
		{"View", "Exibir:"},
		{"Show_non_matching", "Mostrar estoques não correspondentes"}};

		// @formatter:on

	@Override
	public Object[][] getContents() {
		// Returns the shared static array rather than a copy. Storing a non-String value in it
		// would throw ArrayStoreException because of its String[][] runtime type.
		return contents;
	}
}
