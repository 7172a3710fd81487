/*
 * Singleton that caches four resource lists read from ResourcesParser: destination profiles,
 * calibrations and screenings as display strings, and paper sets as UPS objects. As a parser
 * listener it rebuilds a cache when its list changes and notifies the registered MappingBean. As a
 * mapping-update listener on ResourceCenterDocBean it writes incoming calibration and profile
 * mappings into the bean's DataModels, matched by global media name. Incoming screening methods
 * are turned into display names, and outgoing display names are turned back into methods before
 * changes are forwarded. Mapping replies assume a bean was registered through setMappingBean.
 */
package com.obnetia.pos.resourcecenter.mediamapmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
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
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.IMappingUpdateListener;

import java.util.Hashtable;
import java.util.Vector;

public class MappingEngine implements OptionalValuesChangedListener, IMappingUpdateListener {
	
	private Vector profiles = new Vector();
	private ValueList destList = null;
	private Vector calibrations = new Vector();
	private ValueList calibList = null;
	private Vector screening = new Vector();
	private ValueList screenList = null;
	private Vector paperSets = new Vector();
	private ValueList paperSetsList = null;
	private MappingBean mb = null;
	private ResourcesParser m_ResourcesParser = ResourcesParser.getInstance();
	private ResourceCenterDocBean m_rcBean = ResourceCenterDocBean.getInstance();
	private Hashtable defaultProfiles = new Hashtable();
	/**
	 * Created lazily by getInstance; every later call returns this same instance.
	 */
	static MappingEngine m_engine = null;
	
	static MappingEngine getInstance() {
		if (m_engine == null) {
			m_engine = new MappingEngine();
		}
		return m_engine;
	}
	
	 /**
	  * Constructing the engine registers both listeners and loads all four lists.
	  */
	 protected MappingEngine() {
		super();
		initialize();
	}
	
	public int getScreeningCount() {
		return screening.size();
	}

	public void setMappingBean(MappingBean mb) {
		this.mb = mb;
	}

	public MappingBean getMappingBean() {
		return mb;
	}

	public void sendGetProfileManagerMapping() {
		m_rcBean.sendGetProfileManagerMapping();
		System.out.println("MappingEngine: sendGetProfileManagerMapping is called");
	}

	/**
	 * The keys read here are the same keys that optionalValuesChanged checks. If the parser is
	 * null, every ValueList stays null and every cache stays empty.
	 */
	private void initialize() {
		m_rcBean.addMediaMappingUpdateListener(this);
		if (m_ResourcesParser != null) {
			destList = m_ResourcesParser.getOptionalValues("DestinationProfiles");
			calibList = m_ResourcesParser.getOptionalValues("Calibrations");
			screenList = m_ResourcesParser.getOptionalValues("Screenings");
			paperSetsList = m_ResourcesParser.getOptionalValues("PaperSets");
			m_ResourcesParser.addOptionalValuesChangedListener(this);
		}
		initPaperSets(paperSetsList);
		initDestinationProfiles(destList);
		initCalibration(calibList);
		initScreening(screenList);
	}

	public String getDefaultDestinationProfile() {
		if (m_rcBean != null) {
			return m_rcBean.getDefaultProfileName();
		}
		return "";
	}

	/**
	 * A display name with no matching ScreeningInfo sends nothing; otherwise the method name is
	 * looked up a second time for the call.
	 */
	public void sendCalibrationMappingChange(String globalMediaName, String screening, String calibrationName) {
		if (getScreeningMethod(screening) != null) {
			m_rcBean.sendCalibrationMappingChange(globalMediaName, getScreeningMethod(screening), calibrationName);
		}
	}

	public void sendMediaMappingChange(String globalMediaName, String screening, String profileName) {
		if (getScreeningMethod(screening) != null) {
			m_rcBean.sendMediaMappingChange(globalMediaName, getScreeningMethod(screening), profileName);
		}
	}

	public void getCalibrationMediaMappingInfos() {
		m_rcBean.getCalibrationMediaMappingInfos();
	}

