/*
 * Defines string keys, each equal to its own name, that add media types, numbered custom media
 * types, weights, two trays and square-fold strength levels to the keys inherited from the base
 * widget interface. JobNormalizerPoleg uses Tray7 and Tray73 as lookup keys into its tray position
 * values.
 */
package com.obnetia.poleg.datawrappers.resourceparserutils;

public interface IJTWidgets extends com.obnetia.spire.javabase.resourcesparserutils.IJTWidgets
{
    /**
     * Media type keys; the two names ending in _sd2 are separate keys from the plain uncoated
     * entry above them, so code must look them up by their exact names.
     */
    public static final String MediaTypePolegUncoated = "MediaTypePolegUncoated";
    public static final String MediaTypePolegPrePunched = "MediaTypePolegPrePunched";
    public static final String MediaTypePolegTab = "MediaTypePolegTab";
    public static final String MediaTypePolegTransparency = "MediaTypePolegTransparency";
    public static final String MediaTypePolegUncoated_sd2 = "MediaTypePolegUncoated_sd2";
    public static final String MediaTypePolegCoated_sd2 = "MediaTypePolegCoated_sd2";
    public static final String MediaTypePolegPostCard = "MediaTypePolegPostCard";
    public static final String MediaTypePolegTransfer = "MediaTypePolegTransfer";

    /**
     * Ten numbered custom media type slots, Custom1 through Custom10; another slot needs another
     * constant here.
     */
    public static final String MediaTypeCustom1 = "MediaTypeCustom1";
    public static final String MediaTypeCustom2 = "MediaTypeCustom2";
    public static final String MediaTypeCustom3 = "MediaTypeCustom3";
    public static final String MediaTypeCustom4 = "MediaTypeCustom4";
    public static final String MediaTypeCustom5 = "MediaTypeCustom5";
    public static final String MediaTypeCustom6 = "MediaTypeCustom6";
    public static final String MediaTypeCustom7 = "MediaTypeCustom7";
    public static final String MediaTypeCustom8 = "MediaTypeCustom8";
    public static final String MediaTypeCustom9 = "MediaTypeCustom9";
    public static final String MediaTypeCustom10 = "MediaTypeCustom10";

    /**
     * Three weight keys, numbered 7 to 9; the number is part of the key string, so lookups must
     * match it exactly.
     */
    public static final String Weight_7 = "Weight_7";
    public static final String Weight_8 = "Weight_8";
    public static final String Weight_9 = "Weight_9";

    /**
     * JobNormalizerPoleg reads the tray values stored under these keys and pairs Tray7 with Tray73
     * when it moves stocks and rules between the two trays in either direction.
     */
    public static final String Tray7 = "Tray7";
    public static final String Tray73 = "Tray73";
    
    /**
     * The square-fold strength key and its five levels, declared in order from StrengthLow2
     * through StrengthNormal to StrengthHigh2.
     */
    public static final String SquareFoldFoldStrength = "SquareFoldFoldStrength";
    public static final String StrengthLow2 = "StrengthLow2";
    public static final String StrengthLow1 = "StrengthLow1";
    public static final String StrengthNormal = "StrengthNormal";
    public static final String StrengthHigh1 = "StrengthHigh1";
    public static final String StrengthHigh2 = "StrengthHigh2";
}
