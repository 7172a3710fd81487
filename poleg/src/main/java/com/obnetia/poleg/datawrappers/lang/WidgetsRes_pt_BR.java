/*
 * Supplies Brazilian Portuguese display text for the widget keys shared by the WidgetsRes_
 * classes: media types, paper weight ranges, finisher models, staple, punch and fold choices,
 * strength levels and trays 5 to 7. The whole content is one static array of key/text rows filled
 * at class load, and getContents returns that array as is, so lookups need no prior call.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The _pt_BR suffix uses the language_COUNTRY pattern of java.util.ResourceBundle locale variants,
 * which keeps it apart from WidgetsRes_pt_PT, whose keys are the same but whose texts differ.
 */
public class WidgetsRes_pt_BR extends ExtResourceBundle
{
    /**
     * Weight labels use the superscript ² character, as in "81-90 g/m²" for key 81_90_gsm, and
     * accented words like "Não" and "Avançado" are literal characters, so the source encoding has
     * to match the compiler's. Custom media keys produce "Personalizado 1" to "Personalizado 10"
     * with a space, unlike the European Portuguese table. Both centre staple keys give "Centro".
     * The String[][] runtime type makes storing a non-String element fail with
     * ArrayStoreException.
     */
    static final Object[][] contents = new String[][] {
            {"MediaTypePolegUncoated",	 "Não revestido" },
            {"MediaTypeCoated",   	 "Revestido" },
            {"MediaTypePolegPrePunched",  "Pré-perfurado" },
            {"MediaTypePolegTab",		 "Guia" },
            {"MediaTypePolegTransparency", "Transparência" },
            {"MediaTypePolegUncoated_sd2", "Não revestido do lado 2" },
            {"MediaTypePolegCoated_sd2",   "Revestido do lado 2" },
            {"MediaTypePolegPostCard",    "Cartão postal" },
            {"MediaTypePolegTransfer",    "Papel Transfer" },
            {"MediaTypeRecycled",       "Reciclado" },
            {"MediaTypeLabel",		     "Etiqueta" },
            {"MediaTypeCustom1",		 "Personalizado 1" },
            {"MediaTypeCustom2",		 "Personalizado 2" },
            {"MediaTypeCustom3",		 "Personalizado 3" },
            {"MediaTypeCustom4",		 "Personalizado 4" },
            {"MediaTypeCustom5",		 "Personalizado 5" },
            {"MediaTypeCustom6",		 "Personalizado 6" },
            {"MediaTypeCustom7",		 "Personalizado 7" },
            {"MediaTypeCustom8",		 "Personalizado 8" },
            {"MediaTypeCustom9",		 "Personalizado 9" },
            {"MediaTypeCustom10",		 "Personalizado 10" },
            {"81_90_gsm",				  "81-90 g/m²" },
            {"91_105_gsm",				  "91-105 g/m²"},
            {"106_128_gsm",				  "106-128 g/m²" },
            {"129_150_gsm",				  "129-150 g/m²" },
            {"151_176_gsm",				  "151-176 g/m²" },
            {"177_220_gsm",				  "177-220 g/m²" },
            {"221_256_gsm",				  "221-256 g/m²" },
            {"FinisherOCT",					"OCT" },
            {"FinisherAdvanced",			"Avançado" },
            {"FinisherProfessional",		"Profissional" },
            {"FinisherLightProduction",		"Produção leve C" },
            {"FinisherHCS",					"HCS"},
            {"GenStaplePositionNone",				"Nenhum" },
            {"GenStaplePositionFront",				"Dianteiro" },
            {"GenStaplePositionRear",				"Posterior" },
            {"GenStaplePositionDual",				"Duplo" },
            {"GenStaplePositionCenter",				"Centro" },
            {"GenStaplePositionSaddleCenter",		"Centro" },
            {"GenPunchPositionNone",					"Nenhum" },
            {"GenPunchPosition2",						"2 furos" },
            {"GenPunchPosition3",						"3 furos"},
            {"GenPunchPosition4",						"4 furos"},
            {"GenFoldTypeNone",					"Nenhum" },
            {"GenFoldTypeZ100Fold",				"Dobra-Z" },
            {"GenFoldType3Foldin",				"3 dobras C" },
            {"GenFoldTypeTriZFold",				"3 dobras Z" },
            {"StrengthLow2",            "Baixo 2" },
            {"StrengthLow1",            "Baixo 1" },
            {"StrengthNormal",          "Normal" },
            {"StrengthHigh1",           "Alto 1" },
            {"StrengthHigh2",           "Alto 2" },
            {"Tray5",									"Bandeja 5" },
            {"Tray6",									"Bandeja 6" },
            {"Tray7",									"Bandeja 7" },
    };

	/**
	 * Returns the static table by reference, so edits made by a caller persist for all later
	 * lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
