/*
 * Holds the width and height of one job page, identified by job name, type, booklet and page
 * number, copied from an IDataGroup by the group constructor. Absent parameters leave fields at 0
 * or null, and any exception during reading is caught without output, keeping the values read so
 * far.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.EventObject;

public class PageSizeValueEvent extends EventObject
{
    private String jobName;
	private int jobType;
	private int bookletNum;
	private int pageNum;
	private int hValue;
	private int wValue;

    /** Creates new PageSizeValueEvent */
    public PageSizeValueEvent(Object source)
	{
        super(source);
    }
	
    /**
     * The source-only constructor leaves every field at its default, to be filled through the
     * setters.
     */
    public PageSizeValueEvent(Object source, IDataGroup eventGroup)
	{
		super(source);		
        try
		{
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

			// PageWidth goes into wValue and PageHeight into hValue, matching getWValue and
			// getHValue.
			param = eventGroup.getIDataParamByName("PageWidth");
			if( param != null)
			{
				wValue = param.getIntValue();
			}

			param = eventGroup.getIDataParamByName("PageHeight");
			if( param != null)
			{
				hValue = param.getIntValue();
			}
		} 
		catch(Exception e)
		{
		}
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

	public void setHValue(int val)
	{
		hValue = val;
	}

	public int getHValue()
	{
		return hValue;
	}

	public void setWValue(int val)
	{
		wValue = val;
	}

	public int getWValue()
	{
		return wValue;
	}
}
