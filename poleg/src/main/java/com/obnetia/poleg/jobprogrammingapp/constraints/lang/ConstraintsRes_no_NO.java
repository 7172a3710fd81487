/*
 * Supplies Norwegian (Norway) display text for job-constraint choices as a static table of
 * key/value rows that getContents returns. It holds the same 61 keys in the same order as the
 * other locale tables. Keys keep the ASCII hyphen, as in Weight_64-80, while the displayed ranges
 * use an en dash (64–80 g/m2). A lookup must therefore use the key spelling, not the shown text.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The only state is the shared static table. The _no_NO suffix follows the language_COUNTRY naming
 * that Java resource-bundle lookup uses to match a locale.
 */
public class ConstraintsRes_no_NO extends ExtResourceBundle {
    /**
     * Rows are {key, text} pairs held in a String[][] typed as Object[][], so only Strings fit. Av
     * and På each answer both a fold key and a staple key. Weight_0-0 carries the printer-settings
     * text instead of a range. All seven MESSAGE_17xx keys give the same size message.
     */
    final static Object[][] contents = new String[][] {
        {"Weight_0-0", "Bruk skriverinnstillinger"},
        {"Weight_64-80", "64–80 g/m2"},
        {"Weight_81-90", "81–90 g/m2"},
        {"Weight_91-105", "91–105 g/m2"},
        {"Weight_106-128", "106–128 g/m2"},
        {"Weight_129-150", "129–150 g/m2"},
        {"Weight_151-176", "151–176 g/m2"},
        {"Weight_177-220", "177–220 g/m2"},
        {"Weight_221-256", "221–256 g/m2"},
        {"Weight_257-300", "257–300 g/m2"},
        {"MediaTypeUncoated", "Ubestrøket"},
        {"MediaTypeCoated", "Bestrøket"},
        {"MediaTypePrePunched", "Forhåndshullet"},
        {"MediaTypeTab", "Tab"},
        {"MediaTypeTransparency", "Transparent"},
        {"MediaTypeTransfer", "Overføring"},
        {"MediaTypeUncoated_sd2", "Ubestrøket side 2"},
        {"MediaTypeCoated_sd2", "Bestrøket side 2"},
        {"MediaTypePostCard", "Postkort"},
        {"MediaTypeRecycled", "Resirkulert"},
        {"MediaTypeLabel", "Etikett"},
        {"MediaTypeCustom1", "Tilpasset 1"},
        {"MediaTypeCustom2", "Tilpasset 2"},
        {"MediaTypeCustom3", "Tilpasset 3"},
        {"MediaTypeCustom4", "Tilpasset 4"},
        {"MediaTypeCustom5", "Tilpasset 5"},
        {"MediaTypeCustom6", "Tilpasset 6"},
        {"MediaTypeCustom7", "Tilpasset 7"},
        {"MediaTypeCustom8", "Tilpasset 8"},
        {"MediaTypeCustom9", "Tilpasset 9"},
        {"MediaTypeCustom10", "Tilpasset 10"},
        {"HCS", "HCS"},
        {"Advanced", "Avansert"},
        {"Professional", "Profesjonell"},
        {"LightProduction", "Lysproduksjon C"},
        {"SetOffset", "Offset per sett"},
        {"GenFoldType_ZFold", "Z-fals halvark"},
        {"GenFoldType_None", "Av"},
        {"GenFoldType_Z_Fold_On", "På"},
        {"GenFoldType_TriFold", "Letter-brett"},    
        {"GenFoldType_Tri_Fold_C", "C-fals"},
        {"GenFoldType_Tri_Fold_Z", "Z-fals"},
        {"GenPunchPosition", "Hullingstype"},        
        {"GenStaplePosition", "Stifterposisjon"},
        {"GenStaplePosition_Booklet", "Stifting"},
        {"GenStaplePosition_Common", "Stifterposisjon"},
        {"StaplePositionNone", "Av"},
        {"StaplePositionFront", "Forside"},
        {"StaplePositionRear", "Bak"},
        {"StaplePositionDual", "Dobbel"},
        {"StaplePositionCenter", "Senter"},
        {"StaplePositionCenterBooklet", "På"},
        {"GBCPunch", "GBC hull"},
	{"MESSAGE_1457_1", "Omslag er ikke tilgjengelige for utskytningstypen Perfect Bound"},
        {"MESSAGE_1712","Ulovlig tilpasset størrelse"},
        {"MESSAGE_1713","Ulovlig tilpasset størrelse"},
        {"MESSAGE_1714","Ulovlig tilpasset størrelse"},
        {"MESSAGE_1717","Ulovlig tilpasset størrelse"},
        {"MESSAGE_1720","Ulovlig tilpasset størrelse"},
        {"MESSAGE_1721","Ulovlig tilpasset størrelse"},
        {"MESSAGE_1723","Ulovlig tilpasset størrelse"}
    };

    /**
     * Returns the static table itself, so a caller that alters a row alters it for every other
     * reader.
     */
    public Object[][] getContents() {
        return contents;
    }
}
