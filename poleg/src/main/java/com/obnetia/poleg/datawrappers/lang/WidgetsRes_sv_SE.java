/*
 * Holds the Swedish (Sweden) labels for the same keys as the other locale tables here: media and
 * custom media types, weight ranges, finishers, stapling, punching, folding, strength and trays 5
 * to 7. getContents is the only way the table leaves the class, and it returns the one static
 * array built when the class loads.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * The class is named with both language and country, so under the standard suffix search a request
 * for plain Swedish with no country would not reach it.
 */
public class WidgetsRes_sv_SE extends ExtResourceBundle {
    /**
     * Rows are pairs: element 0 is the lookup key and element 1 the Swedish text. The weight keys
     * carry their range in the key itself, and the text repeats it; for example, 81_90_gsm shows
     * as 81-90 g. The comma after the last row is allowed by Java array syntax and adds no empty
     * row.
     */
    static final Object[][] contents = new String[][] {
        // Mediatype-uppsättning
        {"MediaTypePolegUncoated", "Obestruket"},
        {"MediaTypeCoated", "Bestruket"},
        {"MediaTypePolegPrePunched", "Förhålat"},
        {"MediaTypePolegTab", "Flik"},
        {"MediaTypePolegTransparency", "OH-film"},
        {"MediaTypePolegUncoated_sd2", "Obestruken sida2"},
        {"MediaTypePolegCoated_sd2", "Bestruken sida2"},
        {"MediaTypePolegPostCard", "Vykort"},
        {"MediaTypePolegTransfer", "Överför"},  
        {"MediaTypeRecycled", "Återvunnet"},
        {"MediaTypeLabel", "Etikett"},  

        // Anpassad mediatyp-uppsättning  
        {"MediaTypeCustom1", "Anpassad1"},  
        {"MediaTypeCustom2", "Anpassad2"},  
        {"MediaTypeCustom3", "Anpassad3"},  
        {"MediaTypeCustom4", "Anpassad4"},  
        {"MediaTypeCustom5", "Anpassad5"},  
        {"MediaTypeCustom6", "Anpassad6"},  
        {"MediaTypeCustom7", "Anpassad7"},  
        {"MediaTypeCustom8", "Anpassad8"},  
        {"MediaTypeCustom9", "Anpassad9"},  
        {"MediaTypeCustom10", "Anpassad10"},  
            
        {"81_90_gsm", "81-90 g"},  
        {"91_105_gsm", "91-105 g"},  
        {"106_128_gsm", "106-128 g"},  
        {"129_150_gsm", "129-150 g"},  
        {"151_176_gsm", "151-176 g"},  
        {"177_220_gsm", "177-220 g"},  
        {"221_256_gsm", "221-256 g"},  

        {"FinisherOCT", "OCT"},
        {"FinisherAdvanced", "Avancerat"},
        {"FinisherProfessional", "Professionell"},
        {"FinisherLightProduction", "Lätt produktion C"},
        {"FinisherHCS", "HCS"}, 

        {"GenStaplePositionNone", "Ingen"}, 
        {"GenStaplePositionFront", "Främre"}, 
        {"GenStaplePositionRear", "Bakre"}, 
        {"GenStaplePositionDual", "Dubbel"}, 
        {"GenStaplePositionCenter", "Mitten"}, 
        {"GenStaplePositionSaddleCenter", "Mitten"}, 

        {"GenPunchPositionNone", "Ingen"},
        {"GenPunchPosition2", "2 hål"},
        {"GenPunchPosition3", "3 hål"},
        {"GenPunchPosition4", "4 hål"},

        {"GenFoldTypeNone", "Ingen"},
        {"GenFoldTypeZ100Fold", "Z-vikning"},
        {"GenFoldType3Foldin", "Altavikning C"},
        {"GenFoldTypeTriZFold", "Altavikning Z"},

        {"StrengthLow2", "Låg 2"},
        {"StrengthLow1", "Låg 1"},
        {"StrengthNormal", "Normal"},
        {"StrengthHigh1", "Hög 1"},
        {"StrengthHigh2", "Hög 2"},
        {"Tray5", "Fack 5"},
        {"Tray6", "Fack 6"},
        {"Tray7", "Fack 7"},

    };

    /**
     * No lazy build or lookup happens here. The same array object is handed out on every call, so
     * its rows are shared, not copied.
     */
    public Object[][] getContents() {
        return contents;
    }


}
