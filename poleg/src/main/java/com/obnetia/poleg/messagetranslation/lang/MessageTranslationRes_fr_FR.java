package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_fr_FR.java class used for language fr (french) in the 
 * country location FR (FRANCE).
 * <p>
 * Note: This file can contain limited characters other than English.
 */
public class MessageTranslationRes_fr_FR extends ExtResourceBundle
{
    /**
     * An empty table, so French adds no translations of its own and each lookup falls back to the
     * default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
