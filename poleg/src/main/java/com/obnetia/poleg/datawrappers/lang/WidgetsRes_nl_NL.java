/*
 * Supplies Dutch display text for the widget keys used by the printing options: media types,
 * weight bands, finishers, staple, punch and fold settings, strength steps and trays 5 to 7. One
 * static key/text table is filled at class load, and getContents returns it unchanged, so every
 * lookup sees the same rows without any setup call.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Locale is carried only by the _nl_NL suffix, which matches the language_COUNTRY pattern of
 * java.util.ResourceBundle variants, and the row keys mirror those of the other WidgetsRes_
 * classes.
 */
public class WidgetsRes_nl_NL extends ExtResourceBundle
{
    /**
     * Row order has no effect on the key-to-text pairing; what matters is that each key appears
     * once and is spelled like its siblings, so "81_90_gsm" yields "81-90 gr/m2" here. Underscores
     * in weight keys become a hyphen and a unit in the text. The ten MediaTypeCustom keys are
     * rendered as Aangepast1 through Aangepast10, and both centre staple keys give "Midden". The
     * String[][] runtime type rejects non-String values with ArrayStoreException.
     */
    static final Object[][] contents = new String[][] {
            {"MediaTypePolegUncoated",	 "Ongecoat" },
            {"MediaTypeCoated",   	 "Gecoat" },
            {"MediaTypePolegPrePunched",  "Voorgeponst" },
            {"MediaTypePolegTab",		 "Tabblad" },
            {"MediaTypePolegTransparency", "Transparant" },
            {"MediaTypePolegUncoated_sd2", "Ongecoate zijde2" },
            {"MediaTypePolegCoated_sd2",   "Gecoate zijde2" },
            {"MediaTypePolegPostCard",    "Briefkaart" },
            {"MediaTypePolegTransfer",    "Doordruk" },
            {"MediaTypeRecycled",       "Gerecycled" },
            {"MediaTypeLabel",		     "Etiket" },
            {"MediaTypeCustom1",		 "Aangepast1" },
            {"MediaTypeCustom2",		 "Aangepast2" },
            {"MediaTypeCustom3",		 "Aangepast3" },
            {"MediaTypeCustom4",		 "Aangepast4" },
            {"MediaTypeCustom5",		 "Aangepast5" },
            {"MediaTypeCustom6",		 "Aangepast6" },
            {"MediaTypeCustom7",		 "Aangepast7" },
            {"MediaTypeCustom8",		 "Aangepast8" },
            {"MediaTypeCustom9",		 "Aangepast9" },
            {"MediaTypeCustom10",		 "Aangepast10" },
            {"81_90_gsm",				  "81-90 gr/m2" },
            {"91_105_gsm",				  "91-105 gr/m2"},
            {"106_128_gsm",				  "106-128 gr/m2" },
            {"129_150_gsm",				  "129-150 gr/m2" },
            {"151_176_gsm",				  "151-176 gr/m2" },
            {"177_220_gsm",				  "177-220 gr/m2" },
            {"221_256_gsm",				  "221-256 gr/m2" },
            {"FinisherOCT",					"OCT" },
            {"FinisherAdvanced",			"Geavanceerd" },
            {"FinisherProfessional",		"Professioneel" },
            {"FinisherLightProduction",		"Lichte productie C" },
            {"FinisherHCS",					"HCS"},
            {"GenStaplePositionNone",				"Geen" },
            {"GenStaplePositionFront",				"Voor" },
            {"GenStaplePositionRear",				"Achter" },
            {"GenStaplePositionDual",				"Dubbel" },
            {"GenStaplePositionCenter",				"Midden" },
            {"GenStaplePositionSaddleCenter",		"Midden" },
            {"GenPunchPositionNone",					"Geen" },
            {"GenPunchPosition2",						"2 gaten" },
            {"GenPunchPosition3",						"3 gaten"},
            {"GenPunchPosition4",						"4 gaten"},
            {"GenFoldTypeNone",					"Geen" },
            {"GenFoldTypeZ100Fold",				"Z-vouw" },
            {"GenFoldType3Foldin",				"Tri-fold C" },
            {"GenFoldTypeTriZFold",				"Tri-fold Z" },
            {"StrengthLow2",            "Laag 2" },
            {"StrengthLow1",            "Laag 1" },
            {"StrengthNormal",          "Normaal" },
            {"StrengthHigh1",           "Hoog 1" },
            {"StrengthHigh2",           "Hoog 2" },
            {"Tray5",									"Lade 5" },
            {"Tray6",									"Lade 6" },
            {"Tray7",									"Lade 7" },
    };

	/**
	 * Hands back the shared static table, not a copy; writes through the returned reference are
	 * seen by all later callers.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
