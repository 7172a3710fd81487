/*
 * Loads the ImpositionBuilderRes bundle once, for the default locale at class-initialisation time,
 * and shares that single instance with every caller.
 */
package com.obnetia.pos.imposition.common.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceBundleUtils {

	/**
	 * If getBundle throws, class initialisation fails, so callers never receive this initial null.
	 */
	private static ResourceBundle resourceBundle = null;
	
	static {
	//              getting the default locale
	   Locale locale = Locale.getDefault();
	//                   loading the bundle for that locale
	   resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.imposition.common.lang.ImpositionBuilderRes", locale);
	}
	
	public static ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
	
}
