/*
 * Supplies the Simplified Chinese text for the resource center's paper stock screens as a table of
 * key and translation rows, which getContents returns as is.
 */
package com.obnetia.poleg.resourcecenter.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * The zh_CN suffix names the locale, and the table holds the same 46 keys, in the same order, as
 * the other tables.
 */
public class ResourceCenterRes_zh_CN extends SpireResourceBundle {

    /**
     * The label values end with a full-width colon "：" rather than ASCII ":", as in "x：". Values
     * such as " 长：" keep a leading space. The runtime type String[][] makes storing a non-String
     * throw ArrayStoreException.
     */
    static final Object[][] contents = new String[][] {
    { "Paper_Stock_Title", "纸料"},
    { "Paper_Stock_Properties", "纸料属性"},
    { "_Type_new_name_", "<输入新名称>"},
    { "Media_Type", "版材类型"},
    { "Paper_Feed_Orientation", "送纸方向："},
    { "Paper_Stock_", "纸料编号"},
    { "The_paper_stock_name", "纸料名称已存在。请选择其他名称"},
    { "Name_", "名称："},
    { "Size_", "纸张尺寸："},
    { "x", "x："},
    { "y", "y："},
    { "Color_", "颜色："},
    { "Weight_", "版材重量："},
    { "Coat_", "涂层："},
    { "Type_", "版材类型："},
    { "Paper_profile_label", "自定义描述文件："},
    { "Not_calibrated", "未校准"},
    { "LEF", "LEF"},
    { "SEF", "SEF"},
    { "Paper_Stock_Name", "纸料名称"},
    { "Calibration", "校准"},
    { "Size", "尺寸"},
    { "Type", "类型"},
    { "Weight", "重量"},
    { "Coating", "涂层"},
    { "Color", "彩色"},
    { "Paper_profile", "自定义描述文件"},
    { "Coated", "涂层纸"},
    { "Uncoated", "无涂层"},
    { "Are_you_sure_to_want", "确定要删除  "},
    { "64_74_gsm", "64-74 gsm"},
    { "75_105_gsm", "75-105 gsm"},
    { "106_135_gsm", "106-135 gsm"},
    { "136_150_gsm", "136-150 gsm"},
    { "151_220_gsm", "151-220 gsm"},
    { "221_300_gsm", "221-300 gsm"},
    { "Paper", "纸张"},
    { "Transparency", "幻灯片"},
    { "mm", "毫米"},
    { "in", "英寸"},
    { "H", " 长："},
    { "W", " 宽："},
    { "OK", "确定"},
    { "Close", "关闭"},
    { "Cancel", "取消"},
    { "Select", "选择"}
    };

    
    /**
     * Returns the shared static array directly, so a change to it is seen by every caller.
     */
    public Object[][] getContents() {
        return contents;
    }
}
