/*
 * Holds one screen's editable mapping: its name, chosen profile and calibration; all start empty
 * and the change flag starts false.
 */
package com.obnetia.nimron.resourcecenter.mediamapmanager;

public class SepDataModel
{
    public String m_screenName;
    public String profileName;
    public String calibrationName;

    public boolean isDataChanged;

    public SepDataModel()
    {
    	isDataChanged=false;
	m_screenName="";
	profileName="";
	calibrationName="";
    }
}
