/*
 * German (Germany) version of the constraint text table, keyed identically to the default table so
 * that a lookup by key finds the translated text. All rows sit in one static String[][] array that
 * getContents returns without copying. The text uses characters outside ASCII, such as ², ü and ß,
 * so the source file's encoding must match the compiler's. A key missing here or spelled
 * differently from the default table would not resolve to German text.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Carries no state of its own beyond the static table, so every instance sees the same rows.
 */
public class ConstraintsRes_de_DE extends ExtResourceBundle {

    /**
     * Weight ranges show the unit as g/m² with a superscript two; only the text changes, and the
     * keys keep the plain ASCII form. "Ein" and "Aus" serve both the fold on/off entries and the
     * booklet or none staple entries, matching the shared On and Off of the default table.
     * GenStaplePosition and GenStaplePosition_Common share one label, and the MESSAGE_17xx rows
     * all share one wording. Because the array is created as String[][], inserting a non-String
     * value fails at runtime with ArrayStoreException.
     */
    static final Object[][] contents = new String[][]{

        {"Weight_0-0", "Druckereinstellungen verwenden"},
        {"Weight_64-80", "64-80 g/m²"},
        {"Weight_81-90", "81-90 g/m²"},
        {"Weight_91-105", "91-105 g/m²"},
        {"Weight_106-128", "106-128 g/m²"},
        {"Weight_129-150", "129-150 g/m²"},
        {"Weight_151-176", "151-176 g/m²"},
        {"Weight_177-220", "177-220 g/m²"},
        {"Weight_221-256", "221-256 g/m²"},
        {"Weight_257-300", "257-300 g/m²"},

        {"MediaTypeUncoated", "Ungestrichen"},
        {"MediaTypeCoated", "Gestrichen"},
        {"MediaTypePrePunched", "Vorgestanzt"},
        {"MediaTypeTab", "Registerkarte"},
        {"MediaTypeTransparency", "Durchsichtvorlage"},
        {"MediaTypeTransfer", "Transfer"},
        {"MediaTypeUncoated_sd2", "Ungestrichen Seite 2"},
        {"MediaTypeCoated_sd2", "Gestrichen Seite 2"},
        {"MediaTypePostCard", "Postkarte"},
        {"MediaTypeRecycled", "Recycling"},
        {"MediaTypeLabel", "Etikett"},
        {"MediaTypeCustom1", "Benutzerdefiniert 1"},
        {"MediaTypeCustom2", "Benutzerdefiniert 2"},
        {"MediaTypeCustom3", "Benutzerdefiniert 3"},
        {"MediaTypeCustom4", "Benutzerdefiniert 4"},
        {"MediaTypeCustom5", "Benutzerdefiniert 5"},
        {"MediaTypeCustom6", "Benutzerdefiniert 6"},
        {"MediaTypeCustom7", "Benutzerdefiniert 7"},
        {"MediaTypeCustom8", "Benutzerdefiniert 8"},
        {"MediaTypeCustom9", "Benutzerdefiniert 9"},
        {"MediaTypeCustom10", "Benutzerdefiniert 10"},

        {"HCS", "HCS"},
        {"Advanced", "Erweitert"},
        {"Professional", "Professionell"},
        {"LightProduction", "Kleine Auflage C"},

        {"SetOffset", "Versatz pro Satz"},
        {"GenFoldType_ZFold", "Z-Falz Halbbogen"},
        {"GenFoldType_None", "Aus"},
        {"GenFoldType_Z_Fold_On", "Ein"},
        {"GenFoldType_TriFold", "Brieffalz"},
        {"GenFoldType_Tri_Fold_C", "C-Falz"},
        {"GenFoldType_Tri_Fold_Z", "Z-Falz"},
        {"GenPunchPosition", "Stanztyp"},
        {"GenStaplePosition", "Hefterposition"},
        {"GenStaplePosition_Booklet", "Heften"},
        {"GenStaplePosition_Common", "Hefterposition"},

        {"StaplePositionNone", "Aus"},
        {"StaplePositionFront", "Vorderseite"},
        {"StaplePositionRear", "Rückseite"},
        {"StaplePositionDual", "Doppelt"},
        {"StaplePositionCenter", "Mitte"},
        {"StaplePositionCenterBooklet", "Ein"},
        {"GBCPunch", "GBC-Stanze"},

        {"MESSAGE_1457_1", "Einbände sind für Ausschießtyp 'Klebebindung' nicht verfügbar."}, // "Covers are not available for  Perfect Bound Imposition type."
        
        {"MESSAGE_1712", "Unzulässiges benutzerdefiniertes Format"}, // "Illegal custom size"
        {"MESSAGE_1713", "Unzulässiges benutzerdefiniertes Format"}, // "Illegal custom size"
        {"MESSAGE_1714", "Unzulässiges benutzerdefiniertes Format"}, // "Illegal custom size"
        {"MESSAGE_1717", "Unzulässiges benutzerdefiniertes Format"}, // "Illegal custom size"
        {"MESSAGE_1720", "Unzulässiges benutzerdefiniertes Format"}, // "Illegal custom size"
        {"MESSAGE_1721", "Unzulässiges benutzerdefiniertes Format"}, // "Illegal custom size"
        {"MESSAGE_1723", "Unzulässiges benutzerdefiniertes Format"}, // "Illegal custom size"

    };

    /**
     * Returns the same static array on every call; mutating it would change what every later
     * German lookup returns.
     */
    public Object[][] getContents() {
        return contents;
    }
}
