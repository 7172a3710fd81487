/*
 * Brazilian Portuguese about-box text under the default's nine keys; unlike the Spanish and
 * Finnish tables, accented letters are typed directly, so the source must be compiled with the
 * encoding it was saved in.
 */
package com.obnetia.pos.aboutbox.lang;

import com.obnetia.pos.utilities.resourcebundle.BaseResourceBundle;

public class AboutBoxRes_pt_BR extends BaseResourceBundle
{
    static final Object[][] contents = new String[][] {
            { "n_a",                    "N/D" },
            { "About",                  "Sobre"  },
            { "Version_",               "Versão: " },
            { "Date_",                  "Data: " },
            { "Updates_",               "Atualizações: " },
            { "Licenses_",              "Licenças: " },
            { "DriverVersion_",         "Versão do driver: " },
            { "PrinterName_",           "Impressora:" },
            { "PrinterVersion_",        "Versão da impressora:" }
    };
    
    public AboutBoxRes_pt_BR() {}
    
    /**
     * Returns the same static array on every call.
     */
    public Object[][] getContents()
    {
        return contents;
    }    
}
