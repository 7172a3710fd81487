/*
 * Wraps one spot color group: its index, name, status, whether a destination match was found,
 * integer values for the process and extended inks, and a spot-ink flag. Every field loads lazily
 * in the same way. The first getter call runs initAllInfo, which reads all fields once through a
 * reader taken from the group and then restores the group. After that, each getter returns its
 * cached value and reads its parameter again only while the field is null. Each setter replaces
 * the cached field with a new wrapper and writes the same value to its group parameter.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

public class SpotColorsInfo  extends ComplexObject
{
	protected Integer m_Index = null;
	protected String m_Name = null;
	protected Boolean m_Status = null;
	/**
	 * Backed by the IfFoundDest parameter; the COLOR_ constants below name its values.
	 */
	protected Integer m_FoundDest = null;
	protected Integer m_Cyan  = null;
	protected Integer m_Magenta = null;
	protected Integer m_Yellow = null;
	protected Integer m_Black = null;
	protected Integer m_Orange = null;
	protected Integer m_Violet = null;
	protected Integer m_Red = null;
	protected Integer m_Green = null;
	protected Integer m_Blue = null;
	protected Integer m_Magenta1 = null;
	/**
	 * Becomes true when loading starts and is not cleared after a failure, so initAllInfo does not
	 * retry.
	 */
	protected boolean m_init = false;

	/**
	 * Spot color flag - is this Spot Color Ink or not.
	 */
	protected Boolean m_ifSpotInk = null;
	
	//values of the 'IfFoundDest' parameter
	public static final int COLOR_NOT_FOUND = 0;
	public static final int COLOR_FOUND_CUSTOM = 1;
	public static final int COLOR_FOUND_SYSTEM = 2;

	//preferences names constants
	public static final String PREF_ORANGE = "Orange";
	public static final String PREF_VIOLET = "Violet";
	public static final String PREF_RED = "Red";
	public static final String PREF_GREEN = "Green";
	public static final String PREF_BLUE = "Blue";
	public static final String PREF_MAGENTA1 = "Magenta1";

	/**
	 * Used as the parameter key by getIfSpotInk and setIfSpotInk; the other PREF_ strings hold the
	 * same text as the literal parameter names their getters pass.
	 */
	public static final String PREF_IF_SPOT_INK = "IfSpotInk";
	
	protected void initAllInfo()
	{
		if (!m_init)
		{
			IDataGroup tempGroup = m_sourceGroup;
			try
			{
				// Set before the getter calls because each getter calls initAllInfo first; leaving
				// it false here would recurse until the stack overflows.
				m_init = true;
				// If the group is not a DataGroup, or is null, the cast or the call throws, the
				// catch restores the original group, and unread fields are left for their getters
				// to load from it.
				m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
				this.getIndex();
				this.getName();
				this.getStatus();
				this.getFoundDest();
				this.getCyan();
				this.getMagenta();
				this.getYellow();
				this.getBlack();
				this.getOrange();
				this.getViolet();
				this.getRed();
				this.getGreen();
				this.getBlue();
				this.getMagenta1();
				// Any exception raised while reading stops the getter calls after it; those fields
				// stay null until read again individually.
				this.getIfSpotInk();
				m_sourceGroup = tempGroup;
			}
			catch (Exception e)
			{
				m_sourceGroup = tempGroup;
			}
			m_init = true;
		}
	}
	
	public Integer getIndex()
	{
		initAllInfo();
		// Only a null field triggers a read, so a value set before the first get survives
		// initialization, and a null result is looked up again on each call.
		if (m_Index == null)
		{
			m_Index = getIntParam("Index");
		}
		return m_Index;
	}
	
	/**
	 * Setters do not call initAllInfo; a value set here is kept when a later getter triggers the
	 * load, because the load fills only null fields.
	 */
	public void setIndex(Integer value)
	{
		if (value == null)
		{
			m_Index = null;
		}
		else
		{
			// Copies into a new Integer, then passes the same value, which may be null, to
			// setIntParam.
			m_Index = new Integer(value.intValue());
		}
		setIntParam("Index", value);
	}

	public String getName()
	{
		initAllInfo();
		if (m_Name == null)
		{
			m_Name = getStringParam("Name");
		}
		return m_Name;
	}
	
	public void setName(String value)
	{
		if (value == null)
		{
			m_Name = null;
		}
		else
		{
			m_Name = new String(value);
		}
		setStringParam("Name", value);
	}

	public Boolean getStatus()
	{
		initAllInfo();
		if (m_Status == null)
		{
			m_Status = getBooleanParam("Status");
		}
		return m_Status;
	}
	
	public void setStatus(Boolean value)
	{
		if (value == null)
		{
			m_Status = null;
		}
		else
		{
			m_Status = new Boolean(value.booleanValue());
		}
		setBooleanParam("Status", value);
	}

	public Integer getFoundDest()
	{
		initAllInfo();
		if (m_FoundDest == null)
		{
			// The parameter read here is IfFoundDest, not FoundDest.
			m_FoundDest = getIntParam("IfFoundDest");
		}
		return m_FoundDest;
	}
	
	public void setFoundDest(Integer value)
	{
		if (value == null)
		{
			m_FoundDest = null;
		}
		else
		{
			m_FoundDest = new Integer(value.intValue());
		}
		setIntParam("IfFoundDest", value);
	}

	public Integer getCyan()
	{
		initAllInfo();
		if (m_Cyan == null)
		{
			m_Cyan = getIntParam("Cyan");
		}
		return m_Cyan;
	}
	
	public void setCyan(Integer value)
	{
		if (value == null)
		{
			m_Cyan = null;
		}
		else
		{
			m_Cyan = new Integer(value.intValue());
		}
		setIntParam("Cyan", value);
	}

	public Integer getMagenta()
	{
		initAllInfo();
		if (m_Magenta == null)
		{
			m_Magenta =  getIntParam("Magenta");
		}
		return m_Magenta;
	}
	
	public void setMagenta(Integer value)
	{
		if (value == null)
		{
			m_Magenta = null;
		}
		else
		{
			m_Magenta = new Integer(value.intValue());
		}
		setIntParam("Magenta", value);
	}

	public Integer getYellow()
	{
		initAllInfo();
		if (m_Yellow == null)
		{
			m_Yellow = getIntParam("Yellow");
		}
		return m_Yellow;
	}
	
	public void setYellow(Integer value)
	{
		if (value == null)
		{
			m_Yellow = null;
		}
		else
		{
			m_Yellow = new Integer(value.intValue());
		}
		setIntParam("Yellow", value);
	}

	public Integer getBlack()
	{
		initAllInfo();
		if (m_Black == null)
		{
			m_Black = getIntParam("Black");
		}
		return m_Black;
	}
	
	public void setBlack(Integer value)
	{
		if (value == null)
		{
			m_Black = null;
		}
		else
		{
			m_Black = new Integer(value.intValue());
		}
		setIntParam("Black", value);
	}

	public Integer getOrange()
	{
		initAllInfo();
		if (m_Orange == null)
		{
			m_Orange = getIntParam("Orange");
		}
		return m_Orange;
	}
	
	public void setOrange(Integer value)
	{
		if (value == null)
		{
			m_Orange = null;
		}
		else
		{
			m_Orange = new Integer(value.intValue());
		}
		setIntParam("Orange", value);
	}

	public Integer getViolet()
	{
		initAllInfo();
		if (m_Violet == null)
		{
			m_Violet = getIntParam("Violet");
		}
		return m_Violet;
	}

	public void setViolet(Integer value)
	{
		if (value == null)
		{
			m_Violet = null;
		}
		else
		{
			m_Violet = new Integer(value.intValue());
		}
		setIntParam("Violet", value);
	}

	public Integer getRed()
	{
		initAllInfo();
		if (m_Red == null)
		{
			m_Red = getIntParam("Red");
		}
		return m_Red;
	}
	
	public void setRed(Integer value)
	{
		if (value == null)
		{
			m_Red = null;
		}
		else
		{
			m_Red = new Integer(value.intValue());
		}
		setIntParam("Red", value);
	}

	public Integer getGreen()
	{
		initAllInfo();
		if (m_Green == null)
		{
			m_Green = getIntParam("Green");
		}
		return m_Green;
	}
	
	public void setGreen(Integer value)
	{
		if (value == null)
		{
			m_Green = null;
		}
		else
		{
			m_Green = new Integer(value.intValue());
		}
		setIntParam("Green", value);
	}

	public Integer getBlue()
	{
		initAllInfo();
		if (m_Blue == null)
		{
			m_Blue = getIntParam("Blue");
		}
		return m_Blue;
	}
	
	public void setBlue(Integer value)
	{
		if (value == null)
		{
			m_Blue = null;
		}
		else
		{
			m_Blue = new Integer(value.intValue());
		}
		setIntParam("Blue", value);
	}

	public Integer getMagenta1()
	{
		initAllInfo();
		if (m_Magenta1 == null)
		{
			m_Magenta1 = getIntParam("Magenta1");
		}
		return m_Magenta1;
	}
	
	public void setMagenta1(Integer value)
	{
		if (value == null)
		{
			m_Magenta1 = null;
		}
		else
		{
			m_Magenta1 = new Integer(value.intValue());
		}
		setIntParam("Magenta1", value);
	}

	/**
	 *    
	 * Gets m_ifSpotInk flag, which shows if this color is the spot color ink.
	 *    
	 * @return m_ifSpotInk flag.
	 * 
	 */
	public Boolean getIfSpotInk()
	{
		initAllInfo();
		// Only the read is inside the unbraced if; the return runs on every call.
		if (m_ifSpotInk == null)
			m_ifSpotInk = getBooleanParam(PREF_IF_SPOT_INK);
		return m_ifSpotInk;
	} // public Boolean getIfSpotInk()
	
	/**
	 *    
	 * Sets up m_ifSpotInk flag, which shows if this color is the spot color ink.
	 *    
	 * @param value the value to set.
	 * 
	 */
	public void setIfSpotInk(Boolean value)
	{
		  if (value == null)
		  {
			  m_ifSpotInk = null;
		  }
		  else
		  {
			  m_ifSpotInk = new Boolean(value.booleanValue());
		  }
		  // Writes under the same PREF_IF_SPOT_INK key that getIfSpotInk reads.
		  setBooleanParam(PREF_IF_SPOT_INK, value);
	} // public void setIfSpotInk(Boolean value)
}
