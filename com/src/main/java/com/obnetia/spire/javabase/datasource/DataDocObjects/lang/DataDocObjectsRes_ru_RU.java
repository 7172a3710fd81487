/*
 * Supplies Russian display text for a fixed set of keys covering paper sizes and orientations,
 * paper colors, screening and profile names, trays, media types, finishing options and yes/no
 * words. All of the text sits in one static two-column table that is built once, when the class is
 * initialized, and is shared by every instance. The constructor only sets a mode on the inherited
 * bundle state, and getContents returns that same table to the superclass, which does the key
 * lookup. Changing or adding a translation therefore means editing a row of the table rather than
 * any method.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Russian-locale bundle whose _ru_RU suffix follows the java.util.ResourceBundle naming scheme of
 * base name plus language and country codes, so the class name has to keep exactly that form for
 * locale-based loading under that scheme to find it. It adds no lookup code of its own and
 * contributes only the table that getContents exposes.
 */
public class DataDocObjectsRes_ru_RU extends BaseResourceBundle
{

    /**
     * Runs once per instance while the table is static, so creating several instances neither
     * rebuilds nor copies the translations; the only per-instance work is setting the mode below
     * before the instance is used.
     */
    public DataDocObjectsRes_ru_RU()
    {        
        // Passes the literal mode 2 to the inherited setter on every construction, after the
        // superclass constructor has already run, so each instance starts in the same mode
        // regardless of what that constructor set; without this line an instance keeps whatever
        // value the superclass constructor chose.
        SetNoKeyMode(2);
    }   
    
