/*
 * Loads the localized string bundle once, when the class loads, and offers a lookup that returns
 * an empty string for missing keys; subclass fields and methods of the same names hide these.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.GuiFeature;

import java.util.Locale;
import java.util.ResourceBundle;

public class SpireGuiFeature extends GuiFeature {
	protected static ResourceBundle m_resourceBundle;

	protected static String m_selectSTR = "";

	static {
		// load the resource bundles
		Locale locale = Locale.getDefault();
		m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);
		m_selectSTR = getDisplayString("Select");
	}

	protected static String getDisplayString(String key) {
		String res = "";
		try {
			res = m_resourceBundle.getString(key);
		} catch (Exception e) {
			res = "";
		}

		return res;
	}
}
