package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.jobprogrammingapp.feature.ColorFlow;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RGBProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SourceCMYKEmulationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Hashtable;

public class NormalizerUtils
{
	
	/**
	 * Returns the display string of the Device Link profile represented by <code>cmykEmulations</code> parameter. The method searches 
	 * for the corresponding record in <code>cmykEmulations</code> and returns the value of its toString() method that is the name of the profile. 
	 *
	 * @param cmykEmulations A list of SourceCMYKEmulationInfo elements 
	 * @param emulation The name of the Device Link profile, matched against the "CMYKProfile" field
	 * @param overrideCMYKCSA the override flag the matching <code>cmykEmulations</code> element must have
	 * 
	 * @return The name of the Device Link profile
	 */	
	public static String getDLEmulationDisplayStr( ValueList cmykEmulations, String emulation, Boolean overrideCMYKCSA )
	{
		// Returned unchanged when emulation or the list is null, when no entry matches, or when an
		// exception is caught.
		String name = "";
		try
		{
			if ( emulation != null )
			{
				if ( cmykEmulations != null )
				{
					// Rewinds first, because the list is a shared cursor that may already have
					// been read to the end.
					cmykEmulations.rewind();
					for ( Object value = cmykEmulations.nextValue(); 
						  value != null; 
						  value = cmykEmulations.nextValue() )
					{
						SourceCMYKEmulationInfo item = (SourceCMYKEmulationInfo) value;
						// Only entries flagged for the device link method are considered; the
						// first full match wins.
						if ( item.getDLEmulationMethod() != null && item.getDLEmulationMethod().booleanValue() )
							if ( item.getCMYKProfile().equals( emulation ) && item.getOverrideCMYKCSA().equals( overrideCMYKCSA ) )
							{
								name = item.toString();
								break;
							}
					}
				}
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return name;
	}
	
	
	/**
	 * Returns the display string of the Color Space Adjustment profile represented by <code>cmykEmulations</code> parameter. 
	 * The method searches for the corresponding record in <code>cmykEmulations</code> and returns the value of its toString() 
	 * method that is the name of the profile. 
	 *
	 * @param cmykEmulations A list of SourceCMYKEmulationInfo elements 
	 * @param emulation The name of the Color Space Adjustment profile, matched against the "DefaultCMYKCSA" field
	 * @param overrideCMYKCSA the override flag the matching <code>cmykEmulations</code> element must have
	 * 
	 * @return The name of the Color Space Adjustment profile
	 */	
	public static String getCSAEmulationDisplayStr( ValueList cmykEmulations, String emulation, Boolean overrideCMYKCSA )
	{
		String name = "";
		try
		{
			if ( emulation != null )
			{
				if ( cmykEmulations != null )
				{
					cmykEmulations.rewind();
					for ( Object value = cmykEmulations.nextValue(); 
						  value != null; 
						  value = cmykEmulations.nextValue() )
					{
						SourceCMYKEmulationInfo item = (SourceCMYKEmulationInfo) value;
						// Only entries flagged for the CSA method are considered; the first full
						// match wins.
						if ( item.getCSAEmulationMethod() != null && item.getCSAEmulationMethod().booleanValue() )
							if ( item.getDefaultCMYKCSA().equals( emulation ) && item.getOverrideCMYKCSA().equals( overrideCMYKCSA ) )
							{
								name = item.toString();
								break;
							}
					}
				}	
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return name;
	}	
	
 /**
	 * Returns the display string of the RGB profile represented by <code>rgbProfiles</code> parameter. The method searches 
	 * for the corresponding record in <code>rgbProfiles</code> and returns the value of its toString() method that is the
	 * name of the RGB profile. 
	 *
	 * @param rgbProfiles A list of RGBProfileInfo elements 
	 * @param emulationMethods RGB Workflow emulation methods widgets
	 * @param data JobData instance 
	 * 
	 * @return The name of the RGB profile
	 */	
	public static String getDisplayRGBWorkflowValue( ValueList rgbProfiles, Hashtable emulationMethods, JobData data )
	{	
		String res = "";
		try
		{
			if ( data != null )
			{	
				// Requires CONFIG_EmulationMethod, OverrideRGBCSA and a "DeviceLink" entry in
				// emulationMethods; a missing value throws and is caught, so "" is returned.
				int emulationMethod = ( (Integer) data.getCurrentValue( "CONFIG_EmulationMethod" ) ).intValue();
		
				boolean isDeviceLink = true;
				if ( emulationMethod == ((Integer) emulationMethods.get("DeviceLink")).intValue() )
					isDeviceLink = true;
				else
					isDeviceLink = false;
			
				Boolean overrideRGBCSA = (Boolean) data.getCurrentValue( "OverrideRGBCSA" );
				// With no override, the first profile not marked as overriding is returned,
				// whatever the emulation method.
				if ( !overrideRGBCSA.booleanValue() )
				{
					rgbProfiles.rewind();
					for ( Object value = rgbProfiles.nextValue(); 
						  value != null; 
						  value = rgbProfiles.nextValue() )
					{
					
						RGBProfileInfo rgbProfile = (RGBProfileInfo) value;
						if ( !rgbProfile.getOverrideRGBCSA() )
						{
							res = rgbProfile.toString();
							break;
						}
					}
				}
				else
				{
					// With an override, the match is made on RGBProfile for device link and on
					// DefaultRGBCSA otherwise.
					if ( isDeviceLink )
					{
						String rgbDLProfile = (String) data.getCurrentValue( "RGBProfile" );
						rgbProfiles.rewind();
						for ( Object value = rgbProfiles.nextValue(); 
							  value != null; 
							  value = rgbProfiles.nextValue() )
						{
							RGBProfileInfo rgbProfile = (RGBProfileInfo) value;
							// emulation methods 2 and 3 carry a device link profile
							if (  ( rgbProfile.getEmulationMethod().intValue() == ColorFlow.DEVICE_LINK_METHOD || 
									rgbProfile.getEmulationMethod().intValue() == ColorFlow.BOTH_METHODS ) && 
								  rgbProfile.getRGBProfile() != null && rgbProfile.getRGBProfile().equals( rgbDLProfile ) )
							{
								res = rgbProfile.toString();
								break;
							}
						}
					}
					else
					{
						String rgbCSAProfile = (String) data.getCurrentValue( "DefaultRGBCSA" );
						rgbProfiles.rewind();
						for ( Object value = rgbProfiles.nextValue(); 
							  value != null; 
							  value = rgbProfiles.nextValue() )
						{
						
							RGBProfileInfo rgbProfile = (RGBProfileInfo) value;
							// emulation methods 1 and 3 carry a CSA profile
							if ( ( rgbProfile.getEmulationMethod().intValue() == ColorFlow.CSA_METHOD || 
								   rgbProfile.getEmulationMethod().intValue() == ColorFlow.BOTH_METHODS ) && 
								  rgbProfile.getDefaultRGBCSA() != null && rgbProfile.getDefaultRGBCSA().equals( rgbCSAProfile ) )
							{
								res = rgbProfile.toString();
								break;
							}
						}
					}
				}	
	 		}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return res;
	}
	
	/**
	 * Cuts the variable string from given value
	 *  
	 * @param comment
	 * @param addedlenth
	 * @return the free text
	 */	
	public static String takeFreeText(String comment, int addedlenth)
	{
		// Strips a fixed-length prefix. For example ("ABCdef", 3) gives "def" and ("ABC", 3) gives
		// "". A comment shorter than the prefix is returned whole.
		if(comment==null)
			return "";
		else if(comment.length()>addedlenth)
			return comment.substring(addedlenth, comment.length());
		else if(comment.length()==addedlenth)
			return "";
		else
			return comment;
	}
}
