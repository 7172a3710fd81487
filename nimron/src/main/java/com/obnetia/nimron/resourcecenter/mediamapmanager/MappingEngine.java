/*
 * Single shared instance that caches four option lists read from ResourcesParser: destination
 * profiles, calibrations, screenings and paper sets. It keeps them current by listening for
 * optional-value changes and notifies the registered MappingBean after each refresh. Screenings
 * exist in two forms: display strings, taken from ScreeningInfo.toString and used as DataModel row
 * keys, and method names, used in resource-center messages. getDisplayScreening and
 * getScreeningMethod convert between the two by scanning screenList. Mapping responses are written
 * into matching DataModels of the bean's currentModel, and mapping changes go back through
 * sendMediaMappingChange and sendCalibrationMappingChange.
 */
package com.obnetia.nimron.resourcecenter.mediamapmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CalibrationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.DestinationProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ScreeningInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.MediaMappingInfo;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.MediaRCMappingInfo;

import java.util.Hashtable;
import java.util.Vector;

public class MappingEngine implements OptionalValuesChangedListener
{
	/**
	 * profiles, calibrations and screening hold the toString form of each item, while paperSets
	 * holds the UPS objects themselves; each ValueList field keeps the source list the vector was
	 * built from.
	 */
	private Vector profiles = new Vector();
	private ValueList destList = null;
	private Vector calibrations = new Vector();
	private ValueList calibList = null;
	private Vector screening = new Vector();
	private ValueList screenList = null;
	private Vector paperSets = new Vector();
	private ValueList paperSetsList = null;
	
	private MappingBean mb = null;
	
	private ResourcesParser m_ResourcesParser = com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser.getInstance();
	private ResourceCenterDocBean m_rcBean = ResourceCenterDocBean.getInstance();
	
	/**
	 * Maps screening method name to default profile name, filled from the parameter names and
	 * values of the DefaultProfilesMapping response group. Each mapping response replaces the
	 * whole table.
	 */
	private Hashtable defaultProfiles = new Hashtable();  
	
	static MappingEngine m_engine = null;
	
	/**
	 * The first call creates the instance, which loads all four lists and registers the listener;
	 * later calls return that same object.
	 */
	static MappingEngine getInstance()
	{
		if(m_engine == null)
			m_engine = new MappingEngine();
		
		return m_engine;
	}
	
	protected MappingEngine()
	{
		initialize();
	}
	
	public int getScreeningCount()
	{
		return screening.size();
	}
	
	public void setMappingBean( MappingBean mb )
	{
		this.mb = mb;
	}
	
	public MappingBean getMappingBean()
	{
		return mb;
	}

	/**
	 * Sends a single request holding only the FUNCTION parameter and waits for the reply. If
	 * anything is thrown, the error is printed and no model is touched; otherwise the response is
	 * parsed into profile mappings and defaults.
	 */
	public void sendGetProfileManagerMapping()
	{
		System.out.println("MappingEngine: sendGetProfileManagerMapping is called");
		
		IDataDoc request  = null;
		IDataDoc response = null;
		try
    	{
			// Obtain a new DataDoc object.
    		request = DataDocFactory.getInstance().createDataDoc();
    		
    		// Add REQUEST data group
    		request.getBody().addIDataGroup("REQUEST", "").
    				// Add parameter with function
    				addIDataParam("FUNCTION", "ResourceCenter.GetProfileManagerMapping");               		
    		// Send message and receive response.
    		response = m_rcBean.SendSync(request);
    	}
    	// Catch a throwable for any reason
    	catch (Throwable Thr)
    	{
    		System.out.println(">>> Exception while constructing a request for destination profiles to substrates map. Orginal error is as follows:");
    		Thr.printStackTrace(System.out);
    		return;
    	}
		
    	processRCMediaMapping( response );
	}
	
