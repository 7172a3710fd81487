/*
 * Provides the Russian text for the resource center's paper stock screens as a table of key and
 * translation rows, which getContents returns without change.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The ru_RU suffix names the locale. Unlike the other tables here, the LEF and SEF keys map to
 * Cyrillic text rather than repeating the key letters.
 */
public class ResourceCenterRes_ru_RU extends SpireResourceBundle {

    /**
     * The trailing comma and the blank line after the last row add no element, leaving 46 rows in
     * the same key order as the other tables. The array's runtime type is String[][], so a
     * non-String stored into it throws ArrayStoreException. The delete prompt "Удалить  " keeps
     * its two trailing spaces as part of the value.
     */
    static final Object[][] contents = new String[][] {
        { "Paper_Stock_Title", "Запас бумаги"},
        { "Paper_Stock_Properties", "Свойства запаса бумаги"},
        { "_Type_new_name_", "<Введите новое имя>"},
        { "Media_Type", "Тип материала"},
        { "Paper_Feed_Orientation", "Ориентация подачи бумаги:"},
        { "Paper_Stock_", "Запас бумаги №"},
        { "The_paper_stock_name", "Запас бумаги с таким именем уже существует. Выберите другое имя"},
        { "Name_", "Имя:"},
        { "Size_", "Формат бумаги:"},
        { "x", "x:"},
        { "y", "y:"},
        { "Color_", "Цвет:"},
        { "Weight_", "Плотность материала:"},
        { "Coat_", "Покрытие:"},
        { "Type_", "Тип материала:"},
        { "Paper_profile_label", "Пользовательский профиль:"},
        { "Not_calibrated", "Не откалибровано"},
        { "LEF", "ДКС"},
        { "SEF", "ККС"},
        { "Paper_Stock_Name", "Имя запаса бумаги"},
        { "Calibration", "Калибровка"},
        { "Size", "Размер"},
        { "Type", "Тип"},
        { "Weight", "Плотность"},
        { "Coating", "Покрытие"},
        { "Color", "Цвет"},
        { "Paper_profile", "Пользовательский профиль"},
        { "Coated", "Мелованная"},
        { "Uncoated", "Немелованная"},
        { "Are_you_sure_to_want", "Удалить  "},
        { "64_74_gsm", "64-74 г/м2"},
        { "75_105_gsm", "75-105 г/м2"},
        { "106_135_gsm", "106-135 г/м2"},
        { "136_150_gsm", "136-150 г/м2"},
        { "151_220_gsm", "151-220 г/м2"},
        { "221_300_gsm", "221-300 г/м2"},
        { "Paper", "Бумага"},
        { "Transparency", "Прозрачная пленка"},
        { "mm", "мм"},
        { "in", "дюйм."},
        { "H", " В:"},
        { "W", " Ш:"},
        { "OK", "OK"},
        { "Close", "Закрыть"},
        { "Cancel", "Отмена"},
        { "Select", "Выбрать"},
		
    };
    
    /**
     * Returns the same static array on every call, not a copy, so a change made through it affects
     * all callers.
     */
    public Object[][] getContents() {
        return contents;
    }
}
