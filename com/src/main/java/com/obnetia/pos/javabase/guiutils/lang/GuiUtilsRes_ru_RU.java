/*
 * Supplies the Russian texts for the shared GUI utility labels as a fixed table of key and text
 * pairs, returned through getContents. The only state is the static table, built once when the
 * class is initialized and shared by every instance. Its keys match those in the other language
 * tables of this package, so one key names the same label in each language.
 */
package com.obnetia.pos.javabase.guiutils.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class GuiUtilsRes_ru_RU extends BaseResourceBundle {

    /**
     * Each row is a two-element array with the key first and the display text second. The array is
     * declared as Object[][] but created as String[][], so storing anything other than a String
     * into a row fails at run time with ArrayStoreException. Colons ending labels such as
     * "Пароль:" belong to the text, so code that shows them adds none. The sunday to saturday keys
     * map to three-letter abbreviations such as "Вск", not full day names.
     */
    static final Object[][] contents = new String[][]{
        {"OK", "OK"},
        {"No", "Нет"},
        {"Yes", "Да"},
        {"Cancel", "Отмена"},
        {"Continue", "Продолжить"},
        {"Abort", "Прервать"},
        {"Message", "Сообщение"},
        {"Select_an_Option", "Выберите вариант"},
        {"Input", "Ввод"},
        {"january", "Январь"},
        {"february", "Февраль"},
        {"march", "Март"},
        {"april", "Апрель"},
        {"may", "Май"},
        {"june", "Июнь"},
        {"july", "Июль"},
        {"august", "Август"},
        {"september", "Сентябрь"},
        {"october", "Октябрь"},
        {"november", "Ноябрь"},
        {"december", "Декабрь"},
        {"sunday", "Вск"},
        {"monday", "Пнд"},
        {"tuesday", "Втр"},
        {"wednesday", "Срд"},
        {"thursday", "Чтв"},
        {"friday", "Птн"},
        {"saturday", "Сбт"},
        {"Name", "Имя"},
        {"Date", "Дата"},
        {"Size", "Размер"},
        {"Type", "Тип"},
        {"Details", "Сведения"},
        {"Thumbnails", "Эскизы"},
        {"Files_of_type", "Файлы типа:"},
        {"Look_in", "Искать в:"},
        {"Open", "Открыть"},
        {"Close", "Закрыть"},
        {"Choose", "Выбрать"},
        {"Save", "Сохранить"},
        {"File_Name", "Имя файла:"},
        {"New", "Новый"},
        {"Failed_To_Create_Folder", "Не удалось создать папку"},
        {"Error", "Ошибка"},
        {"Enter_new_folder_name", "Введите имя новой папки"},
        {"Create_New_Folder", "Создать новую папку"},
        {"Archive_job", "Архивировать задание"},
        {"PDF2Go", "PDF2GO"},
        {"Insite", "Insite"},
        {"Browse", "Обзор"},
        {"select_date", "Выберите дату"},
        {"Add", "Добавить"},
        {"Delete", "Удалить"},
        {"Remove", "Удалить"},
        {"Move", "Перемещение"},
        {"left", "слева"},
        {"right", "справа"},
        {"select_date", "Выберите дату"},
        {"Password", "Пароль:"},
        {"Type4Digits", "Введите пароль из 4 цифр"},
        {"IllegalPassword", "Неверный пароль"},
        {"Secure_Printing", "Защищенная печать"},
        {"network_error", "Ошибка сети"},
        {"authentication_error", "Ошибка аутентификации"},
        {"selected_path_is_not_legal", "Выбранный путь содержит недопустимое имя папки."},
        {"no_network_provider", "Данный сетевой путь не принят ни одним из поставщиков сетевых услуг."},
        {"illegal_user_name", "Неверное имя пользователя и/или пароль. Повторите попытку."},
        {"selected_folder_not_exists", "Выбранная папка не существует или не доступна."},
        {"user_name_", "Имя пользователя:"},
        {"password_", "Пароль:"},
        {"connect_to", "Подключить к"},
        {"connecting_to", "Подключение к"},
    };

    /**
     * Returns the static table itself rather than a copy, so a change a caller makes to any row is
     * seen by every later call and every instance.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
