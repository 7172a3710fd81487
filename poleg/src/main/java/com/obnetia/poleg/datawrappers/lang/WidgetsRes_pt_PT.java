/*
 * Supplies European Portuguese display text for the widget keys: media types, weight ranges,
 * finishers, staple, punch and fold settings, strength levels and trays 5 to 7. Everything lives
 * in one static key/text array created when the class loads, and getContents returns that array
 * directly, so there is no other state and no required order of calls.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The _pt_PT suffix follows the language_COUNTRY naming of java.util.ResourceBundle locale
 * variants and separates this table from WidgetsRes_pt_BR, which shares every key.
 */
public class WidgetsRes_pt_PT extends ExtResourceBundle
{
    /**
     * Texts here are shorter than in the Brazilian table in places: trays read "Tabul. 5" to
     * "Tabul. 7", punch options "2 perf." to "4 perf.", and custom media "Personalizado1" to
     * "Personalizado10" with no space. GenStaplePositionCenter and GenStaplePositionSaddleCenter
     * both give "Centrar", so the two cannot be told apart by label. The weight keys keep the
     * underscore form, so "221_256_gsm" shows as "221-256 g/m²". Non-String values are rejected
     * with ArrayStoreException because the array is a String[][].
     */
    static final Object[][] contents = new String[][] {
            {"MediaTypePolegUncoated",	 "Sem revestimento" },
            {"MediaTypeCoated",   	 "Revestido" },
            {"MediaTypePolegPrePunched",  "Pré-perfurado" },
            {"MediaTypePolegTab",		 "Separador" },
            {"MediaTypePolegTransparency", "Transparência" },
            {"MediaTypePolegUncoated_sd2", "Não revestido lado2" },
            {"MediaTypePolegCoated_sd2",   "Revestido lado2" },
            {"MediaTypePolegPostCard",    "Postal" },
            {"MediaTypePolegTransfer",    "Transferência" },
            {"MediaTypeRecycled",       "Reciclado" },
            {"MediaTypeLabel",		     "Etiqueta" },
            {"MediaTypeCustom1",		 "Personalizado1" },
            {"MediaTypeCustom2",		 "Personalizado2" },
            {"MediaTypeCustom3",		 "Personalizado3" },
            {"MediaTypeCustom4",		 "Personalizado4" },
            {"MediaTypeCustom5",		 "Personalizado5" },
            {"MediaTypeCustom6",		 "Personalizado6" },
            {"MediaTypeCustom7",		 "Personalizado7" },
            {"MediaTypeCustom8",		 "Personalizado8" },
            {"MediaTypeCustom9",		 "Personalizado9" },
            {"MediaTypeCustom10",		 "Personalizado10" },
            {"81_90_gsm",				  "81-90 g/m²" },
            {"91_105_gsm",				  "91-105 g/m²"},
            {"106_128_gsm",				  "106-128 g/m²" },
            {"129_150_gsm",				  "129-150 g/m²" },
            {"151_176_gsm",				  "151-176 g/m²" },
            {"177_220_gsm",				  "177-220 g/m²" },
            {"221_256_gsm",				  "221-256 g/m²" },
            {"FinisherOCT",					"OCT" },
            {"FinisherAdvanced",			"Avançadas" },
            {"FinisherProfessional",		"Profissional" },
            {"FinisherLightProduction",		"Produção de luz C" },
            {"FinisherHCS",					"HCS"},
            {"GenStaplePositionNone",				"Nenhum" },
            {"GenStaplePositionFront",				"Frente" },
            {"GenStaplePositionRear",				"Traseira" },
            {"GenStaplePositionDual",				"Duplo" },
            {"GenStaplePositionCenter",				"Centrar" },
            {"GenStaplePositionSaddleCenter",		"Centrar" },
            {"GenPunchPositionNone",					"Nenhum" },
            {"GenPunchPosition2",						"2 perf." },
            {"GenPunchPosition3",						"3 perf."},
            {"GenPunchPosition4",						"4 perf."},
            {"GenFoldTypeNone",					"Nenhum" },
            {"GenFoldTypeZ100Fold",				"Dobragem em Z" },
            {"GenFoldType3Foldin",				"Três dobragens em C" },
            {"GenFoldTypeTriZFold",				"Três dobragens em Z" },
            {"StrengthLow2",            "Baixo 2" },
            {"StrengthLow1",            "Baixo 1" },
            {"StrengthNormal",          "Normal" },
            {"StrengthHigh1",           "Alto 1" },
            {"StrengthHigh2",           "Alto 2" },
            {"Tray5",									"Tabul. 5" },
            {"Tray6",									"Tabul. 6" },
            {"Tray7",									"Tabul. 7" },
    };

    /**
     * Returns the shared static array, not a copy, so writing into it changes the text for every
     * later caller.
     */
    public Object[][] getContents() {
        return contents;
    }
}
