/*
 * Holds the Simplified Chinese (China) texts for the PostScript settings panel, keyed by the same
 * identifiers as the other locale bundles.
 */
package com.obnetia.pos.jobprogrammingapp.dex.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PostScriptPanelRes_zh_CN extends SpireResourceBundle {

    /**
     * Labels that end in a colon use the full-width colon here, matching the underscore-suffixed
     * keys. Rows must stay String pairs, since the backing array is a String[][].
     */
    static final Object[][] contents = (Object[][])new String[][] {
        {"PostScript_format_", "PostScript 格式："},
        {"Optimize_for_speed", "速度优化"},
        {"Optimize_for_portability_ADSC", "可移植性优化 ADSC"},
        {"Encapsulated_PS_EPS", "封装的 PS EPS"},
        {"PS_language_level_", "PS 语言级别："},
        {"2", "2"},
        {"3", "3"},
        {"Send_TrueType_fonts_as_", "将 TrueType 字体发送为："},
        {"Automatic", "自动"},
        {"Outlines", "轮廓"},
        {"Bitmaps", "位图"},
        {"Native_TrueType", "本机 TrueType"},
        {"TrueType_fonts_settings_", "TrueType 字体设置："},
        {"Substitute_with_device_fonts", "替换为设备字体"},
        {"Download_as_soft_font", "作为软字体下载"},
        {"Print_PS_error_information", "打印 PS 错误信息"},
        {"Orientation", "方向"},
        {"Portrait", "纵向"},
        {"Landscape", "横向"},
        {"Output_color", "输出颜色"},
        {"Grayscale", "灰度"},
        {"Color", "彩色"}
    };

    //Returns an Object Array containing all the contents of this ResourceBundle
    @Override
    public Object[][] getContents() {
        // Returns the shared array, not a copy.
        return contents;
    }
}
