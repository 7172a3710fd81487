package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_tr.java class used for language tr (turkish).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_tr extends ExtResourceBundle
{
    /**
     * Language only, with no country, so it serves every Turkish locale; being empty, all lookups
     * fall back.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
