/*
 * Supplies Portuguese (Portugal) display text for job-programming constraint keys: paper weight
 * ranges, media types, fold, punch and staple options, and validation messages. One static
 * key/value table holds all the text, and getContents, the override of the ExtResourceBundle
 * method, hands it back unchanged. The keys are the same as in the Russian and Swedish tables, so
 * any key found here is found in each locale.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The _pt_PT suffix follows the java.util.ResourceBundle naming pattern of base name plus language
 * and country, so a lookup for the Portuguese (Portugal) locale can find this class by name.
 */
public class ConstraintsRes_pt_PT extends ExtResourceBundle {

    /**
     * Each row is a pair with the key first and the translated text second. The array is built as
     * String[][] but typed Object[][], so storing a non-String into a row would throw
     * ArrayStoreException. Weight keys encode a gram range as low-high, for example Weight_64-80
     * for 64 to 80 g/m², but Weight_0-0 maps to the printer-settings choice instead of a range.
     * All seven MESSAGE_17xx keys share one text here.
     */
    static final Object[][] contents = new String[][]{

            // Weight
            {"Weight_0-0", "Utilizar definições da impressora"},
            {"Weight_64-80", "64-80 g/m²"},
            {"Weight_81-90", "81-90 g/m²"},
            {"Weight_91-105", "91-105 g/m²"},
            {"Weight_106-128", "106-128 g/m²"},
            {"Weight_129-150", "129-150 g/m²"},
            {"Weight_151-176", "151-176 g/m²"},
            {"Weight_177-220", "177-220 g/m²"},
            {"Weight_221-256", "221-256 g/m²"},
            {"Weight_257-300", "257-300 g/m²"},

            // MediaType
            {"MediaTypeUncoated", "Sem revestimento"},
            {"MediaTypeCoated", "Revestido"},
            {"MediaTypePrePunched", "Pré-perfurado"},
            {"MediaTypeTab", "Separador"},
            {"MediaTypeTransparency", "Transparência"},
            {"MediaTypeTransfer", "Transferência"},
            {"MediaTypeUncoated_sd2", "Não revestido lado2"},
            {"MediaTypeCoated_sd2", "Revestido lado2"},
            {"MediaTypePostCard", "Postal"},
            {"MediaTypeRecycled", "Reciclado"},
            {"MediaTypeLabel", "Etiqueta"},
            {"MediaTypeCustom1", "Personalizado1"},
            {"MediaTypeCustom2", "Personalizado2"},
            {"MediaTypeCustom3", "Personalizado3"},
            {"MediaTypeCustom4", "Personalizado4"},
            {"MediaTypeCustom5", "Personalizado5"},
            {"MediaTypeCustom6", "Personalizado6"},
            {"MediaTypeCustom7", "Personalizado7"},
            {"MediaTypeCustom8", "Personalizado8"},
            {"MediaTypeCustom9", "Personalizado9"},
            {"MediaTypeCustom10", "Personalizado10"},

            {"HCS", "HCS"},
            {"Advanced", "Avançadas"},
            {"Professional", "Profissional"},

            // Light Production
            {"LightProduction", "Produção de luz C"},

            // Set Offset
            {"SetOffset", "Offset por conjunto"},

            // Folding
            {"GenFoldType_ZFold", "Meia folha com dobragem em Z"},
            {"GenFoldType_None", "Desligado"},
            {"GenFoldType_Z_Fold_On", "Ligado"},
            {"GenFoldType_TriFold", "Dobragem Letter"},
            {"GenFoldType_Tri_Fold_C", "Dobragem em C"},
            {"GenFoldType_Tri_Fold_Z", "Dobragem em Z"},

            // Punching
            {"GenPunchPosition", "Tipo de Perfuração"},

            // Stapling
            {"GenStaplePosition", "Posição do Agrafador"},
            {"GenStaplePosition_Booklet", "Agrafar"},
            {"GenStaplePosition_Common", "Posição do Agrafador"},

            // StaplePosition
            {"StaplePositionNone", "Desligado"},
            {"StaplePositionFront", "Frente"},
            {"StaplePositionRear", "Traseira"},
            {"StaplePositionDual", "Duplo"},
            {"StaplePositionCenter", "Centrar"},
            {"StaplePositionCenterBooklet", "Ligado"},

            // GBC Punching
            {"GBCPunch", "Furador GBC"},


            // Messages
            {"MESSAGE_1457_1", "As capas não estão disponíveis para o tipo de imposição Encadernação Perfeita"},
            {"MESSAGE_1712", "Tamanho personalizado inválido"},
            {"MESSAGE_1713", "Tamanho personalizado inválido"},
            {"MESSAGE_1714", "Tamanho personalizado inválido"},
            {"MESSAGE_1717", "Tamanho personalizado inválido"},
            {"MESSAGE_1720", "Tamanho personalizado inválido"},
            {"MESSAGE_1721", "Tamanho personalizado inválido"},
            {"MESSAGE_1723", "Tamanho personalizado inválido"}
    };

    /**
     * Returns the same static table object on every call; no rows are added, copied or filtered
     * here, so any change to the texts belongs in contents.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

}
