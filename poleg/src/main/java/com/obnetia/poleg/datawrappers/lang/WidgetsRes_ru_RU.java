/*
 * Supplies the Russian (Russia) display text for media types, custom media slots, paper weight
 * ranges, finishers, stapling, punching, folding, strength levels and trays. The whole table lives
 * in one static two-column array. getContents hands that array out as it is, so the bundle keeps
 * no other state and needs no call order.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The _ru_RU suffix follows the java.util.ResourceBundle naming of base name plus language and
 * country. Under the standard suffix search, a request for plain Russian with no country would not
 * reach this class.
 */
public class WidgetsRes_ru_RU extends ExtResourceBundle {
    /**
     * Each row is a key followed by its Russian text. The array is created as String[][] but typed
     * Object[][], so storing a non-String element into a row would throw ArrayStoreException at
     * run time. GenStaplePositionCenter and GenStaplePositionSaddleCenter share the same text, so
     * the label alone does not tell them apart.
     */
    static final Object[][] contents = new String[][] {
        // Поддержка типов носителей
        {"MediaTypePolegUncoated", "Немелованная"},
        {"MediaTypeCoated", "Мелованная"},
        {"MediaTypePolegPrePunched", "Предварительно перфорированная"},
        {"MediaTypePolegTab", "Ярлык"},
        {"MediaTypePolegTransparency", "Прозрачная пленка"},
        {"MediaTypePolegUncoated_sd2", "Немелованная, сторона 2"},
        {"MediaTypePolegCoated_sd2", "Мелованная, сторона 2"},
        {"MediaTypePolegPostCard", "Почтовая открытка"},
        {"MediaTypePolegTransfer", "Перевод"},  
        {"MediaTypeRecycled", "Переработанная"}, 
        {"MediaTypeLabel", "Этикетка"},  
            
        // Поддержка типов пользовательских носителей
        {"MediaTypeCustom1", "Пользовательская 1"},  
        {"MediaTypeCustom2", "Пользовательская 2"},  
        {"MediaTypeCustom3", "Пользовательская 3"},  
        {"MediaTypeCustom4", "Пользовательская 4"},  
        {"MediaTypeCustom5", "Пользовательская 5"},  
        {"MediaTypeCustom6", "Пользовательская 6"},  
        {"MediaTypeCustom7", "Пользовательская 7"},  
        {"MediaTypeCustom8", "Пользовательская 8"},  
        {"MediaTypeCustom9", "Пользовательская 9"},  
        {"MediaTypeCustom10", "Пользовательская 10"},  
            
        {"81_90_gsm", "81-90 г/м2"},  
        {"91_105_gsm", "91-105 г/м2"},  
        {"106_128_gsm", "106-128 г/м2"},  
        {"129_150_gsm", "129-150 г/м2"},  
        {"151_176_gsm", "151-176 г/м2"},  
        {"177_220_gsm", "177-220 г/м2"},  
        {"221_256_gsm", "221-256 г/м2"},  

        {"FinisherOCT", "OCT"},
        {"FinisherAdvanced", "Расширенный"},
        {"FinisherProfessional", "Профессиональный"},
        {"FinisherLightProduction", "Малотиражный C"},
        {"FinisherHCS", "HCS"}, 

        {"GenStaplePositionNone", "Нет"}, 
        {"GenStaplePositionFront", "Передняя сторона"}, 
        {"GenStaplePositionRear", "Задняя сторона"}, 
        {"GenStaplePositionDual", "Две скрепки"}, 
        {"GenStaplePositionCenter", "Центр"}, 
        {"GenStaplePositionSaddleCenter", "Центр"}, 

        {"GenPunchPositionNone", "Нет"},
        {"GenPunchPosition2", "2 отверстия"},
        {"GenPunchPosition3", "3 отверстия"},
        {"GenPunchPosition4", "4 отверстия"},

        {"GenFoldTypeNone", "Нет"},
        {"GenFoldTypeZ100Fold", "Фальцовка гармошкой"},
        {"GenFoldType3Foldin", "Фальцовка с двумя C-сгибами"},
        {"GenFoldTypeTriZFold", "Фальцовка гармошкой с двумя сгибами"},

        {"StrengthLow2", "Низк.2"},
        {"StrengthLow1", "Низк.1"},
        {"StrengthNormal", "Обычная"},
        {"StrengthHigh1", "Высок.1"},
        {"StrengthHigh2", "Высок.2"},
        {"Tray5", "Лоток 5"},
        {"Tray6", "Лоток 6"},
        {"Tray7", "Лоток 7"},
    };

    /**
     * Returns the shared static array itself rather than a copy. A caller that changes an element
     * changes it for every later reader of this bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
