/*
 * Supplies European Portuguese text for 26 fixed keys covering titles, dialog buttons, property
 * row labels, visibility filters and a view label. The class extends java.util.ListResourceBundle
 * directly, which reads its key/value rows from the array returned by getContents.
 */
package com.obnetia.spire.paperstock.lang;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, a key missing from this table is sought in the parent bundle.
 * ResourceBundle.getString throws MissingResourceException when no bundle in that chain has the
 * key.
 */
public class PaperStockRes_pt_PT extends ListResourceBundle {

	/*
	 * European Portuguese language strings for the Paper Stock window.
	 */



	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","Stock de papel"},
		{"Paper_Stock_Properties_Title","Stock de papel - Propriedades"},

		// Dialog buttons
		{"OK", "OK"},
		{"Cancel", "Cancelar"},
		{"Close", "Fechar"},

		// Row names
		{"Index", "Índice remissivo"},
		{"Media_Name", "Nome do suporte "},
		{"Paper_Load", "Peso do papel"},
		{"Stock_Name", "Nome do stock"},
		{"Size", "Tamanho"},
		{"Color", "Cor"},
		{"Weight", "Gramagem"},
		{"Coating", "Revestimento"},
		{"Sides_Coated", "Lados revestidos"},
		{"Type", "Tipo"},
		{"Drilled", "Perfurado"},
		{"Modulus", "Módulo"},
		{"Finish", "Concluir"},
		{"Grain", "Grão"},
		{"Media_Comments", "Comentários sobre o suporte"},
		{"Stock_Comments", "Comentários sobre o stock"},

		// Binary selections
		{"Unhidden", "Visível"},
		{"Hidden", "Oculto"},
		{"All", "Tudo"},

		// Misc
		{"View", "Vista:"},


		{"Show_non_matching", "Mostrar stocks não compatíveis"}};

	/**
	 * ListResourceBundle requires this override. It returns the static array itself, and each row
	 * must be a key followed by its value.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