    /**
     * Reads two groups under the EventAdd path. Each DefaultProfilesMapping parameter pairs a
     * screening method with a profile. Each child group of MediaMappingInfos yields a media,
     * screening and profile triple, with a missing parameter read as "".
     */
    private void processRCMediaMapping( IDataDoc eventAddGroup )
    {
    	System.out.println("processRCMediaMapping is called");
    	
    	IDataGroup mediaMappingInfos = eventAddGroup.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd\\MediaMappingInfos");
    	
    	Vector v = new Vector();
    	
    	Hashtable table = new Hashtable();
		
		IDataGroup defaultProfilesMapping = eventAddGroup.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\EventAdd\\DefaultProfilesMapping");
		if( defaultProfilesMapping != null )
		{
			// The group is read through a cursor, so it is rewound before the counted loop of
			// nextIDataParam calls.
			defaultProfilesMapping.rewind();
			
			// Process parameters.
			int count = defaultProfilesMapping.getIDataParamsCount();
			for ( int i = 0; i < count; i++ )
			{
				IDataParam param = defaultProfilesMapping.nextIDataParam();
				if( param != null )
				{
					String screening = param.getName();
					String profile = param.getStringValue();
					
					table.put( screening, profile );
				}
			}
		}
    	
    	if( mediaMappingInfos != null )
    	{
    		mediaMappingInfos.rewind();
    		
    		int count = mediaMappingInfos.getIDataGroupsCount();
    		
    		for( int i=0; i<count; i++ )
			{
    			IDataGroup group = mediaMappingInfos.nextIDataGroup();
    			if( group != null )
				{
    				String globalMediaName  = ( group.GetParamByRelPath("Global_Media_Name") == null ? "" : group.GetParamByRelPath("Global_Media_Name").getStringValue() );
    				String screening        = ( group.GetParamByRelPath("ScreeningMethod") == null ? "" : group.GetParamByRelPath("ScreeningMethod").getStringValue() );
    				String ProfileName      = ( group.GetParamByRelPath("ProfileName") == null ? "" : group.GetParamByRelPath("ProfileName").getStringValue() );
    				
    				MediaRCMappingInfo mmi = new MediaRCMappingInfo( globalMediaName, screening, ProfileName );
    				v.addElement( mmi );
				}
			}	
    	}
    	
    	updateMediaRCMapping( v, table );
    }
	
	/**
	 * The lists are fetched and the listener is registered before the vectors are built. If there
	 * is no parser, all four lists stay null and every vector stays empty.
	 */
	private void initialize()
	{
		if( m_ResourcesParser != null )
		{
			destList  = m_ResourcesParser.getOptionalValues( "DestinationProfiles" );
			calibList = m_ResourcesParser.getOptionalValues( "Calibrations" );
			screenList = m_ResourcesParser.getOptionalValues( "Screenings" );
			paperSetsList = m_ResourcesParser.getOptionalValues( "PaperSets" );
			
			m_ResourcesParser.addOptionalValuesChangedListener( this );
		}
		
		initPaperSets( paperSetsList );
		initDestinationProfiles( destList );
		initCalibration( calibList );
		initScreening( screenList );
	}
	
	public String getDefaultDestinationProfile()
	{
		if( m_rcBean != null )
			return m_rcBean.getDefaultProfileName();
		
		return "";
	}
	
	/**
	 * The display screening name is converted to its method name. When no screening matches,
	 * nothing is sent. Otherwise a request with one MediaMappingInfo record is sent, and any error
	 * is printed.
	 */
	public void sendMediaMappingChange(String globalMediaName, String screening, String profileName)
	{
		
		String screen = getScreeningMethod( screening );
		if( screen != null )
		{
			IDataDoc request =  null;
	    	try
	    	{
	    		// Obtain a new DataDoc object.
	    		request = DataDocFactory.getInstance().createDataDoc();
	    		
	    		// Add REQUEST data group
	    		IDataGroup requestGroup = request.getBody().addIDataGroup("REQUEST", "");

	    		requestGroup.addIDataParam("FUNCTION", "ResourceCenter.SetProfileManagerMapping");
	    		   		
	    		IDataGroup mapContainer = requestGroup.addIDataGroup("MediaMappingTemplate", "");
	    		
	    		IDataGroup mapRecord = mapContainer.addIDataGroup("MediaMappingInfo", "");
	    		
	    		mapRecord.addIDataParam("Global_Media_Name", globalMediaName);
	    		mapRecord.addIDataParam("ScreeningMethod", screen);
	    		mapRecord.addIDataParam("ProfileName", profileName);
	    		
	    		// Send message.
	    		m_rcBean.SendSync(request, 0L);
	    	}
	    	// Catch a throwable for any reason
	    	catch (Throwable Thr)
	    	{
	    		System.out.println(">>> Exception while constructing a request for saving destination profiles to media map. Orginal error is as follows:");
	    		Thr.printStackTrace(System.out);
	    		return;
	    	}
		}
	}
	
