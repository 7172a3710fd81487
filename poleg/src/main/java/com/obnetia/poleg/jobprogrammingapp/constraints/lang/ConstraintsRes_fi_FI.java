/*
 * Finnish (Finland) version of the constraint text table, using the same keys as the default table
 * with Finnish text. The rows live in one static String[][] array that getContents hands back
 * directly. The text mixes an ASCII apostrophe, a typographic apostrophe and en dashes, along with
 * ä and ö, so the file's source encoding must match what the compiler expects.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Stateless apart from the static table, which every instance shares.
 */
public class ConstraintsRes_fi_FI extends ExtResourceBundle {

    /**
     * Weight text separates the range with an en dash, as in "64–80 g/m2", while each key keeps
     * the ASCII hyphen. A key typed with the dash would therefore not match. "Käytössä" and "Ei
     * käytössä" serve both the fold on/off and the staple booklet/none entries. The MESSAGE_17xx
     * rows repeat one wording, so each message number still resolves. Storing a non-String element
     * would throw ArrayStoreException.
     */
    static final Object[][] contents = new String[][]{

        {"Weight_0-0", "Käytä tulostimen asetuksia"},
        {"Weight_64-80", "64–80 g/m2"},
        {"Weight_81-90", "81–90 g/m2"},
        {"Weight_91-105", "91–105 g/m2"},
        {"Weight_106-128", "106–128 g/m2"},
        {"Weight_129-150", "129–150 g/m2"},
        {"Weight_151-176", "151–176 g/m2"},
        {"Weight_177-220", "177–220 g/m2"},
        {"Weight_221-256", "221–256 g/m2"},
        {"Weight_257-300", "257–300 g/m2"},

        {"MediaTypeUncoated", "Päällystämätön"},
        {"MediaTypeCoated", "Päällystetty"},
        {"MediaTypePrePunched", "Esirei'itetty"},
        {"MediaTypeTab", "Välilehti"},
        {"MediaTypeTransparency", "Kalvo"},
        {"MediaTypeTransfer", "Siirrä"},
        {"MediaTypeUncoated_sd2", "Päällystämätön puoli2"},
        {"MediaTypeCoated_sd2", "Päällystetty puoli2"},
        {"MediaTypePostCard", "Postikortti"},
        {"MediaTypeRecycled", "Kierrätetty"},
        {"MediaTypeLabel", "Tarra"},
        {"MediaTypeCustom1", "Mukautettu1"},
        {"MediaTypeCustom2", "Mukautettu2"},
        {"MediaTypeCustom3", "Mukautettu3"},
        {"MediaTypeCustom4", "Mukautettu4"},
        {"MediaTypeCustom5", "Mukautettu5"},
        {"MediaTypeCustom6", "Mukautettu6"},
        {"MediaTypeCustom7", "Mukautettu7"},
        {"MediaTypeCustom8", "Mukautettu8"},
        {"MediaTypeCustom9", "Mukautettu9"},
        {"MediaTypeCustom10", "Mukautettu10"},

        {"HCS", "HCS"},
        {"Advanced", "Lisäasetukset"},
        {"Professional", "Ammattimainen"},
        {"LightProduction", "Kevyt tuotanto C"},

        {"SetOffset", "Sarjakohtainen siirtymä"},
        {"GenFoldType_ZFold", "Puolen arkin Z-taitto"},
        {"GenFoldType_None", "Ei käytössä"},
        {"GenFoldType_Z_Fold_On", "Käytössä"},
        {"GenFoldType_TriFold", "Kirjetaitto"},
        {"GenFoldType_Tri_Fold_C", "C-taitto"},
        {"GenFoldType_Tri_Fold_Z", "Z-taitto"},
        {"GenPunchPosition", "Rei’ittimen tyyppi"},
        {"GenStaplePosition", "Niittien sijainti"},
        {"GenStaplePosition_Booklet", "Nidonta"},
        {"GenStaplePosition_Common", "Niittien sijainti"},

        {"StaplePositionNone", "Ei käytössä"},
        {"StaplePositionFront", "Etu"},
        {"StaplePositionRear", "Taka"},
        {"StaplePositionDual", "Kaksi"},
        {"StaplePositionCenter", "Keskellä"},
        {"StaplePositionCenterBooklet", "Käytössä"},
        {"GBCPunch", "GBC-rei'itys"},

        {"MESSAGE_1457_1", "Kansia ei voi käyttää liimasidonnan asemointitavassa"}, // "Covers are not available for Perfect Bound Imposition type."
        
        {"MESSAGE_1712", "Mukautettu koko ei kelpaa"},
        {"MESSAGE_1713", "Mukautettu koko ei kelpaa"},
        {"MESSAGE_1714", "Mukautettu koko ei kelpaa"},
        {"MESSAGE_1717", "Mukautettu koko ei kelpaa"},
        {"MESSAGE_1720", "Mukautettu koko ei kelpaa"},
        {"MESSAGE_1721", "Mukautettu koko ei kelpaa"},
        {"MESSAGE_1723", "Mukautettu koko ei kelpaa"},

    };

    /**
     * Gives callers the live static array, not a copy, so any write to it would change every later
     * Finnish lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
