package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Default (English) strings of the Paper Stock window, used for every locale
 * that has no bundle of its own. Same keys as the other Paper Stock bundles.
 */
public class PaperStockRes extends SpireResourceBundle {

	/**
	 * Declared as Object[][] but built as String[][]. Storing a non-String value in it throws
	 * ArrayStoreException. Keys must match those passed to getString, such as "View" and
	 * "Show_non_matching".
	 */
	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title", "Paper Stock"},
		{"Paper_Stock_Properties_Title", "Paper Stock - Properties"},
		{"OK", "OK"},
		{"Cancel", "Cancel"},
		{"Close", "Close"},
		{"Index", "Index"},
		{"Media_Name", "Media Name"},
		{"Paper_Load", "Paper Load"},
		{"Stock_Name", "Stock Name"},
		{"Size", "Size"},
		{"Color", "Color"},
		{"Weight", "Weight"},
		{"Coating", "Coating"},
		{"Sides_Coated", "Sides Coated"},
		{"Type", "Type"},
		{"Drilled", "Drilled"},
		{"Modulus", "Modulus"},
		{"Finish", "Finish"},
		{"Grain", "Grain"},
		{"Media_Comments", "Media Comments"},
		{"Stock_Comments", "Stock Comments"},
		{"Unhidden", "Unhidden"},
		{"Hidden", "Hidden"},
		{"All", "All"},
		{"View", "View:"},
		{"Show_non_matching", "Show non-matching stocks"}};

	/**
	 * Returns the shared array itself, so a change to it affects every lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
