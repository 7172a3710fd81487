/*
 * French about-box text under the default's nine keys, returned as the shared static table by
 * getContents.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_fr_FR extends BaseResourceBundle
{
    static final Object[][] contents = new String[][] {
            { "n_a",                    "N/A" },
            { "About",                  "A propos de"  },
            { "Version_",               "Version\u00a0: " },
            { "Date_",                  "Date\u00a0: " },
            { "Updates_",               "Mises \u00e0 jour\u00a0: " },
            { "Licenses_",              "Licences\u00a0: " },
            { "DriverVersion_",         "Version du pilote\u00a0: " },
            { "PrinterName_",           "Imprimante\u00a0:" },
            { "PrinterVersion_",        "Version de l'imprimante\u00a0:" }
    };
    
    public AboutBoxRes_fr_FR() {}
    
    public Object[][] getContents()
    {
        return contents;
    }    
}
