/*
 * Gives Russian texts for the ten dialog and button keys of the default bundle, so a lookup by any
 * of those keys resolves for this locale.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes_ru_RU extends SpireResourceBundle {

   static private final Object[][] contents = new String[][] {{"Cancel", "Отмена"}, {"OK", "OK"}, {"Import", "Импорт"}, {"messageDialogTitle", "Сообщение"}, {"inputDialogTitle", "Ввод"}, {"titleText", "Выберите вариант"}, {"yesButtonText", "Да"}, {"noButtonText", "Нет"}, {"cancelButtonText", "Отмена"}, {"okButtonText", "OK"} };

   @Override
   public Object[][] getContents() { return contents; }

}
