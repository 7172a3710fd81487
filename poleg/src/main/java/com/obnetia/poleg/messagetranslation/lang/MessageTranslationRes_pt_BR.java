package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_pt_BR.java class used for language pt (portuguese) in the 
 * country location BR (BRAZIL).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_pt_BR extends ExtResourceBundle
{
    /**
     * An empty table, so Brazilian Portuguese adds no translations and every lookup falls back to
     * the default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
