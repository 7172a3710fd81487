/*
 * Supplies Russian display text for the file chooser's labels, buttons, tooltips and column
 * headers. The same table holds the chooser's network login and printer messages. The key and text
 * table is built once at class initialization and returned by getContents to the inherited lookup
 * code. The values are Cyrillic literals, so the source must be compiled with an encoding that
 * keeps these characters, such as UTF-8. Otherwise every string here would be stored garbled.
 */
package com.obnetia.pos.ui.filechooser.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Each inner array holds a key and then its Russian text. The backing array type is String[][], so
 * a non-String element written into it through the Object[][] reference fails with
 * ArrayStoreException. In illegal_characters the escapes \\ and \" compile to a single backslash
 * and a quote character, and the user sees the doubled spaces between the symbols exactly as
 * written. The {0} in selected_file_exists is a slot that a caller has to fill in.
 */
public class CommonFileChooserRes_ru_RU extends BaseResourceBundle {

    // Localized Strings go here:
    private static final Object[][] contents = new String[][]{
        {"lookInLabelText", "Искать в:"},
        {"saveInLabelText", "Сохранить в:"},
        {"fileNameLabelText", "Имя файла:"},
        {"filesOfTypeLabelText", "Файлы типа:"},
        {"upFolderToolTipText", "Выше на один уровень"},
        {"upFolderAccessibleName", "Вверх"},
        {"homeFolderToolTipText", "В начало"},
        {"homeFolderAccessibleName", "В начало"},
        {"newFolderToolTipText", "Создать новую папку"},
        {"newFolderAccessibleName", "Новая папка"},
        {"listViewButtonToolTipText", "Список"},
        {"listViewButtonAccessibleName", "Список"},
        {"detailsViewButtonToolTipText", "Сведения"},
        {"detailsViewButtonAccessibleName", "Сведения"},
        {"renameFileFolderToolTipText", "Переименовать"},
        {"fileNameHeaderText", "Имя"},
        {"fileSizeHeaderText", "Размер"},
        {"fileTypeHeaderText", "Тип"},
        {"fileDateHeaderText", "Изменен"},
        {"fileAttrHeaderText", "Атрибуты"},
        {"saveButtonText", "Сохранить"},
        {"openButtonText", "Открыть"},
        {"saveDialogTitleText", "Сохранить"},
        {"openDialogTitleText", "Открыть"},
        {"cancelButtonText", "Отмена"},
        {"updateButtonText", "Обновить"},
        {"helpButtonText", "Справка"},
        {"directoryOpenButtonText", "Открыть"},
        {"saveButtonToolTipText", "Сохранить выбранный файл"},
        {"openButtonToolTipText", "Открыть выбранный файл"},
        {"cancelButtonToolTipText", "Прервать работу с диалоговым окном выбора файлов"},
        {"updateButtonToolTipText", "Обновить список каталогов"},
        {"helpButtonToolTipText", "Справка программы выбора файлов"},
        {"acceptAllFileFilterText", "Все файлы"},
        {"Add", "Добавить"},
        {"Remove", "Удалить"},
        {"Published_Printer_", "Опубликованный принтер:"},
        {"Virtual_Printer_", "Виртуальный принтер:"},
        {"Servers_", "Серверы:"},
        {"Items", " Элементы"},
        {"OK", "OK"},
        {"network_error", "Ошибка сети"},
        {"authentication_error", "Ошибка аутентификации"},
        {"save_access_denied_error", "Не удалось сохранить файл. Доступ запрещен."},
        {"selected_path_is_not_legal", "Выбранный путь содержит недопустимое имя папки."},
        {"no_network_provider", "Данный сетевой путь не принят ни одним из поставщиков сетевых услуг."},
        {"illegal_user_name", "Неверное имя пользователя и/или пароль. Повторите попытку."},
        {"selected_folder_not_exists", "Выбранная папка не существует или не доступна."},
        {"user_name_", "Имя пользователя:"},
        {"password_", "Пароль:"},
        {"connect_to", "Подключить к"},
        {"connecting_to", "Подключение к"},
        {"Select", "Выбрать"},
        {"selected_file_exists", "Папка уже содержит файл с именем <{0}>. Заменить существующий файл?"},
        {"TxtFile", "TXT (с разделением табулятором)"},
        {"illegal_characters", "В имени файла не допускается использование следующих символов: \\  /  :  *  ?  \"  >  <  |"}
    };

    /**
     * Returns the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents() {

        // Each call returns the same static array, not a copy. A change made by one caller
        // therefore shows up in every later lookup for Russian, so callers must treat the array as
        // read only.
        return contents;
    }
}
