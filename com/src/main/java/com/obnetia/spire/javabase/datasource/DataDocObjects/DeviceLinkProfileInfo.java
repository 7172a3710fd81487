/*
 * Lazily reads and caches device link profile values from the inherited source group. The first
 * getter call runs initAllInfo, which swaps in a reader of that DataGroup, loads create time,
 * predefined flag and display key, then restores the original group even on failure; colour space
 * is read only on demand.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.util.Calendar;

public class DeviceLinkProfileInfo extends ComplexObject {

	protected String m_DISPLAY_KEY;

	protected Calendar m_CreateTime;

	protected Integer m_ColorSpace;

	protected Boolean m_Predefined;

	protected boolean m_init = false;
	
	// Reads the cached values once through a reader of the source group
	protected void initAllInfo(){
		if (!m_init){
			IDataGroup tempGroup = m_sourceGroup;
			try{
				// Set before the getters run because each getter calls initAllInfo again, and this
				// stops that nested call from recursing.
				m_init=true;
				// A group that is not a DataGroup throws here. The flag stays true, so each getter
				// then reads from the original group.
				m_sourceGroup=((DataGroup)tempGroup).GetDataGroupReader();
				getCreateTime();
				getPredefined();
				getDisplayKey();
				m_sourceGroup = tempGroup;
			}
			catch(Exception e){
				m_sourceGroup = tempGroup;		
			}
			m_init = true;
		}
	}
	
	public Integer getColorSpace() {
		initAllInfo();
		if (m_ColorSpace == null)
			m_ColorSpace = getIntParam("ColorSpace");
		return m_ColorSpace;
	}

	public Boolean getPredefined() {
		initAllInfo();
		if (m_Predefined == null)
			m_Predefined = getBooleanParam("IsPredefined");
		return m_Predefined;
	}

	public Calendar getCreateTime() {
		initAllInfo();
		if (m_CreateTime == null) 
			m_CreateTime = getCalendarParam("CreateTime");
		return m_CreateTime;
		}
	
	public String getDisplayKey() {
		initAllInfo();
		if (m_DISPLAY_KEY==null && m_sourceGroup!=null)
			m_DISPLAY_KEY = m_sourceGroup.getAttribute("DISPLAY_KEY");
		return m_DISPLAY_KEY;

	}
	
	public String toString() {
		String res = getDisplayKey();
		// A missing display key yields an empty string rather than being translated.
		if (res == null) {
			res = "";
		}
		else{
			res = translate(res);
		}
		return res;
	}
	
}
