/*
 * Supplies Italian (Italy) display text for job-constraint choices as a static table of key/value
 * rows that getContents returns. It has the same 61 keys, in the same order, as the other locale
 * tables. Only the right-hand texts differ, so any lookup by key finds a matching row in each
 * table. Paper weights are shown in g/mq. The ten custom media types keep the untranslated Custom1
 * to Custom10 labels.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The only state is the shared static table. The _it_IT suffix follows the language_COUNTRY naming
 * that Java resource-bundle lookup uses to match a locale.
 */
public class ConstraintsRes_it_IT extends ExtResourceBundle {
    /**
     * Rows are {key, text} pairs in a String[][] typed as Object[][], so only String values can be
     * stored in them. Several keys share one text: GenFoldType_None and StaplePositionNone both
     * read Disattiva, and GenFoldType_Z_Fold_On and StaplePositionCenterBooklet both read Attiva.
     * The seven MESSAGE_17xx keys all map to the same invalid-custom-size sentence, so that
     * message reads the same whichever of those codes is looked up.
     */
    final static Object[][] contents = new String[][] {
        {"Weight_0-0", "Usa impostazioni stampante"},
        {"Weight_64-80", "64-80 g/mq"},
        {"Weight_81-90", "81-90 g/mq"},
        {"Weight_91-105", "91-105 g/mq"},
        {"Weight_106-128", "106-128 g/mq"},
        {"Weight_129-150", "129-150 g/mq"},
        {"Weight_151-176", "151-176 g/mq"},
        {"Weight_177-220", "177-220 g/mq"},
        {"Weight_221-256", "221-256 g/mq"},
        {"Weight_257-300", "257-300 g/mq"},
        {"MediaTypeUncoated", "Non patinata"},
        {"MediaTypeCoated", "Patinata"},
        {"MediaTypePrePunched", "Prepunzonata"},
        {"MediaTypeTab", "Linguetta"},
        {"MediaTypeTransparency", "Trasparenza"},
        {"MediaTypeTransfer", "Trasferisci"},
        {"MediaTypeUncoated_sd2", "Non patinata lato2"},
        {"MediaTypeCoated_sd2", "Patinata lato2"},
        {"MediaTypePostCard", "Cartolina postale"},
        {"MediaTypeRecycled", "Riciclata"},
        {"MediaTypeLabel", "Etichetta"},
        {"MediaTypeCustom1", "Custom1"},
        {"MediaTypeCustom2", "Custom2"},
        {"MediaTypeCustom3", "Custom3"},
        {"MediaTypeCustom4", "Custom4"},
        {"MediaTypeCustom5", "Custom5"},
        {"MediaTypeCustom6", "Custom6"},
        {"MediaTypeCustom7", "Custom7"},
        {"MediaTypeCustom8", "Custom8"},
        {"MediaTypeCustom9", "Custom9"},
        {"MediaTypeCustom10", "Custom10"},
        {"HCS", "HCS"},
        {"Advanced", "Avanzata"},
        {"Professional", "Professionale"},
        {"LightProduction", "Produzione chiaro C"},
        {"SetOffset", "Offset per set"},
        {"GenFoldType_ZFold", "Mezzo foglio piegato a z"},
        {"GenFoldType_None", "Disattiva"},
        {"GenFoldType_Z_Fold_On", "Attiva"},
        {"GenFoldType_TriFold", "Piegatura lettera"},    
        {"GenFoldType_Tri_Fold_C", "Piegatura a c"},
        {"GenFoldType_Tri_Fold_Z", "Piegatura a z"},  
        {"GenPunchPosition", "Tipo di punzonatrice"},   
        {"GenStaplePosition", "Posizione pinzatrice"},
        {"GenStaplePosition_Booklet", "Punto metallico"},
        {"GenStaplePosition_Common", "Posizione pinzatrice"},
        {"StaplePositionNone", "Disattiva"},
        {"StaplePositionFront", "Anteriore"},
        {"StaplePositionRear", "Posteriore"},
        {"StaplePositionDual", "Doppie"},
        {"StaplePositionCenter", "Al centro"},
        {"StaplePositionCenterBooklet", "Attiva"},
        {"GBCPunch", "Punzontatura GBC"},
	{"MESSAGE_1457_1", "Copertine non disponibili per tipo imposizione con rilegatura a colla"},
        {"MESSAGE_1712","Formato personalizzato non valido"},
        {"MESSAGE_1713","Formato personalizzato non valido"},
        {"MESSAGE_1714","Formato personalizzato non valido"},
        {"MESSAGE_1717","Formato personalizzato non valido"},
        {"MESSAGE_1720","Formato personalizzato non valido"},
        {"MESSAGE_1721","Formato personalizzato non valido"},
        {"MESSAGE_1723","Formato personalizzato non valido"}
    };

    /**
     * Hands back the shared static array directly. Edits a caller makes to its rows change the
     * table for all later callers.
     */
    public Object[][] getContents() {
        return contents;
    }
}
