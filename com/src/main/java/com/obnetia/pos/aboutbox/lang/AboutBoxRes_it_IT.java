/*
 * Italian about-box text under the same nine keys as the default table; the key strings must match
 * exactly, since only the values change from locale to locale.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_it_IT extends BaseResourceBundle
{
    static final Object[][] contents = new String[][] {
            { "n_a",                    "N/A" },
            { "About",                  "Informazioni su"  },
            { "Version_",               "Versione: " },
            { "Date_",                  "Data: " },
            { "Updates_",               "Aggiornamenti: " },
            { "Licenses_",              "Licenze: " },
            { "DriverVersion_",         "Versione del driver: " },
            { "PrinterName_",           "Stampante:" },
            { "PrinterVersion_",        "Versione stampante:" }
    };
    
    public AboutBoxRes_it_IT() {}
    
    /**
     * Hands out the static array itself, so its rows are shared by all callers rather than copied.
     */
    public Object[][] getContents()
    {
        return contents;
    }    
}
