/*
 * Supplies Italian display text for a fixed set of widget keys: paper media types, paper weight
 * ranges, finisher models, staple, punch and fold choices, strength levels and trays 5 to 7. All
 * of it sits in one static two-column table built once when the class loads, and getContents hands
 * that same table to any caller, so no call order or per-call setup is needed.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The _it_IT suffix follows the base-name_language_COUNTRY naming that java.util.ResourceBundle
 * uses for locale variants, and the sibling WidgetsRes_ classes in this package carry the same 55
 * keys with other languages.
 */
public class WidgetsRes_it_IT extends ExtResourceBundle
{
    /**
     * Each row is {key, text}, and keys are matched exactly as spelled, so mixed forms such as
     * MediaTypeCoated beside MediaTypePolegCoated_sd2 have to stay as they are. The array is
     * created as String[][], so storing a non-String through this Object[][] reference throws
     * ArrayStoreException. GenStaplePositionCenter and GenStaplePositionSaddleCenter both map to
     * "Al centro", so the two options read the same on screen.
     */
    static final Object[][] contents = new String[][] {
            {"MediaTypePolegUncoated",	 "Non patinata" },
            {"MediaTypeCoated",   	 "Patinata" },
            {"MediaTypePolegPrePunched",  "Prepunzonata" },
            {"MediaTypePolegTab",		 "Linguetta" },
            {"MediaTypePolegTransparency", "Trasparenza" },
            {"MediaTypePolegUncoated_sd2", "Non patinata lato2" },
            {"MediaTypePolegCoated_sd2",   "Patinata lato2" },
            {"MediaTypePolegPostCard",    "Cartolina postale" },
            {"MediaTypePolegTransfer",    "Trasferisci" },
            {"MediaTypeRecycled",       "Riciclata" },
            {"MediaTypeLabel",		     "Etichetta" },
            {"MediaTypeCustom1",		 "Custom1" },
            {"MediaTypeCustom2",		 "Custom2" },
            {"MediaTypeCustom3",		 "Custom3" },
            {"MediaTypeCustom4",		 "Custom4" },
            {"MediaTypeCustom5",		 "Custom5" },
            {"MediaTypeCustom6",		 "Custom6" },
            {"MediaTypeCustom7",		 "Custom7" },
            {"MediaTypeCustom8",		 "Custom8" },
            {"MediaTypeCustom9",		 "Custom9" },
            {"MediaTypeCustom10",		 "Custom10" },
            {"81_90_gsm",				  "81-90 g/mq" },
            {"91_105_gsm",				  "91-105 g/mq"},
            {"106_128_gsm",				  "106-128 g/mq" },
            {"129_150_gsm",				  "129-150 g/mq" },
            {"151_176_gsm",				  "151-176 g/mq" },
            {"177_220_gsm",				  "177-220 g/mq" },
            {"221_256_gsm",				  "221-256 g/mq" },
            {"FinisherOCT",					"OCT" },
            {"FinisherAdvanced",			"Avanzata" },
            {"FinisherProfessional",		"Professionale" },
            {"FinisherLightProduction",		"Produzione chiaro C" },
            {"FinisherHCS",					"HCS"},
            {"GenStaplePositionNone",				"Nessuno" },
            {"GenStaplePositionFront",				"Anteriore" },
            {"GenStaplePositionRear",				"Posteriore" },
            {"GenStaplePositionDual",				"Doppie" },
            {"GenStaplePositionCenter",				"Al centro" },
            {"GenStaplePositionSaddleCenter",		"Al centro" },
            {"GenPunchPositionNone",					"Nessuno" },
            {"GenPunchPosition2",						"2 fori" },
            {"GenPunchPosition3",						"3 fori"},
            {"GenPunchPosition4",						"4 fori"},
            {"GenFoldTypeNone",					"Nessuno" },
            {"GenFoldTypeZ100Fold",				"Piegatura a Z" },
            {"GenFoldType3Foldin",				"Piegatura tripla a C" },
            {"GenFoldTypeTriZFold",				"Piegatura tripla a Z" },
            {"StrengthLow2",            "Bassa 2" },
            {"StrengthLow1",            "Bassa 1" },
            {"StrengthNormal",          "Normale" },
            {"StrengthHigh1",           "Alta 1" },
            {"StrengthHigh2",           "Alta 2" },
            {"Tray5",									"Vassoio 5" },
            {"Tray6",									"Vassoio 6" },
            {"Tray7",									"Vassoio 7" },
    };

	/**
	 * Returns the static array itself rather than a copy, so a caller that overwrites a cell
	 * changes that label for every later reader in the same class loader.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
