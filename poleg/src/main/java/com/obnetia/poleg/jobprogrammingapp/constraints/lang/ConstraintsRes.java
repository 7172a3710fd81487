/*
 * Supplies the default display text for job-programming constraint options: paper weight ranges,
 * media types, finishing choices such as folding, stapling and punching, and constraint messages.
 * Each row pairs a lookup key with its text. The locale-suffixed tables beside it carry exactly
 * the same keys with translated text, so a key added here needs a matching row in each of them.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Holds no per-instance state; the only data is the static table exposed through getContents.
 */
public class ConstraintsRes extends ExtResourceBundle {

    /**
     * Each inner row is {key, text}. The array's runtime type is String[][], so storing a
     * non-String element into it throws ArrayStoreException despite the Object[][] declaration.
     * Weight keys carry their gsm range in the key itself, for example Weight_129-150 for 129-150
     * gsm. Weight_0-0 names no range and reads "Use Printer Settings" instead. The seven
     * MESSAGE_17xx keys share one wording, so each message number still resolves on its own while
     * showing the same text.
     */
    static final Object[][] contents = new String[][]{

        {"Weight_0-0", "Use Printer Settings"},
        {"Weight_64-80", "64-80 gsm"},
        {"Weight_81-90", "81-90 gsm"},
        {"Weight_91-105", "91-105 gsm"},
        {"Weight_106-128", "106-128 gsm"},
        {"Weight_129-150", "129-150 gsm"},
        {"Weight_151-176", "151-176 gsm"},
        {"Weight_177-220", "177-220 gsm"},
        {"Weight_221-256", "221-256 gsm"},
        {"Weight_257-300", "257-300 gsm"},

        {"MediaTypeUncoated", "Uncoated"},
        {"MediaTypeCoated", "Coated"},
        {"MediaTypePrePunched", "Pre-Punched"},
        {"MediaTypeTab", "Tab"},
        {"MediaTypeTransparency", "Transparency"},
        {"MediaTypeTransfer", "Transfer"},
        {"MediaTypeUncoated_sd2", "Uncoated side2"},
        {"MediaTypeCoated_sd2", "Coated side2"},
        {"MediaTypePostCard", "Post card"},
        {"MediaTypeRecycled", "Recycled"},
        {"MediaTypeLabel", "Label"},
        {"MediaTypeCustom1", "Custom1"},
        {"MediaTypeCustom2", "Custom2"},
        {"MediaTypeCustom3", "Custom3"},
        {"MediaTypeCustom4", "Custom4"},
        {"MediaTypeCustom5", "Custom5"},
        {"MediaTypeCustom6", "Custom6"},
        {"MediaTypeCustom7", "Custom7"},
        {"MediaTypeCustom8", "Custom8"},
        {"MediaTypeCustom9", "Custom9"},
        {"MediaTypeCustom10", "Custom10"},

        {"HCS", "HCS"},
        {"Advanced", "Advanced"},
        {"Professional", "Professional"},
        {"LightProduction", "Light Production C"},

        {"SetOffset", "Offset per Set"},
        {"GenFoldType_ZFold", "Z Fold Half Sheet"},
        {"GenFoldType_None", "Off"},
        {"GenFoldType_Z_Fold_On", "On"},
        {"GenFoldType_TriFold", "Letter fold"},
        {"GenFoldType_Tri_Fold_C", "C Fold"},
        {"GenFoldType_Tri_Fold_Z", "Z Fold"},
        {"GenPunchPosition", "Puncher Type"},
        {"GenStaplePosition", "Stapler Position"},
        {"GenStaplePosition_Booklet", "Staple"},
        {"GenStaplePosition_Common", "Stapler Position"},

        {"StaplePositionNone", "Off"},
        {"StaplePositionFront", "Front"},
        {"StaplePositionRear", "Rear"},
        {"StaplePositionDual", "Dual"},
        {"StaplePositionCenter", "Center"},
        {"StaplePositionCenterBooklet", "On"},
        {"GBCPunch", "GBC Punch"},

        {"MESSAGE_1457_1", "Covers are not available for Perfect Bound imposition type"},

        {"MESSAGE_1712", "Illegal custom size"},
        {"MESSAGE_1713", "Illegal custom size"},
        {"MESSAGE_1714", "Illegal custom size"},
        {"MESSAGE_1717", "Illegal custom size"},
        {"MESSAGE_1720", "Illegal custom size"},
        {"MESSAGE_1721", "Illegal custom size"},
        {"MESSAGE_1723", "Illegal custom size"},

    };

    /**
     * Returns the shared static array itself rather than a copy, so a change a caller makes to any
     * row is seen by every later lookup through this class.
     */
    public Object[][] getContents() {
        return contents;
    }
}
