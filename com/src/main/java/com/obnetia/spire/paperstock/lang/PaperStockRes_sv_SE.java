/*
 * Maps 26 fixed keys to Swedish text for the window titles, dialog buttons, property row labels,
 * visibility filter choices and view label. The text sits in one static String table that
 * getContents returns.
 */
package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Each row is an English key followed by its Swedish value. The keys must match the sibling locale
 * classes exactly so that one key picks the right text in every language.
 */
public class PaperStockRes_sv_SE extends SpireResourceBundle {

	/**
	 * Swedish language strings for the Paper Stock window.
	 */

	// @formatter:off
	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","Pappersmaterial"},
		{"Paper_Stock_Properties_Title","Egenskaper för pappersmaterial"},

		// Dialog buttons
		{"OK", "OK"},
		{"Cancel", "Avbryt"},
		{"Close", "Stäng"},

		// Row names
		{"Index", "Sakregister"},
		{"Media_Name", "Medianamn"},
		{"Paper_Load", "Pappersladdning"},
		{"Stock_Name", "Namn pappersmaterial"},
		{"Size", "Storlek"},
		{"Color", "Färg"},
		{"Weight", "Vikt"},
		{"Coating", "Bestrykning"},
		{"Sides_Coated", "Sidor bestrukna"},
		{"Type", "Typ"},
		{"Drilled", "Borrat"},
		{"Modulus", "Modulus"},
		{"Finish", "Efterbehandling"},
		{"Grain", "Fiber"},
		{"Media_Comments", "Mediakommentarer"},
		{"Stock_Comments", "Materialkommentarer"},

		// Binary selections
		{"Unhidden", "Inte dold"},
		{"Hidden", "Dold"},
		{"All", "Alla"},

		// Misc
		{"View", "Visa:"},
		{"Show_non_matching", "Visa material som inte matchar"}};

		// @formatter:on

	@Override
	public Object[][] getContents() {
		// The static array itself is returned, so all instances share the same rows.
		return contents;
	}
}
