/*
 * Provides the Russian texts for the shared dialog keys, returned as one static table shared by
 * all callers of getContents.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_ru_RU extends SpireResourceBundle{
    public Object[][] getContents(){return contents;}

    /**
     * Cyrillic values sit beside ASCII keys; "Cancel" and "cancelButtonText" both map to "Отмена",
     * so renaming the cancel label means editing both rows.
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel", "Отмена"},
            {"OK", "OK"},
            {"Import", "Импорт"},
            {"messageDialogTitle", "Сообщение"},
            {"inputDialogTitle", "Ввод"},
            {"titleText", "Выберите вариант"},
            {"yesButtonText", "Да"},
            {"noButtonText", "Нет"},
            {"cancelButtonText", "Отмена"},
            {"okButtonText", "OK"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT", "Адрес неверен. Введите правильный адрес."},

    };
}
