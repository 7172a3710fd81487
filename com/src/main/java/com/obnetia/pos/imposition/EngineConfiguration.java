/*
 * Holds process-wide imposition engine settings in static fields. The defaults are overwritten
 * once, when the class loads, from a properties resource, and a key missing from the file keeps
 * its default.
 */
package com.obnetia.pos.imposition;

import com.obnetia.spire.javabase.utils.Utils;

import java.util.Properties;

public class EngineConfiguration 
{
	public static boolean m_rotate180YSecondSide = true;
	public static boolean m_rotate180XSecondSide = false;
	public static double externalVerticalGutters = 10;
	public static double externalHorizontalGutters = 10;
	static
	{
		try
		{
			Properties engineProperties = Utils.loadProperties("Resources/ImpositionResources/engineConfig.txt");
			if (engineProperties != null) 
			{
				String rotateYValue= (String)engineProperties.get("Rotate180YSecondSide");
				// Boolean.parseBoolean gives true only for "true" in any letter case, so any other
				// text sets the flag to false.
				if (rotateYValue != null) 
					m_rotate180YSecondSide = Boolean.parseBoolean(rotateYValue);
				
				String rotateXValue = (String) engineProperties.get("Rotate180XSecondSide");
				if (rotateXValue != null)
					m_rotate180XSecondSide = Boolean.parseBoolean(rotateXValue);
				
				// A value that is not a number throws, and the catch below reports it. Settings
				// read before that point keep their new values, and the later ones keep their
				// defaults.
				String strExternalVerticalGutters = (String) engineProperties.get("ExternalVerticalGutters");
				if ( strExternalVerticalGutters != null )
					externalVerticalGutters = Double.parseDouble(strExternalVerticalGutters);
				
				String strExternalHorizontalGutters= (String)engineProperties.get("ExternalHorizontalGutters");
				if (strExternalHorizontalGutters != null)
					externalHorizontalGutters = Double.parseDouble(strExternalHorizontalGutters);				
			}
			else
			{
				System.err.println("Problem: engine configuration Properties not found");
			}
		}
		catch (Exception e)
		{
			System.err.println("Problem with engine configuration Properties");
		}
	}
	
	public static void main(String[] args)
	{
		System.out.println("m_rotate180SecondSide value: " + m_rotate180YSecondSide);
	}
}
