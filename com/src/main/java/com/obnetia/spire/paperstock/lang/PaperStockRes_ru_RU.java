/*
 * Provides Russian text for 26 fixed keys: window titles, dialog buttons, property row labels,
 * visibility filter choices and a view label. The class extends java.util.ListResourceBundle,
 * which builds its lookups from the rows returned by getContents.
 */
package com.obnetia.spire.paperstock.lang;

import java.util.ListResourceBundle;

/**
 * The _ru_RU suffix follows the naming form ResourceBundle.getBundle tries for the ru_RU locale.
 * Keys absent here fall back to the parent bundle.
 */
public class PaperStockRes_ru_RU extends ListResourceBundle {

	/*
	 * Russian language strings for the Paper Stock window.
	 */



	static final Object[][] contents = new String[][] {
		{"Paper_Stock_Title","Запас бумаги"},
		{"Paper_Stock_Properties_Title","Запас бумаги – свойства"},

		// Dialog buttons
		{"OK", "OK"},
		{"Cancel", "Отмена"},
		{"Close", "Закрыть"},

		// Row names
		{"Index", "Указатель"},
		{"Media_Name", "Имя материала"},
		{"Paper_Load", "Загрузка бумаги"},
		{"Stock_Name", "Имя запаса бумаги"},
		{"Size", "Размер"},
		{"Color", "Цвет"},
		{"Weight", "Плотность"},
		{"Coating", "Покрытие"},
		{"Sides_Coated", "Стороны с покрытием"},
		{"Type", "Тип"},
		{"Drilled", "С перфорацией"},
		{"Modulus", "Элемент"},
		{"Finish", "Готово"},
		{"Grain", "Текстура"},
		{"Media_Comments", "Комментарии к материалу"},
		{"Stock_Comments", "Комментарии к бумаге"},

		// Binary selections
		{"Unhidden", "Открытые"},
		{"Hidden", "Скрытые"},
		{"All", "Все"},

		// Misc
		{"View", "Просмотр:"},


		{"Show_non_matching", "Показать неподходящие запасы бумаги"}};

	/**
	 * Returns the shared static table without copying it. Every value in it must be a String,
	 * because the array is created as String[][].
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
