/*
 * Reads named lists of optional values from the ResourcesParser singleton and forwards changes to
 * three of them to a ProfileManagerBean. The constructor registers this object as a listener, so
 * change events can arrive before any bean is attached. Events reach the bean only between
 * addUpdateListener and removeUpdateListener; removing the bean does not unregister from the
 * parser.
 */
package com.obnetia.pos.resourcecenter.profilemanager;

import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

public class ProfileManagerDataParser implements OptionalValuesChangedListener
{
	/**
	 * Each getter checks this for null and then returns null.
	 */
	private ResourcesParser m_resourcesParser = ResourcesParser.getInstance();

	private ProfileManagerBean m_ProfileManagerBean = null;

	
	public ProfileManagerDataParser()
	{
		if( m_resourcesParser != null )
		{
			// Add the listener to receive the events when the resource file changes.
			m_resourcesParser.addOptionalValuesChangedListener(this);
		}
	}
	
	public ValueList getRGBProfiles()
	{
		ValueList valueList = null;
		if( m_resourcesParser != null )
		{
			// The keys passed here must match those looked up in optionalValuesChanged for updates
			// to reach the same lists.
			valueList = m_resourcesParser.getOptionalValues("RGBProfiles");
		}
		return valueList;
	}

	public ValueList getCMYKProfiles()
	{
		ValueList valueList = null;
		if( m_resourcesParser != null )
		{
			valueList = m_resourcesParser.getOptionalValues("SourceCMYKEmulations");
		}
		return valueList;
	}
	
	public ValueList getDestinationProfiles()
	{
		ValueList valueList = null;
		if( m_resourcesParser != null )
		{
			valueList = m_resourcesParser.getOptionalValues("DestinationProfiles");
		}
		return valueList;
	}

	public ValueList getPaperSets()
	{
		ValueList valueList = null;
		if( m_resourcesParser != null )
		{
			valueList = m_resourcesParser.getOptionalValues("PaperSets");
		}
		return valueList;		
	}
	
	ValueList vvv = m_resourcesParser.getOptionalValues("PaperSets");
	/**
	 * This method is called from Resource Parser if any of the optional values 
	 * are changed.
	 * 
	 * @see com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener#optionalValuesChanged(OptionalValuesChangedEvent)
	 */
	public void optionalValuesChanged(OptionalValuesChangedEvent e)
	{
		// Events that arrive while no bean is attached are dropped, not queued.
		if(m_ProfileManagerBean != null)
		{
			// Each key is checked on its own, so an event may update any subset of the three
			// lists; PaperSets changes are not forwarded.
			Hashtable table = e.getChangedData();
			
			ValueList cmykList = (ValueList)table.get("SourceCMYKEmulations");
			if(cmykList != null)
			{
				m_ProfileManagerBean.update(cmykList,"SourceCMYKEmulations");
			}

			ValueList rgbList = (ValueList)table.get("RGBProfiles");
			if(rgbList != null)
			{
				m_ProfileManagerBean.update(rgbList,"RGBProfiles");
			}
			
			ValueList destList = (ValueList)table.get("DestinationProfiles");
			if(destList != null)
			{
				m_ProfileManagerBean.update(destList,"DestinationProfiles");
			}
		}
	}
	
	/**
	 * Holds one bean only; a second call replaces the first.
	 */
	public void addUpdateListener(ProfileManagerBean profileManagerBean)
	{
		m_ProfileManagerBean = profileManagerBean; 
	}

	public void removeUpdateListener()
	{
		m_ProfileManagerBean = null; 
	}

}
