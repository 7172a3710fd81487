/*
 * Reports an aborted job save with the job name and result code copied from an IDataGroup under
 * JobName and Result. A missing param leaves jobName null or result 0.
 */
package com.obnetia.pos.previewdata;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.EventObject;

public class SaveJobAbortedEvent extends EventObject
{
	private String jobName;//Current job name
	private int result;
	
	public SaveJobAbortedEvent(Object source)
	{
		super(source);
	}
	
	/**
	 * Both lookups share one try, so if the JobName lookup throws, Result is never read and stays
	 * 0.
	 */
	public SaveJobAbortedEvent(Object source, IDataGroup eventGroup)
	{
		super(source);
		
		try
		{
			IDataParam param;
			
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_NAME_PARAM);
			if (param != null)
				jobName = param.getStringValue();
			param = eventGroup.getIDataParamByName(PreviewConstants.JOB_RESULT_PARAM);
			if (param != null)
				result = param.getIntValue();
		} catch (Exception ex) {
		}
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
