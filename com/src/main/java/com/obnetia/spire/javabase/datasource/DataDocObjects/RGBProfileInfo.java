/*
 * Exposes RGB profile settings kept as parameters of an IDataGroup, caching each one in a field.
 * Every getter calls initAllInfo. On its first run, initAllInfo swaps m_sourceGroup for the
 * group's reader, calls each getter once to fill the caches, then restores the group. Setters
 * update the cached field and write the parameter back through the inherited set*Param methods.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.util.Calendar;

public class RGBProfileInfo extends ComplexObject {

	protected String m_DISPLAY_KEY = null;

	protected String m_DefaultRGBCSA = null;
	protected String m_RGBProfile = null;
	protected Boolean m_OverrideRGBCSA = null;
	protected Calendar m_CreateTime = null;
	protected Integer m_EmulationMethod = null;
	protected Boolean m_Predefined = null;
	protected boolean m_init = false;

	protected void initAllInfo(){
		if (m_init)
			return;
		IDataGroup oldGroup = m_sourceGroup;
		try{
			// Set before the getters run, so their own calls to initAllInfo return at once instead
			// of recursing.
			m_init = true;
			DataGroup d_group = (DataGroup)m_sourceGroup;
			m_sourceGroup = d_group.GetDataGroupReader();
			getDefaultRGBCSA();
			getRGBProfile();
			getOverrideRGBCSA();
			getCreateTime();
			getEmulationMethod();
			getPredefined();
			getDisplayKey();
			m_sourceGroup = oldGroup;
		}catch(Exception e){
			// On failure, such as a source that is not a DataGroup, the group is restored. m_init
			// is still set true below, so later getters read directly from m_sourceGroup rather
			// than from the reader.
			m_sourceGroup = oldGroup;
		}
		m_init = true;
	}

	public String getDefaultRGBCSA() {
		initAllInfo();
		// A missing parameter leaves the field null, so each later call queries again.
		if (m_DefaultRGBCSA == null){
			m_DefaultRGBCSA = getStringParam("DefaultRGBCSA");
		}
		return m_DefaultRGBCSA;
	}
	public void setDefaultRGBCSA(String DefaultRGBCSA) {
		if (DefaultRGBCSA == null){
			m_DefaultRGBCSA = null;
		}else{
			// The cached field gets its own String, while the parameter receives the caller's
			// argument.
			m_DefaultRGBCSA = new String(DefaultRGBCSA);
		}
		setStringParam("DefaultRGBCSA", DefaultRGBCSA);
	}

	public String getRGBProfile() {
		initAllInfo();
		if (m_RGBProfile == null){
			m_RGBProfile = getStringParam("RGBProfile");
		}
		return m_RGBProfile;
	}
	public void setRGBProfile(String RGBProfile) {
		if (RGBProfile == null){
			m_RGBProfile = null;
		}else{
			m_RGBProfile = new String(RGBProfile);
		}
		setStringParam("RGBProfile", RGBProfile);
	}

	public Boolean getOverrideRGBCSA() {
		initAllInfo();
		if (m_OverrideRGBCSA == null){
			m_OverrideRGBCSA = getBooleanParam("OverrideRGBCSA");
		}
		return m_OverrideRGBCSA;
	}
	public void setOverrideRGBCSA(Boolean OverrideRGBCSA) {
		if (OverrideRGBCSA == null){
			m_OverrideRGBCSA = null;
		}else{
			m_OverrideRGBCSA = new Boolean(OverrideRGBCSA.booleanValue());
		}
		setBooleanParam("OverrideRGBCSA", OverrideRGBCSA);
	}

	public Integer getEmulationMethod() {
		initAllInfo();
		if (m_EmulationMethod == null){
			m_EmulationMethod = getIntParam("EmulationMethod");
		}
		return m_EmulationMethod;
	}

	public Boolean getPredefined() {
		initAllInfo();
		if (m_Predefined == null){
			m_Predefined = getBooleanParam("IsPredefined");
		}
		return m_Predefined;
	}
	public Calendar getCreateTime() {
		initAllInfo();
		if (m_CreateTime == null){
			m_CreateTime = getCalendarParam("CreateTime");
		}
		return m_CreateTime;
	}
	public void setEmulationMethod(Integer EmulationMethod) {
		if (EmulationMethod == null){
			m_EmulationMethod = null;
		}else{
			m_EmulationMethod = new Integer(EmulationMethod.intValue());
		}
		setIntParam("EmulationMethod", EmulationMethod);
	}

	
	public String getDisplayKey()	{
		initAllInfo();
		// The key comes from a group attribute, not a parameter. With no source group it stays
		// null, and during initAllInfo it is read from the reader.
		if (m_DISPLAY_KEY == null && m_sourceGroup != null){
			m_DISPLAY_KEY = m_sourceGroup.getAttribute("DISPLAY_KEY");
		}
		return m_DISPLAY_KEY;
	}
	
	public String toString()	{
		String res = getDisplayKey();

		if (res == null)
			res = "";
		else{
			// Only a present key is passed through translate; a missing key yields an empty
			// string.
			res = translate(res);
		}
		return res;
	}
}
