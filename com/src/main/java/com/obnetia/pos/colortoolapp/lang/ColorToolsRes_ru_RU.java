/*
 * Supplies the Russian text for the colour tool's labels, buttons, prompts and error messages as a
 * fixed table of key and translation pairs, exposed through the overridden getContents. The same
 * keys appear, in the same order, in the Swedish and Turkish tables, so each key names one piece
 * of interface text in every language. Placeholder tokens such as %1% and %0% are kept literally
 * inside the strings and have to survive any edit of a translation.
 */
package com.obnetia.pos.colortoolapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Has no instance state of its own, only the static table, and the ru_RU suffix in the class name
 * marks the language and region of its strings.
 */
public class ColorToolsRes_ru_RU extends BaseResourceBundle {

   private static final Object[][] contents = new String[][] {
      {"Gradation_Tool", "Инструмент \"Градация\""},
      {"Brightness", "Яркость"},
      {"Contrast", "Контрастность"},
      {"DefaultTable", "Таблица_градации_по_умолчанию"},
      {"OK", "OK"},
      {"Cancel", "Отмена"},
      {"Close", "Закрыть"},
      {"Lightness", "Светлота"},
      {"Saturation", "Насыщенность"},
      {"Hue", "Оттенок"},
      {"Dialog", "Диалог"},
      {"Gradations", "Градации"},
      {"Hue_Saturation", "Оттенок Насыщенность Светлота"},
      {"Gradiations", "Градации"},
      {"Brightness_Contrast", "Яркость Контрастность"},
      {"H", "В:"},
      {"S", "Н:"},
      {"L", "\u0421:"},
      {"Preview_File_", "Файл предварительного просмотра:"},
      {"Browse_", "Обзор..."},
      {"C", "C:"},
      {"M", "M:"},
      {"Y", "Y:"},
      {"K", "K:"},
      {"Red", "Красный"},
      {"Yellow", "Желтый"},
      {"Green", "Зеленый"},
      {"Cyan", "Голубой"},
      {"Blue", "Синий"},
      {"Orange", "Оранжевый"},
      {"Violet", "Фиолетовый"},
      {"Magenta", "Пурпурный"},
      {"Predefined_Colors_", "Предопределенные цвета:"},
      {"Adjust_Color_Range", "Настроить диапазон цветов"},
      {"CMYK_Correction", "Корректировка CMYK"},
      {"Gradation_table_1", "Таблица градации %1% на сервере отсутствует. Будет загружена таблица градации, заданная по умолчанию."},
      {"Table_changed", "Таблица градации %1% изменена. Сохранить эти изменения?"},
      {"warning", "предупреждение"},
      {"Gradation_Table_1", "Таблица градации %1% не существует."},
      {"Gradation_Table_does", "Таблица градации не существует."},
      {"error", "ошибка"},
      {"Deleting_Gradation", "Сбой при удалении таблицы градации %1%."},
      {"Saving_Gradation", "Сбой при сохранении таблицы градации %1%."},
      {"Gradiation_Table_", "Таблица градации:"},
      {"Loading_data_Please", "Загрузка данных. Подождите..."},
      {"Save", "Сохранить"},
      {"Save_Gradation_Table", "Сохранить таблицу градации"},
      {"Remove", "Удалить"},
      {"Are_you_sure_you_want", "Удалить таблицу градации %1%?"},
      {"Deleting_Gradation1", "Удаление таблицы градации"},
      {"Deleting_table_Please", "Удаление таблицы. Подождите..."},
      {"Revert", "Отменить изменения"},
      {"Input_", "Ввод (%)"},
      {"Output_", "Вывод (%)"},
      {"Separations_", "Цветоделения:"},
      {"All_Colors", "Все цвета"},
      {"Black", "Черный"},
      {"Reset", "Сбросить"},
      {"Undo", "Отменить"},
      {"Input_1", "Ввод:"},
      {"Print", "Печать"},
      {"User_points_", "Точки пользователя:"},
      {"Point_", "\tТочка["},
      {"Output_1", "Вывод:"},
      {"Add", "Добавить"},
      {"Contrast_Center", "Центр контраста"},
      {"HSL_Table_", "Табл. HSL:"},
      {"Gradation_table_11", "Таблица градации %1% уже существует. Заменить?"},
      {"question", "вопрос"},
      {"Table_name_", "Имя таблицы:"},
      {"RTP_Jobs", "Обработанные задания"},
      {"Open", "Открыть"},
      {"Name", "Имя"},
      {"Pages", "Страницы"},
      {"Size", "Размер"},
      {"illegal_characters", "В имени таблицы градации не допускается использование следующих символов: \\  /  :  *  ?  \"  >  <  |"},
      {"tool_is_busy", "Не удалось открыть инструмент \"Градация\", поскольку он уже используется %0%"}
   };
   
   /**
    * Overrides the superclass hook that supplies the pairs; it builds nothing, so every call costs
    * the same.
    */
   @Override
   public Object[][] getContents(){
       // Returns the shared static array itself rather than a copy, so a caller that writes into
       // it changes the text seen by every later reader in the same process.
       return contents;
   }
}
