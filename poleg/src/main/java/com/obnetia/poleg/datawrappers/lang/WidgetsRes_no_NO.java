/*
 * Supplies Norwegian display text for the same widget keys as the other WidgetsRes_ classes: media
 * types, weight ranges, finisher models, staple, punch and fold choices, strength levels and trays
 * 5 to 7. A single static table of key/text pairs is built when the class loads, and getContents
 * returns that table directly, so there is no state beyond it and no call sequence to follow.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The _no_NO suffix follows the language_COUNTRY naming used by java.util.ResourceBundle for
 * locale variants; no other code sits in the class besides the table and its accessor.
 */
public class WidgetsRes_no_NO extends ExtResourceBundle
{
    /**
     * Letters such as ø and å, and the en dash in the weight labels (for example "81–90 g/m2" for
     * key 81_90_gsm), are literal characters in the source, so the file's encoding must match the
     * one the build compiles with or the labels come out garbled. The MediaTypeCustom keys read
     * "Tilpasset 1" to "Tilpasset 10" with a space. As the array is created as String[][], storing
     * a non-String value through it throws ArrayStoreException.
     */
    static final Object[][] contents = new String[][] {
            {"MediaTypePolegUncoated",	 "Ubestrøket" },
            {"MediaTypeCoated",   	 "Bestrøket" },
            {"MediaTypePolegPrePunched",  "Forhåndshullet" },
            {"MediaTypePolegTab",		 "Tab" },
            {"MediaTypePolegTransparency", "Transparent" },
            {"MediaTypePolegUncoated_sd2", "Ubestrøket side 2" },
            {"MediaTypePolegCoated_sd2",   "Bestrøket side 2" },
            {"MediaTypePolegPostCard",    "Postkort" },
            {"MediaTypePolegTransfer",    "Overføring" },
            {"MediaTypeRecycled",       "Resirkulert" },
            {"MediaTypeLabel",		     "Etikett" },
            {"MediaTypeCustom1",		 "Tilpasset 1" },
            {"MediaTypeCustom2",		 "Tilpasset 2" },
            {"MediaTypeCustom3",		 "Tilpasset 3" },
            {"MediaTypeCustom4",		 "Tilpasset 4" },
            {"MediaTypeCustom5",		 "Tilpasset 5" },
            {"MediaTypeCustom6",		 "Tilpasset 6" },
            {"MediaTypeCustom7",		 "Tilpasset 7" },
            {"MediaTypeCustom8",		 "Tilpasset 8" },
            {"MediaTypeCustom9",		 "Tilpasset 9" },
            {"MediaTypeCustom10",		 "Tilpasset 10" },
            {"81_90_gsm",				  "81–90 g/m2" },
            {"91_105_gsm",				  "91–105 g/m2"},
            {"106_128_gsm",				  "106–128 g/m2" },
            {"129_150_gsm",				  "129–150 g/m2" },
            {"151_176_gsm",				  "151–176 g/m2" },
            {"177_220_gsm",				  "177–220 g/m2" },
            {"221_256_gsm",				  "221–256 g/m2" },
            {"FinisherOCT",					"OCT" },
            {"FinisherAdvanced",			"Avansert" },
            {"FinisherProfessional",		"Profesjonell" },
            {"FinisherLightProduction",		"Lysproduksjon C" },
            {"FinisherHCS",					"HCS"},
            {"GenStaplePositionNone",				"Ingen" },
            {"GenStaplePositionFront",				"Forside" },
            {"GenStaplePositionRear",				"Bak" },
            {"GenStaplePositionDual",				"Dobbel" },
            {"GenStaplePositionCenter",				"Senter" },
            {"GenStaplePositionSaddleCenter",		"Senter" },
            {"GenPunchPositionNone",					"Ingen" },
            {"GenPunchPosition2",						"2-hulls" },
            {"GenPunchPosition3",						"3-hulls"},
            {"GenPunchPosition4",						"4-hulls"},
            {"GenFoldTypeNone",					"Ingen" },
            {"GenFoldTypeZ100Fold",				"Z-fals" },
            {"GenFoldType3Foldin",				"Trippelfals C" },
            {"GenFoldTypeTriZFold",				"Trippelfals Z" },
            {"StrengthLow2",            "Lav 2" },
            {"StrengthLow1",            "Lav 1" },
            {"StrengthNormal",          "Normal" },
            {"StrengthHigh1",           "Høy 1" },
            {"StrengthHigh2",           "Høy 2" },
            {"Tray5",									"Skuff 5" },
            {"Tray6",									"Skuff 6" },
            {"Tray7",									"Skuff 7" },
    };

    /**
     * Gives callers the one static array itself, so any change they make to a cell alters the
     * label for every reader afterwards.
     */
    public Object[][] getContents() {
        return contents;
    }
}
