/*
 * Supplies Russian display text for the job preview and imposition screens as a fixed table of key
 * and translation pairs, handed out through getContents. The keys are the same, and in the same
 * order, as in the Swedish table. A key added or renamed here needs a matching row there. Only the
 * translated values differ between the two.
 */
package com.obnetia.pos.jobprevieweditor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * The only behaviour this subclass adds to BaseResourceBundle is to return the contents table
 * below.
 */
public class PreviewEditorRes_ru_RU extends BaseResourceBundle {

	/**
	 * Each row is {key, text}. The array is created as String[][] but typed Object[][], so Java
	 * array covariance makes storing a non-String value into a row throw ArrayStoreException.
	 * Placeholders such as %0!s!, %0% and %1% are kept inside the text with the same token form
	 * the Swedish table uses for the same key. Trailing spaces and dashes, as in "Размер листа: "
	 * or the title values ending in " – ", are part of the returned text and must be kept.
	 */
	private static final Object[][] contents = new String[][] {
			{ "Cyan", "Голубой" },
			{ "Magenta", "Пурпурный" },
			{ "Yellow", "Желтый" },
			{ "Black", "Черный" },
			{ "Refresh", "Обновить" },
			{ "Actual_size", "Масштаб один к одному" },
			{ "Fit_to_page", "Подогнать к размеру экрана" },
			{ "Zoom_in", "Крупнее" },
			{ "Zoom_out", "Мельче" },
			{ "Hand", "Сдвиг" },
			{ "Pipette", "Показать значения цветов" },
			{ "Rotate", "Повернуть вид" },
			{ "Cmyk", "Отобразить/скрыть цветоделение" },
			{ "M1", "M" },
			{ "Cancel", "Отмена" },
			{ "OK", "OK" },
			{ "Name", "Имя" },
			{ "Pages", "Страницы" },
			{ "Size", "Размер" },
			{ "RTP_Jobs", "Задания RTP" },
			{ "Do_you_want_to", "Заменить существующее задание %0!s!?" },
			{ "Are_you_sure_you_want",
					"Завершить работу без сохранения изменений?" },
			{ "Save_As_", "Сохранить как..." },
			{ "Close", "Закрыть" },
			{ "Booklet", "Брошюра" },
			{ "Thumbnails", "Эскизы" },
			{ "Imposed_Sheets", "Спущенные листы" },
			{ "Cover_Composition", "Макет обложки" },
			{ "Merge_Jobs", "Объединить задания" },
			{ "Select_Job", "Выбрать задание" },
			{ "Delete", "Удалить" },
			{ "Close_Job", "Закрыть задание" },
			{ "Loading_image_", "Загрузка изображения..." },
			{ "Saving_job_0_s_", "Сохранение задания %0!s!..." },
			{ "Abort", "Прервать" },
			{ "Save_job_as_", "Сохранить задание как:" },
			{ "Invalid_file_name_", "Неверное имя файла" },
			{ "Job_cannot_contain_",
					"В имени задания не допускается использование следующих символов:" },
			{ "Sheet_size_", "Размер листа: " },
			{ "Trim_size_", "Размер обрезки: " },
			{ "Margins_", "Поля: " },
			{ "Gutters_", "Переплет: " },
			{ "Spine_trim_size_", "Размер обрезки корешка: " },
			{ "Step_Repeat", "Пошаговое мультиплицирование " },
			{ "Saddle_Stitch", "Брошюрование внакидку " },
			{ "Perfect_Bound", "Брошюрование внакладку " },
			{ "Cut_Stack", "Обрезка с укладкой " },
			{ "Step_Continue", "Последовательная печать" },
			{ "Sheet_Info", "Сведения о листе" },
			{ "Booklet_", "Брошюра " },
			{ "Page_", "Страница " },
			{ "Sheet_", "Лист " },
			{ "first_page", "первая страница" },
			{ "next_page", "следующая страница" },
			{ "previous_page", "предыдущая страница" },
			{ "last_page", "последняя страница" },
			{
					"Job_Preview_Editor_Title",
					"Редактирование и предварительный просмотр задания – " },
			{ "Job_Preview_Title", "Предварительный просмотр задания – " },
			{ "Before_view", "Вид \"до\"" },
			{ "Before", "До" },
			{ "After_view", "Вид \"после\"" },
			{ "After", "После" },
			{ "Before_After_view", "Вид \"до/после\"" },
			{ "No_Imposition_is_selected", "Спуск полос не выбран" },
			{ "Loading_image", "Загрузка изображения..." },
			{ "Saving_job", "Сохранение задания %1% ..." },
			{ "Merge", "Объединить" },
			{ "Merge_all", "Объединить все" },
			{ "Merge_job", "Объединить задание..." },
			{ "Remove", "Удалить" },
			{ "Confirmation", "Подтверждение" },
			{ "retrieving_preview_failed",
					"Сбой при извлечении данных предварительного просмотра." },
			{ "Save", "Сохранить" },
			{
					"tool_is_busy",
					"Не удалось открыть инструмент \"Предварительный просмотр задания\", поскольку он уже используется %0%" },
			{ "job_is_in_use",
					"Задание %0% обрабатывается, повторите попытку позже" } };

	/**
	 * Returns the table that backs every lookup in this bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the shared static array itself rather than a copy, so any caller that changes
		// a row changes the text for all later lookups.
		return contents;
	}

}
