/*
 * Maps ten dialog and button keys to default English texts through getContents; every
 * locale-suffixed bundle beside it defines these same ten keys.
 */
package com.obnetia.ibex.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class IBJavaBeansRes extends SpireResourceBundle {

    /**
     * Each row is a {key, text} pair, and lookups find a text by the key in the first column.
     */
    static private final Object[][] contents = new String[][] { { "Cancel", "Cancel" }, { "OK", "OK" }, { "Import", "Import" },
            { "messageDialogTitle", "Message" }, { "inputDialogTitle", "Input" }, { "titleText", "Select an Option" },
            { "yesButtonText", "Yes" }, { "noButtonText", "No" }, { "cancelButtonText", "Cancel" }, { "okButtonText", "OK" }, };

    @Override
    public Object[][] getContents() {
        return contents;
    }

}
