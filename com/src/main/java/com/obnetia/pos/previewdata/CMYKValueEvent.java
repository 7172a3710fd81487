/*
 * Carries per-page C, M, Y and K values for a job. The group constructor copies JobName, JobType,
 * BookletNum, PageNum, Status, CValue to KValue and the X/Y location from an IDataGroup, leaving
 * absent parameters at 0 or null. parseSeparationsValues turns on multi-separation mode when
 * CValue has a BIT_IN_MASK attribute, and then collects every parameter carrying that attribute as
 * a SepInfo, which getSeparations returns. Any exception during construction is printed and ends
 * reading; because separations are parsed before the location, a failure there leaves location
 * null.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.awt.Point;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;

public class CMYKValueEvent extends EventObject 
{
    private String jobName;
	private int jobType;
	private int bookletNum;
	private int pageNum;
	private java.awt.Point location;
	private int status;
	private int cValue;
	private int mValue;
	private int yValue;
	private int kValue;

	// lista de seperari (tip SepInfo)
	private ArrayList 	m_separations = null;
	// modul multi-sep, activ daca CValue are atributul BIT_IN_MASK
	private boolean 	m_multi_sep = false;

    /** Creates new CMYKValueEvent */
    public CMYKValueEvent(Object source) 
	{
        super(source);
    }
	
    public CMYKValueEvent(Object source, IDataGroup eventGroup) 
	{
		super(source);		
		
        try {
			IDataParam param = eventGroup.getIDataParamByName("JobName");
			if( param != null)
			{
				jobName = param.getStringValue();
			}

			param = eventGroup.getIDataParamByName("JobType");
			if( param != null)
			{
				jobType = param.getIntValue();
			}

			param = eventGroup.getIDataParamByName("BookletNum");
			if( param != null)
			{
				bookletNum = param.getIntValue();
			}

			param = eventGroup.getIDataParamByName("PageNum");
			if( param != null)
			{
				pageNum = param.getIntValue();
			}

			param = eventGroup.getIDataParamByName("Status");
			if( param != null)
			{
				status = param.getIntValue();
			}

			parseSeparationsValues(eventGroup);

			IDataParam Xparam = eventGroup.getIDataParamByName("XLocation");
			IDataParam Yparam = eventGroup.getIDataParamByName("YLocation");
			// The location is set only when both coordinates are present; one alone leaves it
			// null.
			if(Xparam != null && Yparam != null)
			{
				location = new Point(Xparam.getIntValue(), Yparam.getIntValue());
			}
        	
			
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
       
    }

	private void parseSeparationsValues(IDataGroup eventGroup)
	{
		IDataParam param;
		String name;
		String bit_attr;
		
		eventGroup.rewind();
		param = eventGroup.getIDataParamByName("CValue");
		if( param != null)
		{
			// verificam eventualul atribut BIT_IN_MASK
			bit_attr = param.getAttribute("BIT_IN_MASK");
			// Multi-separation mode depends only on CValue's attribute; if CValue lacks it,
			// attributes on other parameters are ignored and the list stays null.
			if(bit_attr == null)
			{
				m_multi_sep = false;				
			}
			else 
			{
				m_multi_sep = true;
			}
		}

		// valorile default
		if( param != null)
		{
			cValue = param.getIntValue();
		}

		param = eventGroup.getIDataParamByName("MValue");
		if( param != null)
		{
			mValue = param.getIntValue();
		}

		param = eventGroup.getIDataParamByName("YValue");
		if( param != null)
		{
			yValue = param.getIntValue();
		}

		param = eventGroup.getIDataParamByName("KValue");
		if( param != null)
		{
			kValue = param.getIntValue();
		}

		// luam alte separari
		if(m_multi_sep)
		{
			m_separations = new ArrayList();
			// Rewinding restarts nextIDataParam from the first parameter, so CValue itself, which
			// carries the attribute in this mode, also becomes a SepInfo, and entries keep the
			// group's order.
			eventGroup.rewind();
			param = eventGroup.nextIDataParam();
			while(param != null)
			{
				name = param.getName();
				bit_attr = param.getAttribute("BIT_IN_MASK");
				// check if bit_attr is null
				if(bit_attr == null)
				{
					param = eventGroup.nextIDataParam();
					continue;
				}
				
				// Non-numeric attribute text makes parseInt throw, and the constructor's catch
				// keeps the entries added so far. Example: attribute "2" on MValue with value 40
				// yields SepInfo(MValue, 2, 40).
				int bit = Integer.parseInt(bit_attr);
				int value = param.getIntValue();

				// add info
				SepInfo info = new SepInfo(name, bit, value);
				m_separations.add(info);

				// next
				param = eventGroup.nextIDataParam();
			}
		}

	}

	public boolean isMultiSeparationsMode()
	{
		return m_multi_sep;
	}
	
	/**
	 * Returns null, not an empty iterator, when multi-separation mode was off or the event came
	 * from the source-only constructor.
	 */
	public Iterator getSeparations()
	{
		if(m_separations == null)
		{
			return null;
		}
		return m_separations.iterator();
	}
	
	
	public String getJobName()
	{
		return jobName;
	}

	public void setJobName(String val)
	{
		jobName = val;
	}

	public void setJobType(int val)
	{
		jobType = val;
	}

	public int getJobType()
	{
		return jobType;
	}

	public void setBookletNum(int val)
	{
		bookletNum = val;
	}

	public int getBookletNum()
	{
		return bookletNum;
	}

	public void setPageNum(int val)
	{
		pageNum = val;
	}

	public int getPageNum()
	{
		return pageNum;
	}

	public void setLocation(java.awt.Point val)
	{
		location = val;
	}

	public java.awt.Point getLocation()
	{
		return location;
	}

	public void setStatus(int val)
	{
		status = val;
	}

	public int getStatus()
	{
		return status;
	}

	public void setCValue(int val)
	{
		cValue = val;
	}

	public int getCValue()
	{
		return cValue;
	}

	public void setMValue(int val)
	{
		mValue = val;
	}

	public int getMValue()
	{
		return mValue;
	}

	public void setYValue(int val)
	{
		yValue = val;
	}

	public int getYValue()
	{
		return yValue;
	}

	public void setKValue(int val)
	{
		kValue = val;
	}

	public int getKValue()
	{
		return kValue;
	}
	
	// class holding separation info
	public class SepInfo
	{
		private String 	m_name = "";
		private int 	m_bit = 0;
		private int 	m_value = 0;

		/**
		 * Holds one separation's parameter name, the bit parsed from its BIT_IN_MASK attribute and
		 * its integer value; as an inner class, each instance belongs to an enclosing event.
		 */
		public SepInfo(String name, int bit, int value)
		{
			m_name = name;
			m_bit = bit;
			m_value = value;
		}

		public String getName()
		{
			return m_name;
		}

		public int getBit()
		{
			return m_bit;
		}
		
		public int getValue()
		{
			return m_value;
		}
	}
}
