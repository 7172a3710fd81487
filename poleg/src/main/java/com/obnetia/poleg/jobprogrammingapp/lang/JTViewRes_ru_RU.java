/*
 * Supplies the Russian (ru_RU) display text for the job programming view as a fixed table of key
 * and text pairs, which getContents hands to the ExtResourceBundle base for lookup. The keys are
 * the same, and in the same order, as in the Swedish and Turkish tables, so a key added here needs
 * a matching row in each of them.
 */
package com.obnetia.poleg.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The _ru_RU suffix follows the base name plus language and country pattern that
 * java.util.ResourceBundle uses to pick a bundle by locale.
 */
public class JTViewRes_ru_RU extends ExtResourceBundle{
	
	/**
	 * Each row is a key followed by its text; keys ending in an underscore carry the label form of
	 * the text with a trailing colon, e.g. "Tray_" gives "Лоток:" while "Tray" gives "Лоток". The
	 * array is created as String[][] although typed Object[][], so storing a non-String in it
	 * throws ArrayStoreException.
	 */
	private final static Object[][] contents = new String[][] {
		{ "Media_Weigth_", "Плотность материала:"},
		{ "Custom_profile_options", "Параметры пользовательского профиля"},
		{ "Custom_profile_", "Пользовательский профиль:"},
		{ "Custom_profile", "Пользовательский профиль"},
		
		{ "Tray_", "Лоток:"},
		{ "finisher.Module_", "Модуль:"},
		{ "finisher.Fold_Type", "Тип фальцовки:"},
		{ "finisher.Finisher_", "Финишер:"},
		{ "finisher.Output_Tray_", "Выходной лоток:"},
		{ "finisher.OCT", "OCT"},
		{ "finisher.Advanced", "Расширенный"},
		{ "finisher.Professional", "Профессиональный"},
		{ "finisher.LightProduction", "Малотиражный C"},
        { "Tray", "Лоток"}, 
        { "finisher.Top_Tray", "Верхний лоток"}, 
        { "finisher.Stacker_Tray", "Лоток укладчика"}, 
        { "finisher.Booklet_Maker_Tray", "Лоток брошюровального устройства"},
        { "finisher.Tri_Fold", "Выходной лоток для фальцовки с двумя сгибами"},
        { "finisher.Stapler", "Сшиватель"},
        { "finisher.Position_", "Положение:"},
        { "finisher.Puncher", "Перфоратор"},
        { "finisher.Type_", "Тип:"},
        { "finisher.TriFoldC", "C-сгиб"},
        { "finisher.TriFoldZ", "Фальцовка гармошкой"},
        { "finisher.GenStaplePositionFront", "Передняя сторона"},
        { "finisher.GenStaplePositionCenter", "Центр"},
        { "finisher.GenStaplePositionRear", "Задняя сторона"},
        { "finisher.GenStaplePositionDual", "Две скрепки"},
        { "finisher.GenPunchPosition2", "2 отверстия"},
        { "finisher.GenPunchPosition3", "3 отверстия"},
        { "finisher.GenPunchPosition4", "4 отверстия"},
		{ "finisher.StaplePosition", "Расположение скрепок"},
		{ "finisher.Output_Tray", "Выходной лоток"},
		{ "finisher.Offset", "Смещение"},
		{ "finisher.Staple", "Скрепка"},
		{ "finisher.Punch", "Перфорация"},
		{ "finisher.zFold", "Фальцовка гармошкой на половину листа"},
		{ "Paper_set_", "Запас бумаги:"},
		{ "None", "Нет"},
	    { "GenFoldTypeZFold", "Фальцовка гармошкой"},
		{ "Finisher_Offset", "Смещение:"},
		{ "PerSet", "для каждого набора"},
		{ "PerPage", "для каждой страницы"},
		{ "PerSetR", "Для каждого набора"},
		{ "PerPageR", "Для каждой страницы"},
		{ "Folding_", "Фальцовка:"},
		{ "Paper_Stock", "Запас бумаги"},
		{ "Position", "Положение"},
		{ "GlossMark", "Метка глянцевой бумаги"},
		{ "GlossMark_", "Метка глянцевой бумаги:"},
		{ "use_printer_settings", "Использовать настройки принтера"},
		{ "gloss_enhanced", "Глянцевая улучшенная"},
		{ "gloss_enhanced_", "Глянцевая улучшенная:"},
		{ "SquareFoldTrimmerOptions", "Параметры обрезного модуля с перпендикулярной фальцовкой"},
		{ "SquareFold", "Перпендикулярная фальцовка"},
		{ "SquareFoldFoldstrength", "Сила сжатия для перпендикулярной фальцовки:"},
		{ "TrimmerCutLength", "Обрезать до размера:"},
		{ "Trimmer", "Обрезной модуль"},
		
		{ "GBC_Punch", "Перфоратор GBC"},
	};
	
	/**
	 * Returns the table itself rather than a copy, so a caller that writes into it changes the
	 * text for every later lookup through any instance.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
