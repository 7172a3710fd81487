/*
 * Converts booleans to and from the localized Yes and No strings, which are read from the bundle
 * once at class load.
 */
package com.obnetia.pos.resourcecenter.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class Converter 
{		
	private static ResourceBundle res;	
	public static String YES;
	public static String NO;
	
	static
	{
		Locale local = Locale.getDefault ();
		String path =  "com.obnetia.pos.resourcecenter.lang.ResourceCenterRes";
		res = ResourceBundle.getBundle (path, local);
		YES = res.getString ("Yes");
		NO = res.getString ("No");
	}		
	//Methods
	public static String bool_To_String (boolean bool)
	{
		// Each call returns a new String equal to YES or NO.
		return bool ? new String (YES) : new String (NO);
	}
	
	public static boolean string_To_bool ( String string)
	{
		// Only an exact match with YES gives true; the argument must be non-null, since equals is
		// called on it.
		return string.equals (YES) ? true : false;
	}	
}
