/*
 * Simplified Chinese about-box text under the default's nine keys, served as the static table by
 * getContents.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_zh_CN extends BaseResourceBundle
{
    /**
     * Labels use the full-width colon; the version-style ones still add an ASCII space after it,
     * while the printer labels stop at the colon.
     */
    static final Object[][] contents = new String[][] {
            { "n_a",                    "不适用" },
            { "About",                  "关于"  },
            { "Version_",               "版本： " },
            { "Date_",                  "日期： " },
            { "Updates_",               "更新： " },
            { "Licenses_",              "许可证： " },
            { "DriverVersion_",         "驱动程序版本： " },
            { "PrinterName_",           "打印机：" },
            { "PrinterVersion_",        "打印机版本：" }
    };
    
    public AboutBoxRes_zh_CN() {}
    
    public Object[][] getContents()
    {
        return contents;
    }    
}
