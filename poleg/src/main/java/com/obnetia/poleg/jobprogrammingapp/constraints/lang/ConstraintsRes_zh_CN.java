package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Simplified Chinese strings for the constraint labels. Keys must match the other locale bundles
 * exactly, since only the key is used for lookup.
 */
public class ConstraintsRes_zh_CN extends ExtResourceBundle {
    /**
     * Built as String[][] behind an Object[][] type, so rows may only hold Strings; several
     * MESSAGE_17xx keys share one text, and each key still needs its own row.
     */
    static final Object[][] contents = new String[][] {
        {"Weight_0-0", "使用打印机设置"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_64-80", "64-80 gsm"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_81-90", "81-90 gsm"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_91-105", "91-105 gsm"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_106-128", "106-128 gsm"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_129-150", "129-150 gsm"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_151-176", "151-176 gsm"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_177-220", "177-220 gsm"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_221-256", "221-256 gsm"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Weight_257-300", "257-300 gsm"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeUncoated", "无涂层"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCoated", "涂层纸"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypePrePunched", "预打孔"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeTab", "标签"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeTransparency", "幻灯片"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeTransfer", "摹写"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeUncoated_sd2", "无涂层纸第二面"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCoated_sd2", "涂层纸第二面"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypePostCard", "明信片"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeRecycled", "再生纸"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeLabel", "标签纸"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom1", "自定义 1"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom2", "自定义 2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom3", "自定义 3"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom4", "自定义 4"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom5", "自定义 5"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom6", "自定义 6"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom7", "自定义 7"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom8", "自定义 8"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom9", "自定义 9"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MediaTypeCustom10", "自定义 10"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"HCS", "HCS"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Advanced", "高级"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Professional", "专业"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LightProduction", "轻型生产用 C 修整器"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"SetOffset", "按份偏移量"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_ZFold", "Z 形对折印张"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_None", "关"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_Z_Fold_On", "开"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_TriFold", "Letter 折叠"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_Tri_Fold_C", "C 形折叠"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenFoldType_Tri_Fold_Z", "Z 形折叠"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenPunchPosition", "打孔机类型"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenStaplePosition", "装订器位置"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenStaplePosition_Booklet", "订书钉"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GenStaplePosition_Common", "装订器位置"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionNone", "关"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionFront", "正面"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionRear", "后"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionDual", "双钉"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionCenter", "中心"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"StaplePositionCenterBooklet", "开"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"GBCPunch","GBC 打孔"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1457_1", "无线胶订拼版类型不可用于封页"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1712", "自定义尺寸非法"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1713", "自定义尺寸非法"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1714", "自定义尺寸非法"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1717", "自定义尺寸非法"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1720", "自定义尺寸非法"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1721", "自定义尺寸非法"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MESSAGE_1723", "自定义尺寸非法"}, //$NON-NLS-1$ //$NON-NLS-2$

    };

    /**
     * Hands out the static array, not a copy; changes made by a caller are seen by all later
     * lookups.
     */
    public Object[][] getContents() {
        return contents;
    }
}