	/**
	 * Uses the same display-to-method conversion as sendMediaMappingChange and sends nothing when
	 * no screening matches.
	 */
	public void sendCalibrationMappingChange(String globalMediaName, String screening, String calibrationName)
	{
		String screen = getScreeningMethod( screening );
		if( screen != null )
			m_rcBean.sendCalibrationMappingChange( globalMediaName, screen, calibrationName );
	}
	
	public void getCalibrationMediaMappingInfos()
	{
        m_rcBean.getCalibrationMediaMappingInfos();

	}
	
	/**
	 * Each rebuild also asks the resource center for profile manager info. An exception stops the
	 * loop silently, leaving whatever items were already added.
	 */
	private void initCalibration(ValueList calibList)
	{
		m_rcBean.sendGetProfileManagerInfo();
		
		calibrations.removeAllElements();
		try
		{
			if( calibList != null )
			{
				Object v;
				calibList.rewind();
				while( ( v = calibList.nextValue() ) != null )
				{
					CalibrationInfo item = (CalibrationInfo)v;
					calibrations.addElement( item.toString() );
					System.out.println("Calibration: " + item.toString());
				}
			}
		}
		catch( Exception e )
		{
		}
	}
	
	/**
	 * Converts a method name to its display name, returning the first match. It returns null when
	 * there is no match, no list or an exception. Each call rewinds the shared screenList cursor,
	 * so scans of that list must not be interleaved.
	 */
	public String getDisplayScreening( String screen )
	{
		try
		{
			if( screenList != null )
			{
				Object v;
				screenList.rewind();
				while( ( v = screenList.nextValue() ) != null )
				{
					ScreeningInfo item = (ScreeningInfo)v;
					if( item.getScreeningMethod().equals( screen ) )
					{
						return item.toString();
					}
				}
				
				return null;
			}
			return null;
		}
		catch( Exception e )
		{
		}
		
		return null;
	}
	
	/**
	 * Expects a display name. A screening with no stored default yields null.
	 */
	public String getDefaultProfilePerScreening( String screening )
	{
		String screen = getScreeningMethod( screening );
		
		if( screen != null && defaultProfiles.get( screen ) != null )
			return defaultProfiles.get( screen ).toString();
			
		return null;
	}
	
	/**
	 * Reverse of getDisplayScreening: a screening shown as "X" with method "m" yields "m"; it
	 * returns null when nothing matches.
	 */
	public String getScreeningMethod( String displayScreen )
	{
		try
		{
			if( screenList != null )
			{
				Object v;
				screenList.rewind();
				while( ( v = screenList.nextValue() ) != null )
				{
					ScreeningInfo item = (ScreeningInfo)v;
					if( item.toString().equals( displayScreen ) )
					{
						return item.getScreeningMethod();
					}
				}
				
				return null;
			}
			return null;
		}
		
		catch( Exception e )
		{
		}
		return null;
	}
	
	
	/**
	 * The display names stored here become the row keys that DataModel.init creates.
	 */
	private void initScreening(ValueList scList)
	{
		screening.removeAllElements();
		try
		{
			if( scList != null )
			{
				Object v;
				scList.rewind();
				while( ( v = scList.nextValue() ) != null )
				{
					ScreeningInfo item = (ScreeningInfo)v;
					screening.addElement( item.toString() );
					System.out.println("Screening: " + item.toString() + " === Method: "+item.getScreeningMethod());
				}
			}
		}
		catch( Exception e )
		{
		}
	}
	
	private void initDestinationProfiles(ValueList destList)
	{
		profiles.removeAllElements();
		try
		{
			if( destList != null )
			{
				Object v;
				destList.rewind();
				while( ( v = destList.nextValue() ) != null )
				{
					DestinationProfileInfo item = (DestinationProfileInfo)v;
					profiles.addElement( item.toString() );
					System.out.println("DestProfile: " + item.toString());
				}
			}
		}
		catch( Exception e )
		{
		}
	}
	
	private void initPaperSets(ValueList psList)
	{
		paperSets.removeAllElements();
		try
		{
			if( psList != null )
			{
				Object v;
				psList.rewind();
				while( ( v = psList.nextValue() ) != null )
				{
					UPS item = (UPS)v;
					paperSets.addElement( item );
					System.out.println("PaperSet: " + item.toString());
				}
			}
		}
		catch( Exception e )
		{
		}
	}
	
	public Vector getPaperSets()
	{
		return paperSets;
	}
	
	public Vector getDestinationProfiles()
	{
		return profiles;
	}
	
	public Vector getCalibrations()
	{
		return calibrations;
	}
	
	public Vector getScreening()
	{
		return screening;
	}
	
