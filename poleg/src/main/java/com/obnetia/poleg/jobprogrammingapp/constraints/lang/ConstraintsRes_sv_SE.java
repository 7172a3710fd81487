/*
 * Provides Swedish (Sweden) display text for the constraint keys used in job programming: weight
 * ranges, media types, finishing options and messages. A single static table pairs each key with
 * its text, and getContents, the override of the ExtResourceBundle method, returns that table. The
 * keys match the Portuguese and Russian tables row for row.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The _sv_SE suffix follows the java.util.ResourceBundle locale naming pattern, so a lookup for
 * the Swedish (Sweden) locale under this base name can select this class.
 */
public class ConstraintsRes_sv_SE extends ExtResourceBundle {

    /**
     * Each entry is a key/text pair; the backing array is a String[][] exposed as Object[][], so a
     * non-String value stored in it throws ArrayStoreException. Weight texts here give only the
     * gram range with a bare g unit, for example 64-80 g for Weight_64-80. GenStaplePosition and
     * GenStaplePosition_Common carry the same text, and all seven MESSAGE_17xx keys share one
     * message.
     */
    static final Object[][] contents = new String[][]{

            // Weight
            {"Weight_0-0", "Använd skrivarinställningarna"},
            {"Weight_64-80", "64-80 g"},
            {"Weight_81-90", "81-90 g"},
            {"Weight_91-105", "91-105 g"},
            {"Weight_106-128", "106-128 g"},
            {"Weight_129-150", "129-150 g"},
            {"Weight_151-176", "151-176 g"},
            {"Weight_177-220", "177-220 g"},
            {"Weight_221-256", "221-256 g"},
            {"Weight_257-300", "257-300 g"},

            // MediaType
            {"MediaTypeUncoated", "Obestruket"},
            {"MediaTypeCoated", "Bestruket"},
            {"MediaTypePrePunched", "Förhålat"},
            {"MediaTypeTab", "Flik"},
            {"MediaTypeTransparency", "OH-film"},
            {"MediaTypeTransfer", "Överför"},
            {"MediaTypeUncoated_sd2", "Obestruken sida2"},
            {"MediaTypeCoated_sd2", "Bestruken sida2"},
            {"MediaTypePostCard", "Vykort"},
            {"MediaTypeRecycled", "Återvunnet"},
            {"MediaTypeLabel", "Etikett"},
            {"MediaTypeCustom1", "Anpassad1"},
            {"MediaTypeCustom2", "Anpassad2"},
            {"MediaTypeCustom3", "Anpassad3"},
            {"MediaTypeCustom4", "Anpassad4"},
            {"MediaTypeCustom5", "Anpassad5"},
            {"MediaTypeCustom6", "Anpassad6"},
            {"MediaTypeCustom7", "Anpassad7"},
            {"MediaTypeCustom8", "Anpassad8"},
            {"MediaTypeCustom9", "Anpassad9"},
            {"MediaTypeCustom10", "Anpassad10"},

            {"HCS", "HCS"},
            {"Advanced", "Avancerat"},
            {"Professional", "Professionell"},

            // Light Production
            {"LightProduction", "Lätt produktion C"},

            // Set Offset
            {"SetOffset", "Offset per set"},

            // Folding
            {"GenFoldType_ZFold", "Z-vikning halvt ark"},
            {"GenFoldType_None", "Av"},
            {"GenFoldType_Z_Fold_On", "På"},
            {"GenFoldType_TriFold", "Brevvikning"},
            {"GenFoldType_Tri_Fold_C", "C-vikning"},
            {"GenFoldType_Tri_Fold_Z", "Z-vikning"},

            // Punching
            {"GenPunchPosition", "Hålslagningstyp"},

            // Stapling
            {"GenStaplePosition", "Häftposition"},
            {"GenStaplePosition_Booklet", "Häftning"},
            {"GenStaplePosition_Common", "Häftposition"},

            // StaplePosition
            {"StaplePositionNone", "Av"},
            {"StaplePositionFront", "Främre"},
            {"StaplePositionRear", "Bakre"},
            {"StaplePositionDual", "Dubbel"},
            {"StaplePositionCenter", "Mitten"},
            {"StaplePositionCenterBooklet", "På"},

            // GBC Punching
            {"GBCPunch", "GBC-hålning"},


            // Messages
            {"MESSAGE_1457_1", "Omslag inte tillgängliga för perfekt bindning som utskjutningstyp"},
            {"MESSAGE_1712", "Ogiltig plåtstorlek."},
            {"MESSAGE_1713", "Ogiltig plåtstorlek."},
            {"MESSAGE_1714", "Ogiltig plåtstorlek."},
            {"MESSAGE_1717", "Ogiltig plåtstorlek."},
            {"MESSAGE_1720", "Ogiltig plåtstorlek."},
            {"MESSAGE_1721", "Ogiltig plåtstorlek."},
            {"MESSAGE_1723", "Ogiltig plåtstorlek."}
    };

    /**
     * Returns the static contents table itself on every call, so the texts seen by callers are
     * exactly the rows above.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

}
