/*
 * Maps the shared constraint keys to Russian (Russia) display text, covering paper weights, media
 * types, light production, set offset, folding, punching, stapling and several validation
 * messages. The static contents table is the only data, and getContents overrides the
 * ExtResourceBundle method and returns that table as it stands. Because the key list mirrors the
 * Portuguese and Swedish tables in the same package, adding a key means adding it to every locale
 * class.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The _ru_RU suffix follows the java.util.ResourceBundle base-name-plus-locale naming pattern,
 * which lets a lookup for the Russian (Russia) locale pick this class.
 */
public class ConstraintsRes_ru_RU extends ExtResourceBundle {

    /**
     * Rows are key/text pairs held in a String[][] typed as Object[][], so only String values can
     * be stored without an ArrayStoreException. Weight texts here write the unit as г/м2 with a
     * plain digit, where the Portuguese table uses the ² sign. Some texts are shared by more than
     * one key: GenFoldType_None and StaplePositionNone both map to the off label, and
     * GenFoldType_Z_Fold_On and StaplePositionCenterBooklet both map to the on label.
     */
    static final Object[][] contents = new String[][]{

            // Weight
            {"Weight_0-0", "Использовать настройки принтера"},
            {"Weight_64-80", "64-80 г/м2"},
            {"Weight_81-90", "81-90 г/м2"},
            {"Weight_91-105", "91-105 г/м2"},
            {"Weight_106-128", "106-128 г/м2"},
            {"Weight_129-150", "129-150 г/м2"},
            {"Weight_151-176", "151-176 г/м2"},
            {"Weight_177-220", "177-220 г/м2"},
            {"Weight_221-256", "221-256 г/м2"},
            {"Weight_257-300", "257-300 г/м2"},

            // MediaType
            {"MediaTypeUncoated", "Немелованная"},
            {"MediaTypeCoated", "Мелованная"},
            {"MediaTypePrePunched", "Предварительно перфорированная"},
            {"MediaTypeTab", "Ярлык"},
            {"MediaTypeTransparency", "Прозрачная пленка"},
            {"MediaTypeTransfer", "Перевод"},
            {"MediaTypeUncoated_sd2", "Немелованная, сторона 2"},
            {"MediaTypeCoated_sd2", "Мелованная, сторона 2"},
            {"MediaTypePostCard", "Почтовая открытка"},
            {"MediaTypeRecycled", "Переработанная"},
            {"MediaTypeLabel", "Этикетка"},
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

            {"HCS", "HCS"},
            {"Advanced", "Расширенный"},
            {"Professional", "Профессиональный"},

            // Light Production
            {"LightProduction", "Малотиражный C"},

            // Set Offset
            {"SetOffset", "Смещение для каждого набора"},

            // Folding
            {"GenFoldType_ZFold", "Фальцовка гармошкой на половину листа"},
            {"GenFoldType_None", "Выкл."},
            {"GenFoldType_Z_Fold_On", "Вкл."},
            {"GenFoldType_TriFold", "Параллельная фальцовка с двумя сгибами"},
            {"GenFoldType_Tri_Fold_C", "C-сгиб"},
            {"GenFoldType_Tri_Fold_Z", "Фальцовка гармошкой"},

            // Punching
            {"GenPunchPosition", "Тип перфоратора"},

            // Stapling
            {"GenStaplePosition", "Расположение скрепок"},
            {"GenStaplePosition_Booklet", "Скрепка"},
            {"GenStaplePosition_Common", "Расположение скрепок"},

            // StaplePosition
            {"StaplePositionNone", "Выкл."},
            {"StaplePositionFront", "Передняя сторона"},
            {"StaplePositionRear", "Задняя сторона"},
            {"StaplePositionDual", "Две скрепки"},
            {"StaplePositionCenter", "Центр"},
            {"StaplePositionCenterBooklet", "Вкл."},

            // GBC Punching
            {"GBCPunch", "Перфоратор GBC"},


            // Messages
            {"MESSAGE_1457_1", "Спуск полос с брошюровкой внакладку не применим для обложек"},
            {"MESSAGE_1712", "Недопустимый пользовательский формат"},
            {"MESSAGE_1713", "Недопустимый пользовательский формат"},
            {"MESSAGE_1714", "Недопустимый пользовательский формат"},
            {"MESSAGE_1717", "Недопустимый пользовательский формат"},
            {"MESSAGE_1720", "Недопустимый пользовательский формат"},
            {"MESSAGE_1721", "Недопустимый пользовательский формат"},
            {"MESSAGE_1723", "Недопустимый пользовательский формат"}
    };

    /**
     * Hands back the static table directly, the same object on each call, with no per-call work or
     * filtering.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

}
