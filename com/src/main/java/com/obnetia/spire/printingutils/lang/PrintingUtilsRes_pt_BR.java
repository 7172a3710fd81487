/*
 * Holds the Brazilian Portuguese text for the one key Untitled_Report, handed to
 * SpireResourceBundle as key/value rows by getContents.
 */
package com.obnetia.spire.printingutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PrintingUtilsRes_pt_BR extends SpireResourceBundle
{
    static final Object[][] contents = new String[][] {
         {"Untitled_Report", "Relatório sem título"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
