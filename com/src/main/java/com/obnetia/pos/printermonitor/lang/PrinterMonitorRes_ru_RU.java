/*
 * Supplies the Russian-language text that the printer monitor shows for its headers, device
 * states, trays, finishers, toners and other consumables. Each entry pairs a fixed key with its
 * translated message. The entries sit in one static two-column array, and getContents hands that
 * array to the BaseResourceBundle parent. The class holds no other state and has no setup or call
 * order to follow. The _ru_RU suffix on the class name follows the java.util.ResourceBundle naming
 * pattern for Russian as used in Russia.
 */
package com.obnetia.pos.printermonitor.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Adds only the data to BaseResourceBundle. The class defines one member of its own, the
 * getContents override, and that method exposes the static table below. Any key not listed here is
 * resolved by whatever lookup the parent bundle performs. When adding a language or a message,
 * keep the key spelling exactly as other code passes it. Keys are case-sensitive, so
 * "No_Back_Staples" and "No_back_staples" are separate rows.
 */
public class PrinterMonitorRes_ru_RU extends BaseResourceBundle
{

/**
 * Each row is {key, text}, and both cells are Strings. The field is declared Object[][] but is
 * created as String[][]. Because Java arrays are covariant, storing a non-String value into it
 * later would throw ArrayStoreException. Numeric codes are part of the literal key, so
 * "DrumStatusAllagash-1", "WasteBottleStatusAllagash-2" and "TonerStatusAllagash255" must match
 * the caller's string exactly. Values are kept verbatim, including spaces: "minutes" starts with
 * one and "FinisherState0" is a single space. The placeholder token in "MediaSizeException" is
 * stored as is, and nothing in this class substitutes it. A trailing comma, as in
 * {"IbexTonerStatus100", "OK",}, still yields a two-cell row.
 */
static final Object[][] contents = new String[][] {
    {"PaperStock",
          "Запас бумаги"
    },    
    {"Trays",
          "Лотки"
    },
    {"Finisher",
          "Финишеры"
    },
    {"Toner",
          "Тонеры"
    },
    {"Consumables",
          "Расходные материалы"
    },    
    {"Printer_Status", 
          "Состояние принтера"
    },
    {"Device_Monitor",
          "Монитор принтера"
    },
    {"Ready",
          "Готово"
    },
    {"Power_Saver_Mode",
          "Энергосберегающий режим"
    },
    {"Printing",
          "Печать"
    },
    {"ImageQuality",
          "Настройка качества изображения"
    },
    {"AttentionRequired",
          "Требуется внимание"
    },
    {"NoCommunication",
          "Связь отсутствует"
    },
    {"OutOfPaper", 
          "Нет бумаги"
    },        
    {"TopFull", 
          "Верхний лоток заполнен"
    },
    {"StackFull", 
          "Укладочный лоток заполнен"
    },
    {"HCSS_TopFull", 
          "Верхний лоток HCSS заполнен"
    },
    {"HCSS_StackFull", 
          "Укладочный лоток HCSS заполнен"
    },
    {"CSS_TopFull", 
          "Верхний лоток CSS заполнен"
    },
    {"CSS_StackFull", 
          "Укладочный лоток CSS заполнен"
    },
    {"HCS_StackFull",
          "Укладочный лоток HCS заполнен"
    },
    {"HCS_TopFull",
          "Верхний лоток HCS заполнен"
    },
    {"OCT_Full", 
          "Выходной лоток заполнен"
    },         
    {"WarmingUp", 
          "Прогрев"
    },
    {"PaperJam",
          "Замятие бумаги"
    },
    {"DoorOpen",
          "Открыта крышка"
    },        
    {"StackFullBoth",
          "Оба укладочных лотка заполнены"
    },
    {"OutOfStaples",
          "Нет скрепок"
    },
    {"Stacker_Out_Of_Staples",
          "В укладчике нет скрепок"
    },
    {"Booklet_Out_Of_Staples",
          "В брошюровальном устройстве нет скрепок"
    },
    {"HCSSOutOfStaples", 
          "В HCSS нет скрепок"
    },
    {"CSSOutOfStaples", 
          "В CSS нет скрепок"
    },    
    {"minutes",
          " мин."
    },
    {"CalibrationReminder",
          "Требуется калибровка"
    },
    {"MediaSizeException",
          "Для продолжения печати загрузите %0!s!"
    },
    {"Error",
          "Ошибка"
    },
    {"Stopped", 
          "Остановлено"
    },
    {"Not_ready", 
          "Не готово"
    },
    {"Ready_for_power_off",
          "Готово к отключению питания"
    },
    {"Ready_for_power_off",
          "Готово к отключению питания"
    },
    {"Please_Wait",
          "Подождите"
    },
    {"Intrusive_Diagnostics", 
          "Промежуточная диагностика"
    },
    {"Not_Connected",
          "Нет подключения"
    },
    {"Job_Waiting_To_Print",
          "Ожидается печать задания"
    },    
    {"TonerStatus100",
          "Готово"
    },
    {"TonerStatus50",
          "Почти пуст"
    },
    {"TonerStatus0",
          "Пуст"
    },
    {"DispenserStatus100",
          "Готово"
    },
    {"DispenserStatus50",
          "Почти неисправен"
    },
    {"DispenserStatus0",
          "Неисправен"
    },
    {"BotteleStatus", 
          "Емкость"
    },
    {"BotteleStatus100",
          "Готово"
    },
    {"BotteleStatus50",
          "Почти заполнен"
    },
    {"BotteleStatus0",
          "Заполнен"
    },
    {"BotteleStatus3",
          "Не установлен"
    },
    {"FuserOilStatus",
          "Масло термофиксатора"
    },
    {"FuserOilStatus100",
          "Готово"
    },
    {"FuserOilStatus50",
          "Почти пуст"
    },
    {"FuserOilStatus0",
          "Пуст"
    },
    {"HeatRollWebStatus",
          "Сетка нагревательного ролика"
    },
    {"HeatRollWebStatus100",
          "Готово"
    },
    {"HeatRollWebStatus50",
          "Почти пуст"
    },
    {"HeatRollWebStatus0",
          "Пуст"
    },        
    {"FinisherTrayStatus0",
          "Готово"
    },        
    {"FinisherTrayStatus1",
          "Заполнен"
    },        
    {"FinisherTrayStatus2",
          "Неисправен"
    },        
    {"FinisherTrayStatus3",
          "Отсутствует"
    },        
    {"FinisherTrayStatus4",
          "Кнопка разгрузки"
    },        
    {"FinisherTrayStatus5",
          "Диагностика"
    },        
    {"FinisherOffsetStatus0",
          "Готово"
    },        
    {"FinisherOffsetStatus1",
          "Неисправен"
    },        
    {"FinisherStaplerStatus0",
          "Готово"
    },        
    {"FinisherStaplerStatus1",
          "Неисправен"
    },        
    {"FinisherStaplesStatus0",
          "Готово"
    },        
    {"FinisherStaplesStatus1",
          "Пуст"
    },        
    {"OCT_Status",
          "OCT"
    },        
    {"HCS1_Status",
          "HCS1"
    },            
    {"HCS2_Status",
          "HCS2"
    },            
    {"EHCS1_Status",
          "EHCS1"
    },            
    {"EHCS2_Status",
          "EHCS2"
    },            
    {"HCSS_Status",
          "HCSS"
    },            
    {"CSS_Status",
          "CSS"
    },            
    {"DFA_Status",
          "DFA"
    },            
    {"N_A",
          "Не применимо"
    },            
    {"TrayStatus0",
          "Готово"
    },
    {"TrayStatus1",
          "Неисправен"
    },
    {"TrayStatus2",
          "Пуст"
    },
    {"TrayStatus3",
          "Отсутствует"
    },
    {"TrayStatus4",
          "Ошибка формата"
    },
    {"TrayStatus5",
          "Диагностика"
    },            
    {"TrayTypeCoatedfalse",
          "Без покрытия"
    },
    {"TrayTypeCoatedtrue",
          "С покрытием"
    },        
    {"TrayTypeTransparency",
          "Прозрачная пленка"
    },
    {"TrayCalibration0",
          "Не применимо"
    },
    {"TrayCalibration1",
          "Готово"
    },
    {"TrayCalibration2",
          "Старые данные"
    },
    {"TrayCalibration3",
          "Срок действия истек"
    },
    {"PaperSizeSEF",
            "ККС"
    },
    {"PaperSizeLEF",
            "ДКС"
    },
    {"Cyan",
            "Голубой"
    },
    {"Magenta",
            "Пурпурный"
    },
    {"Yellow",
            "Желтый"
    },
    {"Black",
            "Черный"
    },
    {"ItemHeader",
            "Элемент"
    },
    {"StatusHeader",
            "Состояние"
    },
    {"TopTrayHeader",
            "Верхний лоток"
    },
    {"StackTrayHeader",
            "Укладочный лоток"
    },
    {"OffsetHeader",
            "Смещение"
    },
    {"StaplerHeader",
            "Сшиватель"
    },
    {"StaplesHeader",
            "Скрепки"
    },
    {"PaperSizeHeader",
            "Размер бумаги"
    },
    {"PaperTypeHeader",
            "Тип бумаги"
    },
    {"PaperWeightHeader",
            "Плотность бумаги"
    },
    {"CalibrationHeader",
            "Калибровка"
    },
    {"TonerHeader",
            "Тонер"
    },
    {"DispenserHeader",
            "Отделитель этикеток"
    },
    {"MediaTypeHeader",
            "Тип материала"
    },
    {"ImageQualityHeader",
            "Качество изображения"
    },
    {"ResourceHeader",
            "Ресурс"
    },    
    {"TrayMediaTypeAllagash22",
          "Высокосортная"
    },    
    {"TrayMediaTypeAllagash14",
          "Переработанная"
    },    
    {"TrayMediaTypeAllagash23",
          "Пользовательская 1"    
    },    		
    {"TrayMediaTypeAllagash24",
          "Пользовательская 2"    
    },    		
    {"TrayMediaTypeAllagash25",
          "Пользовательская 3"    
    },    
    {"TrayMediaTypeAllagash26",
          "Пользовательская 4"    
    },    
    {"TrayMediaTypeAllagash27",
          "Пользовательская S"    
    },    
    {"TrayMediaTypeAllagash6",
          "Этикетки"  
    },    
    {"TrayMediaTypeAllagash1",
          "Простая"
    },    
    {"TrayMediaTypeAllagash12",
          "Высокоплотная 2 (170-220 г/м2)"
    },
	{"TrayMediaTypeAllagash40",
		  "Высокоплотная 2A (170-225 г/м2)"
    },
	{"TrayMediaTypeAllagash41",
		  "Глянцевая 1C (106-126 г/м2)"
    },
	{"TrayMediaTypeAllagash42",
		  "Глянцевая 1A (127-169 г/м2)"
    },
	{"TrayMediaTypeAllagash43",
		  "С покрытием 1 глянцевая (120-169 г/м2)"
    },
	{"TrayMediaTypeAllagash44",
		  "Высокоплотная 2S (170-225 г/м2)"
    },
    {"TrayMediaTypeAllagash13",
          "Высокоплотная 2 (сторона 2) (170-220 г/м2)"
    },
    {"TrayMediaTypeAllagash21",
          "Облегченная (55-63 г/м2)"
    },		
    {"TrayMediaTypeAllagash34",
          "Высокоплотная F (99-128 г/м2)"
    },		
    {"TrayMediaTypeAllagash10",
          "Высокоплотная 1 (99-169 г/м2)"
    },		
    {"TrayMediaTypeAllagash45",
          "Высокоплотная FA (127-128 г/м2)"
    },		
    {"TrayMediaTypeAllagash36",
          "Высокоплотная 1A (127-169 г/м2)"
    },		
    {"TrayMediaTypeAllagash46",
          "Высокоплотная FB (99-105 г/м2)"
    },		
    {"TrayMediaTypeAllagash37",
          "Высокоплотная 1B (99-105 г/м2)"
    },		
    {"TrayMediaTypeAllagash47",
          "Высокоплотная FC (106-126 г/м2)"
    },		
    {"TrayMediaTypeAllagash38",
          "Высокоплотная 1C (106-126 г/м2)"
    },		
    {"TrayMediaTypeAllagash48",
          "Высокоплотная FS (99-128 г/м2)"
    },		
    {"TrayMediaTypeAllagash39",
          "Высокоплотная 1S (99-169 г/м2)"
    },		
    {"TrayMediaTypeAllagash11",
          "Высокоплотная 1 (сторона 2) (99-169 г/м2)"
    },		
    {"TrayMediaTypeAllagash35",
          "С покрытием F (120-128 г/м2)"
    },		
    {"TrayMediaTypeAllagash8",
          "С покрытием 1 (120-169 г/м2)"
    },		
    {"TrayMediaTypeAllagash32",
          "С покрытием 1 (сторона 2) (120-169 г/м2)"
    },	
    {"TrayMediaTypeAllagash2",
          "Прозрачная пленка"
    },    
    {"TrayMediaTypeAllagash31",
          "С покрытием 2 (170-220 г/м2)"
    },
    {"TrayMediaTypeAllagash32",
          "С покрытием 2 (сторона 2) (170-220 г/м2)"
    },	
    {"Low_power_mode",
          "Режим низкого энергопотребления"
    },	
    {"Sleep_mode",
          "Режим ожидания"
    },	
    {"Waiting_for_printer",
          "Ожидание готовности принтера"
    },	
    {"Printer_Needs_Attention",
          "Обратите внимание на принтер!"
    },	
    {"Startup",
          "Запуск"
    },	
    {"Connecting_",
          "Подключение..."
    },	
    {"Power_Cables",
          "Неполадка подачи питания или кабелей"
    }, 	
    {"Turn_Off_On",
          "Выключите и снова включите принтер"
    }, 	
    {"Center_Full",
          "Центральный лоток заполнен"
    },
    {"Finisher_Full",
          "Лоток финишера заполнен"
    },
    {"Copier_mode",
          "Режим копирования"
    },
    {"Output_Full",
          "Лоток OCT заполнен"
    },
    {"Top_Full",
          "Верхний лоток заполнен"
    },
    {"Stack_Full",
          "Укладочный лоток заполнен"
    },
    {"Booklet_Full",
          "Лоток брошюровального устройства заполнен"
    },
    {"TonerCartridgeCyanAllagash",
          "Картридж с тонером"
    },
    {"TonerCartridgeMagentaAllagash",
          "Картридж с тонером"
    },
    {"TonerCartridgeYellowAllagash",
          "Картридж с тонером"
    },
    {"TonerCartridgeBlackAllagash",
          "Картридж с тонером"
    },
    {"DrumCRUCyanAllagash",
          "Картридж с барабаном"
    },
    {"DrumCRUMagentaAllagash",
          "Картридж с барабаном"
    },
    {"DrumCRUYellowAllagash",
          "Картридж с барабаном"
    },
    {"DrumCRUBlackAllagash",
          "Картридж с барабаном"
    },    
    {"FuserUnitStatusAllagash",
          "Термофиксатор"
    },
    {"WasteBottleStatusAllagash",
          "Емкость для отработанного тонера"
    },
    {"WasteBottleStatusAllagash100" ,
          "Готово"
    },
    {"WasteBottleStatusAllagash50" ,
          "Почти заполнен"
    },
    {"WasteBottleStatusAllagash0" ,
          "Заполнен"
    },
    {"WasteBottleStatusAllagash-2" ,
          "Отсутствует набор"
    },
    {"WasteBottleStatusAllagash-1" ,
          "Не готово"
    },
    {"FuserUnitStatusAllagash100" ,
          "Готово"
    },
    {"FuserUnitStatusAllagash50" ,
          "Скоро замена"
    },
    {"FuserUnitStatusAllagash0" ,
          "Заменить"
    },
    {"FuserUnitStatusAllagash-1" ,
          "Сбой"
    },
    {"TonerStatusAllagash0" ,
          "0%"
    },
    {"TonerStatusAllagash25" ,
          "25%"
    }, 
    {"TonerStatusAllagash50" ,
          "50%"
    }, 
    {"TonerStatusAllagash75" ,
          "75%"
    }, 
    {"TonerStatusAllagash100" ,
          "100%"
    }, 
    {"TonerStatusAllagash255" ,
          "0%"
    }, 
    {"DrumStatusAllagash100" ,
          "Готово"
    },
    {"DrumStatusAllagash50" ,
          "Скоро замена"
    },
    {"DrumStatusAllagash0" ,
          "Заменить"
    },
    {"DrumStatusAllagash-1" ,
          "Не установлен"
    },
    {"CenterTrayStatus",
          "Центральный лоток"
    },    
    {"FinisherTrayStatus",
          "Лоток финишера"
    },    
    {"FinisherTrayStatusAllagash0" ,
          "Готово"
    },    
    {"FinisherTrayStatusAllagash1" ,
          "Готово"
    },    
    {"FinisherTrayStatusAllagash2" ,
          "Заполнен"
    },    
    {"FinisherTrayStatusAllagash3" ,
          "Неисправен"
    },    
    {"FinisherStaplerStatusAllagash0" ,
          "Готово"
    },    
    {"FinisherStaplerStatusAllagash1" ,
          "Неисправен"
    },    
    {"FinisherStaplesStatusAllagash0" ,
          "Готово"
    },    
    {"FinisherStaplesStatusAllagash1" ,
          "Почти пуст"
    },    
    {"FinisherStaplesStatusAllagash2" ,
          "Пуст"
    },    
    {"TrayStatusAllagash0",
          "Готово"
    },    
    {"TrayStatusAllagash1",
          "Неисправен"
    },    
    {"TrayStatusAllagash2",
          "Пуст"
    },    
    {"TrayStatusAllagash3",
          "Отсутствует"
    },    
    {"TrayStatusAllagash4",
          "Ошибка формата"
    },    
    {"TrayStatusAllagash5",
          "Диагностика"
    },    
    {"NetworkSettingsViaIOT_UI",
          "Задайте параметры сети в окне \"Администрирование Spire\""
    },
	 {"TrayEmpty",
          "Пуст"
	 },
	 {"TrayStatusC2DReady", 
	 "Готово"},
 	 {"TrayStatusC2DBroken", "Неисправен"},
	 {"TrayStatusC2DEmpty", "Пуст"},
	 {"TrayStatusC2DOutOfPlace", 
	 "Отсутствует"},
	 {"TrayStatusC2D0",
			"Готово"},
	        {"TrayStatusC2D1",
	          "Неисправен"
	    }, 
	        {"TrayStatusC2D3",
	          "Пуст"
	    }, 
	        {"TrayStatusC2D2",
	          "Отсутствует"
	    },
	 {"TrayStatusC2D4",
	          "Ошибка формата"
	    },
	 {"TrayStatusC2D5",
	          "Диагностика"
	    },
	 {"SCT_Status",
	          "SCT"
	    },   
    {"OCT_Status",
          "OCT"
    },   
    {"TopTray_Status",
          "Верхний лоток"    
    },    
    {"StackerTray_Status",
            "Лоток укладчика"
    },    
    {"BookletMakerTray_Status",
      "Лоток брошюровального устройства"
    },    
    {"FinisherTrayStatusC2D0",
           "Пуст"
    },
 	 {"FinisherTrayStatusC2D1",
    "Готово"
   }, 
        {"FinisherTrayStatusC2D2",
          "заполнен"
    }, 
        {"FinisherTrayStatusC2D3",
    "Неисправен"
    },     
    {"FinisherStaplerStatusC2D0",
        "Готово "
    },
    {"FinisherStaplerStatusC2D1",
        "Неисправен"
    },
    {"FinisherStaplesStatusC2D-1",
      "Не применимо"
    },
    {"FinisherStaplesStatusC2D0",
        "Готово"
    },
    {"FinisherStaplesStatusC2D1",
      "Почти пуст"
    },
    {"FinisherStaplesStatusC2D2",
      "Пуст"
    },
    {"TonerCartridgeCyanC2D",
          "Картридж с тонером"
    },
    {"TonerCartridgeMagentaC2D",
          "Картридж с тонером"
    },
    {"TonerCartridgeYellowC2D",
          "Картридж с тонером"
    },
    {"TonerCartridgeBlack_1_C2D",
          "Картридж с тонером (К1)"
    },
    {"TonerCartridgeBlack_2_C2D",
          "Картридж с тонером (К2)"
    },
    {"TonerStatusC2D0",
          "Пуст"
    }, 
    {"TonerStatusC2D25",
            "Низкий уровень"
    }, 
    {"TonerStatusC2D50",
            "OK"
    }, 
    {"TonerStatusC2D75",
            "OK"
    }, 
    {"TonerStatusC2D100",
            "OK"
    }, 
    {"TonerStatusC2D255",
            "Пуст"
    },
    {"TonerStatusC2D3",
    "Не установлен"
   }, 
        {"TonerStatusC2D4",
    "Неисправен"
    }, 
        {"TonerStatusC2D5",
    "Несоответствие"
    }, 
    {"DrumCRUCyanC2D",
            "Картридж с барабаном (R2)"
    },
    {"DrumCRUMagentaC2D",
            "Картридж с барабаном (R3)"
    },
    {"DrumCRUYellowC2D",
            "Картридж с барабаном (R4)"
    },
    {"DrumCRUBlackC2D",
            "Картридж с барабаном (R1)"
    },    
    {"DrumStatusC2D0",
            "Готово"
    },
    {"DrumStatusC2D1",
            "Скоро замена"
    },
    {"DrumStatusC2D2",
      "Заменить"
    },
    {"DrumStatusC2D3",
      "Не установлен"
    },
    {"DrumStatusC2D4",
      "Заменить немедленно"
    },
    {"WasteBottleStatusC2D",
            "Емкость для отработанного тонера"
    },
    {"WasteBottleStatusC2D0" ,
            "Готово"
    },
    {"WasteBottleStatusC2D1" ,
            "Почти заполнен"
    },
    {"WasteBottleStatusC2D2" ,
            "Заполнен"
    },
    {"WasteBottleStatusC2D3" ,
            "Не установлен"
    },
    {"WasteBottleStatusC2D5" ,
            "Не готово"
    },
    {"TrayEmpty",
            "Пуст"
    },
    {"FuserStatusShizafon",
      "Термофиксатор"
    },
    {"FuserStatusShizafon0" ,
      "Готово"
    },
    {"FuserStatusShizafon1" ,
      "Скоро замена"
    },
    {"FuserStatusShizafon2" ,
      "Заменить"
    },
    {"FuserStatusShizafon3" ,
      "Не установлен"
    },
    {"ChargeCorotronStatusShizafon",
      "Разрядный коротрон"
    },
    {"ChargeCorotronStatusShizafon0" ,
      "Готово"
    },
    {"ChargeCorotronStatusShizafon1" ,
      "Скоро замена"
    },
    {"ChargeCorotronStatusShizafon2" ,
      "Заменить"
    },
    {"ChargeCorotronStatusShizafon3" ,
      "Не установлен"
    },
    {"HolePunchContainerStatusShizafon",
      "Контейнер перфоратора"
    },
    {"HolePunchContainerStatusShizafon0" ,
      "Готово"
    },
    {"HolePunchContainerStatusShizafon1" ,
      "Почти заполнен"
    },
    {"HolePunchContainerStatusShizafon2" ,
      "Заполнен"
    },
    {"HolePunchContainerStatusShizafon3" ,
      "Не установлен"
    },
    {"HolePunchContainerStatusShizafon5" ,
      "Не готово"
    },
    {"StaplesScrapContainerStatusShizafon",
      "Контейнер для запорченных скрепок"
    },
    {"StaplesScrapContainerStatusShizafon0" ,
      "Готово"
    },
    {"StaplesScrapContainerStatusShizafon1" ,
      "Почти заполнен"
    },
    {"StaplesScrapContainerStatusShizafon2" ,
      "Заполнен"
    },
    {"StaplesScrapContainerStatusShizafon3" ,
      "Не установлен"
    },
    {"StaplesScrapContainerStatusShizafon5" ,
      "Не готово"
    },
    {"Printer_Ready", "Принтер готов к работе"},
		{"Scanning_Printing",
      "Сканирование и печать"},  
    {"Scanning",
      "Сканирование"},
		{"Calibration_Mode",
      "Выполняется калибровка"},
		{"Establishing_connection",
      "Установление соединения"},
		{"Waiting_For_Init",
      "Ожидание инициализации"},
		{"WarmingUp", "Прогрев"},
		{"Priner_Down",
      "Принтер не готов к работе"},
		{"Low_Power",
      "Недостаточное питание"},
		{"Scan_Copy_Mode",
      "Ожидание операции сканирования/копирования"},
		{"Sleep_mode", "Режим ожидания"},
    {"Image_Stabilzing",
      "Стабилизация изображения"},
		{"Printer_Needs_Attention",
      "Обратите внимание на принтер!"},
		{"Main_Power_Off",
      "Основное питание отключено"},
		{"DoorIsOpen", "Крышка открыта"},
    {"Tray_Is_Open", "Лоток открыт"},
		{"Deep_Sleep_Mode",
      "Режим длительного ожидания"},
		{"No_staples",
      "Нет скрепок"},
		{"No_Front_Staples",
      "Нет передних скрепок"},
		{"No_Back_Staples",
      "Нет задних скрепок"},
		{"No_Waste_Box",
      "Контейнер бумажных отходов не установлен"},
		{"Waste_Paper_Box_Is_Full",
      "Контейнер бумажных отходов заполнен"},
		{"Main_Tray_Full",
      "Основной лоток заполнен"},
		{"Exit_Tray_Closed",
      "Основной лоток закрыт"},
		{"Sub_Tray_Full",
      "Дополнительный лоток заполнен"},
		{"Booklet_Tray_Full",
      "Лоток для брошюр заполнен"},
		{"Trimmer_Full",
      "Обрезной модуль заполнен"},
    {"Check_Power_Cables",
      "Проверьте подачу электропитания и кабели"},
    {"No_Cyan_Toner",
      "Голубой тонер отсутствует"},
    {"No_Magenta_Toner",
      "Пурпурный тонер отсутствует"},
    {"No_Yellow_Toner",
      "Желтый тонер отсутствует"},
    {"No_Black_Toner",
      "Черный тонер отсутствует"},
    {"Waste_toner_not_set",
      "Емкость для отработанного тонера не установлена"},
    {"Waste_toner_full",
      "Емкость для отработанного тонера заполнена"},
    {"Cover_Open",
      "Открыта крышка"},
    {"Waiting_for_printer",
      "Ожидание готовности принтера"},
    {"Remove_Finisher_Paper",
      "Удалите бумагу из финишера"},
    {"PI_Upper_empty",
      "PI – верхний: пуст"},
    {"PI_Lower_empty",
      "PI – нижний: пуст"},
    {"User_Disk_full",
      "Диск пользователя заполнен"},      
    {"Printer_switching_color_mode",
      "Переключение принтера в цветной режим"},            
    {"Output_Tray",
      "Выходной лоток"},            
    {"Post_sheet_inserter",
      "Устройство вкладывания писем"},            
    {"Booklet_finisher",
      "Финишер для брошюр"},            
    {"Stapler_finisher",
      "Финишер со сшивателем"},            
    {"Trimmer_Unit",
      "Обрезной модуль"},            
    {"Punch_Kit",
      "Комплект перфоратора"},            
    {"Ok",
    "OK"},
    {"Output_tray_full",
      "Выходной лоток заполнен"},            
    {"Upper_tray_Empty",
      "Верхний лоток пуст"},            
    {"Lower_tray_Empty",
      "Нижний лоток пуст"},            
    {"Upper_tray_full",
      "Верхний лоток заполнен"},            
    {"Stack_tray_full",
      "Укладочный лоток заполнен"},            
    {"Fold_tray_full",
      "Фальцовочный лоток заполнен"},            
    {"No_staples",
      "Нет скрепок"},            
    {"Rear_stapler_empty",
      "Задний сшиватель пуст"},            
    {"Front_stapler_empty",
      "Передний сшиватель пуст"},            
    {"No_back_staples",
      "Нет задних скрепок"},            
    {"No_center_staples",
      "Нет скрепок по центру"},            
    {"No_front_staples",
      "Нет передних скрепок"},            
    {"No_wastebasket_box",
      "Контейнер отходов не установлен"},            
    {"Wastepaper_full",
      "Лоток бумажных отходов заполнен"},            
    {"Holes2",
      "2 отверстия"},            
    {"Holes3",
      "3 отверстия"},            
    {"Holes4",
      "4 отверстия"},            
    {"Holes5",
      "2 и 3 отверстия"},            
    {"Holes6",
      "2 и 4 отверстия"},            
    {"Broken",
      "Неисправен"},
    {"Booklet",
      "Брошюра"},
    {"Stapler",
      "Сшиватель"},
    {"Saddle_Stitch",
      "Брошюрование внакидку"},
    {"Multi_Fold",
      "Многократная фальцовка"},
    {"Stacker",
      "Укладчик"},
    {"IbexTonerStatus100",
      "OK",},
    {"IbexTonerStatus25",
      "Почти пуст",},
    {"IbexTonerStatus0",
      "Пуст",},
    {"Waste",
      "Отходы"},
    {"IbexWasteStatus100",
      "Пуст"},
    {"IbexWasteStatus25",
      "Почти заполнен"},
    {"IbexWasteStatus0",
      "Заполнен"},
    {"IbexWasteStatus-1",
      "Не установлен"},
    {"Auto_Forwarding_Ready",
      "Автоматическое перенаправление готово"},
    {"Forwarding",
      "Перенаправление"},
      {"Auto_Forwarding_No_Comunication",
      "Отсутствует связь автоматического перенаправления"},
    {"Power_Saver",
      "Режим энергосбережения"},         
	{"Off_Line",
      "Автономный режим"},         
	{"Check_Consumables_Parts",
      "Проверьте расходные материалы"},         
	{"Call_Service_Technician",
      "Обратитесь к специалисту по техническому обслуживанию"},         
	{"Stacker_Full",
      "Укладчик заполнен"},         
	{"Stacker_Broken",
      "Укладчик неисправен"},                  
	{"Stacker_Paper_Jam",
      "В укладчике замята бумага"},                  
	{"Stapler_Empty",
      "Укладчик пуст"},                  
	{"Cover_Open",
      "Открыта крышка"},                  
	{"Booklet_Paper_Jam",
      "В финишере замята бумага"},                  
	{"Toner_Empty",
      "Тонер закончился"},                  
	{"Trimmer_Full",
      "Обрезной модуль заполнен"},                  
	{"Trash_Box_Full",
      "Контейнер отходов заполнен"},                  
	{"Disconnected",
      "Отключено"},
	{"Simple_Output_Tray",
	  "Простой выходной лоток"},
	{"Post_Inserter",
	  "Устройство вкладывания писем"},
	{"Staple_Finisher",
	  "Финишер со сшивателем"},
	{"Staple_Fold_Finisher",
	  "Финишер со сшивателем и фальцовкой"},
	{"Trimmer_Unit",
	  "Обрезной модуль"},
	{"Punch_Kit",
	  "Комплект перфоратора"},
	{"Standard_",
	  "Стандартный"},
	{"HCS_",
	  "HCS"},
	{"Booklet_Finisher_",
	  "Финишер для брошюр"},
	{"Book_Folder_Stapler_",
	  "Фальцаппарат/сшиватель"},
	{"Trimmer_",
	  "Обрезной модуль"},
	{"Output_tray",
	  "Выходной лоток"},
	{"PI_Upper",
	  "PI – верхний"},
	{"PI_Lower",
	  "PI – нижний"},
	{"Sub_tray",
	  "Дополнительный лоток"},
	{"Main_tray",
	  "Основной лоток"},
	{"Booklet_tray",
	  "Лоток для брошюр"},
	{"Fold_tray",
	  "Фальцовочный лоток"},
	{"Back_staples",
	  "Задние скрепки"},
	{"Front_staples",
	  "Передние скрепки"},
	{"Center_staples",
	  "Скрепки по центру"},
	{"Waste_paper_box",
	  "Контейнер бумажных отходов"},
	{"holes_2",
	  "2 отверстия"},
	{"holes_3",
	  "3 отверстия"},
	{"holes_4",
	  "4 отверстия"},
	{"holes_5",
	  "2 и 3 отверстия"},
	{"holes_6",
	  "2 и 4 отверстия"},
	{"FinisherState0",
	  " "},
	{"FinisherState1",
	  "Заполнен"},
        {"FinisherState-1",
	  "Отсутствует"},
	{"FeedererState0",
	  " "},
	{"FeedererState1",
	  "Пуст"},
        {"FeedererState-1",
	  "Отсутствует"},
	{"Punch0",
	  " "},
	{"Punch1",
	  "Неисправен"},
	{"FinisherState2",
	  "Замятие бумаги"},
	{"FinisherState3",
	  "Сшиватель пуст"},
	{"FinisherState4",
	  "Открыта крышка"},
	{"FinisherState5",
	  "Контейнер отходов заполнен"},
        {"FinisherState6",
	  "Закрыто"},
	{"Toners",
	  "Тонеры"},
	{"Waste",
	  "Отработанный тонер"},
	{"KimTonerStatus100",
	      "OK",},
	{"KimTonerStatus25",
	      "Низкий уровень",},
	{"KimTonerStatus0",
	      "Пуст",},
	{"KimWasteStatus100",
	      "Пуст"},
	{"KimWasteStatus25",
	      "Почти пуст "},
	{"KimWasteStatus0",
	      "Заполнен"},
	{"PfuTonerStatus0",
	      "Пуст",},
	{"PfuTonerStatus1",
	      "Почти пуст",},	
	{"PfuTonerStatus5",
	      "5%",},	
	{"PfuTonerStatus10",
	      "10%",},	
	{"PfuTonerStatus15",
	      "15%",},	
	{"PfuTonerStatus20",
	      "20%",},	
	{"PfuTonerStatus25",
	      "25%",},	
	{"PfuTonerStatus30",
	      "30%",},	
	{"PfuTonerStatus35",
	      "35%",},	
	{"PfuTonerStatus40",
	      "40%",},	
	{"PfuTonerStatus45",
	      "45%",},	
	{"PfuTonerStatus50",
	      "50%",},	
	{"PfuTonerStatus55",
	      "55%",},	
	{"PfuTonerStatus60",
	      "60%",},	
	{"PfuTonerStatus65",
	      "65%",},	
	{"PfuTonerStatus70",
	      "70%",},	
	{"PfuTonerStatus75",
	      "75%",},	
	{"PfuTonerStatus80",
	      "80%",},	
	{"PfuTonerStatus85",
	      "85%",},	
	{"PfuTonerStatus90",
	      "90%",},	
	{"PfuTonerStatus95",
	      "95%",},	
	{"PfuTonerStatus100",
	      "100%",},	
	{"PfuTonerChargerStatus0",
	      "Готово",},	
	{"PfuTonerChargerStatus1",
	      "На исходе",},	
	{"PfuTonerChargerStatus2",
	      "Требует замены",},	
	{"CyanCharger",
		      "Зарядное устройство голубого тонера",},	
	{"MagentaCharger",
		      "Зарядное устройство пурпурного тонера",},	
	{"YellowCharger",
		      "Зарядное устройство желтого тонера",},	
	{"BlackCharger",
		      "Зарядное устройство черного тонера",},	
	{"PfuWasteStatus0",
	      "Готово"},
	{"PfuWasteStatus1",
	      "Почти заполнен"}, 
	{"PfuWasteStatus2",
	      "Заполнен"}, 
	{"PfuWasteStatus3",
	      "Требует замены"}, 
	{"Waste_Bottle",
	      "Емкость для отходов",},	
	{"PfuFuserStatus0",
	      "Готово",},	
	{"PfuFuserStatus1",
	      "На исходе",},	
	{"PfuFuserStatus2",
	      "Требует замены",},	
	{"Fuser_cleaner",
	      "Очиститель термофиксатора",},	
	{"ShizafonOutputTrayTriFold_Full",
	      "Выходной лоток фальцовки с двойным сгибанием заполнен",},
	{"ShizafonNeedAttention_Consumables",
	      "Обратите внимание на расходные материалы для принтера!"},
	{"ShizafonFinisherStatusReady",
	       "Готово"},
	{"ShizafonFinisherStatusBroken",
	       "Неисправен"},
	{"ShizafonFinisherStatusEmpty",
	       "Пуст"},
	{"ShizafonFinisherStatusFull",
	       "Заполнен"},
	{"ShizafonFinisherStatusUnavailable",
	       "Недоступен"},
	{"ShizafonFinisherStatusMisplaced",
	       "Неправильно установлен"},
	{"ShizafonFinisherTriFoldTray",
	       "Выходной лоток для фальцовки с двумя сгибами"},
	{"ShizafonFinisherBookletTray",
	       "Лоток брошюровального устройства"},
	{"ShizafonFinisherStackerTray",
	       "Лоток укладчика"},
	{"ShizafonFinisherTopTray",
	       "Верхний лоток"},
	{"ShizafonFinisherOCT",
	       "OCT"},
	{"ShizafonFinisherSCT",
	       "SCT"},
	{"ShizafonFinisherStatusBrokenFront",
		     "Неисправен (передний)"},
	{"ShizafonFinisherStatusEmptyFront",
	       "Пуст (передний)"},
	{"ShizafonFinisherStatusBrokenRear",
	       "Неисправен (задний)"},
	{"ShizafonFinisherStatusEmptyRear",
	       "Пуст (задний)"},
	{"Booting",
	       "Загрузка"},
	{"Cycling",
	       "Циклическая работа"},
	{"Cycling_Down",
	       "Завершение цикла"},
	{"Auto_Calibrating",
	       "Автоматическая калибровка"},
	{"Sleep",
	       "Ожидание"},
	{"Standby",
	       "Резерв"},
	{"Preparing",
	       "Подготовка"},
	{"Servicing",
	       "Обслуживание"},
	{"Software_Update",
	       "Обновление программного обеспечения"},
	{"Pending",
	       "Ожидание"},
	{"Preparing_Purge", 
		   "Подготовка к очистке"},
	{"Purging", 
		   "Очистка"},
		{"Feeder_A_Unlocked", 
			   "Устройство подачи A разблокировано"},
		{"Feeder_B_Unlocked", 
			   "Устройство подачи B разблокировано"},
		{"Feeder_C_Unlocked", 
			   "Устройство подачи C разблокировано"},
		{"Feeder_D_Unlocked", 
			   "Устройство подачи D разблокировано"},
		{"Feeder_E_Unlocked", 
			   "Устройство подачи E разблокировано"},
		{"Main_Feeder_Unlocked", 
			   "Основное устройство подачи разблокировано"},
		{"Upper_Feeder_Unlocked", 
			   "Верхнее устройство подачи разблокировано"},
		{"Lower_Feeder_Unlocked", 
			   "Нижнее устройство подачи разблокировано"},
		{"Feeder_A_Open", 
			   "Устройство подачи A открыто"},
		{"Feeder_B_Open", 
			   "Устройство подачи B открыто"},
		{"Feeder_C_Open", 
			   "Устройство подачи C открыто"},
		{"Feeder_D_Open", 
			   "Устройство подачи D открыто"},
		{"Feeder_E_Open", 
			   "Устройство подачи E открыто"},
		{"Main_Feeder_Open", 
			   "Основное устройство подачи открыто"},
		{"Upper_Feeder_Open", 
			   "Верхнее устройство подачи открыто"},
		{"Lower_Feeder_Open", 
			   "Нижнее устройство подачи открыто"},
		{"Main_Delivery_Full", 
			   "Основной лоток выдачи заполнен"},
		{"Main_Delivery_2_Full", 
			   "Основной лоток выдачи 2 заполнен"},
		{"Proof_Delivery_Full", 
			   "Лоток выдачи пробных оттисков заполнен"},
		{"Proof_Delivery_2_Full", 
			   "Лоток выдачи пробных оттисков 2 заполнен"},
		{"No_Cyan_Dry_Ink", 
			   "Голубая сухая печатная краска отсутствует"},
		{"No_Magenta_Dry_Ink", 
			   "Пурпурная сухая печатная краска отсутствует"},
		{"No_Yellow_Dry_Ink", 
			   "Желтая сухая печатная краска отсутствует"},
		{"No_Black_Dry_Ink", 
			   "Черная сухая печатная краска отсутствует"},
		{"No_Red_Dry_Ink", 
			   "Красная сухая печатная краска отсутствует"},
		{"No_Green_Dry_Ink", 
			   "Зеленая сухая печатная краска отсутствует"},
		{"No_Blue_Dry_Ink", 
			   "Синяя сухая печатная краска отсутствует"},
		{"No_Clear_Dry_Ink", 
			   "Прозрачная сухая печатная краска отсутствует"},
		{"No_Unknown_Dry_Ink", 
		 "Отсутствует одна из сухих печатных красок"},
		{"gsm", 
	  "г/м2"},
		{"Color_Maintenance_Mode",
			   "Режим обслуживания цвета"}
};
        
 /**
 * {@inheritDoc}
 */
@Override
public Object[][] getContents()
{
    // Returns the static contents array itself rather than a copy. Every caller, and every
    // instance of this class, therefore sees the same rows, and a change written into one row is
    // visible everywhere the table is read. The array is built once when the class initializes, so
    // this call does no work beyond returning the reference.
    return contents;
}    



}
