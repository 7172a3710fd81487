/*
 * Default-locale resource bundle whose contents table is an empty String array, defining no
 * entries.
 */
package com.obnetia.nimron.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class MessageTranslationRes extends ExtResourceBundle {
    static final Object[][] contents = new String[0][];

    public Object[][] getContents() {
        return contents;
    }

}
