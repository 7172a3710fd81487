package com.obnetia.poleg.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Default message translation resource bundle. Locale specific bundles fall back
 * to this one for keys they do not define.
 */
public class MessageTranslationRes extends ExtResourceBundle
{
    /**
     * An empty table means this bundle adds no keys, so every lookup falls through to the parent
     * bundles.
     */
    static final Object[][] contents = new String[0][];

    public Object[][] getContents()
    {
        return contents;
    }
}
