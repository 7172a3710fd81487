/*
 * Swedish about-box text under the same nine keys as the default, returned by getContents as the
 * shared static array without copying.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_sv_SE extends BaseResourceBundle
{
    /**
     * The not-applicable entry is spelled out in words, while the labels keep their colons and
     * trailing spaces inside the values.
     */
    static final Object[][] contents = new String[][] {
            { "n_a",                    "Inte tillämplig" },
            { "About",                  "Om"  },
            { "Version_",               "Version: " },
            { "Date_",                  "Datum: " },
            { "Updates_",               "Uppdateringar: " },
            { "Licenses_",              "Licenser: " },
            { "DriverVersion_",         "Drivrutinsversion: " },
            { "PrinterName_",           "Skrivare:" },
            { "PrinterVersion_",        "Skrivarversion:" }
    };
    
    public AboutBoxRes_sv_SE() {}
    
    public Object[][] getContents()
    {
        return contents;
    }    
}
