/*
 * Default English text for dialog titles and button labels, kept as a fixed table of key and text
 * pairs that getContents returns.
 */
package com.obnetia.kdk.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class KDJavaBeansRes extends SpireResourceBundle
{
    /**
     * Each row is a key then its text; "Cancel" and "cancelButtonText" both give "Cancel", and
     * "OK" and "okButtonText" both give "OK".
     */
    private static final Object[][] contents = new String[][] {
        { "Cancel", "Cancel" },
        { "OK", "OK" },
        { "Import", "Import" },
        { "messageDialogTitle", "Message" },
        { "inputDialogTitle", "Input" },
	{ "titleText", "Select an Option" },
	{ "yesButtonText", "Yes" },
	{ "noButtonText", "No" },
	{ "cancelButtonText", "Cancel" },
	{ "okButtonText", "OK" },
    };

    /**
     * Constructs an <code>KDJavaBeansRes</code>.
     */
    public KDJavaBeansRes()
    {
        super();
    }

    /**
     * Returns the contents of this ResourceBundle.
     *
     * <p>
     *
     * @return the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a copy.
        return contents;
    }
}
