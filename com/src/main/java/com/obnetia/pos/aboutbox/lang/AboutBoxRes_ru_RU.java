/*
 * Russian about-box text under the default's nine keys; the Cyrillic values are typed as literal
 * characters, so the compiler's source encoding must match the file's.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_ru_RU extends BaseResourceBundle
{
    /**
     * Each row pairs a key with its text, and the version-style labels keep a trailing space after
     * the colon.
     */
    static final Object[][] contents = new String[][] {
            { "n_a",                    "Не применимо" },
            { "About",                  "О программе"  },
            { "Version_",               "Версия: " },
            { "Date_",                  "Дата: " },
            { "Updates_",               "Обновления: " },
            { "Licenses_",              "Лицензии: " },
            { "DriverVersion_",         "Версия драйвера: " },
            { "PrinterName_",           "Принтер:" },
            { "PrinterVersion_",        "Версия принтера:" }
    };
    
    public AboutBoxRes_ru_RU() {}
    
    public Object[][] getContents()
    {
        return contents;
    }    
}
