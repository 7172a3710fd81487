package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_it_IT.java class used for language it (italian) in the 
 * country location IT (ITALY).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_it_IT extends ExtResourceBundle
{
    /**
     * An empty table, so Italian adds no translations of its own and each lookup falls back to the
     * default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
