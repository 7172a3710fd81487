package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_no_NO.java class used for language no (norwegian) in the 
 * country location NO (NORWAY).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_no_NO extends ExtResourceBundle
{
    /**
     * An empty table, so Norwegian adds no translations of its own and every lookup falls back to
     * the default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
