/*
 * German about-box text under the same nine keys as the default, with the title key mapped to a
 * single word.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

/**
 * German resource bundle
 */

public class AboutBoxRes_de_DE extends BaseResourceBundle
{
    static final Object[][] contents = new String[][] {
        /* de_DE */
        { "n_a",                    "K. A." },
        { "About",                  "Info"  },
        { "Version_",               "Version: " },
        { "Date_",                  "Datum: " },
        { "Updates_",               "Aktualisierungen: " },
        { "Licenses_",              "Lizenzen: " },
        { "DriverVersion_",         "Treiberversion: " },
        { "PrinterName_",           "Drucker:" },
        { "PrinterVersion_",        "Druckerversion:" }
    };
    
    public AboutBoxRes_de_DE() {}
    
    /**
     * Hands back the static table itself rather than a copy, so every caller sees the same rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }    
}
