package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_es_ES extends BaseResourceBundle
{
    static final Object[][] contents = new String[][] {
            { "n_a",                    "N/D" },
            { "About",                  "Acerca de"  },
            { "Version_",               "Versi\u00f3n: " },
            { "Date_",                  "Fecha: " },
            { "Updates_",               "Actualizaciones: " },
            { "Licenses_",              "Licencias: " },
            { "DriverVersion_",         "Versi\u00f3n del controlador: " },
            { "PrinterName_",           "Impresora:" },
            { "PrinterVersion_",        "Versi\u00f3n de la impresora:" }
    };
    
    public AboutBoxRes_es_ES() {}
    
    /**
     * Returns the shared static array; the trailing space after each version-style colon keeps the
     * text that follows it separated.
     */
    public Object[][] getContents()
    {
        return contents;
    }    
}
