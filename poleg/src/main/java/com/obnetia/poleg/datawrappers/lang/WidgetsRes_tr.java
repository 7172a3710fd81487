/*
 * Gives Turkish text for the media, finishing, strength and tray keys used by the widget bundles
 * in this package. Unlike the other locale classes shown, it carries only a language code, so
 * under the standard suffix search any Turkish locale can reach it, whatever its country.
 */
package com.obnetia.poleg.datawrappers.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class WidgetsRes_tr extends ExtResourceBundle {
    /**
     * Key order has no effect on lookup; rows are grouped only for reading. Each inner array holds
     * exactly two Strings, key first. Merkez serves both GenStaplePositionCenter and
     * GenStaplePositionSaddleCenter, and Yok serves every None key, because each key is looked up
     * on its own.
     */
    static final Object[][] contents = new String[][] {
        // Ortam türü seti
        {"MediaTypePolegUncoated", "Kaplanmamış"},
        {"MediaTypeCoated", "Kaplanmış"},
        {"MediaTypePolegPrePunched", "Önceden Zımbalanmış"},
        {"MediaTypePolegTab", "Şerit"},
        {"MediaTypePolegTransparency", "Saydam"},
        {"MediaTypePolegUncoated_sd2", "Kaplanmamış yüz2"},
        {"MediaTypePolegCoated_sd2", "Kaplamalı yüz2"},
        {"MediaTypePolegPostCard", "Kartpostal"},
        {"MediaTypePolegTransfer", "Transfer"},  
        {"MediaTypeRecycled", "Geri Dönüştürülmüş"},
        {"MediaTypeLabel", "Etiket"},  

        // Özel Ortam Türü Seti  
        {"MediaTypeCustom1", "Özel1"},  
        {"MediaTypeCustom2", "Özel2"},  
        {"MediaTypeCustom3", "Özel3"},  
        {"MediaTypeCustom4", "Özel4"},  
        {"MediaTypeCustom5", "Özel5"},  
        {"MediaTypeCustom6", "Özel6"},  
        {"MediaTypeCustom7", "Özel7"},  
        {"MediaTypeCustom8", "Özel8"},  
        {"MediaTypeCustom9", "Özel9"},  
        {"MediaTypeCustom10", "Özel10"},  
            
        {"81_90_gsm", "81-90 g/m2"},  
        {"91_105_gsm", "91-105 g/m2"},  
        {"106_128_gsm", "106-128 g/m2"},  
        {"129_150_gsm", "129-150 g/m2"},  
        {"151_176_gsm", "151-176 g/m2"},  
        {"177_220_gsm", "177-220 g/m2"},  
        {"221_256_gsm", "221-256 g/m2"},  

        {"FinisherOCT", "OCT"},
        {"FinisherAdvanced", "Gelişmiş"},
        {"FinisherProfessional", "Profesyonel"},
        {"FinisherLightProduction", "Hafif Üretim C"},
        {"FinisherHCS", "HCS"}, 

        {"GenStaplePositionNone", "Yok"}, 
        {"GenStaplePositionFront", "Ön"}, 
        {"GenStaplePositionRear", "Arka"}, 
        {"GenStaplePositionDual", "Çift"}, 
        {"GenStaplePositionCenter", "Merkez"}, 
        {"GenStaplePositionSaddleCenter", "Merkez"}, 

        {"GenPunchPositionNone", "Yok"},
        {"GenPunchPosition2", "2 Delikli"},
        {"GenPunchPosition3", "3 Delikli"},
        {"GenPunchPosition4", "4 Delikli"},

        {"GenFoldTypeNone", "Yok"},
        {"GenFoldTypeZ100Fold", "Z Katlama"},
        {"GenFoldType3Foldin", "Üçe Katlı C"},
        {"GenFoldTypeTriZFold", "Üçe Katlı Z"},

        {"StrengthLow2", "Düşük 2"},
        {"StrengthLow1", "Düşük 1"},
        {"StrengthNormal", "Normal"},
        {"StrengthHigh1", "Yüksek 1"},
        {"StrengthHigh2", "Yüksek 2"},
        {"Tray5", "Tepsi 5"},
        {"Tray6", "Tepsi 6"},
        {"Tray7", "Tepsi 7"},

    };

    /**
     * Returns the static table unchanged. Because it is the same object each time, any edit a
     * caller makes to a row persists for the life of the class.
     */
    public Object[][] getContents() {
        return contents;
    }


}