    /**
     * Each row is a two-element {key, text} pair, and the array is created as String[][] although
     * the field is typed Object[][], so by Java array covariance storing a non-String into any row
     * throws ArrayStoreException at runtime. Keys count as different whenever their strings differ
     * at all: "223mmx297mm " carries a trailing space, and "13x19" and "13X19" are separate rows.
     * Values swap decimal points for commas, as "8.5x5.5" becomes "8,5x5,5". Numeric keys of the
     * form a*b appear in both orders with the same name, for example "210.0*297.0" and
     * "297.0*210.0" both give "A4".
     */
    static final Object[][] contents = new String[][]{
{"Calibration", "Калибровка"}
,
{"Colors", "Цвета"}
,
{"DestinationProfile", "Конечный профиль"}
,
{"DFA_Profile", "Профиль DFA"}
,
{"Gradations", "Градации"}
,
{"Imposition Templates", "Шаблоны спуска полос"}
,
{"PaperSet", "Набор бумаги"}
,
{"PaperProfile", "Профиль бумаги"}
,
{"PaperStock", "Запас бумаги"}
,
{"PaperSize", "Размер бумаги"}
,
{"RGBProfile", "Профиль RGB"}
,
{"Screening", "Растрирование"}
,
{"CMYKEmulation", "Эмуляция CMYK"}
,
{"TrimSize", "Размер обрезки"}
,
{"Tray", "Лоток"}
,
{"Press", "Печатное устройство"}
,
{"CoatingList", "Покрытие"}
,
{"DrilledList", "С перфорацией"}
,
{"FinishList", "Отделка бумаги"}
,
{"GrainList", "Нет"}
,
{"MediaTypeList", "Нет"}
,
{"ModulusList", "Нет"}
,
{"WeightList", "Нет"}
,
{"XYDimensionList", "Нет"}
,
{"Blue", "Синий"}
,
{"Buff", "Цвет воловьей кожи"}
,
{"Clear", "Очистить"}
,
{"Goldenrod", "Золотистый"}
,
{"Green", "Зеленый"}
,
{"Pink", "Розовый"}
,
{"Red", "Красный"}
,
{"White", "Белый"}
,
{"Yellow", "Желтый"}
,
{"DFA_Profile_1", "Профиль 1"}
,
{"DFA_Profile_2", "Профиль 2"}
,
{"DFA_Profile_3", "Профиль 3"}
,
{"DFA_Profile_4", "Профиль 4"}
,
{"DFA_Profile_5", "Профиль 5"}
,
{"HTH", "ВКВ"}
,
{"HTT", "ВКН"}
,
{"North South", "Сверху вниз"}
,
{"SIM", "СИМ"}
,
{"SIM Rotated", "СИМ с поворотом"}
,
{"DUP", "ДУП"}
,
{"DUP Rotated", "ДУП с поворотом"}
,
{"DUP HTH", "ДУП ВКВ"}
,
{"DUP HTH Rotated", "ДУП ВКВ с поворотом"}
,
{"DUP HTT", "ДУП ВКН"}
,
{"DUP HTT Rotated", "ДУП ВКН с поворотом"}
,
{"Quatro", "Quarto"}
,
{"Letter", "Letter"}
,
{"SEF_Letter", "Letter ККС"}
,
{"12.6x19.2", "12,6x19,2"}
,
{"Legal_13", "Legal 13"}
,
{"Legal", "Legal"}
,
{"Tabloid", "Tabloid"}
,
{"12x18", "12x18"}
,
{"9x11_inch", "9x11 дюймов"}
,
{"A3", "A3"}
,
{"A4", "A4"}
,
{"SEF_A4", "A4 ККС"}
,
{"B4(ISO)", "B4 (ISO)"}
,
{"Custom", "Пользовательский"}
,
{"SRA3", "SRA3"}
,
{"A5", "A5"}
,
{"A6", "A6"}
,
{"8x10", "8x10"}
,
{"8x10_SEF", "8x10 ККС"}
,
{"Letter_8.5X11", "Letter 8,5x11"}
,
{"Letter_8.5X11_SEF", "Letter 8,5x11 ККС"}
,
{"Legal_8.5X13_SEF", "Legal 8,5x13 ККС"}
,
{"Legal_8.5X13", "Legal 8,5x13"}
,
{"Legal_8.5X14_SEF", "Legal 8,5x14 ККС"}
,
{"Legal_8.5X14", "Legal 8,5x14"}
,
{"11x17_SEF", "11x17 ККС"}
,
{"11x17", "11x17"}
,
{"12x18_SEF", "12x18 ККС"}
,
{"12X19_SEF", "12х19 ККС"}
,
{"12X19", "12x19"}
,
{"5.5x8.5_SEF", "5,5x8,5 ККС"}
,
{"5.5x8.5", "5,5x8,5"}
,
{"A3_SEF", "A3 ККС"}
,
{"A4_SEF", "A4 ККС"}
,
{"A5_SEF", "A5 ККС"}
,
{"A6_SEF", "A6 ККС"}
,
{"B4_SEF", "B4 ККС"}
,
{"B4", "B4"}
,
{"B5_SEF", "B5 ККС"}
,
{"B5", "B5"}
,
{"B6_SEF", "B6 ККС"}
,
{"B6", "B6"}
,
{"Envelope_LEF", "Стандартный конверт ДКС"}
,
{"Envelope", "Стандартный конверт"}
,
{"Postcard_SEF", "Официальная открытка ККС"}
,
{"Postcard", "Официальная открытка"}
,
{"SRA3_SEF", "SRA3 ККС"}
,
{"Statement", "Бюллетень"}
,
{"A7_Envelope", "Конверт A7"}
,
{"B4_JIS", "B4 JIS"}
,
{"B5_JIS", "B5 JIS"}
,
{"SEF_B5_JIS", "B5 JIS ККС"}
,
{"B5_Envelope", "Конверт B5"}
,
{"ISO_B5", "ISO B5"}
,
{"C4_Envelope", "Конверт C4"}
,
{"C5_Envelope", "Конверт C5"}
,
{"C6_Envelope", "Конверт C6"}
,
{"Com_envelope", "Конверт # 10 Com"}
,
{"DL_envelope", "Конверт DL"}
,
{"Executive", "Executive"}
,
{"US_Folio", "US Folio"}
,
{"US_Ledger", "US Ledger"}
,
{"8.50x13.00", "8,50x13,00"}
,
{"US_Legal", "US Legal"}
,
{"8x10_inch", "8x10 дюймов"}
,
{"US_Letter", "US Letter"}
,
{"8.50x13.00in", "8.50\" x 13,00\""}
,
{"US_Oversized", "US, крупноформатный"}
,
{"223mmx297mm ", "223x297 мм"}
,
{"9.00x11.00", "9,00\" x 11,00\""}
,
{"A3_European_Ledger", "Европейский A3 Ledger"}
,
{"A4_European_Letter", "Европейский A4 Letter"}
,
{"A5_148x210mm", "A5 148x210 мм"}
,
{"A6_105X148mm", "A6 105x148 мм"}
,
{"B3_European", "Европейский B3"}
,
{"ISO_B4", "ISO B4"}
,
{"JIS_B4", "JIS B4"}
,
{"SRA3_European", "Европейский SRA3"}
,
{"A4_R", "A4-R"}
,
{"A4_Tab", "A4 Tab"}
,
{"A5_R", "A5-R"}
,
{"B5_R", "B5-R"}
,
{"B6_R", "B6-R"}
,
{"A6_R", "A6-R"}
,
{"PostcardS", "Открытка"}
,
{"8K", "8K"}
,
{"16K", "16K"}
,
{"16K_R", "16K-R"}
,
{"13x19", "13x19"}
,
{"13X19", "13x19"}
,
{"320X460", "320x460 мм"}
,
{"Letter_R", "Letter R"}
,
{"Letter_Tab", "Letter Tab"}
,
{"8.5x5.5_R", "8,5x5,5-R"}
,
{"8.5x5.5", "8,5x5,5"}
,
{"F4_(8x13)", "F4 (8x13)"}
,
{"Custom_R", "Пользовательский-R"}
,
{"SRA4", "SRA4"}
,
{"SRA4_R", "SRA4-R"}
,
{"12x18_Oversized", "12x18, крупноформатный"}
,
{"B3", "B3"}
,
{"Letter_(8.5x11)", "Letter (8,5x11)"}
,
{"Letter_(8.5x11)_R", "Letter (8,5x11)-R"}
,
{"Legal_(8.5x14)", "Legal (8,5x14)"}
,
{"Tabloid_(11x17)", "Tabloid (11x17)"}
,
{"A4_R", "A4-R"}
,
{"A4_Tab", "A4 Tab"}
,
{"A5_R", "A5-R"}
,
{"B5_R", "B5-R"}
,
{"B6_R", "B6-R"}
,
{"A6_R", "A6-R"}
,
{"PostcardS", "Открытка"}
,
{"8K", "8K"}
,
{"16K", "16K"}
,
{"16K_R", "16K-R"}
,
{"13x19", "13x19"}
,
{"Letter_R", "Letter R"}
,
{"Letter_Tab", "Letter Tab"}
,
{"8.5x5.5_R", "8,5x5,5-R"}
,
{"8.5x5.5", "8,5x5,5"}
,
{"F4_(8x13)", "F4 (8x13)"}
,
{"Custom_R", "Пользовательский-R"}
,
{"SRA4", "SRA4"}
,
{"SRA4_R", "SRA4-R"}
,
{"Letter_(8.5x11)", "Letter (8,5x11)"}
,
{"Letter_(8.5x11)_R", "Letter (8,5x11)-R"}
,
{"Legal_(8.5x14)", "Legal (8,5x14)"}
,
{"Tabloid_(11x17)", "Tabloid (11x17)"}
,
{"8x10", "8x10"}
,
{"8x10_SEF", "8x10 ККС"}
,
{"Letter_8.5X11", "Letter 8,5x11"}
,
{"Letter_8.5X11_SEF", "Letter 8,5x11 ККС"}
,
{"Legal_8.5X13_SEF", "Legal 8,5x13 ККС"}
,
{"Legal_8.5X13", "Legal 8,5x13"}
,
{"Legal_8.5X14_SEF", "Legal 8,5x14 ККС"}
,
{"Legal_8.5X14", "Legal 8,5x14"}
,
{"11x17_SEF", "11x17 ККС"}
,
{"11x17", "11x17"}
,
{"12x18_SEF", "12x18 ККС"}
,
{"12X19_SEF", "12х19 ККС"}
,
{"12X19", "12x19"}
,
{"5.5x8.5_SEF", "5,5x8,5 ККС"}
,
{"5.5x8.5", "5,5x8,5"}
,
{"A3_SEF", "A3 ККС"}
,
{"A4_SEF", "A4 ККС"}
,
{"A5_SEF", "A5 ККС"}
,
{"A6_SEF", "A6 ККС"}
,
{"B4_SEF", "B4 ККС"}
,
{"B4", "B4"}
,
{"B5_SEF", "B5 ККС"}
,
{"B5", "B5"}
,
{"B6_SEF", "B6 ККС"}
,
{"B6", "B6"}
,
{"Envelope_LEF", "Стандартный конверт ДКС"}
,
{"Envelope", "Стандартный конверт"}
,
{"Postcard_SEF", "Официальная открытка ККС"}
,
{"Postcard", "Официальная открытка"}
,
{"SRA3_SEF", "SRA3 ККС"}
,
{"Statement", "Бюллетень"}
,
{"A7_Envelope", "Конверт A7"}
,
{"B4_JIS", "B4 JIS"}
,
{"B5_JIS", "B5 JIS"}
,
{"SEF_B5_JIS", "B5 JIS ККС"}
,
{"B5_Envelope", "Конверт B5"}
,
{"ISO_B5", "ISO B5"}
,
{"C4_Envelope", "Конверт C4"}
,
{"C5_Envelope", "Конверт C5"}
,
{"C6_Envelope", "Конверт C6"}
,
{"Com_envelope", "Конверт # 10 Com"}
,
{"DL_envelope", "Конверт DL"}
,
{"Executive", "Executive"}
,
{"US_Folio", "US Folio"}
,
{"US_Ledger", "US Ledger"}
,
{"8.50x13.00", "8,50x13,00"}
,
{"US_Legal", "US Legal"}
,
{"8x10_inch", "8x10 дюймов"}
,
{"US_Letter", "US Letter"}
,
{"8.50x13.00in", "8.50\" x 13,00\""}
,
{"US_Oversized", "US, крупноформатный"}
,
{"223mmx297mm ", "223x297 мм"}
,
{"9.00x11.00", "9,00\" x 11,00\""}
,
{"A3_European_Ledger", "Европейский A3 Ledger"}
,
{"A4_European_Letter", "Европейский A4 Letter"}
,
{"A5_148x210mm", "A5 148x210 мм"}
,
{"A6_105X148mm", "A6 105x148 мм"}
,
{"B3_European", "Европейский B3"}
,
{"ISO_B4", "ISO B4"}
,
{"JIS_B4", "JIS B4"}
,
{"SRA3_European", "Европейский SRA3"}
,
{"A4_R", "A4-R"}
,
{"A4_Tab", "A4 Tab"}
,
{"A5_R", "A5-R"}
,
{"B5_R", "B5-R"}
,
{"B6_R", "B6-R"}
,
{"A6_R", "A6-R"}
,
{"PostcardS", "Открытка"}
,
{"8K", "8K"}
,
{"16K", "16K"}
,
{"16K_R", "16K-R"}
,
{"13x19", "13x19"}
,
{"Letter_R", "Letter R"}
,
{"Letter_Tab", "Letter Tab"}
,
{"8.5x5.5_R", "8,5x5,5-R"}
,
{"8.5x5.5", "8,5x5,5"}
,
{"F4_(8x13)", "F4 (8x13)"}
,
{"Custom_R", "Пользовательский-R"}
,
{"SRA4", "SRA4"}
,
{"SRA4_R", "SRA4-R"}
,
{"Letter_(8.5x11)", "Letter (8,5x11)"}
,
{"Letter_(8.5x11)_R", "Letter (8,5x11)-R"}
,
{"Legal_(8.5x14)", "Legal (8,5x14)"}
,
{"Tabloid_(11x17)", "Tabloid (11x17)"}
,
{"CustomSEF", "Пользовательский-ККС"}
,
{"CustomLEF", "Пользовательский-ДКС"}
,
{"ReplyPaidPostcard", "Открытка с оплаченным ответом"}
,
{"Postcard_4x6", "Открытка 4x6"}
,
{"Postcard_5x7", "Открытка 5x7"}
,
{"A4_Cover", "A4, титульный"}
,
{"7.25x10.5", "7,25x10,5"}
,
{"7.25x10.5_SEF", "7,25x10,5 ККС"}
,
{"8.5x11_Letter_SEF", "8,5x11 (Letter) ККС"}
,
{"8.5x11_Letter", "8,5x11 (Letter)"}
,
{"9x11_Ltr_Cover", "9x11 (Ltr, титульный)"}
,
{"215x315_mm", "215x315 мм"}
,
{"8.5x13", "8,5x13"}
,
{"8.5x14_Legal", "8,5x14 (Legal)"}
,
{"11x15", "11x15"}
,
{"11x17_Ledger", "11x17 (Ledger)"}
,
{"SRA3_(12.6x17.7)", "SRA3 (12,6x17,7)"}
,
{"13x18", "13x18"}
,
{"Envelope_ChokeiNo.3", "Конверт: Chokei №3"}
,
{"Envelope_C4", "Конверт: C4"}
,
{"Envelope_C5", "Конверт: C5"}
,
{"B5_257x182", "B5 257x182"}
,
{"A4_297x210", "A4 297x210"}
,
{"A4_SEF_210x297", "A4 ККС 210х297"}
,
{"Legal_SEF_8.5x14", "Legal ККС 8,5x14"}
,
{"B4_SEF_257x364", "B4 ККС 257x364"}
,
{"A3_SEF_297x420", "A3 ККС 297x420"}
,
{"A3W_330x470", "A3W 330x470"}
,
{"A3W_330x480", "A3W 330x480"}
,
{"8x10_in", "8x10"}
,
{"8.5x13_in", "8,5x13"}
,
{"8.5x13_SEF_in", "8,5x13 ККС"}
,
{"W_LETTER_279X432_SEF", "W-LETTER 279X432 ККС"}
,
{"Standard A4 Tabs", "Стандартный A4 Tab"}
,
{"Standard 8.5x11 Tabs", "Стандартный 8,5x11 Tab"}
,
{"Kai8Taiwan", "8 kai (Тайвань)"}
,
{"Kai16China", "16 kai (Китай)"}
,
{"Kai16ChinaSEF", "16 kai (Китай) ККС"}
,
{"Kai8China", "8 kai (Китай)"}
,
{"Envelope_KK2", "Конверт: Kaku kei №2"}
,
{"8.5x11_SEF", "8,5x11 ККС"}
,
{"8.5x11", "8,5x11"}
,
{"9x11", "9x11"}
,
{"9x11_SEF", "9x11 ККС"}
,
{"8.5x13_SEF", "8,5x13 ККС"}
,
{"8.5x14_SEF", "8,5x14 ККС"}
,
{"13x19_SEF", "13x19 ККС"}
,
{"EnvelopeC5", "Конверт C5"}
,
{"EnvelopeC5_SEF", "Конверт C5 ККС"}
,
{"Postcard4x6", "Почтовая открытка (4x6)"}
,
{"Postcard5x7", "Почтовая открытка (5x7)"}
,
{"Standard_A4_Tabs", "Стандартный A4 Tab"}
,
{"Standard_8_5x11_Tabs", "Стандартный 8,5x11 Tab"}
,
{"Insert", "Вставить"}
,
{"Exception", "Исключение"}
,
{"undefined", "Не определено"}
,
{"Automatic", "Автоматически"}
,
{"Dot 150", "Точка 150"}
,
{"Dot 200", "Точка 200"}
,
{"Line 200", "Линия 200"}
,
{"Line 300", "Линия 300"}
,
{"Line 600", "Линия 600"}
,
{"Dot 300", "Точка 300"}
,
{"Dot 600", "Точка 600"}
,
{"Stochastic", "Стохастический"}
,
{"FX Line 200", "FX линия экрана 200"}
,
{"Dot 1", "Точка 1"}
,
{"Dot 2", "Точка 2"}
,
{"Line 1", "Линия 1"}
,
{"Line 2", "Линия 2"}
,
{"175 AAT/AAR", "175 AAT/AAR"}
,
{"150 lpi", "150 линий/дюйм"}
,
{"175 lpi", "175 линий/дюйм"}
,
{"200 lpi", "200 линий/дюйм"}
,
{"Stochastic", "Стохастический"}
,
{"Auto", "Авто"}
,
{"Tray 1", "Лоток 1"}
,
{"Tray 2", "Лоток 2"}
,
{"Tray 3", "Лоток 3"}
,
{"Tray 4", "Лоток 4"}
,
{"Bypass", "Обходной"}
,
{"Tray HCF", "Лоток HCF"}
,
{"SMH", "Лоток 5 (обходной)"}
,
{"Tray1_MPT", "Лоток 1 (MPT)"}
,
{"Tray 5", "Лоток 5"}
,
{"Tray 6", "Лоток 6"}
,
{"Tray 63", "Лоток 6, крупноформатный"}
,
{"Tray 73", "Лоток 7, крупноформатный"}
,
{"Direct", "Напрямую"}
,
{"UseSourceCSA", "Использовать исходный CSA"}
,
{"No", "Нет"}
,
{"Yes", "Да"}
,
{"178.0*178.0", "Минимальный"}
,
{"182.0*257.0", "B5"}
,
{"203.0*254.0", "Quatro (Великобритания)"}
,
{"210.0*297.0", "A4"}
,
{"215.0*315.0", "Испанский"}
,
{"215.9*279.4", "US Letter"}
,
{"215.9*330.2", "Legal13"}
,
{"215.9*355.6", "US Legal"}
,
{"225.0*320.0", "SRA4"}
,
{"228.6*279.4", "9x11"}
,
{"229.0*305.0", "Без полей (Letter)"}
,
{"229.0*324.0", "C4"}
,
{"250.0*353.0", "ISO B4"}
,
{"254.0*203.0", "Quatro (Великобритания)"}
,
{"257.0*182.0", "B5"}
,
{"257.0*364.0", "B4 JIS"}
,
{"279.4*215.9", "US Letter"}
,
{"279.4*228.6", "9x11"}
,
{"279.4*431.8", "US Ledger"}
,
{"297.0*210.0", "A4"}
,
{"297.0*420.0", "A3"}
,
{"304.8*457.2", "12x18, крупноформатный"}
,
{"305.0*229.0", "Без полей (Letter)"}
,
{"315.0*215.0", "Испанский"}
,
{"320.0*225.0", "SRA4"}
,
{"320.0*450.0", "SRA3"}
,
{"324.0*229.0", "C4"}
,
{"330.2*215.9", "Legal13"}
,
{"353.0*250.0", "ISO B4"}
,
{"353.0*500.0", "ISO B3"}
,
{"355.6*215.9", "US Legal"}
,
{"364.0*257.0", "B4 JIS"}
,
{"364.0*515.0", "JIS B3"}
,
{"364.0*521.0", "Макс."}
,
{"420.0*297.0", "A3"}
,
{"431.8*279.4", "US Ledger"}
,
{"450.0*320.0", "SRA3"}
,
{"457.2*304.8", "12x18, крупноформатный"}
,
{"500.0*353.0", "ISO B3"}
,
{"515.0*364.0", "JIS B3"}
,
{"521.0*364.0", "Макс."}
,
{"Smooth", "Гладкая"}
,
{"Regular", "Обычная"}
,
{"Rough", "Грубая"}
,
{"Short", "Короткая"}
,
{"Long", "Длинная"}
,
{"SRA4_S", "SRA4S"}
,
{"A4_S", "A4S"}
,
{"A5_S", "A5S"}
,
{"A6_S", "A6S"}
,
{"B5_S", "B5S"}
,
{"B6_S", "B6S"}
,
{"Letter_(8.5x11)", "Letter (8,5x11)"}
,
{"Letter_(8.5x11)_S", "Letter (8,5x11)S"}
,
{"8.5x5.5_S", "8,5x5,5S"}
,
{"16K_S", "16KS"}
,
{"Custom_S", "Пользовательский-S"}
,
{"FS-607", "Финишер для брошюр"}
,
{"FS-515", "Финишер со сшивателем"}
,
{"SD-504", "Финишер с брошюрованием внакидку"}
,
{"FD-502", "Финишер с многократной фальцовкой"}
,
{"LS-503", "Финишер с укладчиком"}
,
{"FD-502_FS-515", "Финишеры с многократной фальцовкой и сшивателем"}
,
{"LS-503_FS-515", "Финишеры с укладчиком и сшивателем"}
,
{"LS-503_SD-504", "Финишеры с укладчиком и брошюрованием внакидку"}
,
{"FD-502_LS-503", "Финишеры с многократной фальцовкой и укладчиком"}
,
{"FD-502_SD-504", "Финишеры с многократной фальцовкой и брошюрованием внакидку"}
,
{"NoFinisher", "Выходной лоток"}
,
{"ImageQualityUndefined", "Использовать настройки принтера"}
,
{"ImageQualityPlainA", "Простая A (64-80 г/м2)"}
,
{"ImageQualityPlainB", "Простая В (81-105 г/м2)"}
,
{"ImageQualityPlainC", "Простая C"}
,
{"ImageQualityPlainS1", "Простая – специальная 1"}
,
{"ImageQualityPlainS2", "Простая – специальная 2"}
,
{"ImageQualityRecycleA", "Переработанная A (64-80 г/м2)"}
,
{"ImageQualityRecycleB", "Переработанная В (81-105 г/м2)"}
,
{"ImageQualityHeavyWeight_1A", "Высокоплотная 1А (105-128 г/м2)"}
,
{"ImageQualityHeavyWeight_1A_Sh", "Высокоплотная 1А (106-128 г/м2)"}
,
{"ImageQualityHeavyWeight_1B", "Высокоплотная 1В (129-176 г/м2)"}
,
{"ImageQualityHeavyWeight_1S1", "Высокоплотная 1 – специальная 1"}
,
{"ImageQualityHeavyWeight_1S2", "Высокоплотная 1 – специальная 2"}
,
{"ImageQualityHeavyWeight_2A", "Высокоплотная 2А (177-256 г/м2)"}
,
{"ImageQualityHeavyWeight_2B", "Высокоплотная 2B (257-300 г/м2)"}
,
{"ImageQualityHeavyWeight_2C", "Высокоплотная 2C"}
,
{"ImageQualityHeavyWeight_2D", "Высокоплотная 2D"}
,
{"ImageQualityHeavyWeight_2E", "Высокоплотная 2E – конверт"}
,
{"ImageQualityHeavyWeight_2S1", "Высокоплотная 2 – специальная 1"}
,
{"ImageQualityHeavyWeight_2S2", "Высокоплотная 2 – специальная 2"}
,
{"ImageQualityCoated_1A", "Мелованная 1А (105-128 г/м2)"}
,
{"ImageQualityCoated_1A_Sh", "Мелованная 1А (106-128 г/м2)"}
,
{"ImageQualityCoated_1B", "Мелованная 1В (129-176 г/м2)"}
,
{"ImageQualityHeavyWeight_3A", "Высокоплотная 3A"}
,
{"ImageQualityHeavyWeight_3B", "Высокоплотная 3B"}
,
{"ImageQualityHeavyWeight_3S1", "Высокоплотная 3 – специальная 1"}
,
{"ImageQualityHeavyWeight_3S2", "Высокоплотная 3 – специальная 2"}
,
{"MediaTypeUndefined", "Использовать настройки принтера"}
,
{"MediaTypeC2DPlain", "Простая (64-105 г/м2)"}
,
{"MediaTypeC2DHeavyweight1_A", "Высокоплотная 1 (105-176 г/м2)"}
,
{"MediaTypeC2DHeavyweight1_A_Sh", "Высокоплотная 1 (106-176 г/м2)"}
,
{"MediaTypeC2DHeavyweight2_A", "Высокоплотная 2 (177-220 г/м2)"}
,
{"MediaTypeC2DHeavyweight3_B", "Высокоплотная 3 (221-300 г/м2)"}
,
{"MediaTypeC2DCoated_1", "Мелованная 1 (105-176 г/м2)"}
,
{"MediaTypeC2DCoated_1_Sh", "Мелованная 1 (106-176 г/м2)"}
,
{"MediaTypeC2DCoated_2A", "Мелованная 2 (177-220 г/м2)"}
,
{"MediaTypeC2DCoated_3B", "Мелованная 3 (221-280 г/м2)"}
,
{"MediaTypeC2DLabel_1", "Этикеточная 1 (105-176 г/м2)"}
,
{"MediaTypeC2DLabel_1_Sh", "Этикеточная 1 (106-176 г/м2)"}
,
{"MediaTypeC2DLabel_2", "Этикеточная 2"}
,
{"MediaTypeTransparency", "Прозрачная пленка"}
,
{"MediaTypeC2DTabbedStock1", "Пачка карточек 1 (105-176 г/м2)"}
,
{"MediaTypeC2DTabbedStock1_Sh", "Пачка карточек 1 (106-176 г/м2)"}
,
{"MediaTypeC2DTabbedStock2", "Пачка карточек 2 (177-280 г/м2)"}
,
{"MediaTypeC2DPrePunched", "Перфорированная"}
,
{"MediaTypeC2DRecycled", "Переработанная (64-105 г/м2)"}
,
{"MediaTypeC2DCustom_1", "Пользовательская 1 (64-105 г/м2)"}
,
{"MediaTypeC2DCustom_2", "Пользовательская 2 (64-105 г/м2)"}
,
{"MediaTypeC2DCustom_3", "Пользовательская 3 (64-105 г/м2)"}
,
{"MediaTypeC2DCustom_4", "Пользовательская 4 (64-105 г/м2)"}
,
{"MediaTypeC2DCustom_5", "Пользовательская 5 (64-105 г/м2)"}
,
{"MediaTypeC2DTransferPaper", "Переводная бумага"}
,
{"Interposer", "Лоток 8 (для вкладывания)"}
,
{"SCT", "SCT"}
,
{"OCT", "OCT"}
,
{"Advanced", "Расширенный"}
,
{"Professional", "Профессиональный"}
,
{"LightProduction", "Малотиражный"}
,
{"NoFinisher", "Нет"}
,
{"Top", "Верхний лоток"}
,
{"Stacker", "Лоток укладчика"}
,
{"Booklet", "Лоток брошюровального устройства"}
,
{"TriFold", "Выходной лоток для фальцовки с двумя сгибами"}
,
{"TrayA", "A"}
,
{"TrayB", "B"}
,
{"TrayC", "C"}
,
{"TrayD", "D"}
,
{"TrayE", "E"}
    };
    /**
     * Override through which the superclass obtains the key/text pairs; every row above keeps the
     * layout it reads, with the key first and the Russian text second, and a row added here needs
     * that same two-element order.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself on each call, not a copy, so every instance and every
        // caller see the same object. Because final fixes only the reference and not the elements,
        // writing into the returned rows would change the text seen by all instances from then on,
        // so callers should only read from it.
        return contents;
    }

}
