package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_pt_PT extends BaseResourceBundle
{
    /**
     * Differs from the Brazilian table in the title, updates and driver-version values while
     * keeping every key the same.
     */
    static final Object[][] contents = new String[][] {
            { "n_a",                    "N/D" },
            { "About",                  "Acerca de"  },
            { "Version_",               "Versão: " },
            { "Date_",                  "Data: " },
            { "Updates_",               "Actualizações: " },
            { "Licenses_",              "Licenças: " },
            { "DriverVersion_",         "Versão do controlador: " },
            { "PrinterName_",           "Impressora:" },
            { "PrinterVersion_",        "Versão da impressora:" }
    };
    
    public AboutBoxRes_pt_PT() {}
    
    public Object[][] getContents()
    {
        return contents;
    }    
}
