package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_nl_NL.java class used for language nl (dutch) in the 
 * country location NL (NETHERLANDS).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_nl_NL extends ExtResourceBundle
{
    /**
     * An empty table, so Dutch adds no translations of its own and every lookup falls back to the
     * default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
