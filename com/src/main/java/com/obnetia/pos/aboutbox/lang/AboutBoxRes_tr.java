/*
 * Turkish about-box text under the default's nine keys; the class name carries only a language
 * suffix, with no country part like the other localized tables.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_tr extends BaseResourceBundle
{
    /**
     * Dotted and dotless i and the other Turkish letters are typed literally, so compiling depends
     * on the source encoding matching the file.
     */
    static final Object[][] contents = new String[][] {
            { "n_a",                    "Geçerli değil" },
            { "About",                  "Hakkında"  },
            { "Version_",               "Sürüm: " },
            { "Date_",                  "Tarih: " },
            { "Updates_",               "Güncelleştirmeler: " },
            { "Licenses_",              "Lisanslar: " },
            { "DriverVersion_",         "Sürücü Sürümü: " },
            { "PrinterName_",           "Yazıcı:" },
            { "PrinterVersion_",        "Yazıcı sürümü:" }
    };
    
    public AboutBoxRes_tr() {}
    
    public Object[][] getContents()
    {
        return contents;
    }  
}
