/*
 * Loads the preview editor's localized resource bundle once, for the JVM default locale, into a
 * shared public field.
 */
package com.obnetia.pos.jobprevieweditor.utils;

import java.util.Locale;
import java.util.ResourceBundle;

public class PreviewEditorUtils
{
	//
	// data members
	//
    public static ResourceBundle m_resourceBundle;

    static
    {
		Locale locale = Locale.getDefault();
		m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes", locale);
	}

}
