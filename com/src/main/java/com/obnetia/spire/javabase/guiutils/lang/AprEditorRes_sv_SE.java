/*
 * Supplies five Swedish label texts as key/value pairs through getContents, using the same five
 * keys as the other AprEditorRes tables.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class AprEditorRes_sv_SE extends SpireResourceBundle{

    static final Object[][] contents = new String[][] {
        {"Search_in_the_input", "Sök i indatamappen"},
        {"_Sub", "+Sub"},
        {"Path", "Sökväg"},
        {"Done", "Klar"},
        {"HiRes_Path", "  HiRes-sökväg"},
    };

    @Override
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy, so any change a caller makes to
        // it is seen by every later call.
        return contents;
    }

}
