package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

/**
 * Shared dialog texts for the base locale. Other locales use the same class name with a locale
 * suffix, the naming form java.util.ResourceBundle uses to find locale variants.
 */
public class CommonJavaBeansRes extends SpireResourceBundle {

    /**
     * Returns the key/value rows for this locale. Each row is one key followed by its text.
     */
    public Object[][] getContents() {
        return contents;
    }

    // Following is a text - 2string matrix. Each row in this matrix consists of a key in
    // the 1st column and the value of the key in the 2nd column

    static final private Object[][] contents = new String[][]{
        {"Cancel", "Cancel"},
        {"OK", "OK"},
        {"Import", "Import"},
        {"messageDialogTitle", "Message"},
        {"inputDialogTitle", "Input"},
        {"titleText", "Select an Option"},
        {"yesButtonText", "Yes"},
        {"noButtonText", "No"},
        {"cancelButtonText", "Cancel"},
        {"okButtonText", "OK"},
        {"WRONG_ADDRESS_TEXT", "This is not a valid address. Type a valid address."},
    };
}
