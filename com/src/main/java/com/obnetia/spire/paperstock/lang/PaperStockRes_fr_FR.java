/*
 * Provides French text for 26 fixed keys covering the window titles, dialog buttons, property row
 * labels, visibility filter choices and a view label. One static String table holds every row, and
 * getContents exposes it.
 */
package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PaperStockRes_fr_FR extends SpireResourceBundle {

	/*
	 * French language strings for the Paper Stock window.
	 */

	// @formatter:off
	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","Stock papier"},
		{"Paper_Stock_Properties_Title","Propriétés du stock de papier"},

		// Dialog buttons
		{"OK", "OK"},
		{"Cancel", "Annuler"},
		{"Close", "Fermer"},

		// Row names
		{"Index", "Index"},
		{"Media_Name", "Nom du support"},
		{"Paper_Load", "Chargement du papier"},
		{"Stock_Name", "Nom du stock"},
		{"Size", "Format"},
		{"Color", "Couleur"},
		{"Weight", "Grammage"},
		{"Coating", "Couche"},
		{"Sides_Coated", "Côtés couchés"},
		{"Type", "Type"},
		{"Drilled", "Perforé"},
		{"Modulus", "Module"},
		{"Finish", "Terminer"},
		{"Grain", "Grain"},
		{"Media_Comments", "Supports\u00a0: commentaires"},
		{"Stock_Comments", "Stock\u00a0: commentaires"},

		// Binary selections
		{"Unhidden", "Non masqué"},
		{"Hidden", "Masqué"},
		{"All", "Tout"},

		// Misc
		{"View", "Afficher\u00a0:"},


		{"Show_non_matching", "Afficher les stocks non correspondants"}};

		// @formatter:on

	@Override
	public Object[][] getContents() {
		// Returns the static table directly rather than copying it, so the rows are shared by
		// every instance of this class.
		return contents;
	}
}
