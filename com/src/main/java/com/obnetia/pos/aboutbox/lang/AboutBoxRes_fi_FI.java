package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_fi_FI extends BaseResourceBundle
{
    /**
     * As in the other tables, the two printer values end at the colon with no trailing space,
     * unlike the version, date, updates and licenses labels.
     */
    static final Object[][] contents = new String[][] {
            { "n_a",                    "Ei k\u00e4yt\u00f6ss\u00e4" },
            { "About",                  "Tietoja"  },
            { "Version_",               "Versio: " },
            { "Date_",                  "P\u00e4iv\u00e4ys: " },
            { "Updates_",               "P\u00e4ivitykset: " },
            { "Licenses_",              "K\u00e4ytt\u00f6oikeudet: " },
            { "DriverVersion_",         "Ohjaimen versio: " },
            { "PrinterName_",           "Tulostin:" },
            { "PrinterVersion_",        "Tulostinversio:" }
    };
    
    public AboutBoxRes_fi_FI() {}
    
    public Object[][] getContents()
    {
        return contents;
    }    
}
