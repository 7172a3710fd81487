/*
 * Holds, for one paper set, a list of SepDataModel rows, one per screening display name, each
 * carrying a calibration name and a destination profile name. The constructor seeds one row per
 * screening listed by the MappingEngine singleton. The setters update the row whose screen name
 * matches, or append a new row. Profile names pass through validateDestinationProfile, which swaps
 * a profile no longer known to the engine for the screening's default and reports that change back
 * through the engine. The media name, weight and coating getters read the UPS and return empty or
 * zero values when none is set.
 */
package com.obnetia.nimron.resourcecenter.mediamapmanager;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.ArrayList;
import java.util.Vector;

public class DataModel 
{
	public UPS ups = null;
	public long m_mediaID;
	/**
	 * SepDataModel rows keyed by m_screenName, the screening display name; lookups scan linearly
	 * and stop at the first equal name.
	 */
	public ArrayList m_sepDataModel = new ArrayList();
	
	public DataModel()
	{	
		init();
	}

	public DataModel( UPS ups )
	{
		this.ups = ups;
		init();
	}
	
	/**
	 * Rebuilds the rows from the engine's current screening list, giving each an empty profile
	 * name and leaving the calibration at SepDataModel's default.
	 */
	private void init()
	{
		m_sepDataModel.clear();
		MappingEngine em = MappingEngine.getInstance();
		if( em != null )
		{
			Vector screening = em.getScreening();
			for( int i=0; i< screening.size(); i++ )
			{
				SepDataModel sdm = new SepDataModel();
				sdm.m_screenName = (String)screening.elementAt( i );
				sdm.profileName = "";
				m_sepDataModel.add( sdm );
			}
		}
	}
	
	/**
	 * Only the first row with an equal screen name is updated; a screen name with no row gets a
	 * new row appended, even if the engine does not list that screening.
	 */
	public void setScreening( String screen, String calibration )
	{
		for( int i=0; i<m_sepDataModel.size(); i++ )
		{
			SepDataModel model = (SepDataModel)m_sepDataModel.get( i );
			if( model.m_screenName.equals( screen ) )
			{
				model.calibrationName = calibration;
				return;
			}
		}
		
		SepDataModel m = new SepDataModel();
		m.calibrationName = calibration;
		m.m_screenName = screen;
		m_sepDataModel.add( m );
	}

	/**
	 * The stored profile may differ from the argument, because it is first passed through
	 * validateDestinationProfile.
	 */
	public void setDestinationProfile( String screen, String profileName )
	{
		for( int i=0; i<m_sepDataModel.size(); i++ )
		{
			SepDataModel model = (SepDataModel)m_sepDataModel.get( i );
			if( model.m_screenName.equals( screen ) )
			{
				model.profileName = validateDestinationProfile( screen, profileName );
				return;
			}
		}
		
		SepDataModel m = new SepDataModel();
		m.profileName = validateDestinationProfile( screen, profileName );
		m.m_screenName = screen;
		m_sepDataModel.add( m );
	}
	
	/**
	 * Rechecks every row against the engine's current destination profiles; MappingBean calls this
	 * for each model after that profile list is refreshed.
	 */
	public void validateDestinationProfiles()
	{
		for( int i=0; i<m_sepDataModel.size(); i++ )
		{
			SepDataModel model = (SepDataModel)m_sepDataModel.get( i );
			model.profileName = validateDestinationProfile( model.m_screenName, model.profileName );
		}
	}
	
	/**
	 * Returns the name unchanged when it is null or empty, or when the engine lists it. Otherwise,
	 * for example with profile "A" removed and screen "S" holding default "B", it returns "B" and
	 * sends the S to B mapping for this UPS's global media name. The default is null when none is
	 * stored for the screening.
	 */
	protected String validateDestinationProfile( String screen, String profileName )
	{
		MappingEngine en = MappingEngine.getInstance();
		if( profileName == null || profileName.length() <= 0 || en == null )
			return profileName;
		
		Vector destProfiles = en.getDestinationProfiles();
		if( destProfiles.contains( profileName ) )
			return profileName;
		
		//if profile doesn't exists anymore get default profile per screening and save
		//the mapping through engine
		String profName = en.getDefaultProfilePerScreening( screen );
		en.sendMediaMappingChange( ups.getGlobaMediaName(), screen, profName );
		
		return profName;
	}
	
	public void setUPS( UPS ups )
	{
		this.ups = ups;
	}
	
	public String getMediaName()
	{
		if( ups != null )
			return ups.getMediaName();
		return "";
	}

	public String getGlobalMediaName()
	{
		if( ups != null )
			return ups.getGlobaMediaName();
		return "";
	}
	
	/**
	 * Builds the string by concatenating the float, so a weight of 80 yields "80.0", while the
	 * no-UPS fallback is "0".
	 */
	public String getWeightFrom()
	{
		if( ups != null )
			return ""+ups.getWeightFrom();
		return "0";
	}

	public String getWeightTo()
	{
		if( ups != null )
			return ""+ups.getWeightTo();
		return "0";
	}
	
	public float getWTo()
	{
		if( ups != null )
			return ups.getWeightTo();
		return 0.0F;
	}
	
	public float getWFrom()
	{
		if( ups != null )
			return ups.getWeightFrom();
		return 0.0F;
	}

	public String getCoat()
	{
		if( ups != null )
			return ups.getCoating();
		return "";
	}
}
