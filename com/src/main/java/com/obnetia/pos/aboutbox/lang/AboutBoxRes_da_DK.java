/*
 * Danish about-box text under the same nine keys as the default table, handed out as a static
 * array by getContents.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * Danish text
 */

public class AboutBoxRes_da_DK extends BaseResourceBundle
{
    /**
     * Keys ending in an underscore keep the colon inside the value; the version-style labels add a
     * trailing space, while the two printer labels stop at the colon.
     */
    static final Object[][] contents = new String[][] {
        /* da_DK */
        { "n_a",                    "N/A" },
        { "About",                  "Om"  },
        { "Version_",               "Version: " },
        { "Date_",                  "Dato: " },
        { "Updates_",               "Opdateringer: " },
        { "Licenses_",              "Licenser: " },
        { "DriverVersion_",         "Driverversion: " },
        { "PrinterName_",           "Printer:" },
        { "PrinterVersion_",        "Printerversion:" }
    };
    
    public AboutBoxRes_da_DK() {}
    
    public Object[][] getContents()
    {
        return contents;
    }    
}
