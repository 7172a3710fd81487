/*
 * Supplies the Russian texts for the paper-set screens as key and text pairs, with the same keys
 * as the other bundles in this package. Unlike the Portuguese, Swedish, Turkish and Chinese
 * bundles here, this one maps "LEF" and "SEF" to their own Cyrillic abbreviations instead of
 * repeating the keys.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The _ru_RU suffix marks the Russian-language, Russia variant. Weight-range values write the unit
 * as г/м2 with a plain digit 2.
 */
public class PaperSetsRes_ru_RU extends SpireResourceBundle {
    // ~ Static Fields/Initializers --------------------------------------------------------------
    static final Object[][] contents = new String[][] {
        { "Paper_Set_Title", "Наборы бумаги" },
        { "Paper_Set_Properties", "Свойства набора бумаги"},
        { "_Type_new_name_", "<Введите новое имя>" },
        { "Paper_set_", "Набор бумаги №" },
        { "The_paper_set_name", "Набор бумаги с таким именем уже существует. Выберите другое имя" },
        { "Name_", "Имя:" }, 
        { "Size_", "Размер:" }, 
        { "x", "x:" },
	{ "y", "y:" },
	{ "Color_", "Цвет:" },
	{ "Weight_", "Плотность:" },
	{ "Coat_", "Покрытие:" },
	{ "Type_", "Тип:" },
	{ "Paper_profile_label", "Пользовательский профиль:" },
        { "Not_calibrated", "Не откалибровано" }, 
        { "LEF", "ДКС" },
	{ "SEF", "ККС" }, 
	{ "Paper_Set_Name", "Название набора бумаги" },
	{ "Calibration", "Калибровка" },
	{ "Size", "Размер" },
	{ "Type", "Тип" },
	{ "Weight", "Плотность" },
	{ "Coating", "Покрытие" },
	{ "Color", "Цвет" },
	{ "Paper_profile", "Пользовательский профиль" },
	{ "Coated", "Мелованная" },
	{ "Uncoated", "Немелованная" },
	{ "Are_you_sure_to_want", "Удалить  " },
	{ "64_74_gsm", "64-74 г/м2" }, 
	{ "75_105_gsm", "75-105 г/м2" }, 
	{ "106_135_gsm", "106-135 г/м2" }, 
	{ "136_150_gsm", "136-150 г/м2" },
	{ "151_220_gsm", "151-220 г/м2" }, 
	{ "221_300_gsm", "221-300 г/м2" },
	{ "Paper", "Бумага" },
	{ "Transparency", "Прозрачная пленка" },
        { "mm", "мм" },
        { "in", "дюйм." },
        { "H", " В:" },
        { "W", " Ш:" },
        { "OK", "OK" }, 
        { "Close", "Закрыть" },
        { "Cancel", "Отмена" },
        { "Select", "Выбрать" }
    };   

    // ~ Methods ---------------------------------------------------------------------------------

    @Override
    public Object[][] getContents() {
        // Returns the static contents array directly rather than a copy. The "H" and "W" values
        // start with a space, and the delete prompt ends in two spaces; those spaces come back as
        // part of the text.
        return contents;
    }
}
