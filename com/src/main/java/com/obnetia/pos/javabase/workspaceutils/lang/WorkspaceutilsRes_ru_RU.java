/*
 * Maps workspace utility message keys to Russian text for the ru_RU locale through
 * java.util.ListResourceBundle, which reads the table once on the first lookup and caches it. Keys
 * missing here fall back to the parent bundle chained by ResourceBundle.getBundle.
 */
package com.obnetia.pos.javabase.workspaceutils.lang;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; handleGetObject, getKeys and the caching all come from
 * ListResourceBundle.
 */
public class WorkspaceutilsRes_ru_RU extends ListResourceBundle {
	/**
	 * Rows are {key, Russian text} pairs. The keys stay in English and must match the caller's
	 * string exactly, including the space in 'All_Moran_Supported files'. The duplicated 'Exit'
	 * row holds the same text, so whichever row ends up in the loaded map, the lookup result is
	 * 'Выйти'.
	 */
	static final Object[][] contents = new String[][]{
			{ "Cabinet_file", "Cab-файл" },
			{ "Cancel", "Отмена" },
			{ "Archive", "Архив" },
			{ "Name_", "Имя:" },
			{ "Error", "Ошибка " },
			{ "does_not_exist_", "  не существует!  " },
			{ "Directory", " Каталог  " },
			{ "Confirm_file_replace", "Подтвердите замену файла " },
			{ "_Would_you_like_to", ". Заменить существующий файл?" },
			{ "The_folder_already", "Папка уже содержит файл с именем " },
			{ "Exit", "Выйти" },
			{ "Spire_Message", "Сообщение Spire" },
			{ "The_print_engine_and", "Версии механизма печати и приложения Spire не совпадают. Удалите текущее приложение и установите приложение Spire, версия которого совпадает с подключенным механизмом печати. " },
			{ "Job_file", "Файл задания" },
			{ "Export", "Экспортировать" },
			{ "Export_as_PDF2GO", " Экспортировать как PDF2GO" },
			{ "Export_as_Insite_Job", "Экспортировать как задание Insite" },
			{ "OK", "OK" },
			{ "All_Booklets", "Все брошюры" },
			{ "Booklet_Range_", "Диапазон брошюр:" },
			{ "Print_Optimized", "Оптимизировано для печати" },
			{ "Screen_Optimized", "Оптимизировано для просмотра на экране" },
			{ "Retrieve", "Извлечь" },
			{ "spire_Message_Content", " Версии механизма печати и приложения Spire не совпадают. Удалите текущее приложение и установите приложение Spire, версия которого совпадает с подключенным механизмом печати." },
			{ "spire_Message", "Сообщение Spire" },
			{ "Exit", "Выйти" },
			{ "Open", "Открыть" },
			{ "Close", "Закрыть" },
			{ "Archive_job", "Архивировать задание" },
			{ "PDF", "PDF" },
			{ "PDF2Go", "PDF2GO" },
			{ "Insite", "Insite" },
			{ "Items_", "Элементы" },
			{ "file", "файл" },
			{ "Cabinet_files", "Cab-файлы" },
			{ "Adobe_Acrobat", "Adobe Acrobat" },
			{ "Import", "Импорт" },
			{ "Postscript_Files", "Файлы Postscript" },
			{ "All_Files", "Все файлы" },
			{ "All_color_server_supported_files", "Все файлы, поддерживаемые сервером цветной печати" },
			{ "All_Moran_Supported files", "Все файлы, поддерживаемые IC-304" },
			{ "VI_files", "Файлы VI" },
			{ "GAP_files", "Файлы GAP" },
			{ "image_files", "Файлы изображений" },
			{ "Virtual_Printer_", "Виртуальный принтер:" },
			{ "Preparing_to_Import", "Подготовка к импорту" } }; 

	/**
	 * Hands back the static table without copying it; a null key or value in the table would make
	 * the first lookup throw NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
