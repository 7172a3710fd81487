/*
 * Keeps one tray's settings as lazily cached wrappers over parameters of its source data group,
 * which is held by the ComplexObject base. Each getter reads its parameter only while its field is
 * null and keeps the result, and each setter updates the field and writes the same key back.
 * Display key, media and identity come from the source group itself rather than from a parameter.
 * TrayAlignmentInfo uses the JTValue, paper size and leading edge of the selected tray when it
 * writes and reads its alignment group.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.io.Serializable;

/**
 * Tray data read from and written to its source data group
 */
public class TrayInfo extends ComplexObject implements Serializable
{
	/**
	 * Tray identifier: TrayAlignmentInfo writes it as its Tray parameter and matches it when
	 * parsing, with any value starting with "Tray6" folded to "Tray6" on both sides.
	 */
	protected String		m_JTValue = null;
	protected String		m_DisplayKey = null;
	protected Integer   	m_Status = null;
	protected Boolean   	m_Exist = null;
	protected Boolean   	m_Inhibit = null;
	protected Integer   	m_RemainPaper = null;
	protected String		m_UnitState = null;
	protected Integer		m_TrayType = null;
	/**
	 * Built on first call to getMedia from the nested "UPS" group, then reused.
	 */
	protected UPS			m_media = null;

	// Paper parameters

	protected String 		m_PaperName = null;
	protected String        m_LeadingEdge = null;
	protected Float         m_PaperWidth = null;
	protected Float			m_PaperHeigth = null;
	protected Integer		m_PaperType = null;
	protected String		m_MediaType = null;
	protected Integer       m_PaperWeigth = null;
	protected Boolean       m_PaperCoating = null;

	protected Integer   	m_Calibration = null;
	
	protected Boolean 		m_Wide = null;

	public static final String PTYPE_PAPER 		  = "Paper";
	public static final String PTYPE_TRANSPARENCY = "Transparency";

  	public static final String PLEADING_EDGE_SEF = "SEF";
	public static final String PLEADING_EDGE_LEF = "LEF";

	public TrayInfo()
	{
		super();
	}
   
	// Getters & Setters

	public String getJTValue()
	{
		// A null field means either not read yet or not present in the group, so a missing
		// parameter is looked up again on every call.
		if(m_JTValue == null)
			m_JTValue = getStringParam("JTValue");
		return m_JTValue;
	}   
	public void setJTValue(String str)
	{
		// The cache is updated before the parameter is written, so the next getter returns the new
		// value without going back to the group; null clears it so the next get reads the group
		// again.
		if(str == null)
			m_JTValue = null;
		else
			m_JTValue = new String(str);
		
		// The original argument is written, null included, under the same key the getter reads.
		setStringParam("JTValue" , str);
	}   

	public Integer getStatus()
	{
		if(m_Status == null)
			m_Status = getIntParam("Status");
		return m_Status;
	}
	public void setStatus(Integer val)
	{
		if(val == null)
			m_Status = null;
		else
			m_Status = new Integer(val.intValue());
		setIntParam("Status" , val);
	}

	public Integer getTrayType()
	{
		if(m_TrayType == null)
			m_TrayType = getIntParam("TrayType");
		return m_TrayType;
	}
	public void setTrayType(Integer val)
	{
		if(val == null)
			m_TrayType = null;
		else
			m_TrayType = new Integer(val.intValue());
		setIntParam("TrayType" , val);
	}

	public String getUnitState()
	{
		if(m_UnitState == null)
			m_UnitState = getStringParam("UnitState");
		return m_UnitState;
	}
	public void setUnitState(String val)
	{
		if(val == null)
			m_UnitState = null;
		else
			m_UnitState = new String(val);
		setStringParam("UnitState" , val);
	}

	public String getPaperName()
	{
		if(m_PaperName == null)
			m_PaperName = getStringParam("Paper Name");
		return m_PaperName;
	}
	public void setPaperName(String str)
	{
		if(str == null)
			m_PaperName = null;
		else
			m_PaperName = new String(str);
		setStringParam("Paper Name" , str);
	}

	/**
	 * TrayAlignmentInfo.getLeadingEdgeName returns this string for the selected tray.
	 */
	public String getLeadingEdge()
	{
		if(m_LeadingEdge == null)
			m_LeadingEdge = getStringParam("Leading Edge");
		return m_LeadingEdge;
	}
	public void setLeadingEdge(String str)
	{
		if(str == null)
			m_LeadingEdge = null;
		else
			m_LeadingEdge = new String(str);
		setStringParam("Leading Edge" , str);
	}

	/**
	 * TrayAlignmentInfo writes this as PaperWidth only when it is not null.
	 */
	public Float getPaperWidth()
	{
		if(m_PaperWidth == null)
			m_PaperWidth = getFloatParam("Paper Width");
		return m_PaperWidth;
	}
	public void setPaperWidth(Float val)
	{
		if(val == null)
			m_PaperWidth = null;
		else
			m_PaperWidth = new Float(val.floatValue());
		setFloatParam("Paper Width" , val);
	}

	public Float getPaperHeigth()
	{
		// The key is spelled "Paper Heigth" and the setter uses the same spelling; changing only
		// one side breaks the round trip.
		if(m_PaperHeigth == null)
			m_PaperHeigth = getFloatParam("Paper Heigth");
		return m_PaperHeigth;
	}
	public void setPaperHeigth(Float val)
	{
		if(val == null)
			m_PaperHeigth = null;
		else
			m_PaperHeigth = new Float(val.floatValue());
		setFloatParam("Paper Heigth" , val);
	}
                  

