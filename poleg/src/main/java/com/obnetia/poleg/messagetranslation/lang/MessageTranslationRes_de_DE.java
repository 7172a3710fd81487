package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_de_DE.java class used for language de (german) in the 
 * country location DE (GERMANY).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_de_DE extends ExtResourceBundle
{
    /**
     * An empty table, so German adds no translations of its own and each lookup falls back to the
     * default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
