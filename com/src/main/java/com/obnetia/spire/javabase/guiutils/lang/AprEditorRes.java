/*
 * Gives the default English texts of the APR editor as key and text pairs; getContents returns the
 * same shared array on each call.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * English (default) strings for the APR editor.
 */
public class AprEditorRes extends SpireResourceBundle{

    static final Object[][] contents = new String[][] {
        {"Search_in_the_input", "Search in the input folder"},
        {"_Sub", "+ Sub"},
        {"Path", "Path"},
        {"Done", "Done"},
        {"HiRes_Path", "  HiRes Path"},
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }

}