	/**
	 * Each reload of calibrations also sends a profile-manager info request. An exception during
	 * iteration is swallowed, so the vector keeps only the items added before it.
	 */
	private void initCalibration(ValueList calibList) {
		m_rcBean.sendGetProfileManagerInfo();
		CalibrationInfo item;
		calibrations.removeAllElements();
		try {
			if (calibList != null) {
				calibList.rewind();
				Object v = calibList.nextValue();
				while (v != null) {
					item = (CalibrationInfo) v;
					calibrations.addElement(item.toString());
					System.out.println("Calibration: " + item.toString());
					v = calibList.nextValue();
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Maps a screening method to its display string (toString). It rewinds first because
	 * screenList's cursor is shared with getScreeningMethod. It returns null when there is no list
	 * or no match.
	 */
	public String getDisplayScreening(String screen){
		ScreeningInfo item;
		try {
			if (screenList != null) {
				screenList.rewind();
				Object v = screenList.nextValue();
				while (v != null) {
					item = (ScreeningInfo) v;
					if (item.getScreeningMethod().equals(screen))
						return item.toString();
					v = screenList.nextValue();
				}
				return null;
			}
		} catch (Exception e) {
				return null;
		}
		return null;
	}
	
	/**
	 * defaultProfiles is keyed by screening method and stays empty until the first
	 * sendMediaRCMappingUpdate, so this returns null until then.
	 */
	public String getDefaultProfilePerScreening(String screening){
		String screen = getScreeningMethod(screening); 
		if (screen != null)
		{
			Object profile = defaultProfiles.get(screen);
			return profile != null ? profile.toString() : null;
		}
		return null;
	}

	/**
	 * Inverse of getDisplayScreening: if a ScreeningInfo displays as "X" with method "Y", this
	 * returns "Y" for "X", and getDisplayScreening returns "X" for "Y".
	 */
	public String getScreeningMethod(String displayScreen){
		ScreeningInfo item;
		try {
			if (screenList != null) {
				screenList.rewind();
				Object v = screenList.nextValue();
				while (v != null) {
					item = (ScreeningInfo) v;
					if (item.toString().equals(displayScreen))
					{
						return item.getScreeningMethod();
					}
					v = screenList.nextValue();
				}
				return null;
			}
		} catch (Exception e) {
				return null;
		}
		return null;
	}	
	
	/**
	 * Stores display strings; DataModels seed their screen names from this vector when they are
	 * constructed.
	 */
	private void initScreening(ValueList scList) {
		ScreeningInfo item;
		screening.removeAllElements();
		try {
			if (scList != null) {
				scList.rewind();
				Object v = scList.nextValue();
				while (v != null) {
					item = (ScreeningInfo) v;
					screening.addElement(item.toString());
					System.out.println("Screening: " + item.toString() + " === Method: " + item.getScreeningMethod());
						v = scList.nextValue();
				}
			}
		} catch (Exception e) 
		{
		}

	}

	private void initDestinationProfiles(ValueList destList) {
		DestinationProfileInfo item;
		profiles.removeAllElements();
		try {
			if (destList != null) {
				destList.rewind();
				Object v = destList.nextValue();
				while (v != null) {
					item = (DestinationProfileInfo) v;
					profiles.addElement(item.toString());
					System.out.println("DestProfile: " + item.toString());
						v = destList.nextValue();
				}
			}
		} catch (Exception e) 
		{
		}
	}

	/**
	 * Keeps the UPS objects themselves, because MappingBean builds its DataModels from them.
	 */
	private void initPaperSets(ValueList psList) {
		UPS item;
		paperSets.removeAllElements();
		try {
			if (psList != null) {
				psList.rewind();
				Object v = psList.nextValue();
				while (v != null) {
					item = (UPS) v;
					paperSets.addElement(item);
					System.out.println("PaperSet: " + item.toString());
						v = psList.nextValue();
				}
			}
		} catch (Exception e) 
		{
		}
	}
	
	/**
	 * These getters return the live vectors, so callers see later clears and reloads.
	 */
	public Vector getPaperSets() {
		return paperSets;
	}
		
		public Vector getDestinationProfiles() {
		return profiles;
	}

	public Vector getCalibrations() {
		return calibrations;
	}

	 public Vector getScreening() {
		return screening;
	}

	/**
	 * Linear search over the registered bean's currentModel; returns null when no DataModel has
	 * that global media name.
	 */
	private DataModel getDataModelByMediaName(String mediaName) {
		Vector dataModel = mb.currentModel;

		int size = dataModel.size();
		for (int i = 0; i < size; i++) {
			DataModel dm = (DataModel) dataModel.elementAt(i);
			if (dm.getGlobalMediaName().equals(mediaName)) {
				return dm;
			}
		}
		return null;
	}

	/**
	 * For each entry it finds the DataModel, converts the screening method to a display name and
	 * sets the calibration for that screening. Unknown media are logged; unknown screenings are
	 * skipped. The media table is refreshed once at the end.
	 */
	public void sendMediaMappingUpdate(Vector v) {
	System.out.println("sendMediaMappingUpdate begin");
		int count = v.size();
		System.out.println("Vector size is: " + count);
			for (int i = 0; i < count; i++)
			{
				MediaMappingInfo mmi = (MediaMappingInfo)v.elementAt(i);
				DataModel vec = getDataModelByMediaName(mmi.globalMediaName);
				if (vec != null)
				{
					if (getDisplayScreening(mmi.screening)!= null)
					{
						vec.setScreening(getDisplayScreening(mmi.screening), mmi.calibrationName);
					}	
	System.out.println("GlobalMediaName: " + mmi.globalMediaName + " Screening: " + mmi.screening + " CalibrationName: " + mmi.calibrationName);
				}
				else
				{
					System.out.println("Cannot get DataModel for: " + mmi.globalMediaName);
				}				
			}
		if (mb != null)
		{
			mb.mappingChanged(mb.currentModel);
		}			
		
	}

	/**
	 * Replaces the default-profile table wholesale, then sets the destination profile per
	 * screening in the same way that sendMediaMappingUpdate sets calibrations.
	 */
	public void sendMediaRCMappingUpdate(Vector v, Hashtable defaults){
	System.out.println("sendMediaRCMappingUpdate begin");
		defaultProfiles = defaults;
		int count = v.size();
		System.out.println("Vector size is: " + count);
			for (int i = 0; i < count; i++)
			{
				MediaRCMappingInfo mmi = (MediaRCMappingInfo)v.elementAt(i);
				DataModel vec = getDataModelByMediaName(mmi.globalMediaName);
				if (vec != null)
				{
					System.out.println("GlobalMediaName: " + mmi.globalMediaName + " Screening: " + mmi.screening + " ProfileName: " + mmi.profileName + " DisplayScreening: " + getDisplayScreening(mmi.screening));
					if (getDisplayScreening(mmi.screening)!= null)
					{
						vec.setDestinationProfile(getDisplayScreening(mmi.screening), mmi.profileName);
					}				
				}				
			}
			if (mb != null)
		{
			mb.mappingChanged(mb.currentModel);
		}	
	}

	public void sendMappingUpdate(IDataGroup colorInfos)
	{
	}

	/**
	 * Each changed key is handled independently, in this order: profiles, calibrations,
	 * screenings, paper sets. Each rebuilds its cache and then notifies the bean.
	 */
	public void optionalValuesChanged(OptionalValuesChangedEvent e){
		Hashtable optionalValues = e.getChangedData();
		if (optionalValues != null){
			if (optionalValues.containsKey("DestinationProfiles")){
				 ValueList valueList = (ValueList)optionalValues.get("DestinationProfiles");
				 initDestinationProfiles(valueList);
				 if (mb != null)
				 {
				 	mb.DestinationProfilesVectorChanged();
				 }
			}
			if (optionalValues.containsKey("Calibrations")){
				 ValueList valueList = (ValueList)optionalValues.get("Calibrations");
				 initCalibration(valueList);
				 if (mb != null)
				 {
				 	mb.CalibrationVectorChanged();
				 }				 
			}
			if (optionalValues.containsKey("Screenings")){
				 // The stored list is replaced here because the display/method lookups read
				 // screenList.
				 screenList = (ValueList)optionalValues.get("Screenings");
				 initScreening(screenList);
				 if (mb != null)
				 {
				 	mb.ScreeningVectorChanged();
				 }				 
			}			
			if (optionalValues.containsKey("PaperSets")){
				 // Stored so the field matches the new list; the bean then rebuilds its whole
				 // model from the refreshed paperSets.
				 paperSetsList = (ValueList)optionalValues.get("PaperSets");
				 initPaperSets(paperSetsList);
				 if (mb != null)
				 {
				 	mb.PaperSetsVectorChanged();
				 }				 
			}				
		}	
	}
}
