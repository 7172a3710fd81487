/*
 * Supplies the Russian text for a file chooser dialog and its related network, login and printer
 * prompts as a table of key and value pairs. The static contents array is built once when the
 * class loads. getContents hands that same array to whatever reads the bundle. Keys are the same
 * as in the Swedish and Turkish tables, so code asking for a key gets text in whichever of these
 * languages is chosen.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Extends SpireResourceBundle and adds only the table; the _ru_RU suffix follows Java's
 * language_COUNTRY naming for locale-specific resources.
 */
public class FileChooserRes_ru_RU extends SpireResourceBundle {
  /**
   * Each row is a pair: key first, then translated text. The array is created as String[][] though
   * typed Object[][], so by Java array covariance storing a non-String into a row throws
   * ArrayStoreException. Keys ending in an underscore, such as "user_name_", carry values ending
   * in a colon for use as field labels. The "Items" value starts with a space so it stays apart
   * from text it is joined after. "selected_file_exists" holds a {0} slot inside angle brackets
   * where the file name is put.
   */
  private static final Object[][] contents = new String[][] {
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
      {"Items", " Элементы"},
      {"Virtual_Printer_", "Виртуальный принтер:"},
      {"Servers_", "Серверы:"},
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
      {"save_access_denied_error", "Не удалось сохранить файл. Доступ запрещен."},
  };

  /**
   * Returns the static array itself, not a copy, so every caller shares the same rows and a change
   * one caller makes to a row is seen by all.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
