/*
 * Default English about-box text as key and value pairs, returned unchanged by getContents; each
 * localized class in this package repeats the same nine keys.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes extends BaseResourceBundle
{
    /**
     * The array is built as String[][] behind an Object[][] type, so storing a non-String into a
     * row throws ArrayStoreException.
     */
    static final Object[][] contents = new String[][] {
        { "n_a",                    "N/A" },
        { "About",                  "About"  },
        { "Version_",               "Version: " },
        { "Date_",                  "Date: " },
        { "Updates_",               "Updates: " },
        { "Licenses_",              "Licenses: " },
        { "DriverVersion_",         "Driver Version: " },
        { "PrinterName_",           "Printer:" },
        { "PrinterVersion_",        "Printer version:" }
    };
    
    public AboutBoxRes() {}
        
    public Object[][] getContents()
    {
        return contents;
    }    
}
