/*
 * Dutch about-box text keyed exactly as in the default table, nine rows in all, where the updates
 * label keeps the same word as the English one.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_nl_NL extends BaseResourceBundle
{
    /**
     * Values are held as String[][] behind an Object[][] field, so any non-String written into a
     * row throws ArrayStoreException.
     */
    static final Object[][] contents = new String[][] {
            { "n_a",                    "N.v.t." },
            { "About",                  "Info"  },
            { "Version_",               "Versie: " },
            { "Date_",                  "Datum: " },
            { "Updates_",               "Updates: " },
            { "Licenses_",              "Licenties: " },
            { "DriverVersion_",         "Versie stuurprogramma: " },
            { "PrinterName_",           "Printer:" },
            { "PrinterVersion_",        "Printerversie:" }
    };
    
    public AboutBoxRes_nl_NL() {}
    
    public Object[][] getContents()
    {
        return contents;
    }    
}
