/*
 * Holds the mapping state for one medium: a UPS object supplies the media name, weight range and
 * coating, and a list of SepDataModel entries carries one calibration name and one destination
 * profile name per screening name. The constructors seed that list with one entry per screening
 * known to the MappingEngine singleton. setScreening and setDestinationProfile then update the
 * entry whose screen name matches, or append a new entry. Every getter falls back to an empty
 * string or zero while no UPS is set.
 */
package com.obnetia.pos.resourcecenter.mediamapmanager;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.ArrayList;
import java.util.Vector;

public class DataModel {

	public UPS ups = null;
	public long m_mediaID;
	/**
	 * Holds SepDataModel entries keyed by m_screenName; lookups take the first entry whose name
	 * matches.
	 */
	public ArrayList m_sepDataModel = new ArrayList();

	public DataModel() {
		super();
		init();

	}

	public DataModel(UPS paperSet) {
		super();
		ups = paperSet;
		init();
	}

	/**
	 * getInstance creates the engine on first use, so building a DataModel can trigger loading of
	 * all resource lists. Only the screen name and an empty profile are seeded here;
	 * calibrationName is not touched.
	 */
	private void init() {
		m_sepDataModel.clear();
		MappingEngine em = MappingEngine.getInstance();
		if (em != null) {

			Vector screening = em.getScreening();

			for (int i = 0; i < screening.size(); i++) {
				SepDataModel sdm = new SepDataModel();
				sdm.m_screenName = (String) screening.elementAt(i);
				sdm.profileName = "";
				m_sepDataModel.add(sdm);
			}
		}

	}

	/**
	 * Searches by exact screen name. Example: seeded with "A" and "B", setScreening("C", "cal1")
	 * appends a third entry, and a later setScreening("C", "cal2") overwrites that entry instead
	 * of adding another.
	 */
	public void setScreening(String screen, String calibration) {
		for (int i = 0; i < m_sepDataModel.size(); i++) {
			SepDataModel model = (SepDataModel) m_sepDataModel.get(i);
			if (model.m_screenName.equals(screen)) {
				model.calibrationName = calibration;
				return;
			}
		}
		SepDataModel m = new SepDataModel();
		m.calibrationName = calibration;
		m.m_screenName = screen;
		m_sepDataModel.add(m);
	}

	public void setDestinationProfile(String screen, String profileName) {
		for (int i = 0; i < m_sepDataModel.size(); i++) {
			SepDataModel model = (SepDataModel) m_sepDataModel.get(i);
			if (model.m_screenName.equals(screen)) {
				model.profileName = profileName;
				return;
			}
		}
		SepDataModel m = new SepDataModel();
		m.profileName = profileName;
		m.m_screenName = screen;
		m_sepDataModel.add(m);
	}

	public void setUPS(UPS ups) {
		this.ups = ups;
	}

	public String getMediaName() {
		if (ups != null) {
			return ups.getMediaName();
		}
		return "";
	}

	public String getGlobalMediaName() {
		if (ups != null) {
			return ups.getGlobaMediaName();
		}
		return "";
	}

	/**
	 * Built by string concatenation, so a float weight of 80 comes back as "80.0".
	 */
	public String getWeightFrom() {
		if (ups != null) {
			return "" + ups.getWeightFrom();
		}
		return "0";
	}

	public String getWeightTo() {
		if (ups != null) {
			return "" + ups.getWeightTo();
		}
		return "0";
	}

	/**
	 * Numeric counterparts of the two string getters above, with 0 used when ups is null.
	 */
	public float getWTo() {
		if (ups != null) {
			return ups.getWeightTo();
		}
		return 0;
	}
	
	public float getWFrom() {
		if (ups != null) {
			return ups.getWeightFrom();
		}
		return 0;
	}	
	
	public String getCoat() {
		if (ups != null) {
			return ups.getCoating();
		}
		return "";
	}	
}
