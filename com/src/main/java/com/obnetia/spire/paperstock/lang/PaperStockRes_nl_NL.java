/*
 * Supplies Dutch text for 26 fixed keys: two titles, three dialog buttons, sixteen property row
 * labels, three visibility choices and two miscellaneous labels. They are kept in a single static
 * table returned by getContents.
 */
package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * A key added here without a matching entry in the other locale classes would resolve only for
 * this locale. Renaming a key in one class breaks its lookup there.
 */
public class PaperStockRes_nl_NL extends SpireResourceBundle {

	/*
	 * Dutch language strings for the Paper Stock window.
	 */

	// @formatter:off
	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","Papierstapel"},
		{"Paper_Stock_Properties_Title","Papierstapel - eigenschappen"},

		// Dialog buttons
		{"OK", "OK"},
		{"Cancel", "Annuleren"},
		{"Close", "Sluiten"},

		// Row names
		{"Index", "Index"},
		{"Media_Name", "Materiaalnaam"},
		{"Paper_Load", "Geladen papier"},
		{"Stock_Name", "Stapelnaam"},
		{"Size", "Grootte"},
		{"Color", "Kleur"},
		{"Weight", "Gewicht"},
		{"Coating", "Coating"},
		{"Sides_Coated", "Zijden gecoat"},
		{"Type", "Type"},
		{"Drilled", "Geboord"},
		{"Modulus", "Modulus"},
		{"Finish", "Voltooien"},
		{"Grain", "Korrel"},
		{"Media_Comments", "Opmerkingen bij materiaal"},
		{"Stock_Comments", "Opmerkingen bij papierstapel"},

		// Binary selections
		{"Unhidden", "Niet verborgen"},
		{"Hidden", "Verborgen"},
		{"All", "Alle"},

		// Misc
		{"View", "Weergave:"},


		{"Show_non_matching", "Niet-overeenkomende stapels weergeven"}};

		// @formatter:on

	@Override
	public Object[][] getContents() {
		// Returns the static table as is. Since its type is String[][], every value must be a
		// String.
		return contents;
	}
}
