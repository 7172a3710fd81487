/*
 * Holds the Japanese text for the one key Untitled_Report, handed to SpireResourceBundle as
 * key/value rows by getContents.
 */
package com.obnetia.spire.printingutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class PrintingUtilsRes_ja_JP extends SpireResourceBundle
{
    static final Object[][] contents = new String[][] {
         {"Untitled_Report", "名称未設定レポート"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
