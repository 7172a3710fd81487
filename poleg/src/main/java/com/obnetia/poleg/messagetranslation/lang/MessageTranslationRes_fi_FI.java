package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_fi_FI.java class used for language fi (finnish) in the 
 * country location FI (Finland).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_fi_FI extends ExtResourceBundle
{
    /**
     * An empty table, so Finnish adds no translations of its own and every lookup falls back to
     * the default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
