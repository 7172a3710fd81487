/*
 * Supplies Dutch (Netherlands) display text for job-constraint choices as a static table of
 * key/value rows returned whole by getContents. The key set and order match the other locale
 * tables, so the tables can be compared row by row when a key is added or renamed. The texts cover
 * paper weights, media types, product tiers, finishing options, and the cover and custom-size
 * messages.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The only state is the shared static table. The _nl_NL suffix follows the language_COUNTRY naming
 * that Java resource-bundle lookup uses to match a locale.
 */
public class ConstraintsRes_nl_NL extends ExtResourceBundle {
    /**
     * Each row pairs a lookup key with its Dutch text. The array is really a String[][], so a
     * non-String put into a row fails with ArrayStoreException. GenStaplePosition and
     * GenStaplePosition_Common give the same text, Nietpositie. Uit and Aan each serve both a fold
     * key and a staple key. The seven MESSAGE_17xx codes all show Ongeldig aangepast formaat.
     */
    final static Object[][] contents = new String[][] {
        {"Weight_0-0", "Printerinstellingen gebruiken"},        
        {"Weight_64-80", "64-80 gr/m2"},
        {"Weight_81-90", "81-90 gr/m2"},
        {"Weight_91-105", "91-105 gr/m2"},
        {"Weight_106-128", "106-128 gr/m2"},
        {"Weight_129-150", "129-150 gr/m2"},
        {"Weight_151-176", "151-176 gr/m2"},
        {"Weight_177-220", "177-220 gr/m2"},
        {"Weight_221-256", "221-256 gr/m2"},
        {"Weight_257-300", "257-300 gr/m2"},
        {"MediaTypeUncoated", "Ongecoat"},
        {"MediaTypeCoated", "Gecoat"},
        {"MediaTypePrePunched", "Voorgeponst"},
        {"MediaTypeTab", "Tabblad"},
        {"MediaTypeTransparency", "Transparant"},
        {"MediaTypeTransfer", "Doordruk"},
        {"MediaTypeUncoated_sd2", "Ongecoate zijde2"},
        {"MediaTypeCoated_sd2", "Gecoate zijde2"},
        {"MediaTypePostCard", "Briefkaart"},
        {"MediaTypeRecycled", "Gerecycled"},
        {"MediaTypeLabel", "Etiket"},
        {"MediaTypeCustom1", "Aangepast1"},
        {"MediaTypeCustom2", "Aangepast2"},
        {"MediaTypeCustom3", "Aangepast3"},
        {"MediaTypeCustom4", "Aangepast4"},
        {"MediaTypeCustom5", "Aangepast5"},
        {"MediaTypeCustom6", "Aangepast6"},
        {"MediaTypeCustom7", "Aangepast7"},
        {"MediaTypeCustom8", "Aangepast8"},
        {"MediaTypeCustom9", "Aangepast9"},
        {"MediaTypeCustom10", "Aangepast10"},
        {"HCS", "HCS"},
        {"Advanced", "Geavanceerd"},
        {"Professional", "Professioneel"},
        {"LightProduction", "Lichte productie C"},
        {"SetOffset", "Offset per set"},
        {"GenFoldType_ZFold", "Z-vouw half vel"},
        {"GenFoldType_None", "Uit"},
        {"GenFoldType_Z_Fold_On", "Aan"},
        {"GenFoldType_TriFold", "Letter gevouwen"},    
        {"GenFoldType_Tri_Fold_C", "C-vouw"},
        {"GenFoldType_Tri_Fold_Z", "Z-vouw"},
        {"GenPunchPosition", "Type ponser"},        
        {"GenStaplePosition", "Nietpositie"},
        {"GenStaplePosition_Booklet", "Nieten"},
        {"GenStaplePosition_Common", "Nietpositie"},
        {"StaplePositionNone", "Uit"},
        {"StaplePositionFront", "Voor"},
        {"StaplePositionRear", "Achter"},
        {"StaplePositionDual", "Dubbel"},
        {"StaplePositionCenter", "Midden"},
        {"StaplePositionCenterBooklet", "Aan"},
        {"GBCPunch", "GBC Pons"},
	{"MESSAGE_1457_1", "Kaften zijn niet beschikbaar voor het impositietype Garenloos gebonden"},
        {"MESSAGE_1712","Ongeldig aangepast formaat"},
        {"MESSAGE_1713","Ongeldig aangepast formaat"},
        {"MESSAGE_1714","Ongeldig aangepast formaat"},
        {"MESSAGE_1717","Ongeldig aangepast formaat"},
        {"MESSAGE_1720","Ongeldig aangepast formaat"},
        {"MESSAGE_1721","Ongeldig aangepast formaat"},
        {"MESSAGE_1723","Ongeldig aangepast formaat"}
    };

    /**
     * Returns the one static array, not a copy, so changes made by a caller persist for every
     * later lookup in this locale.
     */
    public Object[][] getContents() {
        return contents;
    }
}
