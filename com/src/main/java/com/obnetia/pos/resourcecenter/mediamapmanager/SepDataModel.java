/*
 * A mutable per-screen row holding a screen name, profile, calibration and change flag, all empty
 * or false by default.
 */
package com.obnetia.pos.resourcecenter.mediamapmanager;

public class SepDataModel {

	public String m_screenName = "";
	public String profileName = "";
        public String calibrationName = "";
        public boolean isDataChanged = false;

}
