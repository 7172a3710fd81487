/*
 * Supplies the Simplified Chinese texts for the paper-set screens as key and text pairs that
 * getContents returns to the SpireResourceBundle base. Label values use the full-width colon "："
 * instead of the ASCII colon the other bundles use.
 */
package com.obnetia.spire.papersets.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The _zh_CN suffix marks the Chinese-language, China variant. "Color_" and "Color" are separate
 * keys, and here their texts differ ("颜色：" and "彩色"). Weight ranges keep the unit as "gsm", so
 * "64_74_gsm" gives "64-74 gsm".
 */
public class PaperSetsRes_zh_CN extends SpireResourceBundle {
    // ~ Static Fields/Initializers --------------------------------------------------------------
    static final Object[][] contents = new String[][] {
        { "Paper_Set_Title", "打印纸套装" },
        { "Paper_Set_Properties", "打印纸套装属性" },
        { "_Type_new_name_", "<输入新名称>" },
        { "Paper_set_", "打印纸套装编号" },
        { "The_paper_set_name", "打印纸套装名称已存在。请选择其他名称" },
        { "Name_", "名称：" }, 
        { "Size_", "尺寸：" }, 
        { "x",  "x：" },
        { "y", "y：" },
        { "Color_", "颜色：" },
        { "Weight_", "重量：" },
        { "Coat_", "涂层：" },
        { "Type_", "类型：" },
        { "Paper_profile_label", "自定义描述文件：" },
        { "Not_calibrated", "未校准" }, 
        { "LEF", "LEF" },
        { "SEF", "SEF" }, 
        { "Paper_Set_Name", "打印纸套装名称" },
        { "Calibration", "校准" },
        { "Size", "尺寸" },
        { "Type", "类型" },
        { "Weight", "重量" },
        { "Coating", "涂层" },
        { "Color", "彩色" },
        { "Paper_profile", "自定义描述文件" },
        { "Coated", "涂层纸" },
        { "Uncoated", "无涂层" },
        { "Are_you_sure_to_want", "确定要删除  " },
        { "64_74_gsm", "64-74 gsm" }, 
        { "75_105_gsm", "75-105 gsm" }, 
        { "106_135_gsm", "106-135 gsm" }, 
        { "136_150_gsm", "136-150 gsm" },
        { "151_220_gsm", "151-220 gsm" }, 
        { "221_300_gsm", "221-300 gsm" },
        { "Paper", "纸张" },
        { "Transparency", "幻灯片" },
        { "mm", "毫米" },
        { "in", "英寸" },
        { "H", " 长：" },
        { "W", " 宽：" },
        { "OK", "确定" }, 
        { "Close", "关闭" },
        { "Cancel", "取消" },
        { "Select", "选择" }
    };   

    // ~ Methods ---------------------------------------------------------------------------------

    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so a change made through it affects
        // every later lookup. Spaces at the start or end of values are part of the returned text.
        return contents;
    }
}