	public Integer getRemainPaper()
	{
		if(m_RemainPaper == null)
			m_RemainPaper = getIntParam("Remain Paper");
		return m_RemainPaper;
	}
	public void setRemainPaper(Integer val)
	{
		if(val == null)
			m_RemainPaper = null;
		else
			m_RemainPaper = new Integer(val.intValue());
		setIntParam("Remain Paper" , val);
	}

	public Integer getPaperType()
	{
		if(m_PaperType == null)
			m_PaperType = getIntParam("Paper Type");
		return m_PaperType;
	}
	public void setPaperType(Integer val)
	{
		if(val == null)
			m_PaperType = null;
		else
			m_PaperType = new Integer(val.intValue());
		setIntParam("Paper Type" , val);
	}

	public String getMediaType()
	{
		if(m_MediaType == null)
			m_MediaType = getStringParam("Media Type");
		return m_MediaType;
	}
	public void setMediaType(String str)
	{
		if(str == null)
			m_MediaType = null;
		else
			m_MediaType = new String(str);
		setStringParam("Media Type" , str);
	}
                  
	public Integer getPaperWeigth()
	{
		if(m_PaperWeigth == null)
			m_PaperWeigth = getIntParam("Paper Weigth");
		return m_PaperWeigth;
	}
	public void setPaperWeigth(Integer val)
	{
		if(val == null)
			m_PaperWeigth = null;
		else
			m_PaperWeigth = new Integer(val.intValue());
		setIntParam("Paper Weigth" , val);
	}

	public Boolean getPaperCoating()
	{
		if(m_PaperCoating == null)
			m_PaperCoating = getBooleanParam("Paper Coating");
		return m_PaperCoating;
	}
	public void setPaperCoating(Boolean val)
	{
		if(val == null)
			m_PaperCoating = null;
		else
			m_PaperCoating = new Boolean(val.booleanValue());
		setBooleanParam("Paper Coating" , val);
	}

	
	public Boolean getExist()
	{
		if(m_Exist == null)
			m_Exist = getBooleanParam("Exist");
		return m_Exist;
	}
	public void setExist(Boolean val)
	{
		if(val == null)
			m_Exist = null;
		else
			m_Exist = new Boolean(val.booleanValue());
		setBooleanParam("Exist" , val);
	}

	public Boolean getInhibit()
	{
		if(m_Inhibit == null)
			m_Inhibit = getBooleanParam("Inhibit");
		return m_Inhibit;
	}
	public void setInhibit(Boolean val)
	{
		if(val == null)
			m_Inhibit = null;
		else
			m_Inhibit = new Boolean(val.booleanValue());
		setBooleanParam("Inhibit" , val);
	}

	public Integer getCalibration()
	{
		if(m_Calibration == null)
			m_Calibration = getIntParam("Calibration");
		return m_Calibration;
	}

	public void setCalibration(Integer val)
	{
		if(val == null)
			m_Calibration = null;
		else
			m_Calibration = new Integer(val.intValue());
		setIntParam("Calibration" , val);
	}
	
	public Boolean getWide()
	{
		if(m_Wide == null)
			m_Wide = getBooleanParam("Wide");
		return m_Wide;
	}

	public void setWide(Boolean bWide)
	{
		if(bWide == null)
			m_Wide = null;
		else
			m_Wide = new Boolean(bWide.booleanValue());
		setBooleanParam("Wide" , bWide);
	}

	public String getDisplayKey()
	{
		// Read as an attribute of the source group, not a parameter; with no source group it stays
		// null.
		if((m_sourceGroup != null) && (m_DisplayKey == null))
		{
			m_DisplayKey = m_sourceGroup.getAttribute("DISPLAY_KEY");
		}
		return m_DisplayKey;
	}

	public UPS getMedia() throws ComplexObjException
	{
	    // If the group has no nested "UPS" group the result is null and the lookup is repeated on
	    // each call.
	    if((m_media == null) && (m_sourceGroup != null))
	    {
	    	IDataGroup tmp_group = m_sourceGroup.getIDataGroupByName("UPS");
	    	if(tmp_group != null)
			{
				// The base-class factory creates the object by name, and initData binds it to the
				// nested group before it is cached.
				m_media = (UPS)ComplexObject.getComplexObject("UPS");
				m_media.initData(tmp_group);
			}
	    }
	    return m_media;
	}

	public String toString()
	{
		String res = getDisplayKey();
		// A tray without a display key prints as an empty string and is never passed to translate.
		if(res == null)
			res = "";
		else
		{
			String jtVal = getJTValue();
			// Tray63 and Tray73 get "3" appended to the key before translation, so a key "K" is
			// looked up as "K3".
			if((jtVal != null) && (jtVal.equals("Tray63") || jtVal.equals("Tray73")))
				res += "3";

		    res=translate(res);
		}
		return res;
	}

	public boolean equals(Object obj)
	{
		if(obj == this)
			return true;
		if(obj == null)
			return false;
		if(!(obj instanceof TrayInfo))
			return false;
		TrayInfo ti = (TrayInfo)obj;
		// Equality rests only on the hash, so two wrappers over the same source group are equal,
		// and any two with no source group both hash to 0 and also compare equal.
		if(ti.hashCode() != hashCode())
			return false;
		return true;
	}
	public int hashCode()
	{
		// The hash follows the source group, so it can change if the source group is replaced.
		if(m_sourceGroup != null)
			return m_sourceGroup.hashCode();
		return 0;
	}
}
