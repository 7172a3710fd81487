/*
 * Supplies the Russian text for the job programming screens as a fixed table of key and value
 * pairs, which getContents hands to the BaseResourceBundle machinery. Each row pairs a lookup key
 * with the string shown to the user, covering tabs, labels, option values, tooltips and warning
 * messages. The table is built once when the class initialises, and every call returns that same
 * array. If the class is found through the standard java.util.ResourceBundle lookup, the _ru_RU
 * suffix is what matches it to the Russian language with the Russia country code.
 */
package com.obnetia.pos.jobprogrammingapp.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Holds no other state or behaviour beyond the table and its accessor. Adding a translation
 * therefore means adding one two-element row to contents. For example, a new row { "Foo_",
 * "Текст:" } makes "Foo_" resolvable in this locale with no other change to this class.
 */
public class POSJTRes_ru_RU extends BaseResourceBundle
{
    /**
     * The array is created as String[][] but typed as Object[][], so every cell really holds a
     * String. By Java array covariance, storing a non-String into a row at run time would throw
     * ArrayStoreException. Each row is { key, localized text }, and keys are case-sensitive:
     * "Collated" and "collated" are separate entries, and so are "Tray" and "Tray_". Many keys
     * ending in an underscore map to a label ending in a colon, such as "Copies" giving "Копии"
     * and "Number_of_Copies_" giving "Количество копий:". This is not universal, since
     * "Trim_Size_" gives "Размер обрезки" with no colon. Leading and trailing spaces, escaped
     * quotes, the literal %1% token in Insert_slip_sheet_1 and the <BR> sequences in the tooltip
     * values are all part of the stored text. They are returned exactly as written, so editing
     * them changes what reaches the caller.
     */
    static final private Object[][] contents = new String[][]
    {
        { "Job_Ticket_Editor_V",       "Параметры задания"}, 

        { "Job_link_options",          "Параметры связи задания"},

        { "Job_link_",                 "Связь задания:"},

        { "Job_link",                  "Связь задания"},

        { "Job_Ticket_Report",         "Отчет о задании"},

        { "Job_Ticket_Report_Title_No_JP", "Отчет о задании"},

        { "Close",                     "Закрыть" }, 

        { "Print_",                    "Печать..." }, 

        { "Export_",                   "Экспорт..." }, 

        { "Text_file_txt_",            "Текстовый файл (*.txt)" }, 

        { "Can_t_write_to_file",       "Не удается записать в файл "}, 

        { "Option",                    "Параметр"}, 

        { "Value",                     "Значение"}, 

        { "Job_Name_",                 "Имя задания: "}, 

        { "Submit",                    "Отправить"}, 

        { "Save",                      "Сохранить" }, 

        { "Cancel",                    "Отмена" }, 

        { "OK",                        "OK" }, 

        { "Custom_Paper",              "Пользовательская бумага" }, 

        { "Missing_Resources_Title",   "Отсутствуют ресурсы" }, 

        { "Missing_Resources_Header",  " – отсутствуют следующие ресурсы:" }, 

        { "Missing_Resources_Footer",  "Необходимо выбрать другой ресурс в каждом случае использования этого ресурса. Нажмите \"OK\", чтобы начать изменение ресурсов." }, 

        { "ERROR_MERGE_JOB",           "Не удается применить запрошенные изменения к объединенному заданию. Изменения не будут сохранены." }, 

        { "this_job_was_programmed_with_license", "Для этого задания запрограммированы лицензируемые функции. Для перепрограммирования вставьте действительную лицензию." }, 

        { "license_required",          "Требуется лицензия: " }, 

        { "non_valid_job",             "Недопустимое задание" }, 

        { "JobInUse",                  "Задание обрабатывается, повторите попытку позже" }, 

        { "Image_will_be_cropped",     "Изображение может быть обрезано" }, 

        { "PrintTabTitle",             "Печать" }, 
        { "ImpositionTabTitle",        "Спуск полос" }, 
        { "QualityTabTitle",           "Качество" }, 
        { "ColorTabTitle",             "Цвет" }, 
        { "FinishingTabTitle",         "Отделка" }, 
        { "ExceptionsTabTitle",        "Исключения" }, 
        { "ServicesTabTitle",          "Службы" }, 

        { "Interleaf_Title",                "Разделитель"}, 

        { "Load_Setting",              "Загрузить параметры"}, 

        { "Save_Setting",              "Сохранить параметры" }, 

        { "Settings_",                 "Параметры:"}, 

        { "DocumentSize_",             "Размер документа:"}, 

        { "Job_name_",                 "Имя задания:"}, 

        { "Submition_time_",           "Отправлено:"}, 

        { "Virtual_printer_name_",     "Имя виртуального принтера:"}, 

        { "Changes_require_re",        "После внесения изменений требуется повторная обработка" }, 

        { "Report_Job_title_",         "Имя:"}, 

        { "Same_as_job",               "Как указано в задании"}, 

        { "Select",                    "<Выбрать>"}, 

        { "Copies_and_Pages",          "Копии и страницы" }, 

        { "Copies",                    "Копии" }, 

        { "Number_of_Copies_",         "Количество копий:" }, 

        { "Number_of_Sheets_",         "Количество копий (листов):"}, 

        { "Number_of_Pages_",          "Количество копий (листов):"}, 

        { "Min_1_Max_",                "Мин. = 1, Макс. = " }, 

        { "rangeWarning",              "Выбранное значение выходит за пределы допустимого диапазона" }, 

        { "Print_Range_",              "Диапазон печати:" }, 

        { "All",                       "Все" }, 

        { "Odd_pages",                 "Нечетные страницы" }, 

        { "Even_pages",                "Четные страницы" }, 

        { "Pages",                     "Страницы"}, 

        { "Booklets",                  "Брошюры"}, 

        { "_Total_pages_",             "(Всего страниц:   )" }, 

        { "_Total_booklets_",          "(Всего брошюр:   )" }, 

        { "Pages_",                    "Страницы:" }, 

        { "Odd",                       "Нечетные" }, 

        { "Even",                      "Четные" }, 

        { "Imposed_sheet_range_",      "Диапазон спущенных листов:" },
        { "Odd_imposed_sheets",        "Нечетные спущенные листы" },
        { "Even_imposed_sheets",       "Четные спущенные листы" },

        { "_Total_pages_1",            "(Всего страниц: " }, 

        { "_Total_booklets_1",         "(Всего брошюр: " }, 

        { "ImposedOddBooklets",        "Спущенные нечетные брошюры" } , 

        { "ImposedEvenBooklets",       "Спущенные четные брошюры" } , 

        { "ImposedBookletRange",       "Диапазон спущенных брошюр"},

        { "ImposedBookletRange_",      "Диапазон спущенных брошюр:"}, 

        { "Print_Method",              "Метод печати" }, 

        { "Print_Method_",             "Метод печати:" }, 

        { "Simplex",                   "Односторонняя" }, 

        { "Duplex",                    "Двусторонняя" }, 

        { "Duplex_tumble",             "Двусторонняя, с переворотом" }, 

        { "Duplex_head_to_toe",        "Двусторонняя, верх к низу" }, 

        { "Duplex_head_to_head",       "Двусторонняя, верх к верху" }, 

        { "Manual_Duplex_",            "Ручная двусторонняя печать" }, 

        { "Paper_Stock",               "Запас бумаги" }, 

        { "Paper_Stock_",              "Запас бумаги:" }, 

        { "Paper_Size_",               "Формат бумаги:" }, 

        { "H",                         " В:" }, 

        { "W",                         " Ш:" }, 

        { "mm",                        "мм" }, 

        { "in",                        "дюйм." }, 

        { "Wide_Paper",                "Широкая бумага" }, 

        { "Wide_Paper_",               "Широкая бумага:" }, 

        { "Media_Type_",               "Тип материала:" }, 

        { "Interleaves_",              "Разделители:" }, 

        { "Gloss_Mode",                "Глянцевый режим" }, 

        { "Gloss_Mode_",               "Глянцевый режим:" }, 

        { "Weight_",                   "Плотность:" }, 

        { "Use_paper_loaded_in_tray",  "Использовать бумагу, загруженную в лоток" }, 

        { "Use_paper_loaded_in_tray_", "Использовать бумагу, загруженную в лоток." }, 

        { "Mixed_page_size",           "Документ с бумагой различного формата" }, 

        { "Mixed_page_size_",          "Документ с бумагой различного формата:" }, 

        { "Paper_feed_orientation_",   "Ориентация подачи бумаги:" }, 

        { "Press_Substrate_Name",      "Имя подложки печатного устройства" }, 

        { "Intended_substrate_",       "Рекомендованная подложка:" }, 

        { "Intended_substrate",        "Рекомендованная подложка" }, 

        { "Undefined",                 "Не определено" }, 

        { "Tray",                      "Лоток" }, 

        { "Tray_",                     "Лоток:" }, 

        { "Force_Tray",                "Лоток принудительной подачи" }, 

        { "Force_Tray_",               "Лоток принудительной подачи:" }, 

        { "Target_Press",              "Конечное печатное устройство" }, 

        { "Target_Press_",             "Конечное печатное устройство:" }, 

        { "Default_Press",             "Печатное устройство по умолчанию" }, 

        { "Image_GRaphics_Quality",    "Качество изображения/графики" }, 

        { "Graphics_Quality",          "Качество графики (текст, линии):" }, 

        { "Image_Quality",             "Качество изображения" }, 

        { "Image_Quality_",            "Качество изображения:" }, 

        { "Trapping_Quality",          "Трэппинг" }, 

        { "Enable_Trapping",           "Включить трэппинг" }, 

        { "Trapping",                  "Трэппинг" }, 

        { "Protect_Small_Text",        "Сохранить мелкий текст" }, 

        { "Protect_Small_Text_1",      "Сохранить мелкий текст" }, 

        { "Frame_Thikness",            "Толщина рамки:" }, 

        { "Frame_Thikness_1",          "Толщина рамки" }, 

        { "mm",                        "мм" }, 

        { "inch",                      "дюйм." }, 

        { "Yes",                       "Да" }, 

        { "No",                        "Нет" }, 

        { "Overprint",                 "Оттиск" }, 

        { "Black_Overprint",           "Черный оттиск" }, 

        { "Black_Overprint_1",         "Черный оттиск" }, 

        { "PS_Overprint",              "Оттиск PS" }, 

        { "PS_Overprint_1",            "Поддержка оттисков" }, 

        { "Screening1",                "Растрирование" }, 

        { "Screening2",                "Растрирование:" }, 

        { "CuttingEdge",               "Уменьшенная графика и текст" }, 

        { "CuttingEdge_",              "Уменьшенная графика и текст:" }, 

        { "Press_quality",             "Качество печати" }, 

        { "CuttingEdge2",              "Уменьшенная графика и текст" }, 

        { "CuttingEdge2_",             "Уменьшенная графика и текст:" }, 

        { "Adaptive_Toning",           "Адаптивная передача полутонов" }, 

        { "Adaptive_Toning_",          "Адаптивная передача полутонов:" }, 

        { "Line_Thinning",             "Разрежение линий" }, 

        { "Line_Thinning_",            "Разрежение линий:" }, 

        { "Image_Quality_Tool_Tip",    "Улучшает масштабирование изображения" }, 

        { "CuttingEdge_Tool_Tip",      "Снижает искажение краев, вызванное наложением<BR>прозрачных элементов на текстовые или векторные элементы" }, 

        { "Lines_Thinning_Tool_Tip",   "Компенсирует расплывание точек на сплошных линиях.<BR>Позволяет печатать миниатюрные элементы и тонкий<BR>белый текст на черном фоне." }, 

        { "Adaptive_Toning_Tool_Tip",  "Улучшает разборчивость серого текста.<BR>Сглаживает полутоновые края и заполняет тонкие полутоновые линии." }, 

        { "IC_304_Image_Graphics_Quality", "IC-304 – качество изображения/графики" }, 

        { "C6500_Text_Graphics_Quality", "C6500 – качество текста/графики" }, 

        { "Slim_Text_Graphics",        "Уменьшенная графика и текст" }, 

        { "Slim_Text",                 "Уменьшенный текст" }, 

        { "Reversed_Type_Enhancements","Усовершенствование печати в обратном порядке" }, 

        { "Outline_Enhancements",      "Усовершенствование контура" }, 

        { "Text_Smoothing",            "Сглаживание текста" }, 

        { "IC_304_Graphics_Quality_Text_Line_", "IC-304 – качество графики (текст/линии):" }, 

        { "IC_304_Image_Quality_",     "IC-304 – качество изображения:" }, 

        { "IC_304_Slim_Text_Graphics_","IC-304 – уменьшенная графика и текст:" }, 

        { "C6500_Slim_Text_",          "C6500 – узкий текст:" }, 

        { "C6500_Reverse_Type_Enhancements_","C6500 – усовершенствование печати в обратном порядке:" }, 

        { "C6500_Outline_Enhancement_","C6500 – усовершенствование контура:" }, 

        { "C6500_Text_Smoothing_",     "C6500 – сглаживание текста:" }, 

        { "Print_Order",               "Порядок печати" }, 

        { "Collated",                  "С сортировкой" }, 

        { "collated",                  "С сортировкой" }, 

        { "Reverse_Print_Order",       "Обратный порядок печати" }, 

        { "Reverse_Print_Order1",      "Обратный порядок печати" }, 

        { "Face_Up1",                  "Лицевой стороной вверх" }, 

        { "Face_Down1",                "Лицевой стороной вниз" }, 

        { "Face_Up2",                  "Лицевой стороной вверх" }, 

        { "Face_Down2",                "Лицевой стороной вниз" }, 

        { "Odd_Pages",                 "Нечетные страницы" }, 

        { "Even_Pages",                "Четные страницы" }, 

        { "All_Pages",                 "Все страницы" }, 

        { "Print_order",               "Порядок печати" }, 

        { "From_N_to_1",               "С N по 1" }, 

        { "From_1_to_N",               "С 1 по N" }, 

        { "Output_Tray",               "Выходной лоток" }, 

        { "Booklet_Finisher",          "Финишер для брошюр" }, 

        { "Stapler_Finisher",          "Финишер со сшивателем" }, 

        { "Upper",                     "Верхний" }, 

        { "Stack",                     "Укладка" }, 

        { "Fold",                      "Сгиб" }, 

        { "Fold_",                     "Сгиб:" }, 

        { "Punch_",                    "Перфорация:" }, 

        { "Trim_",                     "Обрезка:" }, 

        { "finisher.tray.exit",        "Выходной лоток" }, 

        { "finisher.tray.top",         "Дополнительный лоток" }, 

        { "finisher.tray.top_pfu",     "Верхний лоток" }, 

        { "finisher.tray.stack",       "Основной лоток" }, 

        { "finisher.tray.stack_pfu",   "Лоток/укладчик" }, 

        { "finisher.tray.side_stitch", "Боковое брошюрование" }, 

        { "finisher.tray.fold",        "Лоток для брошюр" }, 

        { "finisher.tray.fold_pfu",    "Сгиб" }, 

        { "finisher.tray.saddle_stitch","Брошюрование внакидку" }, 

        { "Staples_",                  "Скрепки:" }, 

        { "Center_Staples",            "Скрепки по центру" }, 

        { "Center_Staples_",           "Скрепки по центру:" }, 

        { "StaplesOff",                "Выкл." }, 

        { "StaplesRear",               "Задняя сторона" }, 

        { "StaplesFront",              "Передняя сторона" }, 

        { "StaplesDual",               "Две скрепки" }, 

        { "Punch",                     "Перфорация" }, 

        { "Left",                      "Слева" }, 

        { "Top",                       "Сверху" }, 

        { "Right",                     "Справа" }, 

        { "Center_Fold",               "Фальцовка по центру" }, 

        { "3Fold",                     "Фальцовка с двумя сгибами" }, 

        { "Finisher_Module_1",         "Модуль финишера" }, 

        { "Finisher_Module_",          "Модуль финишера:" }, 

        { "Finisher_Module_2",         "Модуль финишера" }, 

        { "Tray_1",                    "Лоток" }, 

        { "Offset",                    "Смещение" }, 

        { "Face_Trim",                 "Обрезка по лицевой стороне" }, 

        { "Trim_Method_",              "Метод обрезки" }, 

        { "Custom",                    "Пользовательский" }, 

        { "Printer_default",           "По умолчанию для принтера" }, 

        { "Trim_Size_",                "Размер обрезки" }, 

        { "Staples_position_",         "Расположение скрепок:" }, 

        { "Staples_position_1",        "Расположение скрепок" }, 

        { "Punch_position_",           "Перфорация" }, 

        { "Punch_position_1",          "Расположение перфорации" }, 

        { "Fold_type_",                "Тип фальцовки:" }, 

        { "Fold_type_1",               "Тип фальцовки" }, 

        { "rear",                      "Задняя сторона" }, 

        { "front",                     "Передняя сторона" }, 

        { "Staples",                   "Скрепки" }, 

        { "Staples_1",                 "Скрепки по центру" }, 

        { "Trim",                      "Обрезка" }, 

        { "recomended_punch_weight",   "Не рекомендуется применять перфорацию для материала плотностью выше 128 г/м2" }, 

        { "exit_tray_not_connected",   "Выбранный выходной лоток не установлен" }, 

        { "Finisher1",                 "Финишер" }, 

        { "Finishing_Finisher",        "Отделка/финишер" }, 

        { "Offset_",                   "Смещение:" }, 

        { "Offset_1",                  "Смещение" }, 

        { "Slip_Sheets",               "Прокладочный лист" }, 

        { "Slip_Sheets_Between_Copies","Прокладочный лист между копиями " }, 

        { "Slip_Sheets_Between_Copies1","Прокладочный лист между копиями " }, 

        { "On",                        "вкл." }, 

        { "Off",                       "выкл." }, 

        { "Inserted_upper_tray",       "PI – верхний" }, 

        { "Inserted_lower_tray",       "PI – нижний" }, 

        { "Layout",                    "Макет" }, 

        { "Rotate_180",                "Повернуть на 180 град." }, 

        { "scale_marks",               "Метки масштаба:" }, 

        { "Scaling",                   "Масштаб:" }, 

        { "Scaling1",                  "Масштаб" }, 

        { "Fit_to_Output",             "Подогнать к размеру выходного листа" }, 

        { "Scale_Marks_Prohibited",    "Не влияют на метки спуска полос" }, 

        { "Scale_Marks_",              "метки масштаба:" }, 

        { "Manual",                    "Ручной:" }, 

        { "Fit_to_Output1",            "Подогнать к размеру выходного листа" }, 

        { "Image_position",            "Положение изображения" }, 

        { "Same_on_both_sides",        "Одинаково с обеих сторон" }, 

        { "Same_on_both_sides_1",      "Одинаково с обеих сторон" }, 

        { "Side_facing_up_rear",       "Лицевой стороной вверх, задняя сторона  " }, 

        { "Side_facing_up_lead",       "Лицевой стороной вверх, передняя сторона  " }, 

        { "Side_facing_down_rear",     "Лицевой стороной вниз, задняя сторона  " }, 

        { "Side_facing_down_lead",     "Лицевой стороной вниз, передняя сторона  " }, 

        { "Rear_",                     "Задняя:" }, 

        { "Lead_",                     "Передняя:" }, 

        { "Center_",                   "Центр" },

        { "Insert_slip_sheet_1",       "Вставить прокладочный лист через каждые %1% копий" },

        { "Insert_slip_sheet_2",       "Прокладочный лист через каждые N копий " }, 

        { "recomended_punch_weight",   "Не рекомендуется применять перфорацию для материала плотностью выше 128 г/м2" }, 

        { "Job_Slug",                  "Наборная строка задания"}, 

        { "Job_Slug_Color_Bar",        "Цветная полоса"}, 

        { "Job_Slug_Name",             "Имя задания"}, 

        { "Job_Slug_over",             "Наборная строка задания может быть напечатана поверх изображения.  Выберите больший формат бумаги"}, 

        { "Sheet_number_and_side",     "Номер листа и сторона (передняя/задняя)"}, 

        { "Date_and_Time",             "Дата и время"}, 

        { "Job_Slug_Comment",          "Комментарий"}, 

        { "Job_Slug_Comment_",         "Комментарий:"}, 

        { "Job_Slug_Color_Bar_",       "Цветная полоса наборной строки задания"}, 

        { "Job_Slug_Name_",            "Имя наборной строки задания"}, 

        { "Sheet_number_and_side_",    "Номер листа наборной строки задания и сторона (передняя/задняя)"}, 

        { "Date_and_Time_",            "Дата и время наборной строки задания"}, 

        { "JobSlug_and_Margins_Constraints",      "Недостаточно места для наборной строки задания, увеличьте поля минимум до 8 мм"}, 

        { "JobSlug_and_Margins_Constraints_inch", "Недостаточно места для наборной строки задания, увеличьте поля минимум до 0,315 дюйма"}, 

        { "ISO",                                  "Проверочная печать в соответствии с ISO 12647-8."},

        { "Job_Slug_ISO",              "Уровень соответствия ISO"}, 

        { "Job_Slug_Print_Descr",      "Описание принтера"}, 

        { "Job_Slug_Color_Server",     "Описание сервера цветной печати"}, 

        { "Job_Slug_Color_Media",      "Краситель и материал"}, 

        { "Job_Slug_Color_Profiles",   "Профили цветов"}, 

        { "Job_Slug_Calib_Date",       "Дата калибровки"}, 

        { "Job_Slug_ISO_",             "Уровень соответствия ISO наборной строки"}, 

        { "Job_Slug_Print_Descr_",     "Описание принтера для наборной строки"}, 

        { "Job_Slug_Color_Server_",    "Описание сервера цветной печати для наборной строки"}, 

        { "Job_Slug_Color_Media_",     "Краситель и материал для наборной строки"}, 

        { "Job_Slug_Color_Profiles_",  "Профили цветов для наборной строки"}, 

        { "Job_Slug_Calib_Date_",      "Дата калибровки наборной строки"}, 

        { "Last_Calibration_",         "Дата последней калибровки:"}, 

        { "OCT",                       "OCT"}, 

        { "HCSS",                      "HCSS"}, 

        { "EHCS",                      "EHCS"}, 

        { "DFA",                       "DFA"}, 

        { "Top_tray_1",                "Верхний лоток 1"}, 

        { "Top_tray_2",                "Верхний лоток 2"}, 

        { "Stack_tray_1",              "Укладочный лоток 1"}, 

        { "Stack_tray_2",              "Укладочный лоток 2"}, 

        { "Auto_Stack_tray_1",         "Лоток 1 автоматической укладки"}, 

        { "Top_Tray",                  "Верхний лоток"}, 

        { "Stack_Tray",                "Укладочный лоток"}, 

        { "Offset",                    "Смещение"}, 

        { "Staple",                    "Скрепка"}, 

        { "Profile_",                  "Профиль:"}, 

        { "Profile",                   "Профиль"}, 

        { "Function_1",                "Функция 1"}, 

        { "Function_2",                "Функция 2"}, 

        { "Module_",                   "Модуль:"}, 

        { "Module",                    "Модуль"}, 

        { "Position_",                 "Положение:"}, 

        { "Stapler",                   "Сшиватель"}, 

        { "Stapler_",                  "Сшиватель:"}, 

        { "StaplePositionFront",       "Установочная скрепка спереди"}, 

        { "StaplePositionRear",        "Установочная скрепка сзади"}, 

        { "StaplePositionDual",        "Установочная скрепка с двух сторон"}, 

        { "Finisher2",                 "Финишер"}, 

        { "Templates",                 "Шаблоны"}, 

        { "Category",                  "Категория:"}, 

        { "Predefined",                "Предопределенный"}, 

        { "UserDefined",               "Определено пользователем"}, 

        { "Rows",                      "Строки"}, 

        { "Columns",                   "Столбцы"}, 

        { "Rows_",                     "Строки:"}, 

        { "Columns_",                  "Столбцы:"}, 

        { "PrintMethod",               "Метод печати:"}, 

        { "BindingSelection",          "Выбранный переплет:"}, 

        { "ImpositionTemplate",        "Шаблон:"}, 

        { "ImpositionLayout",          "Макет:"}, 

        { "SimplexRotated",            "Односторонняя с поворотом"}, 

        { "Duplex_HTH",                "Двусторонняя ВКВ"}, 

        { "Duplex_HTH_Rotated",        "Двусторонняя с поворотом, ВКВ"}, 

        { "Duplex_HTT",                "Двусторонняя, ВКН"}, 

        { "Duplex_HTT_Rotated",        "Двусторонняя с поворотом, ВКН"}, 

        { "NorthSouth",                "Сверху вниз"}, 

        { "NorthSouth_",               "Сверху вниз:"}, 

        { "BindingLeft",               "Слева"}, 

        { "BindingRight",              "Справа"}, 

        { "BindingTop",                "Сверху"}, 

        { "BindingBottom",             "Снизу"}, 

        { "BindingRightCB",            "Переплет справа"}, 

        { "BindingRightCB_",           "Переплет справа:"}, 

        { "Rotate_90_deg",             "Повернуть на 90 град."}, 

        { "Creep",                     "Сползание/расползание"}, 

        { "Creep_In",                  "Сползание:"}, 

        { "Creep_Out",                 "Расползание:"}, 

        { "Creep_In_1",                "Сползание"}, 

        { "Creep_Out_1",               "Расползание"}, 

        { "Creep_In_2",                "Сползание"}, 

        { "Creep_Out_2",               "Расползание"}, 

        { "Auto_1",                    "Авто"}, 

        { "Custom_1",                  "Указать:"}, 

        { "Spacing",                   "Интервал и метки"}, 

        { "Marks",                     "Метки:"}, 

        { "Marks_1",                   "Метки"}, 

        { "Bleed_Size",                "Выход за край: "}, 

        { "Bleed_Size_1",              "Выход за край "}, 

        { "Maximum_bleed",             "Макс. выход за край"}, 

        { "Custom_Bleed_Size_",        "Указать выход за край:"}, 

        { "Margins",                   "Поля:"}, 

        { "Margins_1",                 "Поля"}, 

        { "Gutter",                    "Переплет:"}, 

        { "Gutter_1",                  "Размер переплета"}, 

        { "Spine_Size",                "Корешок:"}, 

        { "Spine_Size_1",              "Корешок"}, 

        { "Gap_Between_Sets",          "Пропуск между наборами:"}, 

        { "Gap_Between_Sets_1",        "Пропуск между наборами"}, 

        { "Both_Sides",                "Обе стороны"}, 

        { "Both_Sides_1",              "Обе стороны"}, 

        { "Imposition_inactive",       "Спуск полос неактивен – выберите метод активизации"}, 

        { "Imposition_PrintMethod",    "Спуск полос включен, используйте шаблон для задания метода печати"}, 

        { "Crop",                      "Метки обрезки"}, 

        { "Fold",                      "Метки линии сгиба"}, 

        { "Crop_Fold",                 "Метки обрезки и линии сгиба"}, 

        { "Maximum",                   "Максимум"}, 

        { "Bleed",                     "Выход за край"}, 

        { "Spine",                     "Корешок"}, 

        { "Gutter_",                   "Переплет"}, 

        { "Margin",                    "Поле"}, 

        { "GapBetweenSets_",           "Пропуск между наборами"}, 

        { "Crop_marks_",               "Метки обрезки"}, 

        { "Fold_marks_",               "Метки линий сгиба"}, 

        { "Page_Trim_Size",            "Размер обрезки страницы"}, 

        { "Size",                      "Размер"}, 

        { "Sheet_Size",                "Размер листа:"}, 

        { "Paper_Size",                "Формат бумаги:"}, 

        { "Paper_Size_1",              "Формат листа на выходе"}, 

        { "Trim_Size",                 "Размер обрезки:"}, 

        { "Trim_size_1",               "Размер окончательной обрезки"}, 

        { "Trim_Orientation",          "Ориентация обрезки:"}, 

        { "Trim_Orientation_1",        "Ориентация обрезки"}, 

        { "W_",                        "Ш:"}, 

        { "H_",                        "В:"}, 

        { "Landscape",                 "Альбомная"}, 

        { "Portrait",                  "Книжная"}, 

        { "Imposition_Method",         "Метод спуска полос"}, 

        { "Method_",                   "Метод:"}, 

        { "Imposition_Method_",        "Метод спуска полос:"}, 

        { "None",                      "Нет"}, 

        { "Step_Repeat",               "Пошаговое мультиплицирование"}, 

        { "Step_Continue",             "Последовательная печать"}, 

        { "Cut_Stack",                 "Обрезка с укладкой"}, 

        { "Saddle_Stitch",             "Брошюрование внакидку"}, 

        { "Perfect_Bound",             "Брошюрование внакладку"}, 

        { "Best_Fit",                  "Подогнать"}, 

        { "set_per_sheet",             "Комплектов на лист:"}, 

        { "Preview",                   "Просмотр..."}, 

        { "SupportDifferentBookletPages","Поддержка переменной длины брошюры"}, 

        { "SupportDifferentBookletPages_","Поддержка переменной длины брошюры:"}, 

        { "GCR_Original_CMYK",         "GCR не действует на элементы CMYK в выбранном цветовом переходе"}, 

        { "GCR_Destination",           "GCR не действует, когда используется пользовательский конечный профиль"}, 

        { "GCR_ColorFlow",             "GCR не действует в выбранном цветовом потоке"}, 

        { "Color",                     "Цвет" }, 

        { "Color_Mode",                "Цветной режим" }, 

        { "Color_Mode_",               "Цветной режим:" }, 

        { "Grayscale",                 "Оттенки серого" }, 

        { "Relative_Colorimetric",     "Относительный колориметрический" }, 

        { "Absolute_Colorimetric",     "Абсолютный колориметрический" }, 

        { "Rendering_Perceptual",      "Перцепционный" }, 

        { "Saturation",                "Насыщенность" }, 

        { "Calibration",               "Калибровка" }, 

        { "Calibration_",              "Калибровка:" }, 

        { "Calibration_not_updated",   "Выбранная калибровочная таблица не была обновлена." }, 

        { "Color_Adjustments",         "Настройка цвета" }, 

        { "Less",                      "Меньше" }, 

        { "Normal",                    "Обычное" }, 

        { "More",                      "Больше" }, 

        { "Less_Contrast",             "Менее контрастное" }, 

        { "More_Contrast",             "Более контрастное" }, 

        { "Gradation_",                "Градация:" }, 

        { "Brightness_",               "Яркость:" }, 

        { "BRLight_",                  "Светлая" }, 

        { "BRNorm_",                   "Обычная" }, 

        { "BRDark_",                   "Темная" }, 

        { "Contrast_",                 "Контрастность:" }, 

        { "Saturation_",               "Насыщенность:" }, 

        { "Light",                     "Светлая" }, 

        { "Lighter",                   "Более светлая" }, 

        { "Lightest",                  "Наиболее светлая" }, 

        { "Dark",                      "Темная" }, 

        { "Darker",                    "Более темная" }, 

        { "Darkest",                   "Наиболее темная" }, 

        { "High",                      "Высокая" }, 

        { "RepeatBlack_",              "Повтор черного:" }, 

        { "Ink_Saving",                "Экономия чернил" }, 

        { "GCR_",                      "GCR:" }, 

        { "Identify_Black",            "Определение черного цвета" }, 

        { "Identify_Black_",           "Определение черного цвета:" }, 

        { "Print_RGB_Grays_as_K",      "Печатать серые оттенки в RGB с помощью черного тонера (K)" }, 

        { "Print_RGB_Grays_as_K_",     "Печатать серые оттенки в RGB с помощью черного тонера (K):" }, 

        { "Color_Flow",                "Цветной поток" }, 

        { "CMYK",                      "CMYK" }, 

        { "Source",                    "Источник" }, 

        { "CMYK_Source_Profile_",      "Исходный профиль CMYK:" }, 

        { "CMYK_Emulate_Source_Paper_Tint","Эмулировать оттенок исходной бумаги" }, 

        { "CMYK_Emulate_Source_Paper_Tint_","Эмулировать оттенок исходной бумаги:" }, 

        { "CMYK_Preserve_Pure_Colors", "Сохранить чистые цвета" }, 

        { "CMYK_Preserve_Pure_Colors_","Сохранить чистые цвета:" }, 

        { "CMYK_Preserve_Pure_CMY",    "Сохранить чистые цвета CMY" }, 

        { "CMYK_Preserve_Pure_CMY_",   "Сохранить чистые цвета CMY:" }, 

        { "CMYK_Preserve_Pure_Black",  "Сохранить черный цвет" }, 

        { "CMYK_Preserve_Pure_Black_", "Сохранить черный цвет:" }, 

        { "CMYK_Emulate_RGB_Elements", "Эмулировать элементы RGB" }, 

        { "CMYK_Emulate_RGB_Elements_","Эмулировать элементы RGB:" }, 

        { "CMYK_Rendering_Intent_",    "Цветовой пересчет CMYK:" }, 

        { "Apply_CMYK_Profile_",       "Применить профиль CMYK:" }, 

        { "Apply_CMYK_Profile",        "Применить профиль CMYK" }, 

        { "Print_Grays_Using_Black_Toner_", "Печатать оттенки серого с помощью черного тонера:" }, 

        { "Print_Grays_Using_Black_Toner",  "Печатать оттенки серого с помощью черного тонера" }, 

        { "RGB",                       "RGB" }, 

        { "RGB_Source_Profile_",       "Исходный профиль RGB:" }, 

        { "RGB_Rendering_Intent_",     "Цветовой пересчет RGB:" }, 

        { "Spot",                      "Плашечный цвет" }, 

        { "Spot_Handling_",            "Обработка плашечных цветов:" }, 

        { "Print_as_Spot",             "Печатать как плашечный" }, 

        { "Print_as_Process",          "Печатать как составной" }, 

        { "Destination",               "Конечный" }, 

        { "Destination_Profile_",      "Конечный профиль:" }, 

        { "Destination_Front_Profile_","Передний профиль:" }, 

        { "Destination_Back_Profile_", "Задний профиль:" }, 

        { "Destination_Custom",        "Пользовательский" }, 

        { "Destination_UseSubstarteProfile","Профиль подложки" }, 

        { "Destination_CreoProfile",   "Профиль Kodak NexPress" }, 

        { "Destination_Profile",       "Конечный профиль" }, 

        { "HpIndichromTitle",          "hp IndiChrome" }, 

        { "MapSpireDictionary",        "Каталог плашечных цветов" }, 

        { "MapFile",                   "Значения из исходного файла" }, 

        { "MapDestinationProfile",     "Конечный профиль" }, 

        { "BasedOn_",                  "Основано на:" }, 

        { "Indichrome",                "IndiChrome CMYKOV" }, 

        { "LightC_LightM",             "CMYK + светло-голубой и светло-пурпурный" }, 

        { "Use_hp_indichrome",         "Использовать цвета hp IndiChrome" }, 

        { "Use_hp_indichrome_",        "Использовать цвета hp IndiChrome:" }, 

        { "Linked",                    "Связь" }, 

        { "PressDefault",              "Параметры печатного устройства по умолчанию" }, 

        { "Color_Profiles",            "Профили цветов" }, 

        { "Spots_to_CMYK",             "Плашечные цвета в CMYK" }, 

        { "Use_CMYK_Values",           "Использовать цвета CMYK из:" }, 

        { "Protect_Color",             "Защита цвета" }, 

        { "Protect_CMYK_colors",       "Защита CMYK" }, 

        { "Protect_RGB_colors",        "Защита RGB" }, 

        { "Protect_Gray_colors",       "Защита оттенков серого" }, 

        { "Device_Gray",               "Серый цвет устройства" }, 

        { "Protect_CMYK_colors_",      "Защита CMYK:" }, 

        { "Protect_RGB_colors_",       "Защита RGB:" }, 

        { "Protect_Gray_colors_",      "Защита оттенков серого:" }, 

        { "Spots",                     "Плашечные цвета" }, 

        { "hp_indigo_press",           "hp indigo press" }, 

        { "spotsInksTitle",            "Чернила плашечных цветов" }, 

        { "spotsSeparationHeader",     "Имя цветоделения" }, 

        { "spotsInkHeader",            "Имя чернил" }, 

        { "repeatHeader",              "Повтор" }, 

        { "spotsEdit",                 "Изменить список..." }, 

        { "spotsFailJob",              "Не выполнять задание, если в файле нет имени цветоделения плашечного цвета" }, 

        { "spotsFailJob_",             "Не выполнять задание, если в файле нет имени цветоделения плашечного цвета:" }, 

        { "Map_Spot_Dictionary",       "Каталог плашечных цветов" }, 

        { "Map_File",                  "Файл" }, 

        { "Map_HP_Auto_Pantone_Plus",  "Эмуляция HP Professional PANTONE" }, 

        { "JobFlow",                   "Поток заданий" }, 

        { "JobFlow_1",                 "Поток заданий:" }, 

        { "STORE",                     "Сохранение" }, 

        { "PROCESS",                   "Обработка" }, 

        { "LOAD",                      "Загрузка" }, 

        { "PRINT",                     "Печать" }, 

        { "PrintingPriority",          "Приоритет печати" }, 

        { "PrintingPriority_1",        "Приоритет печати:" }, 

        { "PrintingPriorityLow",       "Низкий" }, 

        { "PrintingPriorityMedium",    "Средний" }, 

        { "PrintingPriorityHigh",      "Высокий" }, 

        { "PrintingPriorityRush",      "Срочное задание" }, 

        { "Delete_loaded_jobs",        "Удалить загруженные задания из хранилища" }, 

        { "Delete_loaded_jobs_",       "Удалить загруженные задания из хранилища:" }, 

        { "Delete_failed_jobs",        "Удалить задания с ошибками из хранилища" }, 

        { "Delete_failed_jobs_",       "Удалить задания с ошибками из хранилища:" }, 

        { "After_print_retain",        "После печати сохранять задание в печатном устройстве:" }, 

        { "Forever",                   "Постоянно"}, 

        { "For_Period",                "В течение:"}, 

        { "Days_",                     "Дни" }, 

        { "Hours_",                    "Часы" }, 

        { "Minutes_",                  "Минуты" }, 

        { "Days_short",                "дн."}, 

        { "Hours_short",               "ч."}, 

        { "Minutes_short",             "мин."}, 

        { "Job_Link_",                 "Связь задания:"}, 

        { "Mirror_",                   "Зеркальное отражение" }, 

        { "Paper_Size_2",              "Формат бумаги:" }, 

        { "Paper_Orientation",         "Ориентация бумаги:" }, 

        { "Paper_",                    "Бумага" }, 

        { "Trim_1",                    "Обрезка" }, 

        { "LEF",                       "ДКС" }, 

        { "SEF",                       "ККС" }, 

        { "Both",                      "Обе" }, 

        { "Both_Rotated",              "Обе стороны с поворотом" }, 

        { "Tumble",                    "С переворотом" }, 

        { "Tumble_Rotated",            "С переворотом и поворотом" }, 

        { "SampleJob_",                "Пример задания:" }, 

        { "SampleJob",                 "Печатать образец:" }, 

        { "SampleJob_Every_",          "Печатать образец через:" }, 

        { "SampleJob_Every",           "Каждые" }, 

        { "SampleJob_Copies",          "коп." }, 

        { "SampleJob_Booklet",         "брошюр." }, 

        { "SampleJob_SheetRange",      "Диапазон листов:" }, 

        { "SampleJob_All",             "Все" }, 

        { "SampleJob_SheetWithinCopy", "листов в копии" }, 

        { "SampleJob_SheetWithinBooklet", "листов в брошюре" }, 

        { "SampleJob_WithinCopy",      "в копии" }, 

        { "SampleJob_WithinBooklet",   "в брошюре" }, 

        { "SampleJob_Sheet",           "Лист" }, 

        { "SampleJob_SheetNotValid",   "Введенное число превышает общее количество страниц. Введите допустимое число." }, 

        { "SampleJob_CopiesNotValid",  "Введенное число превышает общее количество копий. Введите допустимое число." }, 

        { "SampleJob_BookletNotValid", "Введенное число превышает общее количество брошюр. Введите допустимое число." }, 

        { "SampleJobR",                "Пример задания" }, 

        { "Preflight",                 "Предварительная проверка" }, 

        { "Run_Preflight",             "Выполнить предварительную проверку" }, 

        { "Preflight_Fonts",           "Шрифты" }, 

        { "Preflight_High_Resolution_Files", "Файлы с высоким разрешением" }, 

        { "Preflight_High_Resolution", "Высокое разрешение" }, 

        { "Preflight_Spot_Colors",     "Плашечные цвета" }, 

        { "Run_Preflight_",            "Выполнить предварительную проверку:" }, 

        { "Preflight_Fonts_",          "Шрифты:" }, 

        { "Preflight_High_Resolution_Files_", "Файлы с высоким разрешением:" }, 

        { "Preflight_Spot_Colors_",    "Плашечные цвета:" }, 

        { "Admin_Page",                "Страница администрирования" }, 

        { "Admin_Page_cb",             "Напечатать страницу администрирования" }, 

        { "Admin_Page_",               "Страница администрирования:" }, 

        { "Use_Tray_",                 "Использовать лоток:" }, 

        { "Banner_Page",               "Титульный лист" }, 

        { "Banner_Page_cb",            "Титульный лист" }, 

        { "Banner_Page_",              "Титульный лист:" }, 

        { "APR",                       "APR/OPI" }, 

        { "APR_Path",                  "Путь к APR" }, 

        { "APR_Path_",                 "Путь к APR:" }, 

        { "Print_Using",               "Печать с использованием" }, 

        { "Print_Using_",              "Печать с использованием:" }, 

        { "High_Resolution_Images",    "Изображения с высоким разрешением" }, 

        { "Low_Resolution_Images",     "Изображения с низким разрешением" }, 

        { "apr.search_in_input_folder","Искать во входной папке" }, 

        { "apr.enable",                "Включить" }, 

        { "apr.sub",                   "+вложенные" }, 

        { "apr.path",                  "Путь" }, 

        { "apr.add",                   "Добавить" }, 

        { "apr.remove",                "Удалить" }, 

        { "apr.edit",                  "Правка" }, 

        { "apr.top",                   "Переместить вверх" }, 

        { "apr.up",                    "Переместить выше" }, 

        { "apr.down",                  "Переместить ниже" }, 

        { "apr.bottom",                "Переместить вниз" }, 

        { "apr.select",                "Выбрать" }, 

        { "Job_Deletion",              "Удаление задания" }, 

        { "Delete_Printed_Jobs",       "Удалить отпечатанные задания из хранилища" }, 

        { "Delete_Printed_Jobs_",      "Удалить отпечатанные задания из хранилища:" }, 

        { "Delete_Failed_Jobs",        "Удалить задания с ошибками из хранилища" }, 

        { "Delete_Failed_Jobs_",       "Удалить задания с ошибками из хранилища:" }, 

        { "Font_Substitution",         "Подстановка шрифтов" }, 

        { "Use_Font_Substitution",     "Использовать подстановку шрифтов" }, 

        { "Use_Font_Substitution_",    "Использовать подстановку шрифтов:" }, 

        { "Optimizations",             "Оптимизация PDF/PS" }, 

        { "PDF_Optimization",          "Оптимизация PDF" }, 

        { "PDF_Optimization_cb",       "Оптимизация PDF" }, 

        { "PDF_Optimization_",         "Оптимизация PDF:" }, 

        { "PS_Optimization_cb",        "Оптимизация PS" }, 

        { "PS_Optimization_",          "Оптимизация PS:" }, 

        { "Split_to_Booklet",          "Разбить на брошюры "}, 

        { "Split_to_Booklet_",         "Разбить на брошюры:"}, 

        { "Number_of_pages_per_booklet_", "Число страниц на одну брошюру:" }, 

        { "Min_1",                     "Мин. = 1" }, 

        { "Gallop",                    "Gallop" }, 

        { "Gallop_",                   "Gallop:" }, 

        { "Gallop.Print_after_",       "Печатать после:" }, 

        { "Gallop.Load_after_",        "Загрузить после:" }, 

        { "Gallop.pages",              "стр." }, 

        { "Gallop.booklets",           "брошюр." }, 

        { "Print_in_chunks_",          "Печатать частями:" }, 

        { "Print_in_chunks_of_",       "Печатать частями по:" }, 

        { "Job_Flow",                  "Поток заданий" },

        { "Job_Flow_",                 "Поток заданий:" },

        { "Job_Flow.Print",            "Печать" },

        { "Job_Flow.Process",          "Обработка" },

        { "Job_Flow.Store",            "Сохранение" },

        { "Job_Info",                  "Сведения о задании" }, 

        { "Job_Title_",                "Название задания:" }, 

        { "Sender_",                   "Отправитель:" }, 

        { "Account_",                  "Учетная запись:" }, 

        { "Recipient_",                "Получатель:" }, 

        { "Job_Comments_",             "Комментарии к заданию:" }, 

        { "Mixed_original",            "Смешанный оригинал:" }, 

        { "Original_Mixed_paper_size", "Оригинал с бумагой различного формата" }, 

        { "Exceptions",                "Исключения" }, 

        { "Page_range",                "Диапазон страниц" }, 

        { "Page_range_",               "Диапазон страниц:" }, 

        { "Page_range_title",          "Диапазон страниц" }, 

        { "Front_cover",               "Передняя обложка" }, 

        { "Front_Cover_",              "Передняя обложка:" }, 

        { "Back_cover",                "Задняя обложка" }, 

        { "Back_Cover_",               "Задняя обложка:" }, 

        { "Inserts",                   "Вкладыши" }, 

        { "Inserts_",                  "Вкладыши:" }, 

        { "Before",                    "До" }, 

        { "After",                     "После" }, 

        { "Are_you_sure_you_want",     "Удалить выбранный диапазон смешанных материалов?" }, 

        { "Finishing_Mixed_Media",     "Отделка/смешанные материалы" }, 

        { "Mixed_media_",              "Смешанные материалы:" }, 

        { "Duplex",                    "Двусторонняя" }, 

        { "Quantity_",                 "Количество:" }, 

        { "Quantity",                  "Количество" }, 

        { "Apply",                     "Применить" }, 

        { "Update",                    "Обновить" }, 

        { "Add",                       "Добавить" }, 

        { "Remove",                    "Удалить" }, 

        { "Cover",                     "Обложка" }, 

        { "Cover_",                    "Обложка:" }, 

        { "Middle_Sheet",              "Средний лист" }, 

        { "Middle_Sheet_",             "Средний лист:" }, 

        { "Type_1",                    "Тип:" }, 

        { "Type",                      "Тип" }, 

        { "Tray",                      "Лоток" }, 

        { "Overcoat",                  "Покрытие" }, 

        { "Apply_Coating",             "Применить покрытие" }, 

        { "Front_Side_",               "Передняя сторона:" }, 

        { "Back_Side_",                "Задняя сторона:" }, 

        { "Substrate",                 "Подложка" }, 

        { "Substrate_",                "Подложка:" }, 

        { "Substrate_List___",         "Список подложек..." }, 

        { "Select_",                   "<Выбрать>" }, 

        { "Select__",                  "Выбрать..." }, 

        { "Advanced___",               "Дополнительно..." }, 

        { "Advanced_Options",          "Дополнительные параметры" }, 

        { "Exceptions_Advanced_Options","Исключения: дополнительные параметры" }, 

        { "Same_on_both_sides_2",      "Одинаково с обеих сторон" }, 

        { "Stock",                     "Запас" }, 

        { "Paper_Profile",             "Профиль бумаги" }, 

        { "Paper_Profile_",            "Профиль бумаги:" }, 

        { "Select_Profile",            "Выбрать..." }, 

        { "Type_",                     "Тип:" }, 

        { "Color_",                    "Цвет:" }, 

        { "Index_",                    "Указатель:" }, 

        { "Punched_",                  "С перфорацией:" }, 

        { "gsm",                       "г/м2" }, 

        { "YES",                       "Да" }, 

        { "NO",                        "Нет" }, 

        { "Select_Paper_Profile",      "Выбрать профиль бумаги" }, 

        { "Use_Printer_Settings",      "Использовать настройки принтера" }, 

        { "Profile_Name",              "Имя профиля" }, 

        { "Profile_ID",                "Код профиля" }, 

        { "Weight",                    "Плотность" }, 

        { "Index",                     "Указатель" }, 

        { "Punched",                   "С перфорацией" }, 

        { "Select",                    "Выбрать" }, 

        { "Odd_Pages_",                "Нечетные страницы" }, 

        { "Even_Pages_",               "Четные страницы" }, 

        { "Same_on_both_sides_2",      "Одинаково с обеих сторон" }, 

        { "Use_Paper_Profile_",        "Использовать профиль бумаги:" }, 

        { "Size_",                     "Размер:" }, 

        { "N_A",                       "Не применимо" }, 

        { "Paper_properties_",         "Свойства бумаги:" }, 

        { "Paper_properties_custom",   "Пользовательский" }, 

        { "Paper_properties_profile",  "Профиль бумаги" }, 

        { "PaperExitTray",             "Выходной лоток" }, 

        { "BookletFoldTray",           "Лоток для фальцованных брошюр" }, 

        { "BookletSubTray",            "Дополнительный лоток для брошюр" }, 

        { "BookletMainTray",           "Основной лоток для брошюр" }, 

        { "StaplerSubTray",            "Дополнительный лоток сшивателя" }, 

        { "StaplerMainTray",           "Основной лоток сшивателя" }, 

        { "MultiTriFoldIn",            "Лоток для многократной фальцовки с двумя сгибами" }, 

        { "SaddleStichSubTray",        "Дополнительный лоток для брошюрования внакидку" }, 

        { "SaddleStichMainTray",       "Основной лоток для брошюрования внакидку" }, 

        { "MultiFoldSubTray",          "Дополнительный лоток многократной фальцовки" }, 

        { "MultiFoldMainTray",         "Основной лоток многократной фальцовки" }, 

        { "StackerSubTray",            "Дополнительный лоток укладчика" }, 

        { "StackerMainTray",           "Основной лоток укладчика" }, 

        { "Paper_Type_Name_",          "Имя типа бумаги:" }, 

        { "Paper_Type_ID_",            "Код типа бумаги:" }, 

        { "Paper_Size",                "Размер бумаги" }, 

        { "Front_Cover_",              "Передняя обложка:" }, 

        { "Back_Cover_",               "Задняя обложка:" }, 

        { "Paper_size_",               "Формат бумаги:" }, 

        { "Page_range_",               "Диапазон страниц:" }, 

        { "Inserts_",                  "Вкладыши:" }, 

        { "Media_type_",               "Тип материала:" }, 

        { "Trust_Mark",                "Безопасная метка" }, 

        { "Trust_Mark_",               "Безопасная метка:" }, 

        { "Trust_Mark_Off",            "Выкл." }, 

        { "Trust_Mark_Type1",          "Тип 1" }, 

        { "Trust_Mark_Type2",          "Тип 2" }, 

        { "Trust_Mark_Type3",          "Тип 3" }, 

        { "Trust_Mark_Type4",          "Тип 4" }, 

        { "Trust_Mark_Type5",          "Тип 5" }, 

        { "Trust_Mark_Not_Available",  "Функция безопасных меток не доступна в текущей конфигурации" }, 

        { "URL",                       "Связь задания" }, 

        { "URL_",                      "Связь задания:" }, 

        { "Undefined",                 "Не определено" }, 

        { "Tray_Position",             "Положение лотка" }, 

        { "Paper_Set",                 "Запас бумаги" }, 

        { "Exception_Type",            "Тип исключения" }, 

        { "SPD_Report_title",          "Динамические исключения" }, 

        { "Paper_set_",                "Запас бумаги:" }, 

        { "Tray_Position_",            "Положение лотка:" }, 

        { "Exception_Type_",           "Тип исключения:" }, 

        { "Insert",                    "Вкладыш" }, 

        { "Exception",                 "Исключение" }, 

        { "StaplerRear",               "Задняя сторона" }, 

        { "StaplerFront",              "Передняя сторона" }, 

        { "Center_Staples",            "Скрепки по центру" }, 

        { "Center_Staples_",           "Скрепки по центру:" }, 

        { "GenStaplePositionNone",     "Нет" }, 

        { "GenStaplePositionFront",    "Передняя сторона" }, 

        { "GenStaplePositionRear",     "Задняя сторона" }, 

        { "GenStaplePositionDual",     "Две скрепки" }, 

        { "Punch_",                    "Перфорация:" }, 

        { "GenPunchPositionNone",      "Нет" }, 

        { "GenPunchPosition2",         "2 отверстия" }, 

        { "GenPunchPosition3",         "3 отверстия" }, 

        { "GenPunchPosition4",         "4 отверстия" }, 

        { "GenFoldTypeNone",           "Нет" }, 

        { "GenFoldTypeCenterFold",     "Фальцовка по центру" }, 

        { "GenFoldType3Foldin",        "Фальцовка с двумя сгибами (внутр.)" }, 

        { "GenFoldType3Foldout",       "Фальцовка с двумя сгибами (внешн.)" }, 

        { "GenFoldTypeZFold",          "Фальцовка гармошкой" }, 

        { "GenFoldTypeHalfFold",       "Поперечная фальцовка" }, 

        { "GenFoldTypeHalfFold_FS-607","Многократная поперечная фальцовка" }, 

        { "GenFoldType3Foldin_FS-607", "Многократная фальцовка с двумя сгибами" }, 

        { "GenFoldTypeDoubleParallel", "Двойная параллельная фальцовка" }, 

        { "GenFoldTypeGateFold",       "Фальцовка \"калиткой\"" }, 

        { "OffsetOff",                 "Выкл." }, 

        { "OffsetOn",                  "Вкл." }, 

        { "FinisherTrimOff",           "Выкл." }, 

        { "FinisherTrimOn",            "Вкл." }, 

        { "PrintSide_",                "Сторона печати:" }, 

        { "InsidePrint",               "Внутренняя печать" }, 

        { "OutSidePrint",              "Внешняя печать" }, 

        { "ProtectColorTitle",         "Защита цвета" }, 

        { "SpotColorIncsTitle",        "Чернила плашечных цветов" }, 

        { "ProtectColorSubTitle",      "Защита цветов, заданных с помощью инструмента защиты цвета" }, 

        { "Protect_CMYK",              "Использовать защищенные значения CMYK" }, 

        { "Protect_RGB",               "Использовать защищенные значения RGB" }, 

        { "Protect_Gray",              "Использовать защищенные значения серого" }, 

        { "Protect_CMYK_",             "Использовать защищенные значения CMYK:" }, 

        { "Protect_RGB_",              "Использовать защищенные значения RGB:" }, 

        { "Protect_Gray_",             "Использовать защищенные значения серого:" }, 

        { "Quality_SIL",               "Улучшать текст/линии в изображении" }, 

        { "Punched_Paper",             "Перфорированная бумага" }, 

        { "Colored_Paper",             "Цветная бумага" }, 

        { "Punched_Paper_",            "Перфорированная бумага:" }, 

        { "Colored_Paper_",            "Цветная бумага:" }, 

        { "Smooth_Gradient",           "Сглаживание градиента" }, 

        { "Smooth_Gradient_",          "Сглаживание градиента:" }, 

        { "PrintMode",                 "Режим печати" }, 

        { "Mode_",                     "Режим печати: " }, 

        { "PrintSepColor",             "Печать цветоделений в цвете" }, 

        { "PrintSepGrayscale",         "Печать цветоделений в оттенках серого" }, 

        { "Enhance_Text",              "Улучшение текста/линии в изображениях" }, 

        { "Slim_Text_",                "Уменьшенная графика и текст:" }, 

        { "Text_Graphics_Quality",     "Качество текста/графики" }, 

        { "Graphics_Quality_",         "Качество графики (текст, линии):" }, 

        { "Graphics_Quality_",         "Качество графики (текст, линии):" }, 

        { "On_Quality",                "Вкл." }, 

        { "Off_Quality",               "Выкл." }, 

        { "Enhanced_Image_Quality",    "Качество изображения" }, 

        { "Composite",                 "Комбинированный" }, 

        { "Separations",               "Цветоделения" }, 

        { "Progressive",               "Прогрессивный" }, 

        { "PrintSepName",              "Печать имени цветоделений" }, 

        { "Sheet1",                    "Лист 1" }, 

        { "Sheet2",                    "Лист 2" }, 

        { "Sheet3",                    "Лист 3" }, 

        { "Sheet4",                    "Лист 4" }, 

        { "Sheet1_",                   "Лист 1:" }, 

        { "Sheet2_",                   "Лист 2:" }, 

        { "Sheet3_",                   "Лист 3:" }, 

        { "Sheet4_",                   "Лист 4:" }, 

        { "C_Sep",                     "C" }, 

        { "M_Sep",                     "M" }, 

        { "Y_Sep",                     "Y" }, 

        { "K_Sep",                     "K" }, 

        { "C_M_Sep",                   "C+M" }, 

        { "C_M_Y_Sep",                 "C+M+Y" }, 

        { "C_M_Y_K_Sep",               "C+M+Y+K" }, 

        { "Imposition_Conflict",       "Конфликт спуска полос" }, 

        { "GCR_Normal",                "Обычная" }, 

        { "GCR_High",                  "Высокий" }, 

        { "Paper_set_",                "Запас бумаги:" }, 

        { "Paper_set",                 "Запас бумаги" }, 

        { "Frequency_",                "Частота:" }, 

        { "Page_Orientation",          "Ориентация страницы" }, 

        { "Page_Orientation_",         "Ориентация страницы:" }, 

        { "VariableBookletLength",     "Переменная длина брошюры" }, 

        { "Smooth_Gradient",           "Сглаживание градиента" }, 

        { "Smooth_Gradient_",          "Сглаживание градиента:" }, 

        { "Calibration",               "Калибровка" }, 

        { "Calibration_",              "Калибровка:" }, 

        { "calibration_not_updated",   "Выбранная калибровочная таблица не была обновлена." }, 

        { "Coated",                    "Мелованная" }, 

        { "Uncoated",                  "Немелованная" }, 

        { "Compression",               "Сжатие" }, 

        { "Compression_options",       "Варианты сжатия" }, 

        { "High_compression_may",      "Высокий уровень сжатия может отрицательно повлиять на качество оттиска" }, 

        { "Add_interleaf",             "Добавить разделитель" }, 

        { "Interleaf",                 "Разделитель" }, 

        { "Pref_Exceptions",           "Динамическое исключение" }, 

        { "Spacing_Marks_Title",       "Интервал и метки" }, 

        { "Finishing_Title",           "Отделка" }, 

        { "marksMarginsConstraints",   "Недостаточно места для меток, увеличьте размер поля" }, 

        { "Sheets_",                   "Листы:" } 
    };

    /**
     * Overrides the accessor the base bundle calls to obtain the table, and returns it without
     * building or filtering anything. The result is never null or empty, because contents is a
     * final static initialised with all rows before any call can occur.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a new one, so a write through the
        // returned reference would change the table seen by every later call in the same class
        // loader.
        return contents;
    }
}
