package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_sv_SE.java class used for language sv (swedish) in the 
 * country location SE (SWEDEN).
 * <p>
 * Note: This file can contain limited characters other than English.
 */

public class MessageTranslationRes_sv_SE extends ExtResourceBundle
{
    /**
     * An empty table, so Swedish adds no translations of its own and each lookup falls back to the
     * default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
