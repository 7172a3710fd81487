package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_ru_RU.java class used for language ru (russian) in the 
 * country location RU (RUSSIA).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_ru_RU extends ExtResourceBundle
{
    /**
     * An empty table, so Russian adds no translations of its own and each lookup falls back to the
     * default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
