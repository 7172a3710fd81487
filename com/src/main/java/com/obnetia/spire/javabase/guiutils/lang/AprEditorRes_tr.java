/*
 * Supplies five Turkish label texts as key/value pairs through getContents, using the same five
 * AprEditorRes keys.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class AprEditorRes_tr extends SpireResourceBundle{

    /**
     * The class suffix names only a language with no country, unlike the other AprEditorRes
     * tables, and the values use literal non-ASCII letters.
     */
    static final Object[][] contents = new String[][] {
        {"Search_in_the_input", "Girdi klasöründe ara"},
        {"_Sub", "+Alt"},
        {"Path", "Yol"},
        {"Done", "Bitti"},
        {"HiRes_Path", "  YükÇöz yolu"},
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }

}
