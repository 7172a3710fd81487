/*
 * Supplies Brazilian Portuguese display text for job-constraint choices as a static table of
 * key/value rows handed out by getContents. The keys match the other locale tables one for one and
 * in order. Weight texts use the superscript ² in g/m², while the keys stay plain ASCII, as in
 * Weight_257-300.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The only state is the shared static table. The _pt_BR suffix follows the language_COUNTRY naming
 * that Java resource-bundle lookup uses to match a locale.
 */
public class ConstraintsRes_pt_BR extends ExtResourceBundle {
    /**
     * Each row is {key, text}. The array is created as String[][], so a non-String stored into it
     * throws ArrayStoreException. Desligar and Ligar each serve both a fold key and a staple key.
     * GenStaplePosition and GenStaplePosition_Common share one text. The seven MESSAGE_17xx codes
     * all map to Tamanho personalizado ilegal.
     */
    final static Object[][] contents = new String[][] {
        {"Weight_0-0", "Usar configurações da impressora"},
        {"Weight_64-80", "64-80 g/m²"},
        {"Weight_81-90", "81-90 g/m²"},
        {"Weight_91-105", "91-105 g/m²"},
        {"Weight_106-128", "106-128 g/m²"},
        {"Weight_129-150", "129-150 g/m²"},
        {"Weight_151-176", "151-176 g/m²"},
        {"Weight_177-220", "177-220 g/m²"},
        {"Weight_221-256", "221-256 g/m²"},
        {"Weight_257-300", "257-300 g/m²"},
        {"MediaTypeUncoated", "Não revestido"},
        {"MediaTypeCoated", "Revestido"},
        {"MediaTypePrePunched", "Pré-perfurado"},
        {"MediaTypeTab", "Guia"},
        {"MediaTypeTransparency", "Transparência"},
        {"MediaTypeTransfer", "Papel Transfer"},
        {"MediaTypeUncoated_sd2", "Não revestido do lado 2"},
        {"MediaTypeCoated_sd2", "Revestido do lado 2"},
        {"MediaTypePostCard", "Cartão postal" },
        {"MediaTypeRecycled", "Reciclado"},
        {"MediaTypeLabel", "Etiqueta"},
        {"MediaTypeCustom1", "Personalizado 1"},
        {"MediaTypeCustom2", "Personalizado 2"},
        {"MediaTypeCustom3", "Personalizado 3"},
        {"MediaTypeCustom4", "Personalizado 4"},
        {"MediaTypeCustom5", "Personalizado 5"},
        {"MediaTypeCustom6", "Personalizado 6"},
        {"MediaTypeCustom7", "Personalizado 7"},
        {"MediaTypeCustom8", "Personalizado 8"},
        {"MediaTypeCustom9", "Personalizado 9"},
        {"MediaTypeCustom10", "Personalizado 10"},
        {"HCS", "HCS"},
        {"Advanced", "Avançado"},
        {"Professional", "Profissional"},
        {"LightProduction", "Produção leve C"},
        {"SetOffset", "Offset por conjunto"},
        {"GenFoldType_ZFold", "Folha com meia dobra Z"},
        {"GenFoldType_None", "Desligar"},
        {"GenFoldType_Z_Fold_On", "Ligar"},
        {"GenFoldType_TriFold", "Dobra Carta"},
        {"GenFoldType_Tri_Fold_C", "Dobra C"},
        {"GenFoldType_Tri_Fold_Z", "Dobra Z"},
        {"GenPunchPosition", "Tipo de perfurador"},        
        {"GenStaplePosition", "Posição do grampeador"},
        {"GenStaplePosition_Booklet", "Grampo"},
        {"GenStaplePosition_Common", "Posição do grampeador"},
        {"StaplePositionNone", "Desligar"},
        {"StaplePositionFront", "Dianteiro"},
        {"StaplePositionRear", "Posterior"},
        {"StaplePositionDual", "Duplo"},
        {"StaplePositionCenter", "Centro"},
        {"StaplePositionCenterBooklet", "Ligar"},
        {"GBCPunch", "Perfuração GBC"},
    	{"MESSAGE_1457_1", "As capas não estão disponíveis para o tipo de imposição Sem costura"},
        {"MESSAGE_1712","Tamanho personalizado ilegal"},
        {"MESSAGE_1713","Tamanho personalizado ilegal"},
        {"MESSAGE_1714","Tamanho personalizado ilegal"},
        {"MESSAGE_1717","Tamanho personalizado ilegal"},
        {"MESSAGE_1720","Tamanho personalizado ilegal"},
        {"MESSAGE_1721","Tamanho personalizado ilegal"},
        {"MESSAGE_1723","Tamanho personalizado ilegal"}
    };

    /**
     * Returns the shared static array without copying, so row edits by any caller are visible to
     * all later callers.
     */
    public Object[][] getContents() {
        return contents;
    }
}
