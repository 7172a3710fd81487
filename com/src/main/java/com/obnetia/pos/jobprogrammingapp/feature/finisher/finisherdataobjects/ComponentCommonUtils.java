/*
 * Reads configuration attributes of one finisher component, identified by its position and tray,
 * from a FinishersBuild, and copies job ticket values into the paired FinisherGenericComponent.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects;

import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Hashtable;

public class ComponentCommonUtils
{
	/**
	 * Leaves both fields null, so every method below needs the two-argument constructor.
	 */
	public ComponentCommonUtils(){}
	FinishersBuild				m_finishersBuild = null;
	FinisherGenericComponent	m_componenet = null;
	
	public ComponentCommonUtils(FinishersBuild m_finishersBuild, FinisherGenericComponent m_componenet )
	{
		super();
		this.m_finishersBuild = m_finishersBuild;
		this.m_componenet = m_componenet;
	}
	/**
	 * Translates the component's JT_KeyName attribute into its job ticket key through
	 * getIJTKeyValue, and returns an empty string instead of null.
	 */
	public String getJobTicketKey( int componentLocation , TrayOptionalValue tray )
	{
		String jtKey = m_finishersBuild.getComponentAttribute( componentLocation, "JT_KeyName", tray );
		String IJTValue = m_finishersBuild.getIJTKeyValue( jtKey );
		return IJTValue != null ? IJTValue : "";
	}
	
	public String getComponentDisplayName( int location , TrayOptionalValue tray )
	{
		String resourceKey = m_finishersBuild.getComponentAttribute(location, "Display_Key", tray );
		return m_finishersBuild.getResourcesValue(resourceKey);

	}
	
	public String getDataType( int location , TrayOptionalValue tray )
	{
		String dataType = m_finishersBuild.getComponentAttribute(location, "Data_Type", tray );
		return dataType != null ? dataType : "";
	}
	
	public void setView( int location , TrayOptionalValue tray , JobData jobData  )
	{
		String jtKey = m_finishersBuild.getComponentAttribute(location, "JT_KeyName", tray );
		// Set the current selected component.
		jtKey = m_finishersBuild.getIJTKeyValue(jtKey);
		// The value is applied only when the job data holds one for that key, so otherwise the
		// control keeps what it shows.
		Object value = jobData.getCurrentValue(jtKey);
		if( value != null )
		{
			m_componenet.setValue( value );
		}		
	}
	
	public void updateView( int location , TrayOptionalValue tray , Hashtable jobData )
	{
		// Location and tray are ignored here; the key comes from the component itself, and
		// Hashtable.get throws on a null key, so the component must report one.
		String jtKey = m_componenet.getJobTicketKey();
		if ( jobData.get(jtKey) == null )
			return;
		
		Object value = jobData.get(jtKey);
		if( value != null )
		{
			m_componenet.setValue( value );
		}		
	}
}
