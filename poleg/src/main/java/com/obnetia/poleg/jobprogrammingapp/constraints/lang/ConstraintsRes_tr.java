package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Turkish strings for the constraint labels. Each row is a {key, text} pair; keys must match the
 * ones other locale bundles use, or lookups for this locale fall back to the parent bundle.
 */
public class ConstraintsRes_tr extends ExtResourceBundle {
    /**
     * Declared Object[][] but built as String[][], so every value stored here must be a String;
     * putting any other object into a row would throw ArrayStoreException.
     */
    static final Object[][] contents = new String[][] {
        {"Weight_0-0", "Yazıcı Ayarlarını Kullan"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_64-80", "64-80 g/m2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_81-90", "81-90 g/m2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_91-105", "91-105 g/m2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_106-128", "106-128 g/m2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_129-150", "129-150 g/m2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_151-176", "151-176 g/m2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_177-220", "177-220 g/m2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_221-256", "221-256 g/m2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_257-300", "257-300 g/m2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeUncoated", "Kaplanmamış"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCoated", "Kaplanmış"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypePrePunched", "Önceden Zımbalanmış"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeTab", "Şerit"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeTransparency", "Saydam"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeTransfer", "Transfer"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeUncoated_sd2", "Kaplanmamış yüz2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCoated_sd2", "Kaplamalı yüz2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypePostCard", "Kartpostal"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeRecycled", "Geri Dönüştürülmüş"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeLabel", "Etiket"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom1", "Özel1"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom2", "Özel2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom3", "Özel3"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom4", "Özel4"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom5", "Özel5"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom6", "Özel6"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom7", "Özel7"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom8", "Özel8"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom9", "Özel9"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom10", "Özel10"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"HCS", "HCS"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Advanced", "Gelişmiş"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Professional", "Profesyonel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LightProduction", "Hafif Üretim C"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"SetOffset", "Kümede Ofset"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_ZFold", "Z Katlama Yarım Sayfa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_None","Kapalı"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_Z_Fold_On","Açık"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_TriFold","Mektup katlama"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_Tri_Fold_C","C Katlama"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_Tri_Fold_Z","Z Katlama"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenPunchPosition","Delici Zımba Türü"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenStaplePosition","Zımba Konumu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenStaplePosition_Booklet","Zımba"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenStaplePosition_Common","Zımba Konumu"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionNone", "Kapalı"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionFront", "Ön"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionRear","Arka"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionDual", "Çift"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionCenter", "Merkez"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionCenterBooklet", "Açık"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GBCPunch","GBC Delme"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1457_1", "Kitap Cildi yerleştirme türü için kapaklar kullanılamaz"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1712", "Geçersiz özel boyut"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1713", "Geçersiz özel boyut"},//$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1714", "Geçersiz özel boyut"},//$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1717", "Geçersiz özel boyut"},//$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1720", "Geçersiz özel boyut"},//$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1721", "Geçersiz özel boyut"},//$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1723", "Geçersiz özel boyut"},//$NON-NLS-1$ //$NON-NLS-2$

    };

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the texts
     * for every user of this bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
