/*
 * Supplies Spanish text for the same 26 keys: window titles, dialog buttons, property row labels,
 * the three visibility choices and the view label. All of it is held in one static String table
 * that getContents hands out.
 */
package com.obnetia.spire.paperstock.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Only the second column of each row is translated. The first column is the lookup key and has to
 * match the sibling locale classes character for character, or a lookup by that key will not find
 * this text.
 */
public class PaperStockRes_es_ES extends SpireResourceBundle {

	/*
	 * Spanish language strings for the Paper Stock window.
	 */

	// @formatter:off
	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","Stock de papel"},
		{"Paper_Stock_Properties_Title","Stock de papel - Propiedades"},

		// Dialog buttons
		{"OK", "Aceptar"},
		{"Cancel", "Cancelar"},
		{"Close", "Cerrar"},

		// Row names
		{"Index", "Índice alfabético"},
		{"Media_Name", "Nombre de material"},
		{"Paper_Load", "Carga de papel"},
		{"Stock_Name", "Nombre del stock"},
		{"Size", "Tamaño"},
		{"Color", "Color"},
		{"Weight", "Peso"},
		{"Coating", "Revestimiento"},
		{"Sides_Coated", "Lados revestidos"},
		{"Type", "Tipo"},
		{"Drilled", "Perforado"},
		{"Modulus", "Módulo"},
		{"Finish", "Finalizar"},
		{"Grain", "Grano"},
		{"Media_Comments", "Comentarios de material"},
		{"Stock_Comments", "Comentarios de stock"},

		// Binary selections
		{"Unhidden", "No oculto"},
		{"Hidden", "Oculto"},
		{"All", "Todo"},

		// Misc
		{"View", "Ver:"},


		{"Show_non_matching", "Mostrar stocks no coincidentes"}};

		// @formatter:on

	@Override
	public Object[][] getContents() {
		// The same static array comes back on every call. Because the array object is String[][],
		// an attempt to place any other value type in it fails at run time with
		// ArrayStoreException.
		return contents;
	}
}
