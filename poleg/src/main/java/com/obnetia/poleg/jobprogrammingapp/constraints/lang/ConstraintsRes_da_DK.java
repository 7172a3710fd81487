/*
 * Danish (Denmark) counterpart of the default constraint text table. It uses the same keys with
 * translated text, held row by row in one static array that getContents returns. Lookups go by
 * key, so the key strings must match the default table exactly, including case and the hyphenated
 * weight ranges, while the displayed wording may differ freely. The text holds non-ASCII
 * characters such as æ, ø and the en dash, so the source must be compiled with a matching file
 * encoding.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Keeps all its text in a single static table and has no per-instance state.
 */
public class ConstraintsRes_da_DK extends ExtResourceBundle {

    /**
     * Weight text writes the unit as g/m2, while the keys keep the default table's plain hyphen
     * form. HCS stays untranslated. GenFoldType_Z_Fold_On and StaplePositionCenterBooklet both
     * read "Til", as both read On in the default table, and both None entries read "Fra". All
     * seven MESSAGE_17xx rows repeat one wording so that each message number still finds text. The
     * runtime type is String[][], so only strings can be stored.
     */
    static final Object[][] contents = new String[][]{

        {"Weight_0-0", "Brug printerindstillinger"},
        {"Weight_64-80", "64-80 g/m2"},
        {"Weight_81-90", "81-90 g/m2"},
        {"Weight_91-105", "91-105 g/m2"},
        {"Weight_106-128", "106-128 g/m2"},
        {"Weight_129-150", "129-150 g/m2"},
        {"Weight_151-176", "151-176 g/m2"},
        {"Weight_177-220", "177-220 g/m2"},
        {"Weight_221-256", "221-256 g/m2"},
        {"Weight_257-300", "257-300 g/m2"},

        {"MediaTypeUncoated", "Uden belægning"},
        {"MediaTypeCoated", "Belagt"},
        {"MediaTypePrePunched", "Forudstanset"},
        {"MediaTypeTab", "Fane"},
        {"MediaTypeTransparency", "Transparent"},
        {"MediaTypeTransfer", "Overfør"},
        {"MediaTypeUncoated_sd2", "Uden belægning – side2"},
        {"MediaTypeCoated_sd2", "Belægning – side2"},
        {"MediaTypePostCard", "Postkort"},
        {"MediaTypeRecycled", "Genbrugspapir"},
        {"MediaTypeLabel", "Etiket"},
        {"MediaTypeCustom1", "Brugerdefineret1"},
        {"MediaTypeCustom2", "Brugerdefineret2"},
        {"MediaTypeCustom3", "Brugerdefineret3"},
        {"MediaTypeCustom4", "Brugerdefineret4"},
        {"MediaTypeCustom5", "Brugerdefineret5"},
        {"MediaTypeCustom6", "Brugerdefineret6"},
        {"MediaTypeCustom7", "Brugerdefineret7"},
        {"MediaTypeCustom8", "Brugerdefineret8"},
        {"MediaTypeCustom9", "Brugerdefineret9"},
        {"MediaTypeCustom10", "Brugerdefineret10"},

        {"HCS", "HCS"},
        {"Advanced", "Avanceret"},
        {"Professional", "Professionel"},
        {"LightProduction", "Let produktion C"},

        {"SetOffset", "Offset pr. sæt"},
        {"GenFoldType_ZFold", "Z-falsning, halvark"},
        {"GenFoldType_None", "Fra"},
        {"GenFoldType_Z_Fold_On", "Til"},
        {"GenFoldType_TriFold", "Brevfalsning"},
        {"GenFoldType_Tri_Fold_C", "C-falsning"},
        {"GenFoldType_Tri_Fold_Z", "Z-falsning"},
        {"GenPunchPosition", "Udstandsningstype"},
        {"GenStaplePosition", "Hæfteklammeposition"},
        {"GenStaplePosition_Booklet", "Hæfteklammer"},
        {"GenStaplePosition_Common", "Hæfteklammeposition"},

        {"StaplePositionNone", "Fra"},
        {"StaplePositionFront", "Forside"},
        {"StaplePositionRear", "Bagest"},
        {"StaplePositionDual", "Dobbelt"},
        {"StaplePositionCenter", "Midterst"},
        {"StaplePositionCenterBooklet", "Til"},
        {"GBCPunch", "GBC-indbindingsmaskine"},

        {"MESSAGE_1457_1", "Der er ingen forsider tilgængelige for typen Klæbebundet indbinding"}, // "Covers are not available for Perfect Bound imposition type"

        {"MESSAGE_1712", "Ugyldigt brugerdefineret format"},
        {"MESSAGE_1713", "Ugyldigt brugerdefineret format"},
        {"MESSAGE_1714", "Ugyldigt brugerdefineret format"},
        {"MESSAGE_1717", "Ugyldigt brugerdefineret format"},
        {"MESSAGE_1720", "Ugyldigt brugerdefineret format"},
        {"MESSAGE_1721", "Ugyldigt brugerdefineret format"},
        {"MESSAGE_1723", "Ugyldigt brugerdefineret format"},

    };

    /**
     * Hands out the static array directly rather than a copy. Callers must treat it as read-only,
     * since any change would affect every later lookup in this locale.
     */
    public Object[][] getContents() {
        return contents;
    }
}
