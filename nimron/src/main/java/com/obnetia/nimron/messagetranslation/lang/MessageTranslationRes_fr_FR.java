/*
 * French resource bundle whose getContents returns an empty key/value table, so it defines no
 * entries.
 */
package com.obnetia.nimron.messagetranslation.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

public class MessageTranslationRes_fr_FR extends ExtResourceBundle {
    static final Object[][] contents = new String[0][];

    public Object[][] getContents() {
        return contents;
    }

}
