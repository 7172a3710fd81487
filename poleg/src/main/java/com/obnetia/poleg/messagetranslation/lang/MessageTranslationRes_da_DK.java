package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * This is the MessageTranslationRes_da_DK.java class used for language da (danish) in the 
 * country location DK (DENMARK).
 * <p>
 * Note: This file can contain limited characters other than English.
 */
public class MessageTranslationRes_da_DK extends ExtResourceBundle
{
    /**
     * An empty table, so Danish adds no translations of its own and each lookup falls back to the
     * default bundle.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
