/*
 * Maps 26 fixed string keys to German text for dialog titles, button captions, property row
 * labels, visibility filter choices and a view label. The text sits in one static table that
 * getContents returns.
 */
package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Each row is a key followed by its value. Keys stay in English and must be spelled exactly as in
 * the other locale classes of this package, which is why "OK" maps to itself here.
 */
public class PaperStockRes_de_DE extends SpireResourceBundle {

	/*
	 * German language strings for the Paper Stock window.
	 */

	// @formatter:off
	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","Papiermaterial"},
		{"Paper_Stock_Properties_Title","Papiermaterial-Eigenschaften"},

		// Dialog buttons
		{"OK", "OK"},
		{"Cancel", "Abbrechen"},
		{"Close", "Schließen"},

		// Row names
		{"Index", "Index"},
		{"Media_Name", "Medienname"},
		{"Paper_Load", "Papierladesystem"},
		{"Stock_Name", "Materialname"},
		{"Size", "Größe"},
		{"Color", "Farbe"},
		{"Weight", "Gewicht"},
		{"Coating", "Beschichtung"},
		{"Sides_Coated", "Beschichtete Seiten"},
		{"Type", "Typ"},
		{"Drilled", "Gelocht"},
		{"Modulus", "Modulus"},
		{"Finish", "Fertig stellen"},
		{"Grain", "Körnung"},
		{"Media_Comments", "Kommentare zum Medium"},
		{"Stock_Comments", "Kommentare zum Material"},

		// Binary selections
		{"Unhidden", "Eingeblendet"},
		{"Hidden", "Ausgeblendet"},
		{"All", "Alle"},

		// Misc
		{"View", "Ansicht:"},
		{"Show_non_matching", "Nicht passendes Material anzeigen"}};


		// @formatter:on

	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so any write into it would change
		// the text for every instance. Its runtime type is String[][], so storing a non-String
		// value would throw ArrayStoreException.
		return contents;
	}
}
