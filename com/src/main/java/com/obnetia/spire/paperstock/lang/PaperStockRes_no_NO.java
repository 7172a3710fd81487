/*
 * Provides Norwegian text for 26 fixed keys covering titles, dialog buttons, property row labels,
 * visibility filters and a view label. Everything comes from one static String table that
 * getContents returns.
 */
package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Rows pair an English key with its Norwegian value. Keys must stay identical to those in the
 * sibling locale classes so that the same key selects the matching text in each language.
 */
public class PaperStockRes_no_NO extends SpireResourceBundle {

	/*
	 * Norwegian language strings for the Paper Stock window.
	 */

	// @formatter:off
	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","Papirtype"},
		{"Paper_Stock_Properties_Title","Papirtype – egenskaper"},

		// Dialog buttons
		{"OK", "OK"},
		{"Cancel", "Avbryt"},
		{"Close", "Lukk"},

		// Row names
		{"Index", "Stikkordregister"},
		{"Media_Name", "Medienavn"},
		{"Paper_Load", "Papirlast"},
		{"Stock_Name", "Typenavn"},
		{"Size", "Størrelse"},
		{"Color", "Farge"},
		{"Weight", "Vekt"},
		{"Coating", "Bestrykning"},
		{"Sides_Coated", "Sider bestrøket"},
		{"Type", "Type"},
		{"Drilled", "Drillet"},
		{"Modulus", "Modulus"},
		{"Finish", "Fullfør"},
		{"Grain", "Korn"},
		{"Media_Comments", "Mediekommentarer"},
		{"Stock_Comments", "Typekommentarer"},

		// Binary selections
		{"Unhidden", "Ikke skjult"},
		{"Hidden", "Skjult"},
		{"All", "Alt"},

		// Misc
		{"View", "Vis:"},


		{"Show_non_matching", "Vis typer som ikke samsvarer"}};

		// @formatter:on

	@Override
	public Object[][] getContents() {
		// The same array is returned on every call, so every instance shares its rows.
		return contents;
	}
}
