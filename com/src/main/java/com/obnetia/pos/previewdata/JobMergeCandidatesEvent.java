/*
 * Describes one merge candidate job. The group constructor copies each named parameter that is
 * present into a field and leaves absent ones null, while Mirror and Rotate180 default to false.
 * Unlike the other events here, a read failure is rethrown as IllegalArgumentException carrying
 * the cause, so the constructor never returns a partly read event.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.EventObject;

/**
 * Job merge candidate additional info.
 */
public class JobMergeCandidatesEvent extends EventObject 
{
	/**
	 * Boxed fields let null mean the parameter was absent, so getters such as getPages or
	 * getFileSize can return null.
	 */
	private String jobName;
	private Integer jobType;
	private Integer jobID;
	private String jobDisplayName;
	private String jtName;
	private Integer pages;
	private Float fileSize;
	/**
	 * Both flags start as false and are only ever replaced by non-null Booleans, so isMirrored and
	 * isRotated180 can unbox without a null check.
	 */
	private Boolean mirror = new Boolean(false);
    private Boolean rotate180 = new Boolean(false);

    /** Creates new JobMergeCandidatesEvent */
    public JobMergeCandidatesEvent(Object source) {
        super(source);
    }

    /** Creates new instance using component group for candidate's data */
    public JobMergeCandidatesEvent(Object source, IDataGroup eventGroup) {
        super(source);
        try {
			IDataParam param = eventGroup.getIDataParamByName("JobName");
			if( param != null)
			{
				jobName = param.getStringValue();
			}

			param = eventGroup.getIDataParamByName("JTName");
			if( param != null)
			{
				jtName = param.getStringValue();
			}

			param = eventGroup.getIDataParamByName("JobDisplayName");
			if( param != null)
			{
				jobDisplayName = param.getStringValue();
			}

			param = eventGroup.getIDataParamByName("JobType");
			if( param != null)
			{
				jobType = new Integer(param.getIntValue());
			}

			param = eventGroup.getIDataParamByName("JobID");
			if( param != null)
			{
				jobID = new Integer(param.getIntValue());
			}

			param = eventGroup.getIDataParamByName("Pages");
			if( param != null)
			{
				pages = new Integer(param.getIntValue());
			}

			param = eventGroup.getIDataParamByName("FileSize");
			if( param != null)
			{
				// FileSize is read with getFloatValue, unlike the integer fields.
				fileSize = new Float(param.getFloatValue());
			}

            param = eventGroup.getIDataParamByName("Mirror");
			if( param != null)
			{
				mirror = new Boolean(param.getBooleanValue());
			}
			
            param = eventGroup.getIDataParamByName("Rotate180");
			if( param != null)
			{
				rotate180 = new Boolean(param.getBooleanValue());
			}
			
		} 
		catch(Exception e)
		{
			throw new IllegalArgumentException("Cannot read merge candidate data", e);
		}
    }
	
    public boolean isMirrored() {
    	return mirror.booleanValue();
	}

	public void setMirrored(boolean isMirrored) {
		 this.mirror = new Boolean(isMirrored);
    }
    
    public boolean isRotated180() {
    	return rotate180.booleanValue();
	}

	public void setRotated180(boolean isRotated180) {
		 this.rotate180 = new Boolean(isRotated180);
    }
	
    

	public String getJobName()
	{
		return jobName;
	}

	public void setJobName(String val)
	{
		jobName = val;
	}

	/**
	 * Setters accept null, which the getters then return as is; only the two flags are kept
	 * non-null.
	 */
	public void setJobType(Integer val)
	{
		jobType = val;
	}

	public Integer getJobType()
	{
		return jobType;
	}
	
	public void setJobDisplayName(String val)
	{
		jobDisplayName = val;
	}

	public String getJobDisplayName()
	{
		return jobDisplayName;
	}

	public void setJtName(String val)
	{
		jtName = val;
	}

	public String getJtName()
	{
		return jtName;
	}

	public void setPages(Integer val)
	{
		pages = val;
	}

	public Integer getPages()
	{
		return pages;
	}

	public void setFileSize(Float val)
	{
		fileSize = val;
	}

	public Float getFileSize()
	{
		return fileSize;
	}

	public Integer getJobID() {
		return jobID;
	}

	public void setJobID(Integer jobID) {
		this.jobID = jobID;
	}


}
