package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_es_ES.java class used for language es (spanish) in the 
 * country location ES (SPAIN).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_es_ES extends ExtResourceBundle
{
    /**
     * An empty table, so Spanish adds no translations of its own and each lookup falls back to the
     * default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