	/**
	 * Linear search of the bean's currentModel by global media name; a bean must have been
	 * registered through setMappingBean first.
	 */
	private DataModel getDataModelByMediaName(String mediaName)
	{
		Vector dataModel = mb.currentModel;
		
		int size = dataModel.size();
		for(int i=0; i < size; i++)
		{
			DataModel dm = (DataModel)dataModel.elementAt(i);
			if(dm.getGlobalMediaName().equals(mediaName))
			{
				return dm;
			}
		}
		
		return null;
	}
	
	/**
	 * Writes each calibration mapping into the matching model under its display screening name.
	 * Unknown media are logged and skipped, as are screenings that have no display form. The whole
	 * list is republished at the end.
	 */
	public void sendMediaMappingUpdate( Vector v )
	{
		System.out.println("sendMediaMappingUpdate begin");

		int count = v.size();
		System.out.println("Vector size is: " + count);
		
		for(int i=0; i<count; i++)
		{
			MediaMappingInfo mmi = (MediaMappingInfo)v.elementAt( i );
			
			DataModel vec = getDataModelByMediaName( mmi.globalMediaName );
			if( vec != null )
			{
				if( getDisplayScreening(mmi.screening) != null )
					vec.setScreening( getDisplayScreening(mmi.screening), mmi.calibrationName );
				
				System.out.println( "GlobalMediaName: " + mmi.globalMediaName + 
									" Screening: " + mmi.screening + 
									" CalibrationName: " + mmi.calibrationName );
			}
			else
			{
				System.out.println("Cannot get DataModel for: " + mmi.globalMediaName );
			}
		}
		
		if( mb != null )
		{
			mb.mappingChanged( mb.currentModel );
		}
	}
	
	/**
	 * The defaults are stored before any row is set, because setDestinationProfile validates
	 * through getDefaultProfilePerScreening. A profile no longer listed therefore gets the newly
	 * received default, and that change is sent straight back.
	 */
	private void updateMediaRCMapping( Vector v, Hashtable defaults )
	{
		System.out.println("updateMediaRCMapping begin");
		
		defaultProfiles = defaults;
		
		int count = v.size();
		System.out.println("Vector size is: " + count);
		
		for(int i=0; i<count; i++)
		{
			MediaRCMappingInfo mmi = (MediaRCMappingInfo)v.elementAt( i );
			
			DataModel vec = getDataModelByMediaName( mmi.globalMediaName );
			if( vec != null )
			{
				System.out.println("GlobalMediaName: " + mmi.globalMediaName + 
									" Screening: " + mmi.screening + 
									" ProfileName: " + mmi.profileName + 
									" DisplayScreening: " + getDisplayScreening(mmi.screening));
				
				if( getDisplayScreening(mmi.screening) != null )
					vec.setDestinationProfile( getDisplayScreening( mmi.screening ), mmi.profileName );
			}
		}
		
		if( mb != null )
		{
			mb.mappingChanged( mb.currentModel );
		}
	}
	
	/**
	 * Handles each changed key in this order: profiles, calibrations, screenings, then paper sets.
	 * Each list vector is rebuilt and then the bean is notified. Only the screening and paper-set
	 * branches also replace their stored ValueList fields.
	 */
	public void optionalValuesChanged(OptionalValuesChangedEvent e)
	{
		Hashtable optionalValues = e.getChangedData();
		if( optionalValues != null )
		{ 
			if( optionalValues.containsKey("DestinationProfiles") )
			{
				ValueList valueList = (ValueList)optionalValues.get("DestinationProfiles");
				
				initDestinationProfiles( valueList );
				if( mb != null )
					mb.DestinationProfilesVectorChanged();
				
			}
			if( optionalValues.containsKey("Calibrations") )
			{
				ValueList valueList = (ValueList)optionalValues.get("Calibrations");
				
				initCalibration( valueList );
				if( mb != null )
					mb.CalibrationVectorChanged();
			}
			if( optionalValues.containsKey("Screenings") )
			{
				// Stored before the bean refreshes, because the screening conversions scan
				// screenList.
				screenList = (ValueList)optionalValues.get("Screenings");
				
				initScreening( screenList );
				if( mb != null )
					mb.ScreeningVectorChanged();
			}
			if( optionalValues.containsKey("PaperSets") )
			{
				paperSetsList = (ValueList)optionalValues.get("PaperSets");
				initPaperSets( paperSetsList );
				
				if( mb != null )
					mb.PaperSetsVectorChanged();
			}
		}		
	}
}
