/*
 * Norwegian about-box text under the default's nine keys, served as a static two-column table by
 * getContents.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_no_NO extends BaseResourceBundle
{
    /**
     * Column zero is the lookup key and column one the shown text; the version-style labels end in
     * a colon and space, while the printer labels end at the colon.
     */
    static final Object[][] contents = new String[][] {
            { "n_a",                    "I/T" },
            { "About",                  "Om"  },
            { "Version_",               "Versjon: " },
            { "Date_",                  "Dato: " },
            { "Updates_",               "Oppdateringer: " },
            { "Licenses_",              "Lisenser: " },
            { "DriverVersion_",         "Driverversjon: " },
            { "PrinterName_",           "Skriver:" },
            { "PrinterVersion_",        "Skriverversjon:" }
    };
    
    public AboutBoxRes_no_NO() {}
    
    public Object[][] getContents()
    {
        return contents;
    }    
}
